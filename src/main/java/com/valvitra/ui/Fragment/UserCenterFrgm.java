/*
 * Shows a one-column list of eight fixed text entries. onCreateView fills ItemList first, then
 * builds the adapter and grid manager around it, so the adapter gets the list already filled.
 */
package com.valvitra.ui.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitra.godchat.databinding.FragmentUserCenterBinding;
import com.valvitra.ui.Adapter.UserCenterItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserCenterFrgm extends Fragment {

    private static final String TAG = "UserCenterFrgm";


    /**
     * Taken from the binding in initRecyclerView; it is null until onCreateView has run.
     */
    private RecyclerView mRecyclerView;
    private Context mContext;
    private FragmentUserCenterBinding binding;
    private UserCenterItemAdapter mUserCenterItemAdapter;

    private String Use_Table = "";
    /**
     * Created once per fragment instance. InitData refills it, so each new view on the same
     * instance shows the eight entries once.
     */
    private List<String> ItemList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentUserCenterBinding.inflate(inflater, container, false);
        mContext = requireActivity();

        // Must run before initRecyclerView so the list handed to the adapter already holds its
        // entries.
        InitData();
        initRecyclerView();

        return binding.getRoot();
    }

    private void initRecyclerView() {

        mRecyclerView = binding.recyclerView;
        //实例化
        mUserCenterItemAdapter = new UserCenterItemAdapter(mContext);
        // The adapter receives the fragment's own list. The order of entries in InitData is the
        // order shown.
        mUserCenterItemAdapter.setDataList(ItemList);
        //创建RecyclerView布局管理器实例

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        //设置垂直方向
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // The adapter is set after the layout manager, so the grid manager is in place when the
        // rows are first laid out.
        mRecyclerView.setLayoutManager(layoutManager);

        //绑定适配器
        mRecyclerView.setAdapter(mUserCenterItemAdapter);


    }

    /**
     * 列表项数据
     */
    private void InitData() {
        // Entries are added in display order, giving positions 0 to 7.
        ItemList.clear();
        {
            //微信登录
            ItemList.add("微信登录");
            //注销账号
            ItemList.add("注销账号");
            //申请权限
            ItemList.add("申请权限");
            //隐私政策
            ItemList.add("隐私政策");
            //服务协议
            ItemList.add("服务协议");
            //反馈意见
            ItemList.add("反馈意见");
            //推荐设置
            ItemList.add("推荐设置");
            //关于
            ItemList.add("关于");
        }
    }
}
