/*
 * Test screen with six buttons that each open the OnvifDB database through DBHelper and run one
 * operation on the Onvif_Device table: open it, reopen it at a higher version, insert fixed rows,
 * change one row, read and print all rows, or delete every row. Each click builds a fresh helper,
 * opens the database, does its work and closes it again, so no connection is shared between
 * buttons. All of them use the database name, table name and version held in the static fields,
 * and each shows a toast once its work finishes without an exception.
 */
package com.valvitra.ui.Activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvitra.godchat.R;
import com.valvitra.utils.DBHelper;

public class DBHelperActivity extends AppCompatActivity {

    private Button createButton;
    private Button updateButton;
    /**
     * Version passed to every helper except the upgrade button's, which passes this value plus
     * one.
     */
    private static int DBVersion = 1;
    private static String DB_DatabaseName = "OnvifDB";
    private static String DB_TableName = "Onvif_Device";
    private Context mContext;
    private Button insertButton;
    private Button queryBtn;
    private Button ModifyBtn;
    private Button deleteBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_helper);
        // The Activity itself serves as context for the helpers and the toasts.
        mContext = DBHelperActivity.this;
        initView();
        // setListener uses the buttons that initView has just looked up, so this order must stay.
        setListener();
    }

    /**
     * 获取实例
     */
    private void initView() {
        createButton = (Button) findViewById(R.id.createDatabase);
        insertButton = (Button) findViewById(R.id.insert);
        updateButton = (Button) findViewById(R.id.updateDatabas);
        queryBtn = (Button) findViewById(R.id.query);
        deleteBtn = (Button) findViewById(R.id.delete);
        ModifyBtn = (Button) findViewById(R.id.update);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        createButton.setOnClickListener(new CreateListener());
        updateButton.setOnClickListener(new UpdateListener());
        insertButton.setOnClickListener(new InsertListener());
        ModifyBtn.setOnClickListener(new ModifyListener());
        queryBtn.setOnClickListener(new QueryListener());
        deleteBtn.setOnClickListener(new DeleteListener());
    }


    //监听查询数据
    private class QueryListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            DBHelper dbHelper = new DBHelper(mContext, DB_DatabaseName, null, DBVersion);//创建数据库和表
            SQLiteDatabase db = dbHelper.getReadableDatabase();//创建或打开数据库和表
            //query方法有7个参数，依次为： 表名， 要查询的字段名，条件语句，条件语句的参数， 分组， 过滤，以及排序。 然后把查询的结果返回一个cursor对象
            Cursor cursor = db.query(DB_TableName,
                    new String[]{"ipAddress",
                            "loginAccount",
                            "loginPwd",
                            "uuid",
                            "manufacturer"},
                    null, null, null, null, null);

            // getCount reports the rows matched; with an empty table the loop below does not run
            // and the toast still reports success.
            Log.i(" 数据的查询", "查询得到记录数：" + cursor.getCount());
            // A new cursor sits before the first row, so moveToNext visits every row once and the
            // loop stops when it returns false.
            while (cursor.moveToNext()) {
                //通过字段名得到字段对应的列索引值，然后用Cursor类的getXxx(index)方法取出列值
                String ipAddress = cursor.getString(cursor.getColumnIndex("ipAddress"));//通过字段名得到字段对应的列索引值
                String loginAccount = cursor.getString(cursor.getColumnIndex("loginAccount"));//避免因为数据表中的字段顺序不同，造成查询的数据出现偏差
                String loginPwd = cursor.getString(cursor.getColumnIndex("loginPwd"));//避免因为数据表中的字段顺序不同，造成查询的数据出现偏差
                String uuid = cursor.getString(cursor.getColumnIndex("uuid"));//避免因为数据表中的字段顺序不同，造成查询的数据出现偏差
                String manufacturer = cursor.getString(cursor.getColumnIndex("manufacturer"));//避免因为数据表中的字段顺序不同，造成查询的数据出现偏差
                //密码不直接输出到日志
                System.out.println("查询------->" + "ipAddress：" + ipAddress + ","
                        + "loginAccount：" + loginAccount + " ,"
                        + "loginPwd：" + (loginPwd != null ? "******" : null) + ","
                        + "uuid：" + uuid + ","
                        + "manufacturer：" + manufacturer);
            }
            Toast.makeText(mContext, "查询数据库成功", Toast.LENGTH_LONG).show();
            cursor.close();
            db.close();
        }
    }

    //监听数据库更新
    private class UpdateListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Opening at DBVersion + 1, that is version 2, on a file still at version 1 makes the
            // helper run its upgrade step while the database is opened.
            DBHelper dbHelper = new DBHelper(mContext, DB_DatabaseName, null, DBVersion + 1);//创建数据库和表
            SQLiteDatabase db = dbHelper.getReadableDatabase();//创建或打开数据库和表
            Toast.makeText(mContext, "数据库版本更新成功", Toast.LENGTH_LONG).show();
            db.close();
        }
    }

    //监听修改数据
    private class ModifyListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            //创建修改对象

            DBHelper dbHelper = new DBHelper(mContext, DB_DatabaseName, null, DBVersion);//创建数据库和表
            SQLiteDatabase db = dbHelper.getWritableDatabase();//创建或打开数据库和表
            // Changes sname only in the row whose id is 1; if no row matches, the statement
            // succeeds without changing anything and the toast still appears.
            String sql = "update Onvif_Device set sname = 'djp' where id = 1";
            db.execSQL(sql); //直接执行sql语句
            Toast.makeText(mContext, "数据库更新成功", Toast.LENGTH_LONG).show();
            db.close();
        }
    }

    //监听删除数据
    private class DeleteListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            DBHelper dbHelper = new DBHelper(mContext, DB_DatabaseName, null, DBVersion);//创建数据库和表
            SQLiteDatabase db = dbHelper.getReadableDatabase();//创建或打开数据库和表
            // With no WHERE clause every row is removed, but the table itself stays.
            String sql = "delete from " + DB_TableName; //删除数据库表中的所有内容
            db.execSQL(sql); //直接执行sql语句
            Toast.makeText(mContext, "删除所有记录成功!", Toast.LENGTH_LONG).show();
            db.close();
        }
    }

    //监听插入数据
    private class InsertListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            //创建插入对象

            DBHelper dbHelper = new DBHelper(mContext, DB_DatabaseName, null, DBVersion);//创建数据库和表
            SQLiteDatabase db = dbHelper.getWritableDatabase();//创建或打开数据库和表
            //使用execSQL方法
            String sql = "insert into Onvif_Device(sname,sage,ssex) values('zhangshan',23,'male')";
            // execSQL throws when a statement fails, so a failure here ends the click before the
            // later inserts run.
            db.execSQL(sql);
            db.execSQL("insert into Onvif_Device(sname,sage,ssex) values('李美美',18,'girl')");

            //使用insert方法
            ContentValues values = new ContentValues();//创建一个ContentValues，调用该类的put方法将键值对存入该对象中，第一个参数为字段名，第二个参数为字段值，然后将该对象作为insert的第二个参数传入
            values.put("sname", "张三丰");
            values.put("sage",98);
            values.put("ssex","man");
            // Unlike execSQL, insert reports a failure by returning -1 instead of throwing, and
            // that result is not checked here.
            db.insert(DB_TableName, null, values);

            Toast.makeText(mContext, "插入数据成功!", Toast.LENGTH_LONG).show();
            db.close();
        }
    }

    //监听创建数据库
    private class CreateListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            DBHelper dbHelper = new DBHelper(mContext, DB_DatabaseName, null, DBVersion);//创建数据库和表
            SQLiteDatabase db = dbHelper.getReadableDatabase();//创建或打开数据库和表
            // Nothing else is done here; the toast only confirms that opening the database did not
            // throw.
            Toast.makeText(mContext, "创建数据库成功", Toast.LENGTH_LONG).show();
            db.close();
        }
    }
}
