/*
 * Starts a worker thread from the constructor that queries one table for its six video columns,
 * newest id first. Under the list's monitor it clears the caller's list and adds one VideoItem per
 * row. It then closes the cursor and the database and calls the listener on that worker thread
 * with the row count.
 */
package com.valvitra.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.valvitra.ui.VideoItem;

import java.util.List;

/**
 * Reads the videos of one local table on a background thread, newest first, appends them to the
 * caller's list, then reports the number of rows through the listener.
 */
public class DBLoader {
    private static final String TAG = "DBLoader";

    public interface OnCallBackListener {
        void OnCallBack(int RecordCount);
    }

    public DBLoader(Context context, String TableName, List<VideoItem> VideoItemList, OnCallBackListener li) {
        new Thread() {
            public void run() {
                int count = 0;
                DBHelper dbHelper = new DBHelper(context, Constant.DB_DatabaseName, null, Constant.DBVersion);
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.query(TableName, new String[]{"Video_id", "Video_desc", "Author_uid", "Mix_id", "Main_Dir", "CreateTime"},
                        null, null, null, null, "id DESC");
                // Clearing and filling happen inside one synchronized block, so code that locks
                // the same list sees either the old contents or the complete new set.
                synchronized (VideoItemList) {
                    VideoItemList.clear();
                    while (cursor.moveToNext()) {
                        // The cursor indices follow the projection above: 0 Video_id, 1
                        // Video_desc, 2 Author_uid, 3 Mix_id, 4 Main_Dir, 5 CreateTime.
                        VideoItemList.add(new VideoItem(0, 0, 0, 0, 0, 0, 0,
                                cursor.getString(2), "", "", cursor.getString(4), cursor.getString(0), cursor.getString(1),
                                cursor.getString(5), cursor.getString(3), "", "", "", "", ""));
                        count++;
                    }
                }
                cursor.close();
                db.close();
                Log.i(TAG, "读取本地表 " + TableName + "，记录数：" + count);
                li.OnCallBack(count);
            }
        }.start();
    }
}
