/*
 * Static helpers that screens call for permission checks, app metadata, a private
 * SharedPreferences store, dialogs, one notification, and the WeiXin account flow of login, logout
 * and video sharing. Every preference reader and writer here uses the same private file, named
 * from the package, and the account flow depends on it. wx_login stores Authorize=YES once the
 * privacy dialog is accepted. GetDeviceID refuses to read ANDROID_ID until that key is set.
 * UserLogOut blanks the identity keys and sets LogOffAccount, so isWeiXinLogin and App_about then
 * see the logged-out state. The dialog methods need a Context that can host a window and a thread
 * with a Looper; Alert_In_Thread prepares that Looper itself.
 */
package com.valvitra.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.valvitra.godchat.MainActivity;
import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.PrivacyClauseActivity;
import com.valvitra.ui.VideoItem;
import com.valvitra.ui.WeiXin_Privacy_Clause;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Silences the lint warning for reading the hardware-tied ANDROID_ID, which GetDeviceID does.
 */
@SuppressLint("HardwareIds")
public class AppUtils {
    public static final String TAG = "AppUtils";

    /**
     * Only READ_PHONE_STATE, which checkBasePermissionGranted requires before GetDeviceID reads
     * the device ID and before UserLogOut shows account details.
     */
    public static String[] BasePermissions = {	//基本权限
            Manifest.permission.READ_PHONE_STATE,		//android.permission-group.PHONE
    };

    /**
     * Checked by checkAudioPermissionGranted; both entries must be granted for a true result.
     */
    public static String[] AudioPermissions = {	//基本权限  打开麦克风
            Manifest.permission.READ_PHONE_STATE,		//android.permission-group.PHONE
            Manifest.permission.RECORD_AUDIO,			//android.permission-group.MICROPHONE
    };

    /**
     * Checked by checkCameraPermissionGranted; it holds microphone and camera but not phone state.
     */
    public static String[] CameraPermissions = {	//基本权限  打开摄像头
            Manifest.permission.RECORD_AUDIO,			//android.permission-group.MICROPHONE
            Manifest.permission.CAMERA,					//android.permission-group.CAMERA
    };

    /**
     * The widest set, checked only by checkPermissionAllGranted; it includes the two storage
     * permissions that no other array here holds.
     */
    public static String[] FullPermissions = {
            Manifest.permission.CAMERA,					//android.permission-group.CAMERA
            Manifest.permission.RECORD_AUDIO,			//android.permission-group.MICROPHONE
            Manifest.permission.READ_PHONE_STATE,		//android.permission-group.PHONE
            Manifest.permission.READ_EXTERNAL_STORAGE,	//android.permission-group.STORAGE
            Manifest.permission.WRITE_EXTERNAL_STORAGE,	//android.permission-group.STORAGE
    };

    /**
     * Returns ANDROID_ID, or the literal "no_permission" when consent or permission is missing.
     * Callers embed that literal as-is, for example in the share link's sharer parameter and in
     * the About text.
     */
    @SuppressLint("HardwareIds")
    public static String  GetDeviceID(Context context) {
        // The consent flag is written only by wx_login's OnAgree callback. Get_Preference yields
        // "" for a missing key, so a fresh install fails this test and returns "no_permission".
        String Authorize = AppUtils.Get_Preference(context,"Authorize");
        if (! Authorize.equals("YES")) {
            Log.v(TAG,"API = " + android.os.Build.VERSION.SDK_INT + "  xxxxxxxxxxxxxxxxx用户没有授权，不能读取ANDROID_ID等设备信息xxxxxxxxxxx");
            return "no_permission";
        }

        // Consent alone is not enough: READ_PHONE_STATE must also be granted, or the same
        // "no_permission" value comes back.
        if (!checkBasePermissionGranted(context))        {
            Log.v(TAG,"API = " + android.os.Build.VERSION.SDK_INT + "  xxxxxxxxxxxxxxxxx用户没有授权，不能读取ANDROID_ID等设备信息xxxxxxxxxxx");
            return "no_permission";
        }

        // The log shows only the last dotted segment of the package name, taken from the character
        // after the final '.'.
        Log.i(TAG,"包名 = " +  context.getPackageName().substring(context.getPackageName().lastIndexOf(".")+1) + " API = " + android.os.Build.VERSION.SDK_INT +"  =================GetDeviceID 读取ANDROID_ID等设备信息=================");
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        Log.d(TAG,"操作系统 Android " + android.os.Build.VERSION.RELEASE + " API " + android.os.Build.VERSION.SDK_INT + ", DeviceID 都只能取 Settings.Secure.ANDROID_ID ： " + android_id);
        return android_id;
    }

    /**
     * Walks BasePermissions in order and returns false at the first permission not granted, so
     * later entries are not checked. Only granted entries are logged.
     */
    public static boolean checkBasePermissionGranted(Context context)        //检查读出读设备ID的基本权限
    {
        for (String permission : BasePermissions)     {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            else Log.d(TAG,"检测是否获得读取设备ID的基本权限：" + permission + " true");
        }
        return true;
    }

    /**
     * Same first-failure loop as checkBasePermissionGranted over AudioPermissions, but it also
     * logs the permission that failed at warning level.
     */
    public static boolean checkAudioPermissionGranted(Context context)        //检查打开麦克风的基本权限
    {
        for (String permission : AudioPermissions)     {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG,"检测是否获得打开麦克风的基本权限：" + permission + " false");
                return false;
            }
            else Log.d(TAG,"检测是否获得打开麦克风的基本权限：" + permission + " true");
        }
        return true;
    }

    /**
     * Same loop over CameraPermissions. READ_PHONE_STATE is not required here, so this can be true
     * while checkBasePermissionGranted is false.
     */
    public static boolean checkCameraPermissionGranted(Context context)        //检查打开摄像头的基本权限
    {
        for (String permission : CameraPermissions)     {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG,"检测是否获得打开摄像头的基本权限：" + permission + " false");
                return false;
            }
            else Log.d(TAG,"检测是否获得打开摄像头的基本权限：" + permission + " true");
        }
        return true;
    }

    /**
     * True only if all five FullPermissions are granted. It stops and logs at the first one that
     * is not.
     */
    public static boolean checkPermissionAllGranted(Context context) {    //检测所有权限信息
        for (String permission : FullPermissions)     {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.w(TAG,"检测是否获得权限：" + permission + " false");
                return false;
            }
            else Log.d(TAG,"检测是否获得权限：" +permission + " true");
        }
        return true;
    }

    /**
     * Reads a string meta-data entry from the app's manifest under the given key. WeiXinUserLogin
     * passes "UMENG_CHANNEL".
     */
    public static String getChannel(Context context, String channelName) {//应用程序渠道名
        String msg = "";
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo;
        try {
            appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A key that is absent or not a string yields null from getString, which maps to
            // "unknown". A lookup failure in the catch below also maps to "unknown".
            if (appInfo.metaData.getString(channelName) != null) 	  msg = appInfo.metaData.getString(channelName);
            else msg = "unknown";
        }
        catch (PackageManager.NameNotFoundException e) {
            msg = "unknown";
            Log.i(TAG,"getChannel()读取渠道信息出错：" + e.getMessage());
        }
        return msg;
    }

    //    获得当前版本号信息
    public static int getVersionCode(Context mContext) {
        // -1 is the sentinel for both a null context and a failed package lookup, so callers
        // cannot tell these two cases apart.
        int pVersionCode = -1;
        if (mContext == null) {
            return pVersionCode;
        }
        try {
            // Flags 0 asks for no extra package data; only the version fields are needed.
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            pVersionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.i(TAG,"getVersionCode()读取版本代码信息出错：" + e.getMessage());
            e.printStackTrace();

        }
        return pVersionCode;
    }

    public static String getVerName(Context context) { //获得当前版本名字 如：1.0
        // Starts as "" so a failed lookup returns an empty name, never null. A package that
        // declares no versionName still yields whatever PackageInfo holds.
        String verName = "";
        try
        {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            verName = pi.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.i(TAG,"getVersionCode()读取版本号信息出错：" + e.getMessage());
            e.printStackTrace();

        }
        return verName;
    }

    /**
     * All string and int preferences share one private file named "SharedPrefsFile_" plus the
     * package name, so keys must be unique across both types.
     */
    public static void Save_Preference(Context context, String KeyName, String value)        //保存参数，包含登录帐号信息
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPrefsFile_" + context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KeyName, value);
        // commit() writes to disk synchronously before returning. A Get_Preference call made right
        // after this one therefore sees the new value.
        editor.commit();
    }

    /**
     * A missing key returns "", never null. That is why callers here can safely call isEmpty() and
     * equals() on the result.
     */
    public static String Get_Preference(Context context, String KeyName)
    {
        String KeyValue = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPrefsFile_" + context.getPackageName(), Context.MODE_PRIVATE);
        KeyValue = sharedPreferences.getString(KeyName, "");
        return KeyValue;
    }

    //转换中国的手机品牌名
    public static String getChinaManufacturerName(String Manufacturer) {
        String cManufacturerName;
        String EN_Manufacturer = Manufacturer.toUpperCase();
        switch(EN_Manufacturer) {
            case "SAMSUNG":
                cManufacturerName = "三星";
                break;
            case "MOTOROLA":
                cManufacturerName = "摩托罗拉";
                break;
            case "HUAWEI":
                cManufacturerName = "华为";
                break;
            case "CMDC":
                cManufacturerName = "中国移动";
                break;
            case "ONEPLUS":
                cManufacturerName = "一加";
                break;
            case "MEIZU":
                cManufacturerName = "魅族";
                break;
            case "LEMOBILE":
                cManufacturerName = "乐视";
                break;
            case "OPPO":
                cManufacturerName = "OPPO";
                break;
            case "XIAOMI":
                cManufacturerName = "小米";
                break;
            case "SMARTISAN":
                cManufacturerName = "锤子";
                break;
            case "360":
                cManufacturerName = "360";
                break;
            case "SONY":
                cManufacturerName = "索尼";
                break;
            case "NUBIA":
                cManufacturerName = "努比亚";
                break;
            case "GIONEE":
                cManufacturerName = "金立";
                break;
            case "MEITU":
                cManufacturerName = "美图";
                break;
            case "VIVO":
                cManufacturerName = "VIVO";
                break;
            case "HISENSE":
                cManufacturerName = "海信";
                break;
            case "REALME":
                cManufacturerName = "REALME";
                break;
            case "COOLPAD":
                cManufacturerName = "酷派";
                break;
            case "UNKNOWN":
                cManufacturerName = "未知品牌";
                break;
            // An unmatched brand comes back unchanged in its original casing, not upper-cased. For
            // example, "Nokia" returns "Nokia".
            default:
                cManufacturerName = Manufacturer;
        }
        return cManufacturerName;
    }

    //显示提示对话框
    public static void DialogTip(Context mContext,String tip_type,String tip_msg)
    {
        AlertDialog.Builder tip = new AlertDialog.Builder(mContext);
        if(tip_type.equals("Success"))   	tip.setIcon(R.drawable.success);
        else if(tip_type.equals("Info"))   	tip.setIcon(R.drawable.info);
        else if(tip_type.equals("Warning"))   tip.setIcon(R.drawable.warning);
        else if(tip_type.equals("Error"))   tip.setIcon(R.drawable.error);

        tip.setTitle("提示");
        tip.setMessage(tip_msg);
        // The listener is empty because an AlertDialog button dismisses the dialog by itself. No
        // other action follows the tap.
        tip.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        tip.show();
    }


    /**
     * Notification channels exist only from Android O. Older versions get a null channel ID, which
     * NotificationCompat accepts and ignores there.
     */
    private static String createNotificationChannel(Context mContext,
                                                    String channelID, String channelName, int level) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)mContext. getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelID, channelName, level);
            // Creating a channel whose ID already exists does not make a duplicate. This is why
            // sendNotification can call it on every send.
            notificationManager.createNotificationChannel(channel);
            return channelID;
        } else {
            return null;
        }
    }

    /**
     * Posts one high-priority notification whose tap opens MainActivity.
     */
    public static void sendNotification(Context mContext,String msgContent) {
        Intent intent = new Intent(mContext, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes the tap discard any existing task and start MainActivity
        // as the root of a fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with no flags means every notification reuses the same PendingIntent
        // identity.
        PendingIntent pd = PendingIntent.getActivity(mContext, 0, intent, 0);
        String channelId = createNotificationChannel(mContext,"my_channel_ID", "my_channel_NAME", NotificationManager.IMPORTANCE_HIGH);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId)
                .setContentTitle("通知")//标题 title
                .setContentText(msgContent)//内容
                .setContentIntent(pd)
                .setSmallIcon(R.mipmap.camera)//小图标
                .setPriority(NotificationCompat.PRIORITY_HIGH)//通知的优先级
                .setAutoCancel(true);//点击通知后通知是否消失

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
        // The fixed ID 100 means each call replaces the previous notification instead of stacking
        // a new one.
        notificationManagerCompat.notify(100, builder.build());
    }

    //存储一个int 值。
    public static void Save_PreferenceInt(Context context, String KeyName, int value)
    {
        Log.i(TAG,"SharedPrefs 保存参数：Key = " + KeyName + ": Value = " + value);
        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPrefsFile_" + context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KeyName, value);
        editor.commit();
    }
    /**
     * A missing key returns 0, so a stored 0 and an absent key read the same.
     */
    public static int Get_PreferenceInt(Context context, String KeyName) //读一个int 值。
    {
        int KeyValue = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPrefsFile_" + context.getPackageName(), Context.MODE_PRIVATE);
        KeyValue = sharedPreferences.getInt(KeyName, 0);
        return KeyValue;
    }

    /**
     * Confirms and performs logout. Two early returns come first: an already logged-out account
     * and an account that never logged in each get an info dialog instead.
     */
    public static void UserLogOut(final Context mContext) //注销微信帐号
    {
        String LogOff_Account = AppUtils.Get_Preference(mContext,"LogOffAccount");		//帐号是否注销
        Log.i(TAG,"是否已经注销账号，LogOffAccount = " + LogOff_Account);

        // LogOffAccount=YES is checked first, because logout blanks NickName. Without this order,
        // a logged-out user would see the "never logged in" message.
        if (LogOff_Account.equals("YES")) {
            DialogTip(mContext,"Info","你的账号已注销\n请点“微信登录”重新登录");
            return;
        }

        String NickName = AppUtils.Get_Preference(mContext,"NickName");
        if (NickName.isEmpty()) {
            DialogTip(mContext,"Info","你还未进行微信授权登录，不需要注销");
            return;
        }

        // GetDeviceID is called here, so without consent the account line shows "no_permission".
        String msgInfo = "你要注销【" + mContext.getString(R.string.app_name) + "】吗？\n\n" +
                "账号：" + GetDeviceID(mContext) +"  \n" +
                "微信：" + NickName + "\n\n" +
                "注销之后，将不能使用支付、购买的功能。如需使用，请重新微信授权登录";
        // Without READ_PHONE_STATE the message drops both the account and nickname lines and keeps
        // only the question and the warning.
        if (! AppUtils.checkBasePermissionGranted(mContext))	{   //如果没有权限
            msgInfo = "你要注销【" + mContext.getString(R.string.app_name) + "】吗？\n\n" +
                    "注销之后，将不能使用支付、购买的功能。如需使用，请重新微信授权登录";
        }

        AlertDialog.Builder AlertWxLogout = new AlertDialog.Builder(mContext);
        AlertWxLogout.setIcon(R.drawable.logout);
        AlertWxLogout.setTitle(mContext.getString(R.string.WeiXin_LogOut));
        AlertWxLogout.setMessage(msgInfo);
        AlertWxLogout.setPositiveButton("确定注销", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is set before the identity keys are cleared. After these writes
                // isWeiXinLogin returns false, because NickName and openid are empty.
                AppUtils.Save_Preference(mContext, "LogOffAccount", "YES");		//账号注销成功

                AppUtils.Save_Preference(mContext, "openid", "");		//账号注销成功
                AppUtils.Save_Preference(mContext, "UnionID", "");		//账号注销成功
                AppUtils.Save_Preference(mContext, "WeiXinID", "");		//账号注销成功
                AppUtils.Save_Preference(mContext, "UnionID", "");		//账号注销成功
                AppUtils.Save_Preference(mContext, "NickName", "");		//账号注销成功
                AppUtils.Save_Preference(mContext, "Sex", "");		    //账号注销成功
                AppUtils.Save_Preference(mContext, "province", "");		//账号注销成功
                AppUtils.Save_Preference(mContext, "city", "");		    //账号注销成功
                AppUtils.Save_Preference(mContext, "country", "");		//账号注销成功

                Toast.makeText(mContext, "账号已注销", Toast.LENGTH_LONG).show();
                //发送广播
                Intent mIntent = new Intent();
                // Receivers registered for "LoadWeiXinUserInfo" tell logout apart by the extra
                // "Action"="WeiXinLogOut" in the bundle.
                mIntent.setAction("LoadWeiXinUserInfo");// 这里要和接收时的ACTION一样的
                Bundle myBundle = new Bundle();
                myBundle.putString("Action", "WeiXinLogOut");
                mIntent.putExtras(myBundle);
                mContext.sendBroadcast(mIntent);	//发送广播mIntent
            }
        });
        // A null listener still lets the button close the dialog, and nothing is changed.
        AlertWxLogout.setNegativeButton("不注销",null);
        AlertWxLogout.show();
    }

    //判断是否已经进行微信授权登录
    public static boolean isWeiXinLogin(final Context mContext)        {
        String openid = Get_Preference(mContext,"openid");    //微信返回openid
        String NickName = Get_Preference(mContext,"NickName");    //昵称
        String HeadImg = Get_Preference(mContext,"HeadImg");    //头像

        if (NickName.isEmpty())         return false;
        if (openid.isEmpty())         return false;
        if (HeadImg.isEmpty())         return false;

        return true;
    }

    //微信授权登录
    public static  boolean WeiXinUserLogin(final Context mContext)        {
        String channel = AppUtils.getChannel(mContext,"UMENG_CHANNEL");
        Log.i(TAG,"读取微信账号信息，渠道：" + channel);
        String openid = AppUtils.Get_Preference(mContext,"openid");//微信id
        String UnionID = AppUtils.Get_Preference(mContext,"UnionID");//微信id
        String NickName = AppUtils.Get_Preference(mContext,"NickName");//昵称
        // The prompt appears only when both IDs are empty. Either openid or UnionID alone counts
        // as logged in here.
        if (openid.isEmpty() &&         UnionID.isEmpty()     )        {
            Log.i(TAG,"没有登录微信");

            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
            alert.setIcon(R.drawable.wx_logo_22);
            alert.setTitle("提示");
            alert.setMessage("使用主要功能，需要获得微信登录授权");
            alert.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            alert.setPositiveButton("微信授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                // This path goes straight to WeiXinLogin, which skips the privacy-clause dialog
                // and does not set Authorize, unlike wx_login.
                WeiXinLogin(mContext);
                }
            });
            alert.show();
        }

        Log.i(TAG,"调用支付，UnionID = " + UnionID + "， NickName = " + NickName);
        return true;
    }

    //微信授权登录
    public static void WeiXinLogin(final Context mContext){
        Log.i(TAG,"微信登录");
        // Shows a dialog with only a cancel button when the WeiXin app is missing or unsupported.
        // Authorization is requested only in the else branch.
        if (! WeiXinUtil.isWXAppInstalledAndSupported(mContext))		{        	//如果没有安装微信
            Log.e(TAG,"你的手机上还没有安装微信");
            AlertDialog.Builder tip = new AlertDialog.Builder(mContext);
            tip.setIcon(R.drawable.wx_logo_22);
            tip.setTitle("提示");
            tip.setMessage("没有安装微信\n\n无法使用主要功能");
            tip.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            tip.show();
        }
        else {
            WeiXinUtil.SendAuth(mContext);		//微信授权登录
        }
    }

    //取得当前时间
    public static String getCurrentTime(String pattern) {
        Date nowTime = new Date();
        SimpleDateFormat time_format = new SimpleDateFormat(pattern, Locale.getDefault());
        return time_format.format(nowTime);
    }

    /**
     * The default pattern puts two spaces between the date and the time.
     */
    public static String getCurrentTime() {
        return getCurrentTime("yyyy-MM-dd  HH:mm:ss");
    }

    //在子线程中显示 custom Dialog
    public static void Alert_In_Thread(final Context mContext, final String message)        {
        // AlertDialog needs a Looper on the calling thread. A worker thread has none until
        // prepare() runs, and calling prepare() twice on one thread would throw.
        if (Looper.myLooper() == null)    {
            Looper.prepare();
        }
        AlertDialog.Builder alerDdialog = new AlertDialog.Builder(mContext);
        alerDdialog.setIcon(R.drawable.info);
        alerDdialog.setTitle("提示");
        alerDdialog.setMessage(message);
        alerDdialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i(TAG,"点确认，支付操作已取消 Alert_Pay_Failed_In_Thread");
            }
        });
        alerDdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Ends the Looper.loop() below, whether the dialog closed by the button or by any
                // other dismissal, and lets the method return.
                Looper.myLooper().quit();
            }
        });
        alerDdialog.show();
        // loop() blocks this thread so it can dispatch the dialog's events. The method returns
        // once the dialog is dismissed, which quits this thread's looper.
        Looper.loop();
    }

    //时间转换，把“秒”转换成美刚看的时间，如00:10:28
    public static String timeConversion(int totalTime)
    {
        // Converts a count of seconds into "ss秒", "mm:ss" or "hh:mm:ss", depending on size.
        String hour, minute, second;
        int hourC = 0;
        int minuteC;
        // In the hour branch secondC starts as the remainder after whole hours and is split into
        // minutes and seconds. For 3725: 3725 % 3600 = 125, hourC = 1, minuteC = 2, secondC = 5,
        // giving "01:02:05".
        int secondC = totalTime % 3600;
        if (totalTime >= 60 * 60)
        {
            hourC = totalTime / (60 * 60);
            if (secondC >= 60)        {
                minuteC = secondC / 60;
                secondC %= 60;
            }
            else        {
                minuteC = 0;
            }
        }
        else        {
            // Under an hour, plain division and modulo are enough. For 125: minuteC = 2, secondC =
            // 5, giving "02:05".
            minuteC = totalTime / 60;
            secondC = totalTime % 60;
        }

        // Under one minute, only the seconds are returned, with no colon: 5 gives "05秒".
        if (totalTime < 60)
        {   String secondsLeft = "" ;
            if (secondC < 10)   {secondsLeft = "0" + secondC + "秒";}
            else  {secondsLeft = secondC + "秒";}
            return secondsLeft;
        }

        // 分
        if (minuteC < 10)        {                minute = "0" + minuteC;            }
        else        {                minute = minuteC + "";            }

        // 秒
        if (secondC < 10)        {                second = "0" + secondC;            }
        else        {                second = secondC + "";            }

        // From 60 to 3599 seconds the hour part is left out. An hour count of 100 or more prints
        // all its digits, with no padding cap.
        if (totalTime < 60 * 60) {
            return minute + ":" + second;
        }

        // 时
        if (hourC < 10)        {                hour = "0" + hourC;			}
        else        {                hour = hourC + "";			}
        return hour + ":" + minute + ":" + second;
    }

    //打开指定应用的应用市场详情页
    public static void launchAppDetail(Context mContext, String appPkg) {
        String MarketPackageName = "";

        // The manufacturer string is lower-cased so the case labels match whatever casing the
        // device reports.
        String platform = Build.MANUFACTURER.toLowerCase();

        switch (platform) {
            case "huawei":
                MarketPackageName = "com.huawei.appmarket";
                break;
            case "xiaomi":
                MarketPackageName = "com.xiaomi.market";
                break;
            case "oppo":
                MarketPackageName = "com.oppo.market";
                // For this manufacturer two store packages are tried in turn. If neither is
                // installed, the name becomes "" and the method returns below without opening
                // anything.
                if (!checkPackegInstalled(mContext, MarketPackageName)){
                    MarketPackageName = "com.heytap.market";
                    if (!checkPackegInstalled(mContext, MarketPackageName)) {
                        MarketPackageName = "";
                    }
                }
                Log.i(TAG,"Oppo，应用市场包名：" + MarketPackageName);
                break;
            case "vivo":
                MarketPackageName = "com.bbk.appstore";
                break;
            case "meizu":
                MarketPackageName = "com.meizu.mstore";
                break;
            default:
                // Every manufacturer not listed falls back to this single store package. Its
                // presence is not checked, so a missing store surfaces as the exception in the
                // catch.
                MarketPackageName =  "com.tencent.android.qqdownloader";
                break;
        }

        // An empty or null target package returns silently, after the store has already been
        // chosen.
        if (TextUtils.isEmpty(appPkg)) {
            return;
        }

        if (TextUtils.isEmpty(MarketPackageName)) {
            return;
        }

        try {
            final Uri uri = Uri.parse("market://details?id=" + appPkg);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage binds the intent to that one store, so no chooser appears. If the store
            // is absent, startActivity throws and the catch shows a toast.
            intent.setPackage(MarketPackageName); //要打开的应用市场包名
            // NEW_TASK lets the intent start from a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            Log.i(TAG,"打开应用市场详情页出错：" + e.toString());
            Toast.makeText(mContext, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    //检测应用市场是否安装
    public static boolean checkPackegInstalled(Context mContext, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        try {
            mContext.getPackageManager().getPackageInfo(pkg,0);
            return true;
        } catch(Exception e){
            return false;
        }
    }

    /**
     * Starts PrivacyClauseActivity with a plain intent that carries no extras or flags.
     */
    public static void StartPrivacyClauseActivity(final Context mContext) {		//打开隐私条款界面
        Intent mIntent = new Intent(mContext, PrivacyClauseActivity.class);//页面跳转
        mContext.startActivity(mIntent);
    }

    //微信登录
    public static void wx_login(final Context mContext)        {
        Log.i(TAG,"微信登录");
        // Already logged in returns with a toast, before the install check runs.
        if (isWeiXinLogin(mContext)) {	//判断是否已经进行微信授权登录
            Toast.makeText(mContext, "您已用微信登录\n如重新登录，请先在右侧“注销账号”", Toast.LENGTH_LONG).show();
            return;
        }

        if (! WeiXinUtil.isWXAppInstalledAndSupported(mContext))		{        	//如果没有安装微信
            Log.e(TAG,"你的手机上还没有安装微信");
            AlertDialog.Builder WX_Login = new AlertDialog.Builder(mContext);
            WX_Login.setIcon(R.drawable.warning);
            WX_Login.setTitle("提示");
            WX_Login.setMessage("没有安装微信\n\n无法完成账号授权和购买服务");
            WX_Login.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            });
            WX_Login.show();
            return;
        }

        //新版本权限提问话术

        WeiXin_Privacy_Clause privacyDialog = new WeiXin_Privacy_Clause(mContext,"勾选同意，再微信登录授权", new WeiXin_Privacy_Clause.OnAgreeListener() {
            @Override
            public void OnDisagree() {
                Log.w(TAG,"不同意隐私条款回调");
                Toast.makeText(mContext, "你没有同意隐私条款", Toast.LENGTH_LONG).show();
                return;
            }

            @Override
            public void OnAgree() {
                Log.i(TAG,"同意隐私条款回调，申请权限：");
                // Setting Authorize here is what later lets GetDeviceID return the real ANDROID_ID
                // instead of "no_permission".
                AppUtils.Save_Preference(mContext,"Authorize","YES");		//软件授权登录
                WeiXinUtil.SendAuth(mContext);		//微信授权登录
                return;
            }
        });
        privacyDialog.show();
        //显示弹出框
    }

    //关于软件
    public static void App_about(final Context mContext)        {
        String info ="\n\n版本：" + getVerName(mContext)  + " (VersionCode：" + getVersionCode(mContext)+ ")\n\n"
                + mContext.getString(R.string.Customer_Service_phone_num) +"\n\n"
                + "DeviceID：" + GetDeviceID(mContext) +"\n\n"
                + "品牌：" +  android.os.Build.MANUFACTURER.toLowerCase() + "\n" +"型号：" +  android.os.Build.MODEL+ "\nAndroid：" +  android.os.Build.VERSION.RELEASE+ " 【API " + Integer.toString(android.os.Build.VERSION.SDK_INT) + "】" ;


        String LogOff_Account = AppUtils.Get_Preference(mContext,"LogOffAccount");		//帐号是否注销
        Log.i(TAG,"是否已经注销账号，LogOffAccount = " + LogOff_Account);
        // After logout the DeviceID line is replaced with fixed text; the other lines are rebuilt
        // the same way.
        if (LogOff_Account.equals("YES")) {
            info ="\n\n版本：" + getVerName(mContext)  + " (VersionCode：" + getVersionCode(mContext)+ ")\n\n"
                    + mContext.getString(R.string.Customer_Service_phone_num) +"\n\n"
                    + "DeviceID：已注销账号\n\n"
                    + "品牌：" +  android.os.Build.MANUFACTURER.toLowerCase() + "\n" +"型号：" +  android.os.Build.MODEL+ "\nAndroid：" +  android.os.Build.VERSION.RELEASE+ " 【API " + Integer.toString(android.os.Build.VERSION.SDK_INT) + "】" ;
        }

        AlertDialog.Builder about = new AlertDialog.Builder(mContext);
        about.setIcon(R.mipmap.chat_80);
        about.setTitle(mContext.getString(R.string.menu_about) + mContext.getString(R.string.app_name) );
        about.setMessage(info);
        about.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        about.show();
    }

    //弹出微信私享视频，对话框选择分享微信好友的频道
    public static void popuShareToWx(final Context mContext, VideoItem pTempVideoItem)        {
        // Both query values are Base64 of the string's bytes, then URL-encoded. Base64.DEFAULT
        // ends with a newline and may pad with '=', and URLEncoder turns these into %0A and %3D.
        // Without consent, sharer carries the encoding of "no_permission".
        String Shar_video_url = URLs.Share_Video_Url +
                "?video_id=" + URLEncoder.encode(Base64.encodeToString(pTempVideoItem.getSharVideoURL().getBytes(), Base64.DEFAULT)) +
                "&sharer=" + URLEncoder.encode(Base64.encodeToString(AppUtils.GetDeviceID(mContext).getBytes(), Base64.DEFAULT)) ;
        Log.i(TAG,"分享的视频，新URL = " + Shar_video_url);

        // 0 自定义样式的Dialog
        final Dialog selectShareTypeDialog = new Dialog(mContext, R.style.DialogFragmentTheme);

        // 1 设置布局
        View shelectShareTypeView = View.inflate(mContext, R.layout.dialog_shelect_share_type, null);
        // The layout must be set before findViewById below can find the option views. Looking them
        // up after show() works because the content view is already attached.
        selectShareTypeDialog.setContentView(shelectShareTypeView);

        // 2 获取Window
        Window window = selectShareTypeDialog.getWindow();

        // 3 设置显示位置
        window.setGravity(Gravity.BOTTOM);

        // 4 设置动画效果
        window.setWindowAnimations(R.style.main_menu_animStyle);

        // 5 设置大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 6 显示
        selectShareTypeDialog.show();

        // 给选项设置点击事件
        selectShareTypeDialog.findViewById(R.id.tv_friend).setOnClickListener(new View.OnClickListener()        {
            @Override
            public void onClick(View v)        {
                //分享到微信SendMessageToWX.Req.WXSceneSession
                //分享到朋友圈SendMessageToWX.Req.WXSceneTimeline
                //分享到微信收藏SendMessageToWX.Req.WXSceneFavorite
                WeiXinUtil.ShareVideoToWx(mContext,pTempVideoItem.getVideo_desc(),pTempVideoItem.getVideo_Conver(),Shar_video_url,0);
                selectShareTypeDialog.dismiss();
            }
        });

        selectShareTypeDialog.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener()        {
            @Override
            public void onClick(View v)        {
                WeiXinUtil.ShareVideoToWx(mContext,pTempVideoItem.getVideo_desc(),pTempVideoItem.getVideo_Conver(),Shar_video_url,1);
                selectShareTypeDialog.dismiss();
            }
        });

        selectShareTypeDialog.findViewById(R.id.tv_favorite).setOnClickListener(new View.OnClickListener()        {
            @Override
            public void onClick(View v)        {
                WeiXinUtil.ShareVideoToWx(mContext,pTempVideoItem.getVideo_desc(),pTempVideoItem.getVideo_Conver(),Shar_video_url,2);
                selectShareTypeDialog.dismiss();
            }
        });

        selectShareTypeDialog.findViewById(R.id.tv_copy_url).setOnClickListener(new View.OnClickListener()        {
            @Override
            public void onClick(View v)        {
                Log.i(TAG,"复制到粘贴板:" + Shar_video_url);
                Toast.makeText(mContext, "地址复制到粘贴板\n\n" + Shar_video_url, Toast.LENGTH_LONG).show();
                //粘贴板
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard receives the video description, a space, then the link. The toast
                // above shows only the link.
                ClipData mClipData = ClipData.newPlainText("视频分享", pTempVideoItem.getVideo_desc() + " " + Shar_video_url);
                cm.setPrimaryClip(mClipData);//放进粘贴版
                selectShareTypeDialog.dismiss();
            }
        });

        selectShareTypeDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener()        {
            @Override
            public void onClick(View v) {
                selectShareTypeDialog.dismiss();
            }
        });
    }


    //推荐设置，弹出框选择使用哪种视频类型
    public static void popuRecommendSetup(final Context mContext)        {
        // 0 自定义样式的Dialog
        final Dialog RecommendSetupDialog = new Dialog(mContext, R.style.DialogFragmentTheme);

        // 1 设置布局
        View recommendSetupView = View.inflate(mContext, R.layout.dialog_recommend_setup, null);
        RecommendSetupDialog.setContentView(recommendSetupView);

        // 2 获取Window
        Window window = RecommendSetupDialog.getWindow();

        // 3 设置显示位置
        window.setGravity(Gravity.BOTTOM);

        // 4 设置动画效果
        window.setWindowAnimations(R.style.main_menu_animStyle);

        // 5 设置大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 6 显示
        RecommendSetupDialog.show();

        Switch recommend_switch = (Switch) RecommendSetupDialog.findViewById(R.id.recommend_switch);
        String personalized = AppUtils.Get_Preference(mContext, "Personalized");
        Log.i(TAG,"个性化设置开关状态：" + personalized);
        // An unset preference counts as on, so personalization is enabled until the user turns it
        // off. Any stored value other than "true" counts as off.
        if (personalized.isEmpty() || personalized.equals("true")) {
            recommend_switch.setChecked(true);
        }
        else {
            recommend_switch.setChecked(false);
        }

        // The listener is attached after setChecked, so setting the initial state does not save a
        // value or close the panel.
        recommend_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)        {
                Log.i(TAG, "开关状态：" + isChecked);
                // Stored as the string "true" or "false", which the check above reads back on the
                // next opening.
                AppUtils.Save_Preference(mContext, "Personalized",   Boolean.toString(isChecked));		//    Personalized 个性化 开关状态
                if (isChecked) {
                    Toast.makeText(mContext, "♥个性化推荐已开启。\n下次载入视频时使用此设置", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(mContext, "\uD83D\uDC94个性化推荐已关闭。\n下次载入视频时使用此设置", Toast.LENGTH_SHORT).show();
                }
                // Each toggle saves and closes the panel, so only one change is made per opening.
                RecommendSetupDialog.dismiss();
            }
        });

        // 给选项设置点击事件
        RecommendSetupDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener()        {
            @Override
            public void onClick(View v) {
                RecommendSetupDialog.dismiss();
            }
        });
    }

}
