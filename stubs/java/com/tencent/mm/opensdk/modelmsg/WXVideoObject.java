// Stand-in for the WeChat open SDK's video media: the address of the shared video page.
package com.tencent.mm.opensdk.modelmsg;

public class WXVideoObject {

    public String videoUrl;
}
