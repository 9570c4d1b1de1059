/*
 * Wraps an inner adapter so that the RecyclerView shows the header views, then the inner items,
 * then the footer views. Positions map to a section through the current sizes of the two view
 * lists. Header and footer rows get negative view types that encode their list index, so
 * onCreateViewHolder can hand back the fixed view itself. The inner adapter's positions and view
 * types are passed through unchanged.
 */
package com.valvitra.ui.ExtendRecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows the header views, then the inner adapter's items, then the footer views. The view lists
 * are read live, and the inner adapter's data changes are passed on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types below these bases stand for the header or footer at (base - type).
    private static final int HEADER_TYPE = -1000;
    // Footer types are checked before header types because every footer type also lies at or below
    // HEADER_TYPE; inner view types must stay above HEADER_TYPE so that they are never taken for a
    // header.
    private static final int FOOTER_TYPE = -2000000;

    private final ArrayList<View> mHeaderViews;
    private final ArrayList<View> mFooterViews;
    private final RecyclerView.Adapter mAdapter;

    public HeaderViewRecyclerAdapter(ArrayList<View> headerViews, ArrayList<View> footerViews, RecyclerView.Adapter adapter) {
        mHeaderViews = headerViews;
        mFooterViews = footerViews;
        mAdapter = adapter;
        if (adapter != null) {
            // Only a whole-set change from the inner adapter causes notifyDataSetChanged here; the
            // range callbacks keep the observer's default empty bodies.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    private int innerCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + innerCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = mHeaderViews.size();
        if (position < headers) {
            return HEADER_TYPE - position;
        }
        if (position < headers + innerCount()) {
            return mAdapter.getItemViewType(position - headers);
        }
        // With 2 headers and 5 inner items, position 8 is footer index 8 - 2 - 5 = 1, which gives
        // type -2000001; onCreateViewHolder then reads mFooterViews.get(-2000000 - -2000001) =
        // get(1).
        return FOOTER_TYPE - (position - headers - innerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= FOOTER_TYPE) {
            return new FixedViewHolder(mFooterViews.get(FOOTER_TYPE - viewType));
        }
        if (viewType <= HEADER_TYPE) {
            return new FixedViewHolder(mHeaderViews.get(HEADER_TYPE - viewType));
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer positions bind nothing, because their holder already wraps the fixed
        // view.
        int inner = position - mHeaderViews.size();
        if (inner >= 0 && inner < innerCount()) {
            mAdapter.onBindViewHolder(holder, inner);
        }
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
