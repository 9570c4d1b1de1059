package com.valvitra.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local database and makes its tables: the liked, collected and played videos, and the
 * Onvif_Device table of DBHelperActivity.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static final String VIDEO_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, Video_id TEXT, Video_desc TEXT,"
            + " Author_uid TEXT, Mix_id TEXT, Main_Dir TEXT, CreateTime TEXT)";

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{Constant.Table_ThumbUp, Constant.Table_Collect, Constant.Table_History}) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + VIDEO_COLUMNS);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS Onvif_Device (id INTEGER PRIMARY KEY AUTOINCREMENT, sname TEXT,"
                + " sage INTEGER, ssex TEXT, ipAddress TEXT, loginAccount TEXT, loginPwd TEXT, uuid TEXT, manufacturer TEXT)");
    }

    // The tables keep their shape across versions, so an upgrade only adds what is missing.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    // DBHelperActivity opens the database at its old version again after an upgrade.
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
