// Stand-in for the WeChat open SDK's pay request (payment is not rebuilt: nothing confirms it).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String nonceStr;
    public String timeStamp;
    public String extData;
}
