/*
 * Inflates a fixed scroll-view layout and offers a factory that stores a color list and a position
 * in the arguments.
 */
package com.valvitra.ui.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvitra.godchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>文件描述：Fragment 实现的 container </p>
 */
public class ScrollFragment extends Fragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The final false leaves attaching the view to the container.
        return inflater.inflate(R.layout.fragment_scrollview, container, false);
    }



    public static ScrollFragment newInstance(List<Integer> list, int position) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the caller passes an ArrayList.
        bundle.putSerializable("color", (ArrayList<Integer>) list);
        bundle.putInt("item", position);
        ScrollFragment scrollFragment = new ScrollFragment();
        scrollFragment.setArguments(bundle);
        return scrollFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
