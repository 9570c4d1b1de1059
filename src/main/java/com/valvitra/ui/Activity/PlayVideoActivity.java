/*
 * Shows a feed of videos that pages vertically, one item per page, plus a bottom sheet of albums
 * ("mixes") that opens PlayGivenVideoActivity for the chosen album. onCreate gates everything on
 * the stored "Authorize" preference, and only a "YES" value, whether stored earlier or just given
 * in the privacy dialog, builds the views and starts loading. Loading is paged by App_Max_RowID:
 * LoadDataFromServer hands videoItemList to LoadVideosUrl, whose callback advances the row id,
 * clears Loading_More and sends a "LoadVideosFinish" broadcast that the inner receiver turns into
 * an adapter refresh. The layout manager's listener starts the player on each selected page and
 * releases the one scrolled away, and lifecycle callbacks pause, resume or release the player last
 * looked up.
 */
package com.valvitra.ui.Activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.provider.FontRequest;
import androidx.emoji.text.EmojiCompat;
import androidx.emoji.text.FontRequestEmojiCompatConfig;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valvitra.godchat.R;
import com.valvitra.ui.Adapter.OnViewPagerListener;
import com.valvitra.ui.Adapter.VideoAdapter;
import com.valvitra.ui.Adapter.VideoLayoutManager;
import com.valvitra.ui.Adapter.VideoMixAdapter;
import com.valvitra.ui.MixItem;
import com.valvitra.ui.Privacy_Clause_Dialog;
import com.valvitra.ui.VideoItem;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.LoadMixSort;
import com.valvitra.utils.LoadVideosUrl;
import com.valvitra.utils.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayVideoActivity extends AppCompatActivity {

    private static final String TAG = "PlayVideoActivity";

    private Context mContext;

    /**
     * Shared in place by the adapter, by LoadVideosUrl (which appends to it) and by the last-page
     * check in onPageSelected; the field is never reassigned, so the adapter always sees the same
     * list object.
     */
    private List<VideoItem> videoItemList = new ArrayList<>();
    /**
     * Filled in place by LoadMixSort and wrapped directly by the bottom sheet's adapter, so the
     * sheet lists whatever the list holds at the moment it is opened.
     */
    private List<MixItem> mMixItemList = new ArrayList<>();
   private LoadingView loading;

    private RecyclerView recycler;
    private VideoAdapter mVideoAdapter;
    private VideoLayoutManager mVideoLayoutManager;
    /**
     * Points to whichever player playVideo or releaseVideo looked up last; it stays null until the
     * first page is selected, and onPause, onResume and onBackPressed act on that last reference.
     */
    private StandardGSYVideoPlayer standardGSYVideoPlayer;

    /**
     * Created on first use and then reused; each opening gives it a freshly inflated content view.
     */
    public Dialog selectVideoSortDialog;

    private ImageView Img_Select_Chapter ;

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private LoadVideosUrlBroadcaseReceiver mLoadVideosUrlReceiver;

    /**
     * One request code for all three permission sets, so onRequestPermissionsResult cannot tell
     * which set was asked for.
     */
    private static int Permission_Request_Code = 10000;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //取消标题。
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        //禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        //设置字体库——先安装 Google Services 服务
        EmojiCompat.Config config;
        // Sets up EmojiCompat with a downloadable emoji font taken from the Google Play services
        // font provider; the certificate array lets the system verify that provider.
        FontRequest fontRequest = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs);
        config = new FontRequestEmojiCompatConfig(this, fontRequest);
        EmojiCompat.init(config);

        setContentView(R.layout.activity_playvideo);
        //注册广播接收器，接收 LoadVideosUrl 完成的消息
        IntentFilter mIntentFilter = new IntentFilter();
        // This action string must match the one LoadDataFromServer broadcasts, and the receiver is
        // registered before any load can start, so the first page's broadcast is not missed.
        mIntentFilter.addAction("LoadVideosFinish");
        mLoadVideosUrlReceiver = new LoadVideosUrlBroadcaseReceiver();
        registerReceiver(mLoadVideosUrlReceiver, mIntentFilter);

        // Set before anything that needs it: the preference reads, the dialog and the loaders all
        // use mContext.
        mContext = this;
        //检查授权标记
        String Authorize = AppUtils.Get_Preference(this,"Authorize");
        Log.i(TAG , "是否同意隐私政策，Authorize = " + Authorize );
        // An empty value means the user was never asked, so the dialog opens without requesting
        // permissions; "NO" leaves the screen without a feed; any value other than "YES" builds
        // nothing.
        if (Authorize.isEmpty()){
            //当没有同意隐私政策时，弹出提示框要求授权
            Log.i(TAG , "没有同意隐私政策，弹出提示框" );
            Privacy_Clause_Dialog("","NotRequestPermission");
        }else{ //已经做过隐私政策选择
           if(Authorize.equals("NO") ){
               Log.w(TAG , "没有同意隐私政策，不弹出提示框，也不检查权限了…… 避免强制、频繁、过度索取权限" +
                       AppUtils.Get_Preference(mContext , "READ_PHONE_STATE"));
           }
            //已经同意隐私协议时，直接初始化页面
           if(Authorize.equals("YES") ){
               Log.i(TAG , "同意隐私政策，不弹出提示框，也不检查权限了…… 避免强制、频繁、过度索取权限" +
                       AppUtils.Get_Preference(mContext , "READ_PHONE_STATE"));
                InitViews();
           }
        }
        Log.i(TAG , "是否已经注销账号，LogOffAccount = " + AppUtils.Get_Preference(mContext,"LogOffAccount") );

    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // Needs mVideoLayoutManager, so it can only run after InitViews has created it.
        mVideoLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.w("管理器监听：","onPageRelease:" + position +" 下一页:"+ isNext);
                int index;
                // The index goes to recycler.getChildAt as an attached-child index, not an adapter
                // position: 0 when paging forward, 1 when paging back.
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                Log.w("管理器监听：","onPageSelected:" + position + " isBottom:" +bottom);
                playVideo(position);

                //滑到最后一条时，就加载下一页数据
                if(position == videoItemList.size() - 1 && !Loading_More) {
                    Log.w(TAG ,"还有2条就播放完了，后台加载更多，当前条目数："+ videoItemList.size());
                    LoadDataFromServer("-1","-1");
                }
            }

        });

    }

    /**
     * 播放
     *
     * @param position 位置
     */
    private void playVideo(int position) {
        // position is only logged; the player is always taken from the first attached child, which
        // is the selected page when the layout manager shows one page at a time.
        View itemView = recycler.getChildAt(0);
        standardGSYVideoPlayer = itemView.findViewById(R.id.detail_player);
        Log.d(TAG, "播放视频：position:" + position);
        standardGSYVideoPlayer.startPlayLogic();
    }

    /**
     * 释放
     *
     * @param position 位置
     */
    private void releaseVideo(int position) {
        Log.i(TAG, "释放视频" + position);
        // getChildAt returns null when fewer children are attached, and then nothing is released.
        View itemView = recycler.getChildAt(position);
        if (itemView == null) return;
        // Reassigns the shared field, so afterwards it refers to the player just released.
        standardGSYVideoPlayer = itemView.findViewById(R.id.detail_player);
        if (standardGSYVideoPlayer != null) {
            standardGSYVideoPlayer.release();
        }
    }

    /**
     * Called from onCreate when "Authorize" is already "YES", or from OnAgree after the user
     * accepts, so the views and the first load exist only after agreement.
     */
    private void InitViews() {
        recycler = findViewById(R.id.recycler);
        mVideoLayoutManager = new VideoLayoutManager(this, OrientationHelper.VERTICAL, false);
        mVideoAdapter = new VideoAdapter(videoItemList, this);
        recycler.setLayoutManager(mVideoLayoutManager);
        recycler.setAdapter(mVideoAdapter);

        //添加选择专辑的监听
        Img_Select_Chapter = findViewById(R.id.img_select_chapter);
        Img_Select_Chapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuSelectChapter();
            }
        });

        initListener();

        // Silences ijk native logging before any player starts.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        //首先清空视频列表，再加载数据
        videoItemList.clear();
        LoadDataFromServer("-1","-1");
        //加载视频类型（排序）数据
        LoadMixItemFromServer("0");

    }

    /**
     * Jumps the list to n and then starts the player found in child 0; n itself is only used for
     * the scroll.
     */
    public void MoveToPosition(int n) {
        //将Recycleview 跳动到指定位置
        recycler.scrollToPosition(n);
        playVideo(n);

    }

    private void  popuSelectChapter() {
        //显示出选择排序方式的弹窗（底部）
        if (selectVideoSortDialog != null) {
            // Dismissing first keeps a reopened sheet from stacking; the same Dialog instance then
            // gets new content.
            selectVideoSortDialog.dismiss();
        } else {
            selectVideoSortDialog = new Dialog(mContext, R.style.DialogFragmentTheme);
        }
        // The views looked up below come from this newly inflated layout, so findViewById on the
        // dialog works only after setContentView.
        View view = View.inflate(mContext, R.layout.dialog_select_mix, null);
        selectVideoSortDialog.setContentView(view);
        //获取对话框所在的窗体
        Window dialogWindow = selectVideoSortDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //设置窗口宽度铺满、高度为包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity, animation and size are applied to the window before show so the sheet appears
        // at the bottom at full width.
        selectVideoSortDialog.show();//显示对话框
        //设置标题
        TextView textView = (TextView)selectVideoSortDialog.findViewById(R.id.tv_select_chapter);
        // The title text also acts as a button that shows a toast and closes the sheet.
        textView.setText("视频专辑");
        //添加监听事件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "视频专辑" , Toast.LENGTH_SHORT).show();
                //要关闭弹出框
                selectVideoSortDialog.dismiss();

            }
        });
        View tvCancel = selectVideoSortDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接关闭弹出框
                selectVideoSortDialog.dismiss();
            }
        });

        ListView sortListView = (ListView)selectVideoSortDialog.findViewById(R.id.sort_list);
        // position in the click handler indexes mMixItemList exactly as this adapter does.
        sortListView.setAdapter(new VideoMixAdapter(mContext, R.layout.item_video_mix, mMixItemList));
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //加载给定专辑的全部视频后，跳转到 PlayGivenVideoActivity 页面播放
                Log.i(TAG ,"菜单列表: position = "+ position +"，id："+ id + "，Author_nickname：" + mMixItemList.get(position).getAuthor_nickname()
                        + "，Author_uid：" + mMixItemList.get(position).getAuthor_uid()
                        + "，Mix_id：" + mMixItemList.get(position).getMix_id() );

                MixItem  mixItem = mMixItemList.get(position);

                //设置要循环播放的视频数据结构，供 PlayGivenVideo 视频专辑播放页面使用
                List<VideoItem> mVideoItems = new ArrayList<>();

                // A new list is made for each click and filled from row 0 for this author and
                // album; the sheet closes at once, while the new activity starts only from the
                // callback, carrying whatever the list holds by then.
                String Author_uid = mixItem.getAuthor_uid();
                String Mix_id = mixItem.getMix_id();
                new LoadVideosUrl(mContext, 0,Author_uid ,Mix_id, mVideoItems, (Return_Max_RowID, Videos) -> {
                        Log.i(TAG ,"========LoadVideoURLs回调结果：Return_Max_RowID = "+ Return_Max_RowID + " 本次取得视频数：" + Videos
                                + "  原列表中插入了数据：" + mVideoItems.size() );
                        // 打开专辑播放页面
                        Intent intent = new Intent(mContext, PlayGivenVideoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Author_uid",mixItem.getAuthor_uid());
                        bundle.putString("Author_nickname",mixItem.getAuthor_nickname());
                        bundle.putString("Author_HeadImg",mixItem.getAuthor_Avatar_Img());
                        // Select_Position 0 makes the album start at its first video.
                        bundle.putInt("Select_Position", 0);
                        bundle.putSerializable("VideoItems", (Serializable) mVideoItems);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                });

                //要关闭弹出框
                selectVideoSortDialog.dismiss();

            }
        });

    }

    /**
     * 检测动态申请权限
     */

    public boolean CheckPermission(String NeedPermission) {
        // Returns true when the named set is already granted; otherwise it requests that set and
        // returns false, and the user's answer arrives later in onRequestPermissionsResult.
        // "BasePermission" and "CameraPermission" select their own sets and any other string
        // selects FullPermissions. Example: "CameraPermission" not yet granted requests
        // CameraPermissions and returns false.
        Log.i(TAG , "执行 CheckPermission()函数，检测动态获取权限申请：" + NeedPermission);
        //检查是否具备动态权限，如果没有权限授权则向用户弹出提示框要求动态请求权限
        if (NeedPermission.equals("BasePermission")) {
            if (AppUtils.checkBasePermissionGranted(mContext)) {
                Log.i(TAG, "已经取得读取 DeviceID 的权限");
                return true;
            }
        } else if (NeedPermission.equals("CameraPermission")) {
            if (AppUtils.checkCameraPermissionGranted(mContext)) {
                Log.i(TAG, "已经取得 使用摄像头的权限");
                return true;
            }
        } else {
            if (AppUtils.checkPermissionAllGranted(mContext)) {
                Log.i(TAG, "已经取得读取设备id、使用摄像头、麦克风、存储的全部权限");
                return true;
            }
        }
        Log.i(TAG, "没有获得动态授权，向用户弹出申请动态授权：" + NeedPermission);

        if (NeedPermission.equals("BasePermission")) {
            Log.i(TAG, "只申请基本权限，读取设备ID号：" + NeedPermission);
            ActivityCompat.requestPermissions(
                    this,
                    AppUtils.BasePermissions,
                    Permission_Request_Code);
        } else if (NeedPermission.equals("CameraPermission")) {
            Log.i(TAG, "只申请使用摄像头的权限：" + NeedPermission);
            ActivityCompat.requestPermissions(
                    this,
                    AppUtils.CameraPermissions,
                    Permission_Request_Code);
        } else {
            Log.i(TAG, "申请全部权限，读取设备ID号、调用相机、麦克风、储存");
            ActivityCompat.requestPermissions(
                    this,
                    AppUtils.FullPermissions,
                    Permission_Request_Code);
        }

        return false;
    }
    /**
     * 动态申请权限回调*/
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode即所声明的权限获取码，在requestPermissions时传入
        Log.w(TAG, "=======请权限结果返回处理：requestCode = " + requestCode + ",permissions = " + permissions);
        for (int i = 0; i < permissions.length; i ++){
            Log.w(TAG, "=======permissions = " + permissions[i]);
        }
        for (int i = 0; i < grantResults.length; i ++){
            Log.w(TAG, "=======grantResults = " + grantResults[i]);
        }

        // An empty grantResults array (an interrupted request) counts as not granted.
        if ( requestCode == Permission_Request_Code ) {
            //判断是否所有权限是否都获被授权，被授权时为：PackageManager.PERMISSION_GRANTED 0
            boolean AllPermissionGranted = grantResults.length > 0;
            // The first denied entry is enough to treat the whole request as refused.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    AllPermissionGranted = false;
                    break;
                }
            }
            // Check the result of each permission granted
            if (AllPermissionGranted) {
                // Sends a "GrantedPermissions" broadcast with an empty bundle; the receiver in
                // this class registers only "LoadVideosFinish".
                Log.i(TAG, "获得了用户授权，返回授权许可");
                 Intent intent = new Intent();
                 intent.setAction("GrantedPermissions");
                 Bundle bundle=new Bundle();
                 intent.putExtras(bundle);
                 //发送Broadcast通知已获得授权
                 mContext.sendBroadcast(intent);
            } else {
                //没有权限处理方法：记录拒绝授权的标记
                AppUtils.Save_Preference(mContext,"DenyPermission","NO");
                // After a refusal only the "DenyPermission" preference changes; the screen is left
                // as it was.
                Log.e(TAG, "没有获得授权！！！！！！不登录到系统了！！！");
                 return;
            }
        }
    }


    /**
     * OnDisagree stores "NO", so later launches skip the dialog; OnAgree stores "YES" and either
     * builds the feed (for "NotRequestPermission") or goes on to CheckPermission with the given
     * set name.
     */
    public void Privacy_Clause_Dialog(String HandlerType, String NeedPermission) {
        new Privacy_Clause_Dialog(mContext, HandlerType,NeedPermission, new Privacy_Clause_Dialog.OnAgreeListener() {
            @Override
            public void OnDisagree() {
                Log.w(TAG, "不同意隐私条款回调");
                AppUtils.Save_Preference(mContext , "Authorize" , "NO");
                Toast.makeText(mContext , "你没有同意隐私条\n如需要，请点右上角菜单查看", Toast.LENGTH_LONG).show();
            }

            @Override
            public void OnAgree() {
                Log.i(TAG, "同意隐私条款回调，申请权限：" + NeedPermission);
                AppUtils.Save_Preference(mContext , "Authorize" , "YES");
                // onCreate passes "NotRequestPermission", so agreeing on first launch builds the
                // feed with no permission prompt.
                if(NeedPermission.equals("NotRequestPermission")) {
                    //同意隐私条款后，不申请动态权限，等使用设备ID、相机、麦克风、存储时，再进行提示申请动态权限。
                    InitViews();
                    AppUtils.DialogTip(mContext,"Info","基本使用不需要任何特别权限\n\n" +
                            "在录制监控视频等特定功能时，再向您申请使用设备ID、相机、麦克风、存储权限");
                } else {
                    // 判断是否具备系统权限
                    CheckPermission(NeedPermission);
                }
            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown==========================");
        // A repeat count of 0 reacts only to the first press and ignores auto-repeat; onResume
        // sets needAlarm back to true.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME )
                && event.getRepeatCount() == 0) {

            needAlarm = false;
        }
        return super.onKeyDown(keyCode, event);
    }
    private boolean needAlarm = true;
    /**
     * Paging cursor passed to LoadVideosUrl; 0 marks the first page and triggers the loading
     * dialog, and each callback replaces it with the returned row id.
     */
    private int App_Max_RowID = 0;
    /**
     * True while a page is loading, so that selecting the last page again starts no second load
     * from the same App_Max_RowID.
     */
    private volatile boolean Loading_More = false;

   /* 进入PAUSE状态时暂停播放 */
   @Override
   protected void onPause() {
       super.onPause();
       Log.i(TAG, "onPause==========================" );

      // Null until the first page is selected, so pausing before that does nothing.
      if (standardGSYVideoPlayer != null){
           standardGSYVideoPlayer.onVideoPause();
       }
    }
    /**
     * 重新回到RESUME状态时继续播放
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume==========================");
        needAlarm = true;
        if (standardGSYVideoPlayer != null){
            standardGSYVideoPlayer.onVideoResume();
        }
     }

    @Override
    public void onDestroy() {
         super.onDestroy();
        Log.i(TAG, "onPause==========================" );
        unregisterReceiver(mLoadVideosUrlReceiver);
        // The feed, and so recycler, exists only once the privacy policy was agreed to.
        if (recycler != null) {
            // Releases the player of the first attached child, the page on screen.
            releaseVideo(0);
        }
    }

    @Override
    public void onBackPressed() {
         if (standardGSYVideoPlayer != null){
            // Clears the player's callbacks before the activity finishes, so later player events
            // reach no callback.
            standardGSYVideoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }


    /** 视频地址加载完成后，接收广播并刷新列表
     */
    public class  LoadVideosUrlBroadcaseReceiver extends BroadcastReceiver {

        //接收广播后该函数被调用
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extras are read without a null check; the broadcast from LoadDataFromServer always
            // carries a bundle with "Action". The value is only logged: any broadcast received
            // refreshes the adapter, which is null until InitViews runs.
            String ActionType = intent.getExtras().getString("Action");
            Log.i(TAG, "LoadVideosUrlBroadcaseReceiver，ActionType = "+ ActionType);
             //通知列表更新UI
            if (mVideoAdapter != null)
                mVideoAdapter.notifyDataSetChanged();
        }
    }

    /*========加载视频地址列表 LoadDataFromServer()
    *  功能：从 App_Max_RowID 开始加载视频数据到 videoItemList，加载完成后发送 LoadVideosFinish 广播
    *   参数：（1） author_uid 作者
    *       （2） mix_id 专辑
    * */
    private void LoadDataFromServer(String author_uid , String mix_id) {
        // Only the first page (cursor 0) shows the loading dialog; later pages load with no
        // dialog.
        if (App_Max_RowID == 0){
            //第一次访问时，显示出加载数据的提示
            loading = new LoadingView(mContext , R.style.CustomDialog, "INIT","加载数据……");
            loading.show();
        }

        Loading_More = true;
        // Callback order: store the new cursor, clear Loading_More, broadcast, then dismiss the
        // dialog; loading == null on later pages is handled by the check.
        new LoadVideosUrl(mContext, App_Max_RowID ,  author_uid ,  mix_id, videoItemList , (Return_Max_RowID, Videos) -> {
                 Log.i(TAG ,"========LoadVideoURLs回调结果：Return_Max_RowID = "+ Return_Max_RowID + " 本次取得视频数：" + Videos
                         + "  原列表中插入了数据：" + videoItemList.size() );
                 //刷新UI前必须更新 App_Max_RowID 的值
                 App_Max_RowID= Return_Max_RowID;
                 // Cleared only after the cursor has moved on, so the next last-page load starts
                 // from the new row id.
                 Loading_More = false;
                 //利用 Broadcast 更新列表UI
                 Intent intent = new Intent();
                 intent.setAction("LoadVideosFinish");
                 Bundle bundle=new Bundle();
                 bundle.putString("Action","LoadVideosFinish");
                 bundle.putString("ActionFrom", "原列表中插入了数据：" + videoItemList.size());
                 intent.putExtras(bundle);
                 mContext.sendBroadcast(intent);
                 //关闭等待加载提示的对话框
                 if(loading != null)
                     loading.dismiss();
         });
     }
    /*==================================================================
  =====获得视频类型（排序）
  =====参数：（1） author_uid 作者
       ==================================================================*/
    private void LoadMixItemFromServer(String author_uid ) {
        // LoadMixSort fills mMixItemList; the callback only logs, so an already open sheet is not
        // refreshed.
        new LoadMixSort(mContext, author_uid, mMixItemList, (Return_Max_RowID, Videos) ->
                Log.i(TAG ,"========LoadMixItemFromServer 回调结果：Return_Max_RowID = "+ Return_Max_RowID + "  原列表中插入了数据：" + mMixItemList.size() ));
    }

}
