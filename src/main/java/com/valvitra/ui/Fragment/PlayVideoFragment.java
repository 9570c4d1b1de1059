/*
 * Shows a vertically paged feed of videos in a RecyclerView and plays the page on screen.
 * LoadVideosUrl fills the shared videoItemList, and its callback stores the highest row id and
 * sends a "LoadVideosFinish" broadcast. The inner receiver turns that broadcast into an adapter
 * refresh. The layout manager's page listener releases the player of the page being left, starts
 * the player in the first attached child, and asks for more data when the last item is selected.
 * Hiding or pausing the fragment releases the first child's player.
 */
package com.valvitra.ui.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valvitra.godchat.databinding.FragmentPlayVideoBinding;
import com.valvitra.godchat.R;
import com.valvitra.ui.Adapter.OnViewPagerListener;
import com.valvitra.ui.Adapter.VideoAdapter;
import com.valvitra.ui.Adapter.VideoLayoutManager;
import com.valvitra.ui.VideoItem;
import com.valvitra.utils.LoadVideosUrl;
import com.valvitra.utils.LoadingView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayVideoFragment extends Fragment {

    protected static final String TAG = "PlayVideoFragment";

    private FragmentPlayVideoBinding binding;
    private VideoAdapter mVideoAdapter;
    private VideoLayoutManager mVideoLayoutManager;
    /**
     * The same list instance is given to VideoAdapter and to LoadVideosUrl, so it is cleared
     * rather than reassigned.
     */
    private List<VideoItem> videoItemList = new ArrayList<>();

    /**
     * Holds the player found by the most recent playVideo or releaseVideo call; each call
     * overwrites it.
     */
    private StandardGSYVideoPlayer standardGSYVideoPlayer;
    private RecyclerView recycler;
    private LoadingView loading;
    private Context mContext;
    private BroadcastReceiver br;


    /**
     * Zero means no fetch has finished on this instance. LoadDataFromServer shows the loading
     * dialog only then.
     */
    private int App_Max_RowID = 0;  //  本次刷新获取的app最大ID

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPlayVideoBinding.inflate(inflater, container, false);

        mContext = requireActivity();
        /* 注册广播接收器 **/
        IntentFilter filter = new IntentFilter();
        // Must match the action that the loader callback broadcasts.
        filter.addAction("LoadVideosFinish");
        // onDestroyView unregisters it.
        br = new LoadVideosUrlBroadcaseReceiver();
        // Registered before InitViews starts the first fetch, so that fetch's broadcast always
        // finds a receiver.
        mContext.registerReceiver(br, filter);
        InitViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must stay paired with the registration in onCreateView.
        mContext.unregisterReceiver(br);
        binding = null;
    }


    private void initListener() {
        mVideoLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.w("管理器监听：", "onPageRelease:" + position + " 下一页:" + isNext);
                // Moving forward (isNext true) releases child 0; moving back releases child 1.
                releaseVideo(!isNext ? 1 : 0);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.w("管理器监听：", "onPageSelected:" + position + " isBottom:" + isBottom);
                // Whatever the position, playVideo plays the player in child 0.
                playVideo(position);
                // Example: with 10 items, selecting position 9 starts a background fetch for more.
                if (position == videoItemList.size() - 1) {
                    //  如果滑动到最后一个播放，刷新更多数据
                    Log.w(TAG, "还有2条就播放完了，后台加载更多，当前条目数：" + videoItemList.size());
                    LoadDataFromServer("-1", "-1");
                }

            }
        });
    }

    private void playVideo(int position) {
        // With no attached child, getChildAt returns null and this line throws.
        standardGSYVideoPlayer = (StandardGSYVideoPlayer) recycler.getChildAt(0).findViewById(R.id.detail_player);
        Log.d(TAG, "播放视频：position:" + position);
        standardGSYVideoPlayer.startPlayLogic();
    }

    private void releaseVideo(int index) {
        Log.i(TAG, "释放视频" + index);
        View itemView = recycler.getChildAt(index);

        // Both null checks make an index with no child, or a child without the player view, a
        // no-op.
        if (itemView != null) {
            standardGSYVideoPlayer = itemView.findViewById(R.id.detail_player);
            if (standardGSYVideoPlayer != null) {
                standardGSYVideoPlayer.release();
            }
        }
    }

    private void restartVideo(int index) {

        try {
            // Looks up the player in child 0. Any exception, such as no attached child, is caught
            // and logged rather than thrown.
            StandardGSYVideoPlayer player = recycler.getChildAt(0).findViewById(R.id.detail_player);
            if (player != null) {
                player.startPlayLogic();
            }
        } catch (Exception e) {
            Log.e(TAG, "restartVideo() 重新播放出错:" + e.getMessage().toString());
            e.printStackTrace();
        }
    }


    private void InitViews() {
        recycler = binding.recycler;
        mVideoLayoutManager = new VideoLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mVideoAdapter = new VideoAdapter(videoItemList, mContext);
        recycler.setLayoutManager(mVideoLayoutManager);
        recycler.setAdapter(mVideoAdapter);

        initListener();
        //设置日志等级（8：静默）
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        // The list lives as long as the fragment, so clearing it stops a recreated view from
        // showing old items twice.
        videoItemList.clear();  //清空列表

        // On a fresh instance App_Max_RowID is still 0, so this first fetch shows the loading
        // dialog.
        LoadDataFromServer("-1", "-1");
    }


    /**
     * <p>方法描述：调用 LoadVideosUrl 线程，从服务器获取视频数据 </p>
     */
    private void LoadDataFromServer(String startRowId, String endRowId) {
        if (App_Max_RowID == 0) {
            loading = new LoadingView(mContext, R.style.CustomDialog, "INIT", "加载数据……");
            loading.show();
        }

        // 获取视频链接数据线程
        new LoadVideosUrl(mContext, App_Max_RowID, startRowId, endRowId, videoItemList, (returnMaxRowId, sum) -> {
            Log.i(TAG, "========LoadVideoURLs回调结果：Return_Max_RowID = " + returnMaxRowId + " 本次取得视频数：" + sum + "  原列表中插入了数据：" + videoItemList.size());
            // Once this is nonzero, later fetches run without the dialog.
            App_Max_RowID = returnMaxRowId;

            Intent intent = new Intent();
            intent.setAction("LoadVideosFinish");

            Bundle bundle = new Bundle();
            bundle.putString("Action", "LoadVideosFinish");
            bundle.putString("ActionFrom", "原列表中插入了数据：" + videoItemList.size());
            intent.putExtras(bundle);
            // A receiver registered without a handler runs on the main thread, so the adapter
            // refresh happens there whatever thread runs this callback.
            mContext.sendBroadcast(intent);

            // loading is null only if no dialog was ever created.
            if (loading != null) loading.dismiss();
        });

    }

    /******************************************************************************
     ** <p> 类描述：内部类-广播接收器</p>
     ******************************************************************************/
    public class LoadVideosUrlBroadcaseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "LoadVideosUrlBroadcaseReceiver，ActionType = " + intent.getExtras().getString("Action"));
            if (mVideoAdapter != null) {
                // A full refresh is used because the callback does not report where items were
                // inserted.
                mVideoAdapter.notifyDataSetChanged(); // 提示Adapter，数据发生变化，触发重新渲染
            }
        }
    }

    public void onMoveIn() {
        Log.i(TAG, "onMoveIn：");
        // Resumes the player in the first attached child.
        restartVideo(0);
    }

    public void onMoveOut() {
        Log.i(TAG, "onMoveOut：");
        releaseVideo(0);
    }

    protected void onHidden() {
        Log.i(TAG, "onHidden()  ============  fragment不可见的时候操作,onPause的时候,以及不可见的时候调用");
        releaseVideo(0);
    }

    /**
     * 这个方法在fragment可见或不可见的时候(与用户是否可交互无关时返回的)
     *
     * @param hidden  是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden transition acts here. Showing the fragment again does not restart
        // playback.
        if (hidden) onHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            boolean isVisibleToUser = !isHidden();
        }
    }

    @Override
    public void onPause() {
        // Releases only while visible, so a hidden fragment is not released a second time. This
        // runs before super.onPause.
        if (isVisible()) {
            onHidden();
        }
        super.onPause();
    }


}
