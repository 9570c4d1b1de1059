/*
 * Builds Glide request options: a circle crop for avatars, and rounded corners whose radius is 8
 * dp converted to pixels for covers.
 */
package com.valvitra.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide display options shared by the image lists.
 */
public class ImageUtils {

    //圆角矩形的圆角半径（dp）
    private static final float CORNER_DP = 8;

    //圆形显示（头像）
    public static RequestOptions Glide_Options_Rounded(Context mContext) {
        return RequestOptions.circleCropTransform();
    }

    //圆角矩形显示（封面）
    public static RequestOptions Glide_Options_Rounded_Rectangle(Context mContext) {
        // At density 3.0 the radius is round(8 × 3.0) = 24 pixels.
        int radius = Math.round(CORNER_DP * mContext.getResources().getDisplayMetrics().density);
        return RequestOptions.bitmapTransform(new RoundedCorners(radius));
    }
}
