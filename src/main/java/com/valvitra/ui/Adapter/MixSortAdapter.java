/*
 * ViewPager2 adapter with one page per MixItem. createFragment reads the item's author uid, mix id
 * and mix name and passes them, with the position, to MixSortSubFragment.newInstance. The adapter
 * holds the list by reference, so both addMixItem and the caller's own edits change the page
 * count.
 */
package com.valvitra.ui.Adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valvitra.ui.Fragment.MixSortSubFragment;
import com.valvitra.ui.MixItem;

import java.util.List;

public class MixSortAdapter extends FragmentStateAdapter {
    private static final String TAG = "MixSortAdapter";
    private List<MixItem> MixList;

    public MixSortAdapter(@NonNull FragmentActivity fragmentActivity, List<MixItem> mixList) {
        super(fragmentActivity);
        MixList=mixList;
    }

    /**
     * Appends only when a list exists and sends no change notification, so ViewPager2 learns of
     * the new page only through a separate notify call.
     */
    public void addMixItem(MixItem pMixItem){
        if( MixList != null){
            MixList.add(pMixItem);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The nickname is read and logged but not passed on to the fragment.
        String Author_uid= MixList.get(position).getAuthor_uid();
        String Author_nickname= MixList.get(position).getAuthor_nickname();
        String Mix_id= MixList.get(position).getMix_id();
        String Mix_Name= MixList.get(position).getMix_Name();
        Log.i(TAG, "position = "+position+" Author_uid = "+Author_uid+" ,Author_nickname = "+Author_nickname+" ,Mix_id = " +Mix_id+" ,Mix_Name = "+Mix_Name);
        //从中获取到所有的数据，给各自fragment 传递参数。
        return MixSortSubFragment.newInstance(position,Author_uid,Mix_id,Mix_Name);
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null, since size is called on it directly.
        return MixList.size();
    }



}
