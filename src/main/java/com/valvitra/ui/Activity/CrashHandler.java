/*
 * Installs one shared handler as the process-wide default for uncaught exceptions; init must run
 * first, since it keeps the previously registered handler and the application context. On a crash,
 * uncaughtException opens CrashActivity in a new task with the exception message and waits briefly
 * for that request. It then passes the crash to the kept handler or, if there was none, finishes
 * the tracked activities and ends the process. exportExceptionToServer posts a crash record to the
 * URLs.AppCrash endpoint on a background thread.
 */
package com.valvitra.ui.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.valvitra.utils.HttpsUtils;
import com.valvitra.utils.URLs;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * App崩溃时，异常处理
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final String FILE_NAME_SUFFIX=".trace";
    private static String PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Created eagerly when the class loads, so getInstance always returns this same object.
     */
    private static CrashHandler sInstance = new CrashHandler();
    /**
     * The handler that was the default before init ran; each crash is passed on to it after the
     * crash screen is requested.
     */
    private Thread.UncaughtExceptionHandler mDefaultCrashHandler;
    private Context mContext;
    private CrashHandler(){
    }
    public static CrashHandler getInstance(){
        return sInstance;
    }
    public void init(Context context){
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The application context is kept instead of the caller's, so the singleton holds no
        // Activity; uncaughtException needs it to start CrashActivity.
        mContext = context.getApplicationContext();
        Log.i(TAG, "============ CrashHandler 初始化 ============");
    }
    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // Counted down once the crash screen has been asked for.
        final CountDownLatch screenStarted = new CountDownLatch(1);
        try {
            // The crash screen is started from a new thread with its own Looper. The hand-off
            // below usually ends the process, so it waits (at most 3 s) until the screen is
            // asked for.
            new Thread(){
                @Override
                public void run() {
                    Looper.prepare();
                    Intent intent = new Intent(mContext, CrashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only the message is passed, not the stack trace; for a Throwable without a
                    // message the extra is null.
                    intent.putExtra("exceptionOfCrash",e.getMessage());
                    mContext.startActivity(intent);
                    screenStarted.countDown();
                    Log.w(TAG,"捕获到异常："+ e.getMessage());
                    // loop() keeps this thread alive and does not return unless its looper is
                    // quit.
                    Looper.loop();
                }
            }.start();
            // Returns as soon as the latch reaches zero or after 3 seconds, whichever comes first;
            // an interrupt is caught below.
            screenStarted.await(3, TimeUnit.SECONDS);
        }catch (Exception e1) {
            e1.printStackTrace();
        }
        e.printStackTrace();
        //如果 mDefaultCrashHandler为null,说明系统没有默认的异常处理器，就由我们自己结束自己
        if (mDefaultCrashHandler != null){
            mDefaultCrashHandler.uncaughtException(t,e);
        }else {
            ActivityCollector.finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }

    }

    /**
     * 将获取的错误信息上传服务器
     */
    private void exportExceptionToServer(Throwable ExceptionMsg) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String url = URLs.AppCrash;
                    Log.i("CrashHandler", "AppCrash:" + url);
                    HashMap map = new HashMap<>();
                    map.put("Option", "AppCrash");
                    // The Throwable object itself goes into the map, not its message text; any
                    // failure of the post is only logged.
                    map.put("ExceptionMsg", ExceptionMsg);
                    String res = HttpsUtils.OkHttpPost(mContext, url,map);
                    Log.i("CrashHandler", "保存AppCrash返回：" + res);
                } catch (Exception e) {
                    Log.i("CrashHandler", "拆分保存AppCrash返回信息出错：" + e.getMessage());
                    e.printStackTrace();
                }
            }
        } .start();

    }

}
