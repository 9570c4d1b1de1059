// Stand-in for the WeChat open SDK's shared message: a title, a description and the media.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public String title;
    public String description;

    public WXMediaMessage(WXVideoObject mediaObject) {
    }
}
