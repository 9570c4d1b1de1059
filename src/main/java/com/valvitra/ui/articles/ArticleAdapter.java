/*
 * Binds each Article to a card showing its title, image count and three thumbnails loaded with
 * Glide, and opens PhotoViewPagerActivity with the article's fields when the card is tapped. The
 * list is kept by reference, so its owner changes it and then calls a notify method for the view
 * to follow. The constructor writes the screen size into static Constant fields, which
 * onBindViewHolder reads to size the image views.
 */
package com.valvitra.ui.articles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvitra.godchat.R;
import com.valvitra.utils.Constant;
import com.valvitra.utils.DipPx;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
    private final String TAG = "ArticleAdapter";

    /**
     * The caller's list itself, not a copy; getItemCount and onBindViewHolder read it at each
     * call.
     */
    private List<Article> list;
    private Context mContext;
    /**
     * 小卡片高度
     */
    private int smallCardHeight;
    /**
     * 大卡片高度
     */
    private int largeCardHeight;

    private Animation animation;
    private ImageLoader imageLoader;

    public ArticleAdapter(List<Article> mList, Context context) {
        list = mList;
        mContext = context;
        animation = AnimationUtils.loadAnimation(mContext, R.anim.loading);
        imageLoader = ImageLoader.getInstance();
        largeCardHeight = DipPx.dip2px(mContext, 300);
        smallCardHeight = DipPx.dip2px(mContext, 200);

        // These fields are static, so they hold whatever the latest adapter's context reports, for
        // every reader of Constant.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        Constant.PixelsWidth = dm.widthPixels;
        Constant.PixelsHeight = dm.heightPixels;
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout's own params apply.
        return new ArticleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_article, parent, false));
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        Article mArticle = list.get(position);

        String Image_Left_Url = "", Image_Center_Url = "", Image_Right_Url = "";

        holder.Tv_title.setText(mArticle.getTitle());
        // The count is the number of parsed Images entries, 0 when that text failed to parse.
        holder.Tv_total_images.setText("共 " + mArticle.getTotal_Images() +" 张");

        Image_Left_Url = mArticle.getImage_Left();
        Image_Center_Url = mArticle.getImage_Center();
        Image_Right_Url = mArticle.getImage_Right();

        // An empty URL means the article has too few images for this slot, so the slot shows the
        // empty photo, as a new card does.
        if (!Image_Left_Url.equals("")) {
            // Caches both the source and resized images on disk, shows empty_photo while loading,
            // the thumb drawable as a quick preview, and warning if the URL fails.
            Glide
                    .with(mContext)
                    .load(Image_Left_Url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .into(holder.Image_Left);
        } else {
            // Loading into the view also replaces the image and cancels any pending request that a
            // recycled holder may still carry from its last article.
            Glide.with(mContext).load(R.drawable.empty_photo).into(holder.Image_Left);
        }
        if (!Image_Center_Url.equals("")) {
            Glide
                    .with(mContext)
                    .load(Image_Center_Url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .into(holder.Image_Center);
        } else {
            Glide.with(mContext).load(R.drawable.empty_photo).into(holder.Image_Center);
        }
        if (!Image_Right_Url.equals("")) {
            Glide
                    .with(mContext)
                    .load(Image_Right_Url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .into(holder.Image_Right);
        } else {
            Glide.with(mContext).load(R.drawable.empty_photo).into(holder.Image_Right);
        }

        // True when the RecyclerView uses a StaggeredGridLayoutManager, as ArticleFragment sets.
        // Each width is PixelsWidth times 0.1, cut to an int and then passed to DipPx.dip2px;
        // example: 1080 pixels gives 108.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            holder.Image_Left.getLayoutParams().width = DipPx.dip2px(mContext, (int) (Constant.PixelsWidth * 0.1));
            holder.Image_Center.getLayoutParams().width = DipPx.dip2px(mContext, (int) (Constant.PixelsWidth * 0.1));
            holder.Image_Right.getLayoutParams().width = DipPx.dip2px(mContext, (int) (Constant.PixelsWidth * 0.1));
            // Strictly more portrait images gives the 140 height; a tie or more landscape gives
            // 230. Both counts are the lengths Article parsed.
            if (mArticle.getImg_Portrait() > mArticle.getImg_Landscape()) {
                holder.Card_view.getLayoutParams().height = DipPx.dip2px(mContext, 140);
            } else {
                holder.Card_view.getLayoutParams().height = DipPx.dip2px(mContext, 230);
            }
        }

        // The listener is set anew on each bind and replaces the old one; mArticle is this bind's
        // article, so a recycled holder opens what it now shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);

                Bundle mBundle = new Bundle();
                mBundle.putString("ArticleID", mArticle.getArticleID());
                mBundle.putString("Article_Title", mArticle.getTitle());
                mBundle.putString("Article_SubPath", mArticle.getSubPath());
                // Only the raw Images JSON text is passed; the portrait and landscape lists stay
                // in the Article.
                mBundle.putString("Article_Images", mArticle.getImages());
                mBundle.putString("Article_Content", mArticle.getArticleContent());
                mBundle.putString("Article_Time", mArticle.getUploadTime());

                intent.putExtras(mBundle);

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list at each call, so a change shows only after the owner notifies.
        return list.size();
    }

    /**
     * Looks up each view once, when the holder is created, so each bind only sets content.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public CardView Card_view;

        public TextView Tv_title, Tv_total_images, Tv_article_content;
        public TextView skillTv;

        public ImageView Image_Left,Image_Center,Image_Right;

        public int position;

        public ArticleViewHolder(View itemView) {
            super(itemView);

            Card_view = itemView.findViewById(R.id.card_view);
            Tv_title = (TextView) itemView.findViewById(R.id.item_title_tv);
            Tv_article_content = (TextView) itemView.findViewById(R.id.item_article_content_tv);
            Tv_total_images = (TextView) itemView.findViewById(R.id.item_total_images_tv);
            skillTv = itemView.findViewById(R.id.item_girl_skill_tv);
            Image_Left = itemView.findViewById(R.id.imageView_left);
            Image_Center = itemView.findViewById(R.id.imageView_center);
            Image_Right = itemView.findViewById(R.id.imageView_right);
            // Same view as Card_view, so the click listener set in onBindViewHolder covers the
            // whole card.
            rootView = itemView.findViewById(R.id.card_view);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setIcon(R.drawable.warning);
                builder.setTitle("提示");
                builder.setMessage(msg.obj.toString());
                builder.setNegativeButton("知道了",null);
                builder.show();

                return;
            }
        }
    };
}
