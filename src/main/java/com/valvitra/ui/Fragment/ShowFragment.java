/*
 * Shows one page whose background and label come from a color list and an index stored in its
 * arguments by newInstance.
 */
package com.valvitra.ui.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvitra.godchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>文件描述：Fragment 实现的 container </p>
 */
public class ShowFragment extends Fragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_show, container, false);
    }

    public static ShowFragment newInstance(List<Integer> list, int position) {
        Bundle bundle = new Bundle();
        // The list must be an ArrayList, or this cast throws.
        bundle.putSerializable("color", (ArrayList<Integer>) list);
        bundle.putInt("item", position);
        ShowFragment showFragment = new ShowFragment();
        showFragment.setArguments(bundle);
        return showFragment;
    }

    /**
     * Needs the arguments from newInstance, or getArguments() is null. The background is the
     * resource id at index "item", and the label is that index plus one. For example, item 0 sets
     * the first list entry as background and shows "第 1 个页面".
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((FrameLayout) view.findViewById(R.id.fl_show)).setBackgroundResource(
                (Integer) ((ArrayList) getArguments().getSerializable("color")).get(getArguments().getInt("item")));
        ((TextView) view.findViewById(R.id.tv_show)).setText("第 " + (getArguments().getInt("item") + 1) + " 个页面");
        super.onViewCreated(view, savedInstanceState);
    }
}
