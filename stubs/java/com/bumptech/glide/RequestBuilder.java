// Stand-in for Glide's RequestBuilder: a URL is displayed through Universal Image Loader (the
// placeholder while loading, the error drawable on failure or for an empty URL, rounded corners
// from RequestOptions); a resource id is set on the view at once. The thumbnail is kept unused:
// the placeholder already covers the loading time.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class RequestBuilder<T> {

    private final Object model;
    private boolean cacheOnDisk;
    private int placeholderId;
    private int errorId;
    private RequestOptions options;

    RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        cacheOnDisk = strategy != null;
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestBuilder<T> thumbnail(RequestBuilder<T> thumbnail) {
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        options = requestOptions;
        return this;
    }

    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderId)
                .showImageForEmptyUri(errorId)
                .showImageOnFail(errorId)
                .cacheInMemory(true)
                .cacheOnDisk(cacheOnDisk);
        if (options != null) {
            builder.displayer(new RoundedBitmapDisplayer(options.getCornerRadius()));
        }
        ImageLoader.getInstance().displayImage((String) model, view, builder.build());
    }
}
