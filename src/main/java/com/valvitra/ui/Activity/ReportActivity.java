/*
 * Collects a report about an author or video from three text fields, confirms it in a dialog, then
 * posts it from a background thread and tells the user the result. onCreate reads the author and
 * video extras into fields, and Submit_Report later copies them into the request, so onCreate must
 * run first. The confirm dialog's positive button starts a thread that calls
 * HttpsUtils.OkHttpPost, reads the reply Code and shows the outcome through showToast_In_Thread.
 * Confirming that result dialog finishes the activity through the static _instance, which onCreate
 * sets.
 */
package com.valvitra.ui.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvitra.godchat.R;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.HttpsUtils;
import com.valvitra.utils.URLs;

import java.util.HashMap;

import org.json.JSONObject;

public class ReportActivity extends AppCompatActivity {

    public Context mContext;
    /**
     * Holds the last created activity so the static showAlert can finish it; it is set in onCreate
     * and never cleared here.
     */
    public static ReportActivity _instance= null;
    /**
     * Cleared on the first press of back or home and set again in each onResume; nothing in this
     * class reads it.
     */
    private boolean needAlarm=true;

    private static final String TAG = "ReportActivity";

    /**
     * Filled from intent extras in onCreate; if an extra is missing, it and the fields after it
     * stay null.
     */
    private String AuthorID,NickName,VideoID,AuthorCover,VideoCover;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        mContext=this;
        _instance=this;

        try{
            Bundle extras =getIntent().getExtras();
            // replaceAll("^null$") swaps only a whole "null" value, so a name with "null" inside
            // it stays whole. A missing extra makes replaceAll throw, so the catch below uses the
            // generic title and leaves the later fields unset.
            AuthorID=extras.getString("AuthorID").replaceAll("^null$","0");     /*作者ID*/
            NickName=extras.getString("NickName").replaceAll("^null$","");      /*作者昵称*/
            VideoID=extras.getString("VideoID").replaceAll("^null$","");        /*视频ID*/
            AuthorCover=extras.getString("AuthorCover").replaceAll("^null$","");/*图像*/
            VideoCover=extras.getString("VideoCover").replaceAll("^null$","");  /*视频封面*/

            // Reaching this check means every extra above was read, so AuthorID is non-null and
            // the title gains the nickname.
            if (AuthorID!=null){
                setTitle(getString(R.string.report)+" "+NickName);    /*标题，显示为“举报 abcdef”*/
            }

        }catch (Exception e){
            setTitle(getString(R.string.menu_report));  /*标题*/
            e.printStackTrace();
        }

        // Looked up after setContentView; Submit_Report reads their current text on each click.
        Edit_Name=(EditText)findViewById(R.id.edit_name);
        Edit_Phone=(EditText)findViewById(R.id.edit_phone);
        Edit_Describe=(EditText)findViewById(R.id.edit_describe);

        Btn_Submit=(Button)findViewById(R.id.btn_submit);
        Btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"提交去报信息");
                Submit_Report();
            }
        });

        Btn_Cancle=(Button)findViewById(R.id.btn_cancle);
        Btn_Cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"关闭页面");
                finish();
            }
        });
    }

    private EditText Edit_Name,Edit_Phone,Edit_Describe;
    private Button Btn_Cancle,Btn_Submit;

    /**
     * Rejects an empty description with a toast, otherwise shows the entered text in a dialog;
     * nothing is sent until its positive button is pressed.
     */
    private void Submit_Report(){

        String sName=Edit_Name.getText().toString();
        String sPhone=Edit_Phone.getText().toString();
        String sDescribe=Edit_Describe.getText().toString();

        // Only an empty description is stopped here; a single character passes.
        if (sDescribe.length()<1){
            Log.i(TAG,"请填写要举报的问题，不少于20字，已输入"+sDescribe.length()+"位");
            Toast.makeText(mContext,"请填您的反馈意见、投诉建议，不少于10字，谢谢！",Toast.LENGTH_SHORT).show();
            return;
        }

        // The summary holds only the user's input; the author details are added later, in the
        // request.
        String replystr="你的呼称："+sName+"\n手机号码："+sPhone+"\n意见内容：\n"+sDescribe;
        Log.i(TAG,replystr+",正在提交，请稍后...");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(R.mipmap.chat_80);
        builder.setTitle(R.string.menu_report);
        builder.setMessage(replystr);
        builder.setPositiveButton("提交问题", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i(TAG,"提交问题...");

                final String finalName=sName;
                final String finalPhone=sPhone;
                final String finalDescribe=sDescribe;

                // The request runs off the main thread, since Android does not allow network I/O
                // on the main thread.
                new Thread(){
                    public void run(){
                        try{
                            HashMap<String,Object> params = new HashMap<String, Object>();
                            params.put("Option","Report");
                            params.put("DeviceID", AppUtils.GetDeviceID(mContext));

                            params.put("ReportName",finalName);
                            params.put("ReporPhone",finalPhone);
                            params.put("ReporDescribe",finalDescribe);

                            // Here ReporDescribe is overwritten with a text that names the author,
                            // e.g. ID 123, nickname abc and description spam give
                            // 举报：123，abc；举报内容：spam.
                            if (AuthorID!=null){
                                params.put("AuthorID",AuthorID);
                                params.put("NickName",NickName);
                                params.put("VideoID",VideoID);
                                params.put("ReporDescribe","举报："+AuthorID+"，"+NickName+"；举报内容："+finalDescribe);
                            }

                            String str_back = HttpsUtils.OkHttpPost(mContext, URLs.Report, params);
                            Log.i(TAG,"提交返回："+str_back);
                            // This runs on the worker thread, so the dialog needs a Looper of its
                            // own there. Code "-1" and "-2" are failures, as in the other replies;
                            // a reply that is no JSON (e.g. "NetWork_Error") throws to the catch.
                            String Code = new JSONObject(str_back).getString("Code");
                            // Any other Code value counts as success; a reply without a Code key
                            // throws and reaches the catch.
                            if (Code.equals("-1") || Code.equals("-2")){
                                showToast_In_Thread(mContext,"提交失败，请稍后再试！");
                            }else{
                                showToast_In_Thread(mContext,"你提交的问题已记录。工作人员会尽快处理。谢谢！");
                            }

                        }catch(Exception e){
                            Log.i(TAG,"提交出错："+e.getMessage());
                            e.printStackTrace();
                            showToast_In_Thread(mContext,"提交失败，请稍后再试！");
                        }
                    }
                }.start();/*end new_thread*/
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Shows an alert dialog, not a toast, on the calling thread and blocks that thread in the loop
     * until the dialog is dismissed.
     */
    private static void showToast_In_Thread(Context _Context,String alarmstr){
        // prepare() may run only once per thread, hence the check. loop() then blocks this thread
        // to dispatch the dialog's events until the dialog is dismissed, which quits it.
        if( Looper.myLooper()==null ){
            Looper.prepare();
        }
        Log.i(TAG,"showToast_In_Thread: "+alarmstr);
        // The dismiss listener quits the looper of this thread, which ends loop() below and lets
        // the thread finish.
        showAlert(_Context,alarmstr,dialog -> Looper.myLooper().quit());
        Looper.loop();
    }

    private static void showAlert(Context _Context,String alarmstr){
        showAlert(_Context,alarmstr,null);
    }

    /**
     * dismissListener may be null, as the two-argument overload passes, and then dismissing does
     * nothing extra.
     */
    private static void showAlert(Context _Context,String alarmstr, DialogInterface.OnDismissListener dismissListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(_Context);
        builder.setIcon(R.mipmap.chat_80);
        builder.setTitle("提示");
        builder.setMessage(alarmstr);
        builder.setOnDismissListener(dismissListener);
        builder.setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes the activity held in _instance, so confirming any result message,
                // success or failure, closes the report page.
                _instance.Close_Page();
            }
        });
        builder.show();
    }

    public void Close_Page(){
        Log.i(TAG,"关闭界面");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        Log.i(TAG,"onKeyDown==========================");
        // Only the first press, with repeat count 0, clears needAlarm; the key still goes to
        // super, so back closes the page as usual.
        if ((keyCode==KeyEvent.KEYCODE_BACK || keyCode==KeyEvent.KEYCODE_HOME)){
            if (event.getRepeatCount()==0){
                needAlarm=false;
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onPause(){
        Log.i(TAG,"onPause==========================");
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        Log.i(TAG,"onResume==========================");
        // Set again on each return to the foreground, undoing a back or home press made before.
        needAlarm=true;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
