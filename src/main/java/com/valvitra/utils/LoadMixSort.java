/*
 * Loads the list of mix categories for one author on a background thread. The constructor stores
 * the context, the caller's list and the listener, then starts a thread. That thread calls
 * GetMixInfo, which POSTs to the mix index endpoint, and Add_Videos, which unwraps the reply
 * envelope. GetVideoMixSort then appends one MixItem per array element to the caller's list. Last,
 * the listener receives Return_Max_RowID and either the element count or -1. Both the list and the
 * listener are touched from the worker thread, not the UI thread.
 */
package com.valvitra.utils;

import android.content.Context;
import android.util.Log;

import com.valvitra.ui.MixItem;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadMixSort {
    private Context mContext;
    private static final String TAG = "LoadMixSort";

    /**
     * Returns at once; the result arrives only through li.OnCallBack, which runs on the new
     * thread, so a listener that updates views must post back to the UI thread itself.
     */
    public LoadMixSort(Context context, String Author_Uid, List<MixItem> MixItem, OnCallBackListener li) {
        mContext = context;
        // The thread body reads this final local copy of the uid rather than a field.
        final String author_uid = Author_Uid;
        Author_uid = Author_Uid;
        mMixItemList = MixItem;
        mOnCallBackListener = li;
        new Thread() {
            public void run() {
                try {

                    // Waits 200 ms before sending the request; an interrupt is only printed and
                    // the request still goes ahead.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                int Row = GetMixInfo(author_uid);
                // The listener is called on success and failure alike; Row is the number of
                // entries in Mix_Array, or -1 for a server error code or unparsable reply.
                mOnCallBackListener.OnCallBack(Return_Max_RowID, Row);
            }
        }.start();
    }

    private List<MixItem> mMixItemList;
    /**
     * Sent to the server as App_Max_RowID; it starts at 0 and no code here changes it.
     */
    private int App_Max_RowID = 0;
    private int Return_Max_RowID = 0;
    private String Author_uid;

    /*
   获取分类列表数据
 */
    private int GetMixInfo(String Author_Uid) {
        String url_str = URLs.Get_Mix_index;
        Log.i(TAG, "GetMixInfo:" + url_str);
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("Option", "GetMixInfo");
        parms.put("App_Max_RowID", App_Max_RowID);
        parms.put("Author_uid", Author_Uid);                   //作者UID

        // OkHttpPost returns the body as a string, so this call blocks the worker thread until the
        // reply arrives.
        String VideosJson = HttpsUtils.OkHttpPost(mContext, url_str, parms);
        Log.i(TAG, "获取影集列表索引 返回：" + VideosJson);
        return Add_Videos(VideosJson);
    }

    /**
     * The reply is parsed in three layers: the outer object with Code, Msg and ExtData, then
     * ExtData as its own JSON text, then Mix_Array as JSON text inside that. A missing key at any
     * layer throws JSONException, which alerts and yields -1.
     */
    private int Add_Videos(String VideosJson) {
        /*
         * 具体分析json字符串
         * */
        try {
            JSONObject jsonObject = new JSONObject(VideosJson);
            //通过getString（Key）的方式可以获取Json中指定的数据
            String Code = jsonObject.getString("Code");
            String Msg = jsonObject.getString("Msg");
            String ExtJSON = jsonObject.getString("ExtData");  //扩展数据
            Log.i(TAG, "Code = " + Code + ",Msg = " + Msg);
            // Only "-1" and "-2" count as errors; any other Code string, for example "0", goes
            // down the success path.
            if (Code.equals("-1")) {
                AppUtils.Alert_In_Thread(mContext, "访问出错");
                return -1;              //服务器出错
            } else if (Code.equals("-2")) {
                Log.e(TAG, "Code = " + Code + ",Msg = " + Msg + "，扩展数据：" + ExtJSON);
                jsonObject = new JSONObject(ExtJSON);
                return -1;
            } else {
                jsonObject = new JSONObject(ExtJSON);
                String Mix_array = jsonObject.getString("Mix_Array");  //数组
                JSONArray Video_array = new JSONArray(Mix_array);
                Log.i(TAG, "返回影集分类数量：" + Video_array.length());
                GetVideoMixSort(Video_array);
                // Returns the array length even when GetVideoMixSort stops early, so the count can
                // exceed the items actually added.
                return Video_array.length();
            }
        } catch (JSONException e) {
            Log.i(TAG, "拆分数据出错：" + e.getMessage());
            AppUtils.Alert_In_Thread(mContext, "拆分数据出错：" + e.getMessage());
            e.printStackTrace();
            return -1;
        }
    }

    /*
      拆分JSON的分类列表
    */
    private void GetVideoMixSort(JSONArray Video_array) {
        // Items are appended one at a time, so if element 2 of 3 lacks Mix_desc, element 0 stays
        // in the list, the loop stops and the error is alerted.
        Log.i(TAG, "分类索引：" + Video_array.length());
        int i;
        try {
            for (i = 0; i < Video_array.length(); i++) {
                JSONObject obj = Video_array.getJSONObject(i);
                // This local Author_uid hides the field of the same name; each MixItem takes the
                // uid from its own JSON element.
                String Author_uid = obj.getString("Author_uid");
                int Total_videos = obj.getInt("Total_videos"); //最多可以返回多少个视频记录
                String Mix_id = obj.getString("Mix_id");
                String Main_Dir = obj.getString("Main_Dir"); //视频存储的真实路径
                String Author_nickname = obj.getString("Author_nickname");
                String Mix_name = obj.getString("Mix_name");
                String Mix_desc = obj.getString("Mix_desc");
                String Mix_path = obj.getString("Mix_path");  //用户选择后该影集存储在什么目录下

                // The constructor order differs from the read order (nickname first, uid and
                // Total_videos last), so keep it in step with MixItem.
                MixItem mMixItem = new MixItem(Author_nickname, Main_Dir, Mix_id, Mix_name, Mix_desc, Mix_path, Author_uid, Total_videos);
                mMixItemList.add(mMixItem);
            }

        } catch (JSONException e) {
            Log.e(TAG, "GetVideoSort 拆分数据出错：" + e.getMessage().toString());
            AppUtils.Alert_In_Thread(mContext, "GetVideoSort 拆分数据出错：" + e.getMessage());
            e.printStackTrace();
        }
    }



    /*******************定义回调函数接口，函数不能有返回值************************/
    private OnCallBackListener mOnCallBackListener;
    /**
     * The first argument carries Return_Max_RowID and the second the count or -1 from GetMixInfo.
     */
    public interface OnCallBackListener{
        public void OnCallBack(int App_Max_RowID, int Num);
    }
}
