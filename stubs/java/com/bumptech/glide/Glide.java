// Stand-in for Glide's entry point: hands image requests on to Universal Image Loader, which is
// set up once with its default configuration if nothing has set it up yet.
package com.bumptech.glide;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        synchronized (Glide.class) {
            if (!loader.isInited()) {
                loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
            }
        }
        return new RequestManager();
    }
}
