/*
 * Shows one mix of an author: cover, author name and avatar and description in a collapsing
 * header, above a tab strip and a ViewPager2. Every header field comes from the MixItem serialized
 * into the launching intent. initMixSortItemView sets up the tab listener and the pager, whose
 * MixSortAdapter shares mMixItemList, which starts empty. LoadMixSort then fills that list, and
 * its callback builds one custom tab per item and notifies the adapter on the main thread. Tab
 * selection sets the pager's page and page selection selects the tab, which keeps the two in step.
 */
package com.valvitra.ui.Activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvitra.godchat.R;
import com.valvitra.ui.Adapter.MixSortAdapter;
import com.valvitra.ui.MixItem;
import com.valvitra.utils.ImageUtils;
import com.valvitra.utils.LoadMixSort;

import java.util.ArrayList;
import java.util.List;

public class AuthorMixActivity extends AppCompatActivity {

    private static final String TAG = "AuthorMixActivity";
    private Context mContext;
    private Toolbar toolbar;

    private CollapsingToolbarLayout collapsing ;

    /**
     * Set from the MixItem extra in onCreate; all stay null if reading it fails.
     */
    private String Author_uid , Author_nickname , Author_Avatar, Main_Dir ;
    private String Mix_name , Mix_id , Mix_Cover , Mix_desc;

    private TabLayout mTabLayoutHead;
    private ViewPager2 mMainViewPager;
    private MixSortAdapter mMixSortAdapter;
    /**
     * Shared with MixSortAdapter and filled by LoadMixSort; tab i is built from item i.
     */
    private List<MixItem> mMixItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_author_mix);
        mContext = this ;

        // A missing extra makes getSerializableExtra return null and the first getter throw; the
        // catch only logs.
        try {
            MixItem nowMixItem = (MixItem) getIntent().getSerializableExtra("MixItem");
            Author_uid = nowMixItem.getAuthor_uid();
            Author_nickname = nowMixItem.getAuthor_nickname();
            Author_Avatar = nowMixItem.getAuthor_Avatar_Img();
            Main_Dir = nowMixItem.getMain_Dir();

            Mix_id = nowMixItem.getMix_id();
            Mix_name = nowMixItem.getMix_Name();
            Mix_desc = nowMixItem.getMix_desc();
            Mix_Cover = nowMixItem.getMix_Cover();
            Log.i(TAG,"Author_uid = " + Author_uid + ",Author_nickname = " + Author_nickname + ",Mix_id = " + Mix_id + ",Mix_name = " + Mix_name  + ",Mix_Cover = " + Mix_Cover + ",Mix_name = "  + Mix_name);
        } catch (Exception e) {
            Log.i(TAG,"出错了：" + e);
            e.printStackTrace();
        }

        collapsing = findViewById(R.id.collapsing);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The mix name becomes the collapsing title, which is why the album name view below is
        // hidden.
        collapsing.setTitle(Mix_name);
        collapsing.setCollapsedTitleTextColor(Color.WHITE);

        // initMixInfoView reads the fields set above, and the strip and pager must exist before
        // the load, since its callback adds tabs and notifies mMixSortAdapter.
        initMixInfoView();
        initMixSortItemView(Author_uid,Mix_id);
        LoadMixItemFromServer(Author_uid);
    }

    private void initMixInfoView(){
        ImageView album_image = findViewById(R.id.album_image);
        ImageView author_image = findViewById(R.id.author_image);

        TextView author_name_text = findViewById(R.id.author_name);
        TextView album_name_text = findViewById(R.id.album_name);
        TextView mix_desc_text = findViewById(R.id.tv_mix_desc);
        TextView total_videos_text = findViewById(R.id.tv_total_videos);
        // Both views are hidden; album_name still receives its text but is not shown.
        album_name_text.setVisibility(View.GONE);
        total_videos_text.setVisibility(View.GONE);



        author_name_text.setText(Author_nickname);
        album_name_text.setText(Mix_name);
        mix_desc_text.setText(Mix_desc);

        // Cover and avatar are loaded only for non-empty URLs, with a rounded rectangle for the
        // cover and rounded corners for the avatar.
        if (!Mix_Cover.equals("")){
            Glide.with(mContext).load(Mix_Cover).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .apply(ImageUtils.Glide_Options_Rounded_Rectangle(mContext)).into(album_image);
        }
        if (!Author_Avatar.equals("")){
            Glide.with(mContext).load(Author_Avatar).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                     .apply(ImageUtils.Glide_Options_Rounded(mContext)).into(author_image);
        }
    }

    private void initMixSortItemView(String AuthorUid, String Const_Mix_id){
        mTabLayoutHead = findViewById(R.id.tab_layout_head);
        // First argument is the unselected text color, second the selected one.
        mTabLayoutHead.setTabTextColors(Color.parseColor("#111111"), Color.parseColor("#0371DD"));//Normal,Selected
        mTabLayoutHead.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.w(TAG, "mTabLayoutHead onTabSelected："  + tab.getPosition());
                // Tab position equals page index because setCustomIcon adds tabs in list order.
                mMainViewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });


        mMixSortAdapter = new MixSortAdapter(this, mMixItemList);
        mMainViewPager = findViewById(R.id.main_view_pager);
        mMainViewPager.setAdapter(mMixSortAdapter);
        // A page change selects its tab, so that a later tap on the former tab counts as a new
        // selection. onTabSelected then sets the page that is already current, which changes
        // nothing.
        mMainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.w(TAG, "mMainViewPager 页面切换到："  + position);
                // 将页面切换和顶部TabLayoutHead联动
                mTabLayoutHead.selectTab(mTabLayoutHead.getTabAt(position));
            }
        });
    }

    // 自定义顶部 TabLayoutHead 的 tab
    private void setCustomIcon() {
        //先添加tab，再设置自定义视图
        for (int i = 0; i < mMixItemList.size(); i++) {
            // All tabs are added first; the second loop then fetches tab i by index and gives it
            // the view for item i.
            mTabLayoutHead.addTab(mTabLayoutHead.newTab());
        }
        //设置自定义tab样式
        for (int i = 0; i < mMixItemList.size(); i++) {
            TabLayout.Tab tab = mTabLayoutHead.getTabAt(i);
            tab.setCustomView(makeTabView(i));
        }
    }
    private View makeTabView(int position) {
        // Inflated with no parent; setCustomView later places it inside the tab.
        View tab_mix_head_icon = LayoutInflater.from(mContext).inflate(R.layout.tab_mix_head_icon, null);
        TextView text =  tab_mix_head_icon.findViewById(R.id.tv_mix_title);
        ImageView conver = tab_mix_head_icon.findViewById(R.id.img_mix_conver);

        text.setText(mMixItemList.get(position).getMix_Name());
        String Mix_Cover = mMixItemList.get(position).getMix_Cover();
        // Only covers starting with "https" are loaded; any other value, plain http included,
        // leaves the image as inflated.
        if (Mix_Cover.startsWith("https")) {
            Glide.with(mContext).load(Mix_Cover).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .apply(ImageUtils.Glide_Options_Rounded_Rectangle(mContext)).into(conver);
        }
        return tab_mix_head_icon;
    }

        /**
         * ReturnMaxRowID is only logged here; the list itself is filled by LoadMixSort before the
         * lambda runs.
         */
        private void LoadMixItemFromServer(String AuthorUid) {
        new LoadMixSort( mContext, AuthorUid , mMixItemList,(ReturnMaxRowID, InsertCount) -> {
            Log.i(TAG, "========LoadMixItemFromServer 回调结果：Return_Max_RowID = " + ReturnMaxRowID + "  原列表中插入了数据：" + mMixItemList.size());
            // When nothing was inserted, no tabs are built and the pager is not notified.
            if ( InsertCount > 0 ) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tabs are built before notifying the adapter, so the strip holds each tab
                        // by the time its page can be selected.
                        setCustomIcon();
                        mMixSortAdapter.notifyDataSetChanged(); //通知数据更新
                    }
                });
            }
        });
    }
}
