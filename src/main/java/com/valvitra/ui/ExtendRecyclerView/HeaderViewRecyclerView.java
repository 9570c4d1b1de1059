/*
 * RecyclerView that wraps its adapter in a HeaderViewRecyclerAdapter once any header or footer
 * exists. setAdapter wraps at once if views were added before it; otherwise addHeaderView or
 * addFooterView wraps the current adapter on the first add. Both lists are handed to the wrapper
 * by reference, so views added after wrapping go into the lists the wrapper already holds.
 */
package com.valvitra.ui.ExtendRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

//封装带HeaderView的RecyclerView
public class HeaderViewRecyclerView extends RecyclerView{

    /**
     * These list objects are the ones passed to each wrapper, so they are shared with it.
     */
    private ArrayList<View> mHeadView;
    private ArrayList<View> mFootView;

    private Adapter mAdapter;

    public HeaderViewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadView = new ArrayList<>();
        mFootView = new ArrayList<>();
    }

    public void addHeaderView(View v) {
        mHeadView.add(v);
        // Without an adapter the view just waits in the list until setAdapter wraps; once wrapped,
        // the wrapper is not rebuilt.
        if (mAdapter != null) {
            if (!(mAdapter instanceof HeaderViewRecyclerAdapter)) {
                mAdapter = new HeaderViewRecyclerAdapter(mHeadView, mFootView, mAdapter);
                super.setAdapter(mAdapter);
            }
        }
    }

    public void addFooterView(View v) {
        mFootView.add(v);
        if (mAdapter != null) {
            if (!(mAdapter instanceof HeaderViewRecyclerAdapter)) {
                mAdapter = new HeaderViewRecyclerAdapter(mHeadView, mFootView, mAdapter);
                super.setAdapter(mAdapter);
            }
        }
    }
    @Override
    public void setAdapter(Adapter adapter) {
        // With no header or footer yet, the adapter is used as given until the first add wraps it.
        if (mHeadView.size() > 0 || mFootView.size() > 0) {
            mAdapter = new HeaderViewRecyclerAdapter(mHeadView, mFootView, adapter);
        } else {
            mAdapter = adapter;
        }

        super.setAdapter(mAdapter);
    }
}
