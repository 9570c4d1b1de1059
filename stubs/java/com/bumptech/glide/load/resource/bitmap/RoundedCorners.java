// Stand-in for Glide's rounded-corner transformation: keeps the corner radius in pixels.
package com.bumptech.glide.load.resource.bitmap;

public class RoundedCorners {

    private final int radius;

    public RoundedCorners(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }
}
