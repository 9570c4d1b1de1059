/*
 * Shows the videos of one mix, chosen by author uid and mix id from its arguments, in a
 * three-column grid filled from the server page by page. newInstance stores the ids and
 * onCreateView reads them, builds the grid over videoItemList and requests the first page. Each
 * pull-to-refresh requests the next page, starting from App_Max_RowID. The first empty reply sets
 * Load_complete, after which refreshes only show a toast, and pull-up loading only clears its
 * spinner.
 */
package com.valvitra.ui.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvitra.godchat.databinding.FragmentLocaDbBinding;
import com.valvitra.ui.Adapter.ConverListAdapter;
import com.valvitra.ui.VideoItem;
import com.valvitra.utils.LoadVideosUrl;
import com.valvitra.utils.base.OnLoadListener;
import com.valvitra.utils.base.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MixSortSubFragment extends Fragment {
    private static final String TAG = "MixSortSubFragment";
    /**
     * Reuses the local-database layout binding for its refreshLayout and recyclerView.
     */
    private FragmentLocaDbBinding binding;//视图绑定
    private Context mContext; //主UI活动的上下文
    private ConverListAdapter mConverListAdapter;
    private List<VideoItem> videoItemList = new ArrayList<>();
    /**
     * Starts at 0 and is overwritten by every callback, empty replies included; the next request
     * starts from it.
     */
    private int App_Max_RowID = 0;      //App向服务器请求的起始RowID
    /**
     * Once true it stays true for this fragment instance, and LoadDataFromServer then skips the
     * request and only shows a toast.
     */
    private boolean Load_complete = false; //服务器上的视频是否已经读完
    private RecyclerRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private String Author_uid,Mix_id,Author_nickname,Mix_Name;

    /**
     * A public no-argument constructor lets the framework re-create the fragment, which then gets
     * its arguments back from the saved state.
     */
    public MixSortSubFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentLocaDbBinding.inflate(inflater, container, false);
        FrameLayout containerView = binding.getRoot();
        mContext = requireActivity();
        // getArguments is null when the fragment was not made by newInstance, so these reads would
        // throw; absent keys default to an empty string.
        Author_uid = getArguments().getString("Author_uid","");
        Mix_id = getArguments().getString("Mix_id","");
        Mix_Name = getArguments().getString("Mix_Name","");

        Log.w(TAG, "创建视图 时读取到的参数：Author_uid = " + Author_uid + ",Mix_id = " + Mix_id + ",Mix_Name = " + Mix_Name);

        //1.初始化 Recyclerview
        initRecyclerView();
        //2.从服务器获取数据
        LoadDataFromServer(Author_uid,Mix_id);

        return containerView;
    }

    //新建一个子视图，返回实例
    public static MixSortSubFragment newInstance(int index, String Author_uid, String Mix_id, String Mix_Name) {
        Log.e(TAG, "新建实例 newInstance：position = " + index + ",Mix_id = " + Mix_id + ",Mix_Name = " + Mix_Name);
        Bundle args = new Bundle();
        args.putString("Author_uid", Author_uid);
        args.putString("Mix_id", Mix_id);
        args.putString("Mix_Name", Mix_Name);
        MixSortSubFragment fra = new MixSortSubFragment();
        fra.setArguments(args);
        return fra;
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout = binding.refreshLayout;
        mRecyclerView = binding.recyclerView;
        //2.初始化适配器，并绑定到 RecyclerView
        mConverListAdapter = new ConverListAdapter(mContext);
        mConverListAdapter.setDataList(videoItemList); //将数据刷新出来
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL); //这三行是 recyclerview 用来填充资料到列表的
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mConverListAdapter);

        //----------
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i(TAG, "============== 下拉刷新 ============== Author_uid = " + Author_uid + ",Mix_id = " + Mix_id + ",Mix_Name = " + Mix_Name);
                // Asks for the rows after App_Max_RowID rather than reloading from the start; the
                // spinner is cleared straight away without waiting for the callback.
                LoadDataFromServer(Author_uid,Mix_id);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mSwipeRefreshLayout.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                Log.i(TAG, "==============上拉加载更多:============");
                mSwipeRefreshLayout.setLoading(false);
            }
        });

    }

    //从服务器读取数据，同步实现
    synchronized private void LoadDataFromServer(String Author_uid, String sMix_ID) {
        if (Load_complete) {
            Log.w(TAG, "========Load_complete：已经列出全部");
            Toast.makeText(mContext, "已经列出全部", Toast.LENGTH_SHORT).show();
        } else {
            Log.w(TAG, "========LoadVideosUrl 开始从服务器读取：Mix_ID = " + sMix_ID + ",Mix_Name = " + Mix_Name);
            //进行加载
            LoadVideosUrl loaderV = new LoadVideosUrl(mContext, App_Max_RowID, Author_uid, sMix_ID, videoItemList, (returnMaxRowID, recordCount) -> {
                Log.i(TAG, "========LoadVideoURLs回调结果：Return_Max_RowID = " + returnMaxRowID + " 本次取得视频数：" + recordCount + "  原列表中插入了数据：" + videoItemList.size() + ",Mix_id = " + sMix_ID + ",Author_uid = " + Author_uid);
                App_Max_RowID = returnMaxRowID;
                // A reply with zero videos marks the mix as fully listed; the adapter below is
                // still refreshed, with the list unchanged.
                if (recordCount == 0) {
                    Load_complete = true;    //表中最后一个集数已经读完，设置完成标志
                    Log.w(TAG, "========Load_complete：已经列出全部");
                }
                // The adapter refresh runs on the UI thread, through the activity kept in mContext,
                // as the fragment may be detached by then.
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mConverListAdapter != null) {
                            Log.w(TAG, "========setDataList：Mix_ID = " + sMix_ID + ",Mix_Name = " + Mix_Name);
                            mConverListAdapter.setDataList(videoItemList); //刷新
                        }
                    }
                });
            });
        }
    }
}
