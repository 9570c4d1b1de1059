// Stand-in for AndroidX FragmentStateAdapter: each page is a container view with its own id into
// which the page's fragment (made once by createFragment) is added through the activity's
// FragmentManager; a dropped page removes its fragment.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity mActivity;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        mActivity = fragmentActivity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new PageHolder(container);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageHolder page = (PageHolder) holder;
        if (page.fragment != null) return;
        page.fragment = createFragment(position);
        mActivity.getFragmentManager().beginTransaction()
                .add(holder.itemView.getId(), page.fragment).commitAllowingStateLoss();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        PageHolder page = (PageHolder) holder;
        if (page.fragment == null || mActivity.isDestroyed()) return;
        // Removes the fragment without saving its state. The real adapter keeps the fragment's
        // saved state and restores it when that page is made again.
        mActivity.getFragmentManager().beginTransaction().remove(page.fragment).commitAllowingStateLoss();
        page.fragment = null;
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        Fragment fragment;

        PageHolder(View itemView) {
            super(itemView);
        }
    }
}
