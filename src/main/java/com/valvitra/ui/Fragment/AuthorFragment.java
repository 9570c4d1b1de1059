/*
 * Shows a scrolling list of authors, fetched from the server in batches, below a cover header and
 * an in-list toolbar, and opens an author's page when a row is tapped. onCreateView builds the
 * list and wires a scroll listener that asks LoadAuthorFromServer for the next batch once the last
 * row is visible at rest. It also starts the first author load and a load of video mixes. The
 * loaders are handed the same lists the adapters display, while global_Start_RowID carries the
 * resume point from one batch to the next. The toolbar's mix button opens a bottom dialog of the
 * loaded mixes, and choosing one loads that mix's videos and starts the player with them.
 */
package com.valvitra.ui.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valvitra.godchat.databinding.FragmentAuthorBinding;
import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.AuthorActivity;
import com.valvitra.ui.Activity.PlayGivenVideoActivity;
import com.valvitra.ui.Adapter.AuthorAdapter;
import com.valvitra.ui.Adapter.VideoMixAdapter;
import com.valvitra.ui.AuthorItem;
import com.valvitra.ui.MixItem;
import com.valvitra.ui.VideoItem;
import com.valvitra.utils.LoadAuthor;
import com.valvitra.utils.LoadMixSort;
import com.valvitra.utils.LoadVideosUrl;
import com.valvitra.utils.base.ResizableImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View fields are reassigned on every onCreateView, but the two lists and global_Start_RowID
 * belong to the fragment instance, so they keep their contents when the view is recreated.
 */
public class AuthorFragment extends Fragment {
    protected static final String TAG = "PlayVideoFragment";
    private FragmentAuthorBinding binding;//视图绑定
    /**
     * The hosting activity, set on each onCreateView.
     */
    private Context mContext;
    //视图布局相关
    private ResizableImageView Img_Author_Conve; //作者封面图
    private TextView TV_Popu_Mix;                //视频专辑
    /**
     * Created on the first popuSelectChapter call and reused afterwards; each later call dismisses
     * it and gives it a fresh content view.
     */
    public Dialog selectVideoSortDialog;         //视频专辑选择列表
    /**
     * Shown by onScroll only while the cover header is scrolled off, so it sits in place of
     * mFloatBarInLvHeader.
     */
    private View mFloatBar;                      //浮动的主工具条
    private View mFloatBarInLvHeader;            //ListView 中的工具条
    private View mHeadView;                      //ListView 的头部
    private ListView AuthorlistView;                 //作者列表
    private AuthorAdapter mAuthorAdapter;        //作者列表的适配器
    /**
     * Backs the author adapter; list position p maps to index p - 2 because two header views come
     * before the author rows.
     */
    private List<AuthorItem> mAuthorItemList = new ArrayList<>();
    /**
     * Set from the loader's returned max RowID only when a batch brings records, so after an empty
     * batch the next scroll to the bottom asks for the same start again.
     */
    private int global_Start_RowID = 0;          //本次从服务端读取数据时的起始值
    /**
     * Read by the mix dialog, which builds a new adapter over it each time it opens, so the dialog
     * shows whatever entries the list holds at that moment.
     */
    private List<MixItem> mMixItemList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAuthorBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // requireActivity throws IllegalStateException if the fragment is not attached; the
        // activity is kept so later callbacks can cast it back to Activity for runOnUiThread.
        mContext = requireActivity();

        AuthorlistView = binding.authorList; //ListView
        mFloatBar= binding.floatBar;
        //ListView 的头部
        mHeadView = LayoutInflater.from(mContext).inflate(R.layout.fragment_author_header, AuthorlistView, false);
        Img_Author_Conve = mHeadView.findViewById(R.id.img_author_conve);
        // Added first, so the cover takes list position 0.
        AuthorlistView.addHeaderView(mHeadView);
        //ListView 的工具条
        mFloatBarInLvHeader = LayoutInflater.from(mContext).inflate(R.layout.fragment_author_floatbar, AuthorlistView, false);
        // Added second, so this toolbar takes position 1 and author rows start at position 2; the
        // click handler and onScroll both rely on this order.
        AuthorlistView.addHeaderView(mFloatBarInLvHeader);
        TV_Popu_Mix = mFloatBarInLvHeader.findViewById(R.id.tv_popu_mix);
        TV_Popu_Mix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuSelectChapter();
            }
        });

        //适配器
        mAuthorAdapter = new AuthorAdapter(mContext, R.layout.item_author, mAuthorItemList);
        AuthorlistView.setAdapter(mAuthorAdapter);
        //滚动监听器
        AuthorlistView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // getCount includes both headers, so even with no authors loaded (count 2) a list
                // at rest with position 1 visible matches and triggers a load.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    //滚动到底部时
                    Log.i(TAG, "滚动到底部，加载更多：Start_RowID = " + global_Start_RowID);
                    // Repeated idle events at the bottom each start another request from the same
                    // global_Start_RowID until a callback advances it.
                    LoadAuthorFromServer(global_Start_RowID,"");   //从服务器下载作者
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Once the cover header (position 0) scrolls off, the floating toolbar stands in
                // for the in-list one.
                if (firstVisibleItem >= 1) {
                    mFloatBar.setVisibility(View.VISIBLE);
                } else {
                    mFloatBar.setVisibility(View.GONE);
                }
            }
        });
        //点击事件
        AuthorlistView.setOnItemClickListener((parent, view, position, id) -> {
            AuthorItem authorR;
            // Positions 0 and 1 are the cover and the toolbar; taps on them do nothing.
            if (position == 0) {
                // 列表头部
                return;
            } else if (position == 1) {
                return;
            } else {
                // Skips the two headers: position 2 maps to index 0, position 5 to index 3.
                authorR = mAuthorItemList.get(position - 2);
            }
            Log.d(TAG, "菜单列表: position = " + position + "，id：" + id + "，Author_nickname：" +
                    authorR.getAuthor_nickname() + "，Author_uid：" + authorR.getAuthor_uid());
            Toast.makeText(mContext, "作者头像，跳转到作者主页", Toast.LENGTH_SHORT).show();
            //打开作者主页 (将作者用户内容放到bundle里传递给下一个 intent)
            Intent intent = new Intent(mContext, AuthorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Author_uid", authorR.getAuthor_uid());
            bundle.putString("Author_nickname", authorR.getAuthor_nickname());
            bundle.putString("Author_signature", authorR.getAuthor_signature());
            bundle.putString("Author_HeadImg", authorR.getAuthor_HeadImg());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        //从服务器下载作者
        String Cache_uid = "";
        // Zero on a fresh fragment, but a recreated view keeps the last value, so it resumes after
        // the rows already held in mAuthorItemList instead of reloading from the start.
        int StartRowID = global_Start_RowID;
        LoadAuthorFromServer(StartRowID, Cache_uid);
        //从服务器加载视频专辑
        LoadMixItemFromServer("0");

        return root;
    }

    //从服务端分批读取数据
    private void LoadAuthorFromServer(int StartRowID, String Cache_uid) {
        // Nothing else is called on the loader, so creating it is what sets the load going; the
        // lambda receives the highest RowID returned and this batch's record count.
        LoadAuthor loaderA = new LoadAuthor(mContext, StartRowID, "", mAuthorItemList, (returnMaxRowID, recordCount) -> {
            Log.i(TAG, "========LoadAuthorFromServer 回调结果：Return_Max_RowID = " + returnMaxRowID + "  原列表中插入了数据：" + mAuthorItemList.size() + " 本次返回记录数：" + recordCount);
            // An empty batch leaves both the start RowID and the adapter as they were; a batch of
            // 20 rows whose max RowID is 140 sets the next start to 140.
            if (recordCount > 0) {
                //记录最大RowID
                global_Start_RowID = returnMaxRowID;
                //提示适配器更新数据
                if (mAuthorAdapter != null){
                    // The adapter is only touched on the UI thread, so the refresh is posted
                    // there, through mContext, as the fragment may be detached by then.
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAuthorAdapter.setDataList(mAuthorItemList);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view tree be released; binding must not be used
        // again until onCreateView inflates a new one.
        binding = null;
    }

    //用弹出菜单选择专辑
    private void popuSelectChapter() {
        // Only one Dialog ever exists: an open one is dismissed, then its content is replaced
        // below, so repeated taps never stack dialogs.
        if (selectVideoSortDialog != null) {
            selectVideoSortDialog.dismiss();
        } else {
            selectVideoSortDialog = new Dialog(mContext, R.style.DialogFragmentTheme);
        }

        View view = View.inflate(mContext, R.layout.dialog_select_mix, null);  //  创建出来一个view
        selectVideoSortDialog.setContentView(view);      //  将view 装备给Dialog
        Window window = selectVideoSortDialog.getWindow(); // 得到当前窗体
        window.setGravity(Gravity.BOTTOM); // 显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle); // 设置动画
        // Full width and content height, which with bottom gravity makes the dialog a bottom
        // sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        selectVideoSortDialog.show(); //  显示对话框

        // Looked up through the dialog after setContentView, since these views live in the
        // inflated dialog layout, not the fragment's.
        TextView SelectChapterTV = selectVideoSortDialog.findViewById(R.id.tv_select_chapter);
        SelectChapterTV.setText("视频专辑");
        SelectChapterTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireActivity throws if the fragment was detached while the dialog stayed
                // open.
                Toast.makeText(requireActivity(), "视频专辑", Toast.LENGTH_SHORT).show();
                selectVideoSortDialog.dismiss();
            }
        });

        View CancelTV = selectVideoSortDialog.findViewById(R.id.tv_cancel);
        CancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectVideoSortDialog.dismiss();
            }
        });

        //====== 从获取到的专辑形成列表 =====
        ListView SortListView = selectVideoSortDialog.findViewById(R.id.sort_list);
        // With no mix reply yet, the list is empty and the dialog shows no mixes.
        VideoMixAdapter Adapter = new VideoMixAdapter(mContext, R.layout.item_video_mix, mMixItemList);
        SortListView.setAdapter(Adapter);

        //======添加菜单监听器
        SortListView.setOnItemClickListener((parent, view1, position, id) -> {
            // This list has no headers, so position indexes mMixItemList directly.
            Log.i(TAG, "菜单列表: position = " + position + "，id：" + id + "，Author_nickname：" +
                    mMixItemList.get(position).getAuthor_nickname() + "，Author_uid：" +
                    mMixItemList.get(position).getAuthor_uid() + "，Mix_id：" +
                    mMixItemList.get(position).getMix_id());

            //加载专辑中的视频，并打开播放页面
            int default_p = 0;
            MixItem thisMix = mMixItemList.get(position);
            // Each selection gets its own result list, and that list is what the player receives.
            List<VideoItem> ResultVideoList = new ArrayList<>();
            String Author_uid = thisMix.getAuthor_uid();
            String Mix_id = thisMix.getMix_id();

            // Requests the mix's videos from RowID 0; the callback starts the player whatever
            // recordCount is, with Select_Position fixed at 0.
            LoadVideosUrl loaderV = new LoadVideosUrl(mContext, 0, Author_uid, Mix_id, ResultVideoList, (returnMaxRowID, recordCount) -> {
                Log.i(TAG, "========LoadVideoURLs回调结果：Return_Max_RowID = " + returnMaxRowID + " 本次取得视频数：" + recordCount + "  原列表中插入了数据：" + ResultVideoList.size());
                Intent intent = new Intent(mContext, PlayGivenVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Author_uid", thisMix.getAuthor_uid());
                bundle.putString("Author_nickname", thisMix.getAuthor_nickname());
                bundle.putString("Author_HeadImg", thisMix.getAuthor_Avatar_Img());
                bundle.putInt("Select_Position", default_p);
                // ArrayList is Serializable, so the cast holds; VideoItem must also be
                // serializable for the intent's extras to be written.
                bundle.putSerializable("VideoItems", (Serializable) ResultVideoList);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });

            //============
            selectVideoSortDialog.dismiss();
        });

    }
    /**
     * Its argument goes straight to LoadMixSort, and onCreateView passes "0"; the callback only
     * logs, so the entries reach the screen when the dialog next builds its adapter.
     */
    private void LoadMixItemFromServer(String authorR){
        LoadMixSort loaderM = new LoadMixSort(mContext, authorR,  mMixItemList, (returnMaxRowID, recordCount)-> {
                Log.i(TAG, "========LoadMixItemFromServer 回调结果：Return_Max_RowID = " + returnMaxRowID +  "  原列表中插入了数据：" + mMixItemList.size());
            });
    };


}
