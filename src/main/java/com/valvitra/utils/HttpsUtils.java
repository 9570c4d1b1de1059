/*
 * Reports app events (login, a claim request, payment and share results, video status changes and
 * play history) to a server as multipart form POSTs, with plain GET and byte-download helpers
 * alongside. Each event method fills a parameter map on a new background thread and passes it to
 * OkHttpPost. OkHttpPost adds package, version and channel fields, plus device and screen details
 * when base permissions are granted, then runs the request synchronously. OkHttpGet and OkHttpPost
 * return the string "NetWork_Error" when the connection fails instead of throwing. Each call
 * builds its own OkHttpClient, and the static Debug flag controls verbose logging.
 */
package com.valvitra.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpsUtils {
    /**
     * When true, the worker threads log server replies and OkHttpPost logs each non-file parameter
     * as it is added.
     */
    public static boolean Debug=false;
    private static final String TAG = "HttpsUtils";

    /**
     * Every File parameter in OkHttpPost is sent with this content type, whatever the file's real
     * format.
     */
    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");

    /*****************************************************************************
     *
     * 用户登入：
     *         在后台线程中将登录信息提交到服务器。
     *
     * ***************************************************************************/
    public static void User_Login(Context mContext ){
        // Final copy so the anonymous thread below can capture the context.
        final Context myContext=mContext;
            // The POST blocks, so it runs on its own thread; this method returns at once and gives
            // the caller no result or callback.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String downloadurl= URLs.User_Login ;
                        Log.i(TAG, "User_Login:" + downloadurl);
                        Log.i(TAG, "HttpPost：线程ID = " + Thread.currentThread().getId());
                        HashMap<String, Object> Params = new HashMap<String, Object>();
                        Params.put("Option", "Login");
                        // OkHttpPost puts "Channel" again with the same lookup, so this entry is
                        // overwritten with an equal value.
                        Params.put("Channel", AppUtils.getChannel(myContext,"UMENG_CHANNEL"));
                        Params.put("WeiXinSupported", "");
                        Params.put("WeiXinID", "");
                        Params.put("Personalized", AppUtils.Get_Preference(myContext, "Personalized"));

                        // OkHttpPost adds its own keys to Params before sending, so the map is
                        // changed by this call.
                        String ServerResult = HttpsUtils.OkHttpPost(myContext, downloadurl, Params);
                        if(Debug)
                        Log.i(TAG, "登录返回：" + ServerResult);

                    } catch (Exception ex) {
                        // Any exception here, including one from the preference lookups, is only
                        // logged and never reaches the caller.
                        Log.i(TAG, "读取配置信息出错：" + ex.getMessage());
                        ex.printStackTrace();
                    }
                }
            }.start();
    }
    /*****************************************************************************
     *
     * 申领微信红包：
     *         在后台线程中提交申领请求，并弹窗显示服务器返回内容。
     *
     * ***************************************************************************/
    public static void Apply_For_RedEnvelopeL(Context mContext ){
        final Context myContext=mContext;
        new Thread() {
            @Override
            public void run() {
                try {
                    String DownloadURL = URLs.Apply_For_RedEnvelope_URL ;
                    Log.i(TAG, "Apply_For_RedEnvelope_URL:" + DownloadURL);
                    // Stored values are sent as they are; a null one becomes an empty form field
                    // through the NullPointerException catch in OkHttpPost.
                    String WeiXin_OpenID = AppUtils.Get_Preference(myContext, "openid");
                    String WeiXin_UnionID = AppUtils.Get_Preference(myContext, "UnionID");
                    AppUtils.Get_Preference(myContext, "WeiXinID");
                    String VIP_NickName = AppUtils.Get_Preference(myContext, "NickName");
                    String VIP_Sex = AppUtils.Get_Preference(myContext, "Sex");
                    Log.i(HttpsUtils.class.getSimpleName(), "申领微信红包，openid =  " + WeiXin_OpenID+ " UnionID = " + WeiXin_UnionID);
                    HashMap<String, Object> Params = new HashMap<String, Object>();
                    Params.put("Option", "Apply");
                    Params.put("Channel", AppUtils.getChannel(myContext,"UMENG_CHANNEL"));
                    Params.put("UnionID", WeiXin_UnionID);
                    Params.put("OpenID", WeiXin_OpenID);
                    Params.put("NickName", VIP_NickName);
                    Params.put("Sex", VIP_Sex);
                    String ServerResult = HttpsUtils.OkHttpPost(myContext, DownloadURL, Params);
                    if(Debug)
                    Log.i(TAG, "登录返回："+ ServerResult);
                    // Shows the raw reply to the user, which is "NetWork_Error" when the
                    // connection failed.
                    AppUtils.Alert_In_Thread(myContext, "服务器返回：\n\n"+ServerResult);
                } catch (Exception ex) {
                    Log.i(TAG, "读取配置信息出错："+ ex.getMessage());
                    ex.printStackTrace();
                }
            }
        }.start();
    }
    /*****************************************************************************
     *
     * 上传支付情况：
     *
     *
     *
     * ***************************************************************************/
    public static void Submit_Pay_Result(Context mContext, String PayType, String PayResultMsg){
        final Context myContext=mContext;
        final String PayType_=PayType;
        final String PayResultMsg_=PayResultMsg;
                new Thread() {
                        @Override
                        public void run() {
                                // Unlike User_Login, this body has no catch, so an unchecked
                                // exception from OkHttpPost propagates out of run() and ends the
                                // thread.
                                HashMap<String, Object> Params = new HashMap<String, Object>();
                                Params.put("Option", "Submit_Pay_Result");
                                Params.put("PayType", PayType_);
                                Params.put("PayResultMsg", PayResultMsg_);
                                // The reply is always logged here, not only when Debug is set.
                                String ServerResult = HttpsUtils.OkHttpPost(myContext, URLs.Pay_Result_Url, Params);
                                Log.i(TAG, "上传支付情况 返回：" + ServerResult);
                        }
                }.start();
    }
    /*****************************************************************************
     *
     * 上传微信分享回调情况：
     *
     *
     *
     * ***************************************************************************/
    public static void Submit_ShareToWeiXin_Result(Context mContext, String ResultMsg){
        final Context myContext=mContext;
        final String ResultMsg_=ResultMsg;
        new Thread() {
            @Override
            public void run() {
                // Like Submit_Pay_Result, there is no catch around this request, so an unchecked
                // exception ends the thread.
                HashMap<String, Object> Params = new HashMap<String, Object>();
                Params.put("Option", "ShareToWeiXin");
                Params.put("ResultMsg", ResultMsg_);
                String ServerResult = HttpsUtils.OkHttpPost(myContext, URLs.WX_Share_Result_Url, Params);
                Log.i(TAG, "上传微信分享情况 返回：" + ServerResult);
            }
        }.start();
    }
    /*****************************************************************************
     *
     *   使用OKHttp方式获取Byte[]
     *
     *
     * ***************************************************************************/
    public static byte[] getByteArray2(String url) throws IOException {
        // The call executes synchronously, so callers must be off the Android main thread, where
        // network I/O is refused. IOException from execute() propagates to the caller.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().url(url).get().build();
        final Call call = mOkHttpClient.newCall(request);
        Response response = call.execute();
        // isSuccessful() accepts any 2xx, but data is returned only for exactly 200 with a body.
        // For example, a 204 falls through to return null.
        if (response.isSuccessful()) {
            final int code = response.code();
            byte[] bytes = null;
            //仅在状态码为200且有响应体时返回数据
            if (code == 200 && response.body() != null) {
                bytes = response.body().bytes();
                return bytes;
            }
        } else {
            final int code = response.code();
        }
        // A null return covers both non-2xx statuses and 2xx codes other than 200.
        response.close();
        return null;
    }
    /*****************************************************************************
     *  使用OKhttp +Get方式上传数据，并取回返回值
     *
     *
     *
     * ***************************************************************************/
    public static String OkHttpGet(String url) {
        // Stays empty and is returned if reading the body fails.
        String result="";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();   //Creates a new request with the GET method.
        Response response = null;
        try {
            response = client.newCall(request).execute();
        } catch (IOException e) {
            Log.e(TAG, "网络连接出错，OkHttpGet Error:"+ e.getMessage());
            e.printStackTrace();
            // Connection failures return this sentinel string rather than throwing, the same as
            // OkHttpPost.
            return "NetWork_Error";
        }
        // A non-2xx status is only printed. The body, for example an error page, is still read and
        // returned as if it succeeded.
        if (!response.isSuccessful()){
            try {
                throw new IOException("Unexpected code " + response);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // string() reads the whole body into memory and closes it.
            result =  response.body().string();
             if(Debug){
                 Log.i(TAG, "OKHttp Get 方式，服务器网络响应：" + response.networkResponse());
                 Log.d(TAG, "服务器返回：" + result );}
            return result;
        } catch (IOException e) {
                e.printStackTrace();
        }
        return result;
    }

    /*****************************************************************************
     *  使用OKhttp +Post方式上传数据，并取回返回值
     *
     *
     *
     * ***************************************************************************/
    public static String OkHttpPost(Context mContext, String actionUrl, HashMap<String, Object> params) {
    // Returned empty only if reading the response body throws.
    String strresult ="";
    Context myContext=mContext;
    final OkHttpClient client = new OkHttpClient();
    // FORM type sends multipart/form-data, so text fields and file parts can share one request.
    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    // Keeps the text after the last dot of the package name. For "com.valvitra.app", lastIndexOf
    // gives 12 and substring(13) gives "app". With no dot, -1 + 1 = 0 keeps the whole name.
    params.put("PK_Name", myContext.getPackageName().substring(myContext.getPackageName().lastIndexOf(".") + 1)); //APP包名的最后一段
    params.put("PK_FULL_Name", myContext.getPackageName()); //APP全包名
    params.put("PK_Version", AppUtils.getVerName(myContext)); //APK版本号
    params.put("PK_Code", Integer.toString(AppUtils.getVersionCode(myContext))); //APK版本代码
    // These put calls overwrite any same-named keys the caller supplied, such as the Channel set
    // by User_Login.
    params.put("Channel",  AppUtils.getChannel(myContext,"UMENG_CHANNEL")); //APK渠道代码
    //获取 权限信息
    boolean isBasePermissionGranted = AppUtils.checkBasePermissionGranted(myContext);
    if (isBasePermissionGranted){
        Log.v(TAG,"获得了基本的授权，OkHttpPost()可以读取设备厂家、型号、ID信息");
        params.put("Manufacturer", android.os.Build.MANUFACTURER.toLowerCase()); //APK厂家。小写
        // One identifier fills both Serial and DeviceID.
        String MyDeviceID=AppUtils.GetDeviceID(mContext);
        params.put("Serial", MyDeviceID );
        params.put("DeviceID", MyDeviceID );
        // Non-String values such as the int API level and pixel sizes are turned into text by
        // toString() in the loop below.
        params.put("Android_API", Build.VERSION.SDK_INT); //系统API级别
        params.put("Android_Version", Build.VERSION.RELEASE); //系统版本
        params.put("Phone_Model", Build.MODEL);
        params.put("Phone_Brand", Build.BRAND);
        // Pixel sizes come from the context's current display metrics, so they can change with
        // orientation.
        DisplayMetrics dm=mContext.getResources().getDisplayMetrics();
        params.put("Width", dm.widthPixels);
        params.put("Height", dm.heightPixels);
    }

    // HashMap iteration order is unspecified, so the order of the form parts can differ between
    // calls.
    for (String key : params.keySet() ) {
            // A key mapped to null reaches value.toString() below, which throws
            // NullPointerException. The catch then adds that key as an empty field.
            Object value = params.get(key);
            try {
                /**
                 * 判断数据类型进行添加， params + param 拼接表单项
                 */
                if (value instanceof File) {
                    File file = (File) value;
                    if(Debug)
                    Log.i(TAG, "参数：文件" + key + " = " + file.getName().toString());
                    builder.addFormDataPart(key, file.getName(), RequestBody.create(MEDIA_TYPE_JPG, file));

                } else {
                    // Img_Base64 is left out of the debug parameter log.
                    if(Debug && !key.equals("Img_Base64"))
                    Log.i(TAG, "OkHttpPost 参数：" + key + " = " + value.toString());
                    if (value.toString()==null){
                        Log.i(TAG, "OkHttpPost 参数：" + key + " = null");
                        builder.addFormDataPart(key, "");
                    }else
                    builder.addFormDataPart(key, value.toString());
                }
            }catch(NullPointerException e){
                // Reached for null parameter values. Logging them with the URL and sending an
                // empty field keeps the rest of the form intact.
                Log.e(TAG, "OkHttpPost Params Error:"+ e.getMessage()  + "  actionUrl ："+ actionUrl);
                Log.i(TAG, "OkHttpPost 参数：" + key + " = null");
                builder.addFormDataPart(key, "");
                e.printStackTrace();
            }
        }
        RequestBody body = builder.build();
        // Replaces OkHttp's default User-Agent with the device's WebView-style agent string.
        Request request = new Request.Builder().url(actionUrl)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", getUserAgent(myContext))
                .post(body).build();
        Response response = null;
        try {
            // Synchronous execute: callers must already be on a background thread, as the event
            // methods in this class are.
            response = client.newCall(request).execute();
        } catch (IOException e) {
            Log.e(TAG, "网络连接出错，OkHttpPost Error:"+ e.getMessage());
            e.printStackTrace();
            // Callers get this sentinel instead of an exception. Apply_For_RedEnvelopeL shows it
            // to the user as is.
            return "NetWork_Error";
        }

        // As in OkHttpGet, a non-2xx status is only printed, and its body is still returned.
        if (!response.isSuccessful()){
            try {
                throw new IOException("Unexpected code " + response);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Reads and closes the body. An IOException here falls through to return the empty
            // string.
            strresult =  response.body().string();
            if(Debug){
                Log.d(TAG, "服务器网络响应：" + response.networkResponse());
                Log.v(TAG, "服务器返回：" + strresult );}

            return strresult;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strresult;
    }

    /*****************************************************************************
     *
     *
     *  获取UserAgent内容
     *
     *
     *
     * ***************************************************************************/
    private static String getUserAgent(Context context) {
        String userAgent = "";
        try {
            // Reads the WebView default agent for this context. If that throws, the JVM
            // "http.agent" system property is used instead.
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        return userAgent;
    }


    /*****************************************************************************
     *
     * 将Modify_Videos_Status修改情况上传到服务器：
     *
     *
     *
     *
     * ***************************************************************************/
    public static void Modify_Videos_Status(Context mContext,String VideoRowID ,String Option_Field ,String Option_Value){
        final String VideoRowID_=VideoRowID;
        final String Option_Field_=Option_Field;
        final String Option_Value_=Option_Value;
        final Context myContext=mContext;
        new Thread() {
            @Override
            public void run() {
                try {
                    // Sent to the Modify_Videos_Status endpoint with the field name and value
                    // chosen by the caller for the given video row.
                    String downloadurl= URLs.Modify_Videos_Status;
                    Log.i(TAG, "Modify_Videos_Status:" + downloadurl);
                    Log.i(TAG, "HttpPost：线程ID = " + Thread.currentThread().getId());

                    HashMap<String, Object> Params = new HashMap<String, Object>();
                    Params.put("Option", "modify_videos_status");
                    Params.put("Option_Field", Option_Field_);
                    Params.put("Option_Value", Option_Value_);
                    Params.put("VideoRowID",VideoRowID_);
                    // DeviceID and Manufacturer are sent even without permissions. When
                    // permissions are granted, OkHttpPost overwrites them with the same values.
                    Params.put("DeviceID", AppUtils.GetDeviceID(myContext));
                    Params.put("Manufacturer", android.os.Build.MANUFACTURER.toLowerCase()); //APK厂家。小写
                    // Blocking POST on this worker thread. The reply, including "NetWork_Error",
                    // is only logged.
                    String ServerResult = HttpsUtils.OkHttpPost(myContext, downloadurl, Params);
                    Log.i(TAG, "视频修改 返回：" + ServerResult);

                } catch (Exception ex) {
                    // Exceptions, for example from GetDeviceID, are logged and do not reach the
                    // caller.
                    Log.i(TAG, "视频修改 出错：" + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        }.start();
    }
    /*****************************************************************************
     *
     * 将播放记录上传到服务器：
     *
     *
     *
     *
     * ***************************************************************************/
    public static void Write_Play_History(Context mContext,String VideoRowID ,String Option_Field ,String Option_Value){
        final String VideoRowID_=VideoRowID;
        final String Option_Field_=Option_Field;
        final String Option_Value_=Option_Value;
        final Context myContext=mContext;
        new Thread() {
            @Override
            public void run() {
                try {
                    String downloadurl= URLs.Play_History;
                    Log.i(TAG, "Write_Play_History:" + downloadurl);
                    Log.i(TAG, "HttpPost：线程ID = " + Thread.currentThread().getId());
                    HashMap<String, Object> Params = new HashMap<String, Object>();
                    // Same parameter layout as Modify_Videos_Status, but with Option
                    // "PlayComplete" and the Play_History endpoint.
                    Params.put("Option", "PlayComplete");
                    Params.put("Option_Field", Option_Field_);
                    Params.put("Option_Value", Option_Value_);
                    Params.put("VideoRowID",VideoRowID_);
                    // As in Modify_Videos_Status, these two keys are set here unconditionally and
                    // refreshed by OkHttpPost when permissions allow.
                    Params.put("DeviceID", AppUtils.GetDeviceID(myContext));
                    Params.put("Manufacturer", android.os.Build.MANUFACTURER.toLowerCase()); //APK厂家。小写
                    String ServerResult = HttpsUtils.OkHttpPost(myContext, downloadurl, Params);
                    Log.i(TAG, "播放记录 返回：" + ServerResult);

                } catch (Exception ex) {
                    // Failures are only logged, so a lost play record is not retried or reported.
                    Log.i(TAG, "播放记录 出错：" + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        }.start();
    }
}
