/*
 * RecyclerView adapter showing each string of a list in the tv_test text of item_rv_test.
 */
package com.valvitra.ui.ExtendRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvitra.godchat.R;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder>{

    /**
     * Null until setDataList, and getItemCount reports 0 meanwhile.
     */
    private List<String> dataList;

    /**
     * Keeps the caller's list reference without copying it, and notifyDataSetChanged makes every
     * visible row rebind.
     */
    public void setDataList(List<String> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_test, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions run from 0 to getItemCount minus 1, so dataList is non-null whenever this
        // runs.
        holder.tvTest.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null? 0: dataList.size();
    }

    /**
     * The tv_test lookup is done once per holder and not on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTest;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTest = itemView.findViewById(R.id.tv_test);
        }
    }
}
