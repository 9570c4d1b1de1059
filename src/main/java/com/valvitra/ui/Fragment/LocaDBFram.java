/*
 * Shows the video entries of one local database table, named by the fragment arguments, in a
 * three-column grid that reloads on pull-to-refresh. newInstance packs the table name into the
 * arguments and onCreateView reads it back. onCreateView then sets up the grid over
 * videoHistoryItemList and hands the same list to a DBLoader, whose callback refreshes the adapter
 * on the UI thread. Pull-up loading only clears its spinner.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvitra.godchat.databinding.FragmentLocaDbBinding;
import com.valvitra.ui.Adapter.ConverListAdapter;
import com.valvitra.ui.VideoItem;
import com.valvitra.utils.DBLoader;
import com.valvitra.utils.base.OnLoadListener;
import com.valvitra.utils.base.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LocaDBFram extends Fragment {
    private static final String TAG = "LocaDBFram";
    private Context mContext; //主UI活动的上下文
    private ConverListAdapter mHistoryAdapter;
    private List<VideoItem> videoHistoryItemList = new ArrayList<>();
    private FragmentLocaDbBinding binding;//视图绑定
    private RecyclerRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private String Use_Table = "";


    /**
     * The cast means the caller must pass an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public static LocaDBFram newInstance(List<Integer> list, int item,String User_Table) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("color", (ArrayList<Integer>)list);
        bundle.putInt("item", item);
        bundle.putString("user_table", User_Table);
        LocaDBFram fra = new LocaDBFram();
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLocaDbBinding.inflate(inflater, container, false);
        FrameLayout containerView = binding.getRoot();
        mContext = requireActivity();
        // getArguments is null if the fragment was created without newInstance, which would throw
        // here; a missing key falls back to an empty table name.
        Use_Table = getArguments().getString("user_table","");
        Log.i(TAG, "onCreateView 时读取到的参数：Use_Table = " + Use_Table);

        //1.初始化 Recyclerview
        initRecyclerView();
        //2.设置adapter之前，要保证adapter的上下文不为空
        //3.读取当前用户指定表里的数据
        LoadDataFromDB(Use_Table);

        return containerView;
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout = binding.refreshLayout;
        mRecyclerView = binding.recyclerView;
        //2.初始化适配器，并绑定到 RecyclerView
        mHistoryAdapter = new ConverListAdapter(mContext);
        // Starts over the fragment's list, which is empty on first creation and still holds
        // earlier rows when the view is recreated.
        mHistoryAdapter.setDataList(videoHistoryItemList); //将数据库资料刷新出来
        // Three items per row, filled top to bottom.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL); //这三行是 recyclerview 用来填充资料到列表的
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mHistoryAdapter);
        //---------启用
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i(TAG, "============== 下拉刷新 ==============");
                LoadDataFromDB(Use_Table);
                // Cleared as soon as the reload is requested rather than in the loader callback.
                mSwipeRefreshLayout.setRefreshing(false);
            }

        });
        mSwipeRefreshLayout.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                Log.i(TAG, "==============上拉加载更多:============");
                // No data is fetched on pull-up; the loading state is simply ended.
                mSwipeRefreshLayout.setLoading(false);
            }
        });

    }

    /**
     * Every call, initial or from pull-to-refresh, passes the same videoHistoryItemList, and the
     * callback, which gets only a count, republishes that list whole to the adapter.
     */
    private void LoadDataFromDB(String User_Table) {
        DBLoader loaderDB = new DBLoader(mContext, User_Table, videoHistoryItemList, (recordCount) -> {
            Log.i(TAG, "========LoadDataFromDB 回调结果：recordCount = " + recordCount +  "  原列表中插入了数据：" + videoHistoryItemList.size());
            // The adapter refresh runs on the UI thread, through the activity kept in mContext, as
            // the fragment may be detached by the time the callback arrives.
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mHistoryAdapter != null) {
                        mHistoryAdapter.setDataList(videoHistoryItemList); //刷新
                    }
                }
            });
        });
    }
    
}
