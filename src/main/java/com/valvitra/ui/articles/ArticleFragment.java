/*
 * Shows the server's articles in a single-column list, loading them when the view is created and
 * on each pull-to-refresh. findPersonPics drops a call while a load runs and clears the list. On
 * the first load it may also show a dialog with a 10-second fallback. It then starts a worker
 * thread that posts the request, parses the reply, builds Article objects and hands them to
 * notifyChanged, which adds them on the UI thread and stops the spinners. Only page 0 is
 * requested.
 */
package com.valvitra.ui.articles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvitra.godchat.databinding.FragmentArticlesBinding;
import com.valvitra.godchat.R;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.HttpsUtils;
import com.valvitra.utils.LoadingView;
import com.valvitra.utils.URLs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleFragment extends Fragment {
    private static final String TAG = "ArticleFragment";

    /**
     * Static, so while one load runs, a second one from any instance of this fragment is dropped.
     * It is cleared on the worker thread once GetHousePicture returns.
     */
    private static boolean searching = false;

    /**
     * Created only on the first load and only when the Authorize preference is YES, otherwise
     * null. It is never cleared, so once set, every later notifyChanged dismisses it again and
     * sends the finish broadcast.
     */
    private LoadingView loading;

    private FragmentArticlesBinding binding;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private ArticleAdapter mRecycleAdapter;
    List<Article> mArticleList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArticlesBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // initView must come first, because findPersonPics calls notifyDataSetChanged on the
        // adapter that initView creates.
        initView();
        findPersonPics(getActivity(),true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    //界面初始化 绑定 布局文件中的控件
    private void initView() {
        mSwipeRefreshLayout = binding.refreshLayout;
        recyclerView = binding.picRecyclerView;

        mRecycleAdapter = new ArticleAdapter(mArticleList, getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //设置列表纵向显示
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);



        recyclerView.setAdapter(mRecycleAdapter);

        //下拉时重新获取数据
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i(TAG, "下拉刷新……");
                // No dialog here; the swipe spinner stops in notifyChanged or in the failure paths
                // of Add_Pics. If a load is already running, this call returns at once and that
                // load stops the spinner.
                findPersonPics(getActivity(),false);
            }
        });

        //改用单列瀑布流布局
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        // Replaces the LinearLayoutManager set above, so this one is in effect; it also makes the
        // adapter's StaggeredGridLayoutManager branch size the cards.
        recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            //相当于 Fragment 的 onResume
            Log.i(TAG, "商店 Fragment 可见……");
        } else {
            //相当于 Fragment 的 onPause
            Log.i(TAG, "商店 Fragment 隐藏……");
        }
    }

    private synchronized void findPersonPics(Context findContext,boolean endLoading) {
        // The flag is checked and set within one synchronized call, and only the worker thread
        // resets it.
        if (searching) {
            return;
        } else {
            searching = true;
        }

        if (endLoading) {
            if (AppUtils.Get_Preference(getActivity(), "Authorize").equals("YES")) {
                loading = new LoadingView(findContext, R.style.CustomDialog, "Refresh", "获取图片数据");
                loading.show();
            }

            // This Handler is bound to the calling thread's looper, the UI thread here. The timer
            // fires after 10000 ms whatever the load did: it dismisses the dialog and, if the list
            // is still empty, shows a toast.
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    if (loading != null) {loading.dismiss();}
                    if(mArticleList.size() == 0) {
                        Toast.makeText(findContext, "没有图片数据", Toast.LENGTH_LONG).show();
                    }
                }
            };
            //10秒后未完成查找，关闭对话框
            handler.postDelayed(r, 10000);
        }

        // Old articles disappear before the request starts, so the list stays empty while it runs.
        mArticleList.clear();
        mRecycleAdapter.notifyDataSetChanged();

        Thread thread = new Thread() {
            public void run() {
                // The returned count is not used; the flag is reset after success and after a
                // parse failure alike, since Add_Pics catches JSONException.
                GetHousePicture(0);
                searching = false;
            }
        };
        thread.start();
    }

    /**
     * The list change, adapter notification and spinner changes must run on the UI thread, because
     * this is called from the worker thread. A fragment left meanwhile has no activity and shows
     * nothing.
     */
    private void notifyChanged(final List<Article> articles) {
        // Read once on the worker thread and reused by the broadcast posted later, so that
        // runnable does not depend on the fragment still having an activity.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Appends to the list cleared in findPersonPics; an empty result leaves it empty.
                mArticleList.addAll(articles);
                mRecycleAdapter.notifyDataSetChanged();

                mSwipeRefreshLayout.setRefreshing(false);
                if (loading != null) {
                    Handler handler = new Handler();
                    // These Handlers are made on the UI thread inside runOnUiThread, so the 5 ms
                    // dismiss and the 1 s broadcast both run there.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            loading.dismiss();
                        }
                    }, 5);


                    // A receiver must listen for the action app_local_broadcast and read the
                    // Action and ActionFrom extras to tell this event apart.
                    Runnable boardcast = new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setAction("app_local_broadcast");
                            Bundle extras = new Bundle();
                            extras.putString("Action", "LoadDataFinish");
                            extras.putString("ActionFrom","ArticleFragment");
                            intent.putExtras(extras);

                            activity.sendBroadcast(intent);
                        }
                    };
                    Handler mHandler = new Handler();
                    //一秒后广播数据加载结束
                    mHandler.postDelayed(boardcast, 1000);
                }
            }
        });
    }

    /**
     * Runs on the worker thread: posts Option and PageIndex to URLs.Get_HousePicture, waits for
     * the reply text, and returns the result of Add_Pics, the article count or -1.
     */
    private int GetHousePicture(int pageIdx) {
        int findCount = -1;

        String strURL = "";

        strURL = URLs.Get_HousePicture;
        Log.i(TAG, "Get_HousePicture:" + strURL);

        Long ThreadID = Thread.currentThread().getId();
        Log.i(TAG, "HttpPost：线程ID = " + ThreadID);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("Option", "Get_House_Picture");
        params.put("PageIndex",pageIdx);

        String strReturn = HttpsUtils.OkHttpPost(recyclerView.getContext(), strURL, params);
        findCount = Add_Pics(strReturn);

        return findCount;
    }

    /**
     * Code "-1" and "-2" return -1 and only stop the spinner. For "-2", ExtData
     * must be a JSON object with a Msg field. Any other code expects ExtData to be a JSON array of
     * articles.
     */
    private int Add_Pics(String strReturn) {
        // Code, Msg and ExtData must all be present; a missing one throws into the catch, which
        // returns -1 and stops the spinner. Example: Code "0" with an ExtData array of two
        // articles builds two Articles and returns 2.
        int add_Count = -1;
        try {
            JSONObject jsonObject = new JSONObject(strReturn);

            String strCode = jsonObject.getString("Code");
            String strMsg = jsonObject.getString("Msg");
            String strExtData = jsonObject.getString("ExtData");

            Log.v(TAG, "添加图片 Add_Pics Code = " + strCode + ",Msg = " + strMsg + " ExtData = " + strExtData);
            if (strCode.equals("-1")) {
                // The call is posted to the view because this runs on the worker thread; the
                // dialog, if any, is left to the 10-second fallback.
                mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                return -1;
            } else if (strCode.equals("-2")) {
                Log.e(TAG, "Code = " + strCode + ",Msg = " + strMsg + "，扩展数据：" + strExtData);

                JSONObject jsonObject2 = new JSONObject(strExtData);
                String exMsg = jsonObject2.getString("Msg");

                Log.i(TAG, "，扩展提示：" + exMsg);
                mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                return -1;
            }

            // Parsed here first, so a non-array ExtData throws before Refresh_adapter runs; then
            // notifyChanged is never called and the list stays empty.
            JSONArray arrPoses = new JSONArray(strExtData);

            Refresh_adapter(strExtData);

            add_Count = arrPoses.length();
        } catch (JSONException e) {
            Log.e(TAG, "拆分数据出错：" + e.getMessage().toString());
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
            e.printStackTrace();
            add_Count = -1;
        }

        return add_Count;
    }

    /**
     * Each entry needs every key read below. A missing key stops the loop and keeps the articles
     * already read. notifyChanged runs either way.
     */
    private void Refresh_adapter(String strExtData) {
        List<Article> articles = new ArrayList<>();
        try {
            JSONArray arrArticles = new JSONArray(strExtData);
            for (int i = 0; i < arrArticles.length(); i++) {
                JSONObject object = arrArticles.getJSONObject(i);

                String strArticleID = object.getString("ArticleID");
                String strTitle = object.getString("Title");
                String strSubPath = object.getString("SubPath");

                String strImages = object.getString("Images");

                String strImg_Portrait = object.getString("Img_Portrait");
                String strImg_Landscape = object.getString("Img_Landscape");

                String strArticleContent = object.getString("ArticleContent");
                String strChecked = object.getString("Checked");
                String strUploadTime = object.getString("UploadTime");

                int Total_Portrait = object.getInt("Total_Portrait");
                int Totla_Landscape = object.getInt("Total_Landscape");

                // The two counts passed here only decide whether Article parses each orientation's
                // text; it stores the parsed lengths instead.
                Article house = new Article(strArticleID, strTitle, strSubPath, strImages,
                        strImg_Portrait, strImg_Landscape, strArticleContent, strChecked, strUploadTime,
                        Total_Portrait, Totla_Landscape);
                articles.add(house);
            }
        } catch (JSONException e) {
            Log.e(TAG, "拆分数据出错：" + e.getMessage().toString());
            e.printStackTrace();
        }
        // Runs even for an empty or cut-short list, so the spinner still stops.
        notifyChanged(articles);
    }
}
