/*
 * Shows an author's profile header above a three-column grid of that author's videos, both fetched
 * in the background. onCreate reads the author uid from the launching intent and wires the
 * toolbar, header views and grid. It then starts two separate requests: LoadAuthor fills
 * mAuthorItemList, whose first entry draws the header, while LoadVideosUrl is handed
 * videoItemList, the same list the grid adapter holds. Paging state is App_Max_RowID, which is
 * sent with each video request and replaced by each callback's returned value, plus Load_complete,
 * which is set once a page brings no rows. View updates inside the callbacks go through
 * runOnUiThread so they run on the main thread whichever thread calls back.
 */
package com.valvitra.ui.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvitra.godchat.R;
import com.valvitra.ui.Adapter.ConverListAdapter;
import com.valvitra.ui.AuthorItem;
import com.valvitra.ui.VideoItem;
import com.valvitra.utils.ImageUtils;
import com.valvitra.utils.LoadAuthor;
import com.valvitra.utils.LoadVideosUrl;
import com.valvitra.utils.base.OnLoadListener;
import com.valvitra.utils.base.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AuthorActivity extends AppCompatActivity {

    private static final String TAG = "AuthorActivity";

    /**
     * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy.
     */
    public static AuthorActivity _instance = null;
    private Context mContext;
    private Toolbar toolbar;
    private RecyclerView Author_RecyclerView;
    private RecyclerRefreshLayout mSwipeRefreshLayout ;
    private CollapsingToolbarLayout collapsing ;

    private TextView  tv_text ;
    private List<VideoItem> videoItemList = new ArrayList<>();
    private ConverListAdapter mAuthorAdapter ;

    /**
     * Row id cursor sent with every video request; it starts at 0 and is overwritten by the
     * ReturnMaxRowID of each video callback.
     */
    private int App_Max_RowID = 0 ;
    /**
     * Becomes true the first time a video page inserts zero rows and is never reset, so every
     * later load stops at the toast in LoadDataFromServer.
     */
    private boolean Load_complete = false;

    /**
     * Filled by LoadAuthor; only index 0 is read, to draw the header.
     */
    private List<AuthorItem> mAuthorItemList = new ArrayList<>();

    private ImageView Img_Author_Avatar ;
    private TextView TV_Author_signature ,TV_IP_Location;
    private String Author_uid ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_author);
        mContext = this ;
        _instance = this;


        Intent intent = getIntent();
        Bundle bundle = null;
        // With no extras, getExtras returns null and getString throws; the catch only logs, so
        // Author_uid stays null and is still passed to both loads below.
        try {
            bundle = intent.getExtras();
            Author_uid = bundle.getString("Author_uid");
            Log.i(TAG,"Author_uid = " + Author_uid);
        } catch (Exception e) {
            Log.i(TAG,"出错了：" + e);
            e.printStackTrace();
        }


        collapsing = findViewById(R.id.collapsing);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar; the up arrow it
        // enables is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        initAvatarView();
        collapsing.setCollapsedTitleTextColor(Color.BLACK);

        // Must run before the loads, because their callbacks use mAuthorAdapter and
        // mSwipeRefreshLayout.
        initRecyclerView();
        videoItemList.clear();
        LoadAuthorFromServer(-1,Author_uid);
        LoadDataFromServer(Author_uid,"-1");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so any menu item is treated as handled here, not only home.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only while it still points at this instance, so a newer AuthorActivity
        // created before this one is destroyed keeps its reference.
        if (_instance == this) {
            _instance = null;
        }
    }


    private void initAvatarView(){
        Img_Author_Avatar = (ImageView) findViewById(R.id.img_author_avatar);
        Img_Author_Avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        TV_Author_signature = (TextView) findViewById(R.id.tv_author_signature);
        TV_IP_Location = (TextView) findViewById(R.id.tv_ip_location);


    }

    private void initRecyclerView(){
        mSwipeRefreshLayout = (RecyclerRefreshLayout) findViewById(R.id.refreshLayout);
        Author_RecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAuthorAdapter = new ConverListAdapter(mContext);
        mAuthorAdapter.setDataList(videoItemList);

        // Three cells per row, scrolling vertically; each row shows three consecutive videos.
        GridLayoutManager mgr = new GridLayoutManager(mContext, 3);
        mgr.setOrientation(GridLayoutManager.VERTICAL);
        Author_RecyclerView.setLayoutManager(mgr);
        Author_RecyclerView.setAdapter(mAuthorAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i(TAG,"下拉刷新…… App_Max_RowID = " + App_Max_RowID + " ");
                // Pull-to-refresh only logs and hides the spinner at once; nothing is reloaded.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mSwipeRefreshLayout.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                Log.i(TAG,"==============上拉加载更多:============ App_Max_RowID " + App_Max_RowID);
                // LoadDataFromServer keeps the loading state until its request has returned.
                LoadDataFromServer(Author_uid,"-1");
            }
        });

    }

    private void LoadAuthorFromServer(int Const_Max_RowID,String Author_uid) {
        // The lambda gets the returned row id and the count of rows this call inserted; the header
        // is drawn only when that count is positive, and it always reads index 0 of the list.
        new LoadAuthor( mContext, Const_Max_RowID, Author_uid, mAuthorItemList,(ReturnMaxRowID, InsertCount) -> {
            Log.i(TAG, "========LoadAuthorFromServer 回调结果：Return_Max_RowID = " + ReturnMaxRowID + "  原列表中插入了数据：" + mAuthorItemList.size() + " 本次返回记录数：" + InsertCount);
            if (InsertCount > 0 && mAuthorAdapter != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        collapsing.setTitle(mAuthorItemList.get(0).getAuthor_nickname());
                        TV_Author_signature.setText(mAuthorItemList.get(0).getAuthor_signature());
                        TV_IP_Location.setText(mAuthorItemList.get(0).getAuthor_location());
                        String Author_Avatar = mAuthorItemList.get(0).getAuthor_HeadImg();
                        // An empty avatar URL skips the Glide request, leaving the image from the
                        // layout.
                        if (!Author_Avatar.equals("")) {
                            // DATA caches the downloaded original; the placeholder shows while
                            // loading, warning on failure, and the thumb drawable serves as a
                            // quick thumbnail before the full image.
                            Glide.with(mContext).load(Author_Avatar).diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .placeholder(R.drawable.empty_photo)
                                    .error(R.drawable.warning)
                                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb)).apply(ImageUtils.Glide_Options_Rounded(mContext)).into(Img_Author_Avatar);
                        }
                    }
                });
            }
        });
    }
    private void LoadDataFromServer(String AuthorUid,String VideoRowID){
        // Once complete, a load request only toasts and clears the loading indicator that the
        // load-more gesture may have started.
        if (Load_complete) {
            Log.w(TAG, "========Load_complete：已经列出全部");
            Toast.makeText(getApplicationContext(), "已经列出全部", Toast.LENGTH_SHORT).show();
            mSwipeRefreshLayout.setLoading(false);
        }else{
            // Set until the callback below, so that a pull before then asks for no page again.
            mSwipeRefreshLayout.setLoading(true);
            // The current cursor goes out with the request; for example, if the cursor is 0 and
            // the callback returns 40 with 12 rows, the next pull sends 40, and a later page with
            // 0 rows marks the list complete.
            new LoadVideosUrl( mContext ,App_Max_RowID,AuthorUid,VideoRowID,videoItemList, (ReturnMaxRowID, InsertCount) -> {
                Log.i(TAG, "========LoadVideoURLs回调结果：Return_Max_RowID = " + ReturnMaxRowID + " 本次取得视频数：" + InsertCount + "  原列表中插入了数据：" + videoItemList.size());
                App_Max_RowID  = ReturnMaxRowID  ;
                if ( InsertCount == 0 ) {
                    Load_complete = true;
                    Log.w(TAG, "========Load_complete：已经列出全部");
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mAuthorAdapter != null) {
                            // Hands the same list back to the adapter after the background request
                            // has put its rows into it.
                            mAuthorAdapter.setDataList(videoItemList);
                        }
                        mSwipeRefreshLayout.setLoading(false);
                    }
                });
            });
        }
    }

}
