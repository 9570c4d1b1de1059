/*
 * Holds the app's server addresses as static strings, built once when the class is first loaded.
 * The base hosts come from system properties, with built-in defaults when they are unset.
 * ImgSrvAddr and VideoServer can be changed later, and LoadVideosUrl overwrites them from each
 * successful reply.
 */
package com.valvitra.utils;

public final class URLs {
    protected static final String TAG = "URLs";
    /**
     * Read once when the class loads; setting the property afterwards has no effect on any field
     * here.
     */
    public static String API_Server = System.getProperty("valvitra.api_server", "https://video.media-api.example/");
    public static String API_PATH = "/API/";
    /**
     * Each endpoint is concatenated once, so assigning a new API_Server later leaves these strings
     * pointing at the old host.
     */
    public static String Get_Video_index = API_Server + API_PATH + "get_video_index.php";
    public static String Get_Author_index = API_Server + API_PATH + "get_author.php";
    public static String Get_Mix_index = API_Server + API_PATH + "get_mix_sort.php";
    public static String Modify_Videos_Status = API_Server + API_PATH + "modify_videos_status.php";
    public static String Play_History = API_Server + API_PATH + "write_video_play_history.php"; //采集视频播放记录
    public static String User_Login = API_Server + API_PATH + "Chat_user_login.php";
    public static String Share_Video_Url = API_Server + API_PATH + "share_video.php";

    public static String ImgSrvAddr;
    /**
     * The chained assignment starts both addresses equal to API_Server until a video reply
     * replaces them.
     */
    public static String VideoServer = ImgSrvAddr = API_Server;

    public static String Master_Server = System.getProperty("valvitra.master_server", "https://www.master-site.example/");
    /**
     * These pages hang off Master_Server, not API_Server.
     */
    public static String AppCrash = Master_Server + "/mobile/AppCrash.php";
    public static String Report = Master_Server + "/mobile/problem_report.php";

    public static String House_Img_ServerAddr =System.getProperty("valvitra.house_img_server", "https://turn.relay-site.example/house_thumbnail.php?img=");
    public static String Get_HousePicture=System.getProperty("valvitra.house_picture", "https://media-api.example/API/get_house_picture.php");

    public static String Apply_For_RedEnvelope_URL = Master_Server + "/WeiXinOAuth2/get_openid.php";
    public static String Pay_Result_Url = Master_Server + "/weixin_pay/submit_pay_result.php";           //微信/支付宝付款后提交订单结果
    public static String WX_Share_Result_Url = Master_Server + "/weixin_pay/submit_weixin_share_result.php";  //微信分享付费内容后提交分享结果
    /**
     * Unlike the neighbouring payment addresses, this one is built on API_Server, not
     * Master_Server.
     */
    public static String VIP_Charge_Notify_WeiXin = API_Server + "/weixin_pay/vip_charge_weixin_notify.php"; //微信VIP充值通知地址


}
