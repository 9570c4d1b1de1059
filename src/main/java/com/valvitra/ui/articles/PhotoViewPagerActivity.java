/*
 * Shows one picture article from the launching intent's extras: the title, the content followed by
 * the time, and one pager page per image name. The image names arrive as a JSON array string. Each
 * page builds an image URL from the server address, the name and the article's sub-path, and Glide
 * loads it into a full-size ImageView.
 */
package com.valvitra.ui.articles;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvitra.godchat.R;
import com.valvitra.utils.URLs;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shows one picture article: its title, its text and time, and its images one page each, loaded
 * from the image server the way ArticleAdapter loads the thumbnails.
 */
public class PhotoViewPagerActivity extends Activity {
    private static final String TAG = "PhotoViewPagerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        // The extras must be present, because the following calls read them without a null check.
        Bundle extras = getIntent().getExtras();
        String SubPath = extras.getString("Article_SubPath");
        ((TextView) findViewById(R.id.tv_article_title)).setText(extras.getString("Article_Title"));
        ((TextView) findViewById(R.id.tv_img_describe)).setText(extras.getString("Article_Content") + "\n" + extras.getString("Article_Time"));

        // If parsing fails, the empty array stays in place, so the pager shows zero pages instead
        // of stopping the screen.
        JSONArray images = new JSONArray();
        try {
            images = new JSONArray(extras.getString("Article_Images"));
        } catch (JSONException e) {
            Log.e(TAG, "拆分图片列表出错：" + e.getMessage());
        }
        final JSONArray imageList = images;
        ((ViewPager) findViewById(R.id.view_pager)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.length();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // optString gives an empty string for a position with no entry, so the URL is
                // still built, and Glide shows the error drawable when the load fails.
                String ImgUrl = URLs.House_Img_ServerAddr + imageList.optString(position) + "&type=big&imgpath=house_images&subpath=" + SubPath;
                // Glide.with(activity) ties the load to this activity's lifecycle; the placeholder
                // shows until the image arrives, and DiskCacheStrategy.ALL keeps both the source
                // data and the decoded result on disk.
                Glide.with(PhotoViewPagerActivity.this)
                        .load(ImgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.empty_photo)
                        .error(R.drawable.warning)
                        .into(image);
                // The ImageView is returned as the page's key object.
                return image;
            }
        });
    }
}
