/*
 * Full-screen vertical pager that plays a list of videos handed over in the launching Intent,
 * starting at a chosen position. onCreate reads the author fields, the start position and the
 * VideoItem list from the extras, then builds a RecyclerView with VideoLayoutManager and
 * VideoAdapter. The layout manager's page callbacks drive playback: a selected page starts the
 * player in the first child view, and a released page releases the player in the first or second
 * child. The first scroll event plays the chosen video once, and the lifecycle methods pause,
 * resume or release whichever player the shared standardGSYVideoPlayer field points to.
 */
package com.valvitra.ui.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valvitra.godchat.R;
import com.valvitra.ui.Adapter.OnViewPagerListener;
import com.valvitra.ui.Adapter.VideoAdapter;
import com.valvitra.ui.Adapter.VideoLayoutManager;
import com.valvitra.ui.VideoItem;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayGivenVideoActivity extends AppCompatActivity{
    private final static String TAG="PlayGivenVideoActivity";
    private RecyclerView recycler;
    private VideoLayoutManager mVideoLayoutManager;
    private VideoAdapter mVideoAdapter;
    private List<VideoItem> videoItemList = new ArrayList<VideoItem>();
    /**
     * Shared by playVideo, releaseVideo and the lifecycle methods; it holds whichever player was
     * looked up last, which after a release is the released one.
     */
    private StandardGSYVideoPlayer standardGSYVideoPlayer;
    /**
     * Set once the first onScrolled call has started playback, so later scrolls leave playback to
     * onPageSelected.
     */
    private boolean hasPlayedSelectVideo = false;
    /**
     * Start page from the extras; onPageSelected overwrites it with every newly shown page.
     */
    private int Select_Position = 0;

    public static PlayGivenVideoActivity _instance = null;
    private Context mContext;

    private String Author_uid;
    private String Author_nickname;
    private String Author_signature;
    private String Author_HeadImg;
    private String Author_Location;

    /**
     * Cleared by a first back or home key press and set again in onResume.
     */
    private boolean needAlarm = true;
    private ImageView Img_Select_Chapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏

        try {
            // If the Intent has no extras, bundle is null and the first getString throws; the
            // catch below only logs it, leaving the list empty and the start position at 0.
            Bundle bundle =getIntent().getExtras();
            Author_uid = bundle.getString("Author_uid");
            Author_nickname = bundle.getString("Author_nickname");
            Author_signature = bundle.getString("Author_signature");
            Author_HeadImg = bundle.getString("Author_HeadImg");
            Author_HeadImg = bundle.getString("Author_HeadImg");
            Select_Position = bundle.getInt("Select_Position");
            videoItemList = (List<VideoItem>) bundle.getSerializable("VideoItems");
            hasPlayedSelectVideo = false;
            Log.i(TAG,"Select_Position = "+Select_Position+",Author_uid = "+Author_uid+", Author_nickname = "+Author_nickname+",Author_signature = "+Author_signature+",Author_HeadImg = "+Author_HeadImg);
        } catch (Exception e) {
            Log.i(TAG,"出错了："+e);
            e.printStackTrace();
        }

        setContentView(R.layout.activity_playvideo);
        mContext = PlayGivenVideoActivity.this;

        // Static setting that silences the IJK player's native logging.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        initView();//注册布局
        initListener();
    }

    private void initListener() {
        mVideoLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                Log.w("管理器监听：", "onInitComplete: 管理器初始化完成");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.w("管理器监听：", "onPageRelease:" + position + " 下一页:" + isNext);
                //如果下一页，则为true，否则为false
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.w("管理器监听：", "onPageSelected:" + position + " isBottom:" + isBottom);
                // isBottom only adds a toast; the last page is still played.
                if (isBottom) {
                    Toast.makeText(getApplicationContext(), "已经全部看完了", Toast.LENGTH_SHORT).show();
                }
                Select_Position = position;
                playVideo(position);
            }
        });
    }

    /**
     * 播放视频
     *
     * @param position 对应布局位置
     */
    private void playVideo(int position) {
        // The player is always taken from the first attached child view; position is used only in
        // the log line.
        standardGSYVideoPlayer = (StandardGSYVideoPlayer) recycler.getChildAt(0).findViewById(R.id.detail_player);
        Log.d(TAG, "播放视频：position:" + position);
        standardGSYVideoPlayer.startPlayLogic();
    }

    private void releaseVideo(int index) {
        Log.i(TAG,"释放视频"+index);
        View itemView = recycler.getChildAt(index);
        // A missing child view or player is skipped, so releasing a page that is not attached does
        // nothing.
        if (itemView != null) {
            standardGSYVideoPlayer = (StandardGSYVideoPlayer) itemView.findViewById(R.id.detail_player);
            if (standardGSYVideoPlayer != null) {
                standardGSYVideoPlayer.release();
            }
        }
    }


    private void initView() {
        recycler = (RecyclerView) findViewById(R.id.recycler);
        mVideoLayoutManager = new VideoLayoutManager(this, OrientationHelper.VERTICAL, false);
        mVideoAdapter = new VideoAdapter(videoItemList, this);
        recycler.setLayoutManager(mVideoLayoutManager);
        recycler.setAdapter(mVideoAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                Log.i(TAG, "滚动状态变化：onScrollStateChanged" + newState);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled after a layout pass, so this can start the
                // chosen video before any swipe; the flag keeps it to one call.
                if (!hasPlayedSelectVideo) {
                    hasPlayedSelectVideo = true;
                    playVideo(Select_Position);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        Img_Select_Chapter = (ImageView)findViewById(R.id.img_select_chapter);
        Img_Select_Chapter.setVisibility(View.GONE);
    }

    /**
     * 移动到可用的位置
     */
    public void MoveToPosition(final int mPosititon) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skips the scroll if initView has not yet created the layout manager;
                // runOnUiThread lets other threads call this method.
                if (null != mVideoLayoutManager) {
                    recycler.scrollToPosition(mPosititon);
                }
            }
        });
    }
    //=========================重写onKeyDown监听AppCompatActivity===========================
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown==========================");
        // A repeat count of 0 matches only the first event of a held key.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
                && event.getRepeatCount() == 0) {
            needAlarm = false ;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause==========================");
        // Nothing is paused if no player has been looked up yet.
        if (standardGSYVideoPlayer!=null){
            standardGSYVideoPlayer.onVideoPause();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume==========================");
        needAlarm = true ;
        if (standardGSYVideoPlayer!=null){
            standardGSYVideoPlayer.onVideoResume();
        }
        // Select_Position follows the page selected last, so a resume stays on the video shown.
        MoveToPosition(Select_Position);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onPause==========================");
        // Only the player in child view 0 is released.
        releaseVideo(0);
    }

    @Override
    public void onBackPressed() {
        //返回前移除播放器回调
        if (standardGSYVideoPlayer!=null){
            // Removing the callbacks first keeps player events from reaching this Activity while
            // it finishes.
            standardGSYVideoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }


}
