/*
 * Fetches one page of videos for an author and mix on a background thread, and appends them to the
 * caller's list. The constructor seeds Return_Max_RowID with the caller's App_Max_RowID and starts
 * a thread. That thread runs GetVideos, which POSTs the request, and Add_Videos, which unwraps the
 * envelope and overwrites the shared image and video server addresses in URLs. Add_VideosLists
 * then builds one VideoItem per element and raises Return_Max_RowID to the highest RowID seen. The
 * listener then gets that RowID and Total_Retun_Videos, so the caller can pass the RowID back in
 * to request the next page.
 */
package com.valvitra.utils;

import android.content.Context;
import android.util.Log;

import com.valvitra.ui.VideoItem;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadVideosUrl {
    private Context mContext;
    private static final String TAG = "LoadVideosUrl";
    private int Return_Max_RowID;
    private int App_Max_RowID;
    private String Mix_id;

    /**
     * Returns at once; the callback runs on the worker thread and must not touch views directly.
     */
    public LoadVideosUrl(Context context, int APP_Max_RowID, String Author_Uid, String mix_id, List<VideoItem> VideoItm, OnCallBackListener li) {
        mContext = context;
        final int App_Max_RowID = APP_Max_RowID;
        this.App_Max_RowID = App_Max_RowID;
        final String author_uid = Author_Uid;
        final String sMix_id = mix_id;
        // Seeding with the caller's value keeps the paging cursor unchanged when nothing comes
        // back: passed 120 with an empty array, the callback still gets 120.
        Return_Max_RowID = App_Max_RowID;
        Mix_id = mix_id;
        mVideoItemList = VideoItm;
        mOnCallBackListener = li;
        new Thread() {
            public void run() {

                try {
                    // A 10 ms pause before the request; an interrupt is printed and ignored.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                GetVideos(App_Max_RowID, author_uid, sMix_id);
                Log.i(TAG, "从服务器读取了 " + Total_Retun_Videos + " 条记录，返回给调用者。Mix_id =  " + Mix_id);
                // Reports Total_Retun_Videos, not the return value of GetVideos, so an error reply
                // yields 0 here rather than -1.
                mOnCallBackListener.OnCallBack(Return_Max_RowID, Total_Retun_Videos);
            }
        }.start();
    }

    private LoadingView loading;
    private List<VideoItem> mVideoItemList;
    /**
     * Set only on the success path in Add_Videos, so it stays 0 after an error code or a parse
     * failure.
     */
    private int Total_Retun_Videos = 0;

    /*
  获取视频列表数据
  传入参数是上次读取到的视频表中RowID最高值
*/
    private synchronized int GetVideos(int App_Max_RowID, String Author_Uid, String mix_id) {
        String url_str = URLs.Get_Video_index;
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("Option", "get_video");
        parms.put("App_Max_RowID", App_Max_RowID);
        parms.put("Author_uid", Author_Uid);
        parms.put("Mix_id", mix_id);                          //影集ID
        // Passes the stored Personalized preference through unchanged, letting the server choose
        // its ordering.
        parms.put("Personalized", AppUtils.Get_Preference(mContext, "Personalized"));  //算法排序标志
        String VideosJson = HttpsUtils.OkHttpPost(mContext, url_str, parms);
        return Add_Videos(VideosJson);
    }

    /**
     * As in LoadMixSort, ExtData and Video_Array are each JSON text parsed again. "-1" alerts,
     * "-2" only logs, both return -1, and any other Code is treated as success.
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
            Log.d(TAG, "Code = " + Code + ",Msg = " + Msg);
            if (Code.equals("-1")) {
                AppUtils.Alert_In_Thread(mContext, "访问出错");
                return -1;              //服务器出错
            } else if (Code.equals("-2")) {
                Log.e(TAG, "Code = " + Code + ",Msg = " + Msg + "，扩展数据：" + ExtJSON);
                jsonObject = new JSONObject(ExtJSON);
                return -1;
            } else {
                jsonObject = new JSONObject(ExtJSON);
                // These are static fields in URLs, so each successful reply changes the server
                // addresses seen by all other code reading URLs.
                URLs.ImgSrvAddr = jsonObject.getString("ImgSrvAddr");
                URLs.VideoServer = jsonObject.getString("VideoSrvAddr");
                String Video_Array = jsonObject.getString("Video_Array");
                JSONArray Video_array = new JSONArray(Video_Array);
                // Taken from the array length before parsing the elements, so it stays the full
                // length even if Add_VideosLists stops on a bad element.
                Total_Retun_Videos = Video_array.length();
                Log.i(TAG, "返回video数量：" + Video_array.length() + " Mix_id = " + Mix_id);
                Add_VideosLists(Video_array);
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
     拆分JSON的视频链接列表
   */
    private void Add_VideosLists(JSONArray Video_array) {
        int i;
        try {
            // A JSONException on element k ends the loop with elements 0..k-1 already in the list
            // and Return_Max_RowID raised for them.
            for (i = 0; i < Video_array.length(); i++) {
                JSONObject obj = Video_array.getJSONObject(i);
                int RowID = obj.getInt("RowID");
                int isMatchMix = obj.getInt("isMatchMix");   //标记是否匹配影集
                int Img_width = obj.getInt("Img_width");
                int Img_heigth = obj.getInt("Img_heigth");
                int ThumbUpTimes = obj.getInt("ThumbUpTimes");
                int CollectTimes = obj.getInt("CollectTimes");
                int ShareTimes = obj.getInt("ShareTimes");

                String Author_uid = obj.getString("Author_uid");
                String Aweme_id = obj.getString("Aweme_id");
                String Aweme_desc = obj.getString("Aweme_desc");
                String Main_Dir = obj.getString("Main_Dir"); //视频存储的真实路径
                String Video_id = obj.getString("Video_id");
                String Video_desc = obj.getString("Video_desc");
                String CreateTime = obj.getString("CreateTime");
                String Mix_id = obj.getString("Mix_id");
                String Mix_name = obj.getString("Mix_name");  //影集名称
                String Mix_desc = obj.getString("Mix_desc");
                String Mix_cover = obj.getString("Mix_cover");
                String Mix_info = obj.getString("Mix_info");
                String Mix_path = obj.getString("Mix_path");  //用户选择后该影集存储在什么目录下
                // Keeps the largest RowID across the page, for example rows 121, 125 and 123 after
                // a start of 120 give 125, whatever the order.
                if (RowID > Return_Max_RowID) {Return_Max_RowID = RowID;}
                // The argument order must match the VideoItem constructor: the six counters and
                // sizes first, then the strings in read order.
                VideoItem mVideoItem = new VideoItem(RowID, ThumbUpTimes, CollectTimes, ShareTimes, isMatchMix, Img_width, Img_heigth, Author_uid, Aweme_id, Aweme_desc, Main_Dir, Video_id, Video_desc, CreateTime,
                        Mix_id, Mix_name, Mix_desc, Mix_cover, Mix_info, Mix_path);
                mVideoItemList.add(mVideoItem);
            }
        } catch (JSONException e) {
            Log.e(TAG, "拆分视频列表数据出错：" + e.getMessage().toString());
            AppUtils.Alert_In_Thread(mContext, "拆分视频列表数据出错：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /*******************定义回调函数接口，函数不能有返回值************************/
    private OnCallBackListener mOnCallBackListener;
    public interface OnCallBackListener{
        /**
         * The first argument carries the highest RowID seen, for the next request, and the second
         * the number of videos in the reply.
         */
        public void OnCallBack(int App_Max_RowID, int Num);
    }
}
