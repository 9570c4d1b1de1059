/*
 * ViewPager2 adapter for the user pages. Page 0 is UserCenterFrgm, pages 1 to 3 are LocaDBFram
 * views of the history, thumbs-up and collect tables, and every later page is a ShowFragment. The
 * page count equals the number of colors added through addColor, so no pages exist until it is
 * called. The same colors list is handed to every LocaDBFram and ShowFragment.
 */
package com.valvitra.ui.Adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valvitra.ui.Fragment.LocaDBFram;
import com.valvitra.ui.Fragment.ShowFragment;
import com.valvitra.ui.Fragment.UserCenterFrgm;
import com.valvitra.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class UserFrgmAdapter extends FragmentStateAdapter {
    private List <Integer> colors;

    public UserFrgmAdapter(FragmentActivity fragmentActivity ) {
        super(fragmentActivity);
        // colors has no initializer, so the list is always created here, and addColor's null check
        // always passes.
        if (colors == null) {
            this.colors = new ArrayList<>();
        }
    }

    /**
     * Appends without notifying ViewPager2, so new pages appear only after a separate notify call.
     */
    public void addColor(int color){
        if( colors != null){
            colors.add(color);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;

        Log.i("UserFrgmAdapter", "position = "+position);
        // With five colors added, positions 0 to 4 give the user center, history, thumbs-up,
        // collect and then one ShowFragment.
        switch (position) {
            case 0:
                fragment = new UserCenterFrgm();
                break;
            case 1:
                fragment = LocaDBFram.newInstance(colors,position, Constant.Table_History);
                //通过传参， 更新 fragment 数据。
                break;
            case 2:
                fragment = LocaDBFram.newInstance(colors,position, Constant.Table_ThumbUp);
                //通过传参， 更新 fragment 数据。
                break;
            case 3:
                fragment = LocaDBFram.newInstance(colors,position, Constant.Table_Collect);
                //通过传参， 更新 fragment 数据。
                break;
            default:
                fragment = ShowFragment.newInstance(colors,position);
                //通过传参， 更新 fragment 数据。
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
