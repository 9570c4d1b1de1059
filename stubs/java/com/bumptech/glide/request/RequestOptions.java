// Stand-in for Glide's RequestOptions: only the corner rounding, handed to Universal Image
// Loader's RoundedBitmapDisplayer (a circle is a radius larger than any image).
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RequestOptions {

    private static final int CIRCLE = 10000;

    private final int cornerRadius;

    private RequestOptions(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public static RequestOptions circleCropTransform() {
        return new RequestOptions(CIRCLE);
    }

    public static RequestOptions bitmapTransform(RoundedCorners corners) {
        return new RequestOptions(corners.getRadius());
    }

    public int getCornerRadius() {
        return cornerRadius;
    }
}
