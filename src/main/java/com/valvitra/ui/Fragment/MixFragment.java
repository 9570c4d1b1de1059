/*
 * Lists video mixes fetched from the server in a ListView. onCreateView inflates the layout, binds
 * a VideoMixAdapter to mMixItemList and requests the mixes once. The loader's callback records the
 * highest RowID and, when the batch is non-empty, pushes the list to the adapter on the UI thread.
 */
package com.valvitra.ui.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.valvitra.godchat.databinding.FragmentMixBinding;
import com.valvitra.godchat.R;
import com.valvitra.ui.Adapter.VideoMixAdapter;
import com.valvitra.ui.MixItem;
import com.valvitra.utils.LoadMixSort;

import java.util.ArrayList;
import java.util.List;

public class MixFragment extends Fragment {
    protected static final String TAG = "MixFragment";
    private FragmentMixBinding binding;//视图绑定
    /**
     * The host activity, set on each onCreateView.
     */
    private Context mContext;
    //视图布局相关
    private VideoMixAdapter mMixAdapter;        //菜单选择列表的适配器
    private List<MixItem> mMixItemList = new ArrayList<>();
    private int global_Start_RowID = 0;          //本次从服务端读取数据时的起始值
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMixBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Kept as the activity so the loader callback can cast it to Activity for runOnUiThread;
        // requireActivity throws if the fragment is not attached.
        mContext = requireActivity();

        //初始化各个控件
        InitViews();
        //从服务器加载视频专辑
        LoadMixItemFromServer("0");
        return root;
    }

    private void InitViews() {
        listView = binding.sortList;
        //适配器
        mMixAdapter = new VideoMixAdapter(mContext, R.layout.item_video_mix, mMixItemList);
        // The adapter shares mMixItemList with the loader, so a refresh only needs the same list
        // passed back.
        listView.setAdapter(mMixAdapter);
    }

    /**
     * Its argument is passed straight to LoadMixSort; onCreateView uses "0".
     */
    private void LoadMixItemFromServer(String authorR){
        LoadMixSort loaderM = new LoadMixSort(mContext, authorR,  mMixItemList, (returnMaxRowID, recordCount)-> {
            Log.i(TAG, "========LoadMixItemFromServer 回调结果：Return_Max_RowID = " + returnMaxRowID +  "  原列表中插入了数据：" + mMixItemList.size());
            // A batch with zero records leaves both global_Start_RowID and the displayed list
            // untouched.
            if (recordCount > 0) {
                //记录最大RowID
                global_Start_RowID = returnMaxRowID;
                //提示适配器更新数据
                if (mMixAdapter != null) {
                    // The adapter refresh is posted to the UI thread, through mContext, as the
                    // fragment may be detached by then.
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mMixAdapter.setDataList(mMixItemList);
                        }
                    });
                }
            }
        });
    };


}
