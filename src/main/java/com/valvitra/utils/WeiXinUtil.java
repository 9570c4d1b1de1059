/*
 * Sends WeChat sign-in, video share and pay requests through the WeChat open SDK. Every public
 * method obtains an IWXAPI through getApi, builds one request object and logs the boolean that
 * sendReq returns. Nothing is kept between calls.
 */
package com.valvitra.utils;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in, sharing and pay requests through the WeChat open SDK. The answers come back
 * from WeChat itself; until then nothing is stored.
 */
public class WeiXinUtil {
    private static final String TAG = "WeiXinUtil";

    //微信开放平台的应用ID
    public static final String APP_ID = "wx_valvitra_godchat";

    //分享场景：0 好友，1 朋友圈，2 收藏
    private static final int[] SCENES = {SendMessageToWX.Req.WXSceneSession,
            SendMessageToWX.Req.WXSceneTimeline, SendMessageToWX.Req.WXSceneFavorite};

    /**
     * Each call creates a new IWXAPI and registers APP_ID on it before use.
     */
    private static IWXAPI getApi(Context mContext) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    //是否安装了微信
    public static boolean isWXAppInstalledAndSupported(Context mContext) {
        return getApi(mContext).isWXAppInstalled();
    }

    //发起微信授权登录
    public static void SendAuth(Context mContext) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value carries the current time in milliseconds, so it differs from one sign-in
        // request to the next.
        req.state = "godchat_" + System.currentTimeMillis();
        Log.i(TAG, "微信授权登录请求：" + getApi(mContext).sendReq(req));
    }

    //分享视频到微信，scene：0 好友，1 朋友圈，2 收藏
    public static void ShareVideoToWx(Context mContext, String desc, String coverUrl, String url, int scene) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        WXMediaMessage message = new WXMediaMessage(video);
        message.title = desc;
        message.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "video" + System.currentTimeMillis();
        req.message = message;
        // scene indexes SCENES, so it must be 0, 1 or 2; any other value throws
        // ArrayIndexOutOfBoundsException before the request is sent.
        req.scene = SCENES[scene];
        Log.i(TAG, "分享视频到微信：" + url + "，封面：" + coverUrl + "，场景：" + scene + "，"
                + getApi(mContext).sendReq(req));
    }

    //微信支付VIP充值，支付结果由微信回复，没有回复即未付款
    public static void VIP_Charge_WeiXin(Context mContext, String attach, String whatBuy, Double price) {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        // The nonce is the hex form of a random double's bit pattern.
        req.nonceStr = Long.toHexString(Double.doubleToLongBits(Math.random()));
        // Dividing by 1000 turns the time in milliseconds into a Unix time in seconds, as a
        // decimal string.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The purchase, the price and the caller's attach value travel together in extData,
        // separated by "|".
        req.extData = whatBuy + "|" + price + "|" + attach;
        Log.i(TAG, "微信支付：" + whatBuy + "，金额：" + price + "，" + getApi(mContext).sendReq(req));
    }
}
