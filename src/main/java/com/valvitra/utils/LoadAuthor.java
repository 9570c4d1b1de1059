/*
 * A worker thread started by the constructor posts a get_author request carrying the caller's
 * highest known RowID and an author uid. Add_Authors reads the reply's Code: -1 shows an alert and
 * returns -1, -2 only logs and returns -1, and any other code parses ExtData.Author_Array.
 * Add_AuthorLists turns each entry into an AuthorItem appended to the caller's list, and it raises
 * Return_Max_RowID to the largest RowID it sees. The listener then receives that maximum and the
 * count, on the worker thread.
 */
package com.valvitra.utils;

import android.content.Context;
import android.util.Log;

import com.valvitra.ui.AuthorItem;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of authors after App_Max_RowID (or the single author with the given uid; an empty
 * uid means all) on a background thread, appends them to the caller's list, and reports the
 * highest RowID and the count, or -1 when the request or the reply fails. The callback runs on the
 * worker thread.
 */
public class LoadAuthor {
    private Context mContext;
    private static final String TAG = "LoadAuthor";
    private int Return_Max_RowID;
    private List<AuthorItem> mAuthorItemList;
    private OnCallBackListener mOnCallBackListener;

    public LoadAuthor(Context context, int APP_Max_RowID, String Author_Uid, List<AuthorItem> AuthorItm, OnCallBackListener li) {
        mContext = context;
        final int App_Max_RowID = APP_Max_RowID;
        final String author_uid = Author_Uid;
        // Starting the maximum at the caller's value means an empty reply or a failed one hands
        // the same RowID back.
        Return_Max_RowID = App_Max_RowID;
        mAuthorItemList = AuthorItm;
        mOnCallBackListener = li;
        new Thread() {
            public void run() {
                int Row = GetAuthors(App_Max_RowID, author_uid);
                Log.i(TAG, "从服务器读取了 " + Row + " 位作者，返回给调用者。");
                // Row is the number of entries in the reply, or -1 on any failure;
                // Return_Max_RowID has been updated by then, because Add_AuthorLists runs inside
                // GetAuthors.
                mOnCallBackListener.OnCallBack(Return_Max_RowID, Row);
            }
        }.start();
    }

    /*
   获取作者列表数据
 */
    private int GetAuthors(int App_Max_RowID, String Author_Uid) {
        String url_str = URLs.Get_Author_index;
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("Option", "get_author");
        parms.put("App_Max_RowID", App_Max_RowID);
        parms.put("Author_uid", Author_Uid);                   //作者UID，空为全部
        // The posted values are Option, App_Max_RowID and Author_uid; the reply string goes
        // straight to Add_Authors, and a JSONException raised there on a reply that is not JSON
        // leads to the -1 path.
        String AuthorsJson = HttpsUtils.OkHttpPost(mContext, url_str, parms);
        return Add_Authors(AuthorsJson);
    }

    private int Add_Authors(String AuthorsJson) {
        try {
            JSONObject jsonObject = new JSONObject(AuthorsJson);
            String Code = jsonObject.getString("Code");
            String Msg = jsonObject.getString("Msg");
            String ExtJSON = jsonObject.getString("ExtData");  //扩展数据
            Log.i(TAG, "Code = " + Code + ",Msg = " + Msg);
            // Code, Msg and ExtData must all be present, or getString throws and the catch block
            // returns -1.
            if (Code.equals("-1")) {
                AppUtils.Alert_In_Thread(mContext, "访问出错");
                return -1;              //服务器出错
            } else if (Code.equals("-2")) {
                Log.e(TAG, "Code = " + Code + ",Msg = " + Msg + "，扩展数据：" + ExtJSON);
                return -1;
            } else {
                // ExtData is itself a JSON string, and its Author_Array field is again a string
                // that holds the array.
                jsonObject = new JSONObject(ExtJSON);
                JSONArray Author_array = new JSONArray(jsonObject.getString("Author_Array"));
                Log.i(TAG, "返回作者数量：" + Author_array.length());
                Add_AuthorLists(Author_array);
                return Author_array.length();
            }
        } catch (JSONException e) {
            Log.i(TAG, "拆分数据出错：" + e.getMessage());
            AppUtils.Alert_In_Thread(mContext, "拆分数据出错：" + e.getMessage());
            e.printStackTrace();
            return -1;
        }
    }

    /*
     拆分JSON的作者列表
   */
    private void Add_AuthorLists(JSONArray Author_array) {
        try {
            for (int i = 0; i < Author_array.length(); i++) {
                JSONObject obj = Author_array.getJSONObject(i);
                int RowID = obj.getInt("RowID");
                // Example: called with 40, and rows 41, 43 and 42 leave the maximum at 43, with a
                // count of 3.
                if (RowID > Return_Max_RowID) {Return_Max_RowID = RowID;}
                AuthorItem mAuthorItem = new AuthorItem(RowID, obj.getString("Author_uid"), obj.getString("Author_nickname"),
                        obj.getString("Author_headImage"), obj.getString("Author_signature"), obj.getString("Author_location"),
                        obj.getString("AuthorPath"), obj.getString("Origin_Url"), obj.getString("Reg_time"));
                // A missing field stops the loop at that entry; the authors added before it stay
                // in the list.
                mAuthorItemList.add(mAuthorItem);
            }
        } catch (JSONException e) {
            Log.e(TAG, "拆分作者列表数据出错：" + e.getMessage());
            AppUtils.Alert_In_Thread(mContext, "拆分作者列表数据出错：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /*******************定义回调函数接口，函数不能有返回值************************/
    public interface OnCallBackListener{
        public void OnCallBack(int App_Max_RowID, int Num);
    }
}
