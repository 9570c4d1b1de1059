/*
 * Binds a list of VideoItem entries to full-screen video pages. Each page has a GSY video player,
 * like, collect and share counters, an author avatar and a description. RecyclerView calls
 * onCreateViewHolder to inflate item_video and onBindViewHolder to fill a holder, which passes the
 * holder and item to each set_ helper in turn. Each helper writes the item's current values and
 * replaces the view listeners, so a recycled holder acts only for its newest item. The constructor
 * must run before any bind, because it sets the shared Constant.VideoSavedPath that
 * set_VideoPlayer uses for cache files.
 */
package com.valvitra.ui.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.AuthorActivity;
import com.valvitra.ui.VideoItem;
import com.valvitra.utils.AppUtils;
import com.valvitra.utils.Constant;
import com.valvitra.utils.FlowLikeView;
import com.valvitra.utils.HttpsUtils;
import com.valvitra.utils.ImageUtils;

import java.io.File;
import java.util.List;

/**
 * 视频适配器，为gsy_video_player视频播放器
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private static final String TAG = "VideoAdapter";

    /**
     * Held as passed rather than copied, and read by position on each bind; a null list is treated
     * as empty by getItemCount.
     */
    private List<VideoItem> videoItemList;
    /**
     * Used for resources, Glide, toasts, HTTP calls and VideoItem callbacks; the fullscreen helper
     * and the avatar click cast it to Activity, so it must be one.
     */
    private Context mContext;


    //创建静态内部类对象，保存item子项中的控件实例
    static class ViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout rootView;

        private StandardGSYVideoPlayer gsyVideoPlayer;

        /**
         * Overlay that shows floating hearts; taps on the root view, on the like counter and on a
         * blank area of the playing video all add hearts to it.
         */
        FlowLikeView mFlowLikeView;

        private TextView TV_Thumbs_Up;//点赞数量

        private TextView TV_Collect;//收藏数量

        private TextView TV_Share;//分享数量

        private TextView TV_Video_desc;//视频描述

        private TextView TV_Create_Time;//创建时间

        private ImageView Img_Author_HeadImg;//作者头像

        /**
         * Null until the first set_VideoPlayer on this holder creates it; every later bind of the
         * same holder reuses it.
         */
        OrientationUtils orientationUtils;//用來控制切換全屏的

        /**
         * Looks up each child once, so later binds reuse these references instead of searching the
         * view tree again.
         */
        public ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            gsyVideoPlayer = view.findViewById(R.id.detail_player);
            mFlowLikeView = view.findViewById(R.id.flowLikeView);

            TV_Thumbs_Up = view.findViewById(R.id.tv_thumbs_up);
            TV_Collect = view.findViewById(R.id.tv_collect);
            TV_Share = view.findViewById(R.id.tv_share);

            TV_Video_desc = view.findViewById(R.id.tv_video_desc);
            TV_Create_Time = view.findViewById(R.id.tv_create_time);

            Img_Author_HeadImg = view.findViewById(R.id.img_author_image);
        }
    }

    //构造函数
    public VideoAdapter(List<VideoItem> pTempVideoItem, Context pContext) {

        this.videoItemList = pTempVideoItem;
        this.mContext = pContext;

        // Writes a static path shared by the whole app, under the app-specific external DCIM
        // folder, with a trailing slash; set_VideoPlayer appends cache file names to it.
        Constant.VideoSavedPath = pContext.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + "/";
        Log.i(TAG, "视频分区存储目录：" + Constant.VideoSavedPath);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //为每个item子项的布局文件，指定布局文件视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);


        return new ViewHolder(view);
    }

    //对每个item子项进行赋值操作
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //获取指定position位置的item子项实例videoItem
        VideoItem videoItem = videoItemList.get(position);


        //视频播放器视频链接、封面、分类、描述、标题等赋值，
        set_VideoPlayer(holder, videoItem);


        //设置点赞控件
        set_Thumbs_Up(holder, videoItem);

        //设置收藏功能
        set_Collect(holder, videoItem);

        //设置分享功能
        set_Share(holder, videoItem);

        //滑动列表，分区页加载作者用户名和头像
        set_Author(holder, videoItem);

        //设置视频描述
        set_Video_Desc(holder, videoItem);

        // A tap on the page background only adds a floating heart; unlike the like counter, it
        // does not call ThumbUp or change any count.
        holder.rootView.setOnClickListener(v -> {
            holder.mFlowLikeView.addLikeView();
        });


    }

    //列表为空时没有子项
    @Override
    public int getItemCount() {
        // A null list yields zero items, so RecyclerView never calls onBindViewHolder and
        // get(position) is never reached.
        if (videoItemList == null) {
            return 0;
        }
        return videoItemList.size();
    }


    //视频播放器视频链接、封面、分类、描述、标题等赋值，
    public void set_VideoPlayer(@NonNull ViewHolder pTempHolder, VideoItem pTempVideoItem) {
        String videoURL = pTempVideoItem.getVideoURL();

        // The cache name is the item's video URI plus .hevc, so URI abc becomes abc.hevc; two
        // items with the same URI therefore share one cache file.
        String cacheFileName = pTempVideoItem.getVideoUri() + ".hevc";

        String videoTitle = pTempVideoItem.getVideoID() + "." + pTempVideoItem.getVideo_desc();


        Log.d(TAG, "设置视频URL：" + videoURL + "\ncacheFile：" + cacheFileName + ",videoTitle：" + videoTitle);

        // The true flag makes the player cache to the file built above. The header map and title
        // are passed as null, so videoTitle is used only in the log line.
        pTempHolder.gsyVideoPlayer.setUpLazy(videoURL, true, new File(Constant.VideoSavedPath + "/" + cacheFileName), null, null);


        //设置返回键
        pTempHolder.gsyVideoPlayer.getBackButton().setVisibility(View.VISIBLE);


        //自适应全屏尺寸
        pTempHolder.gsyVideoPlayer.setAutoFullWithSize(true);
        //失去音频焦点时不释放
        pTempHolder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        //显示全屏动画
        pTempHolder.gsyVideoPlayer.setShowFullAnimation(true);
        //触摸屏幕是否显示进度条和音量调节之类的，false不显示
        pTempHolder.gsyVideoPlayer.setIsTouchWiget(false);
        //循环播放
        pTempHolder.gsyVideoPlayer.setLooping(true);


        // The cast needs mContext to be an Activity. Each holder keeps one helper for its own
        // player, made at its first bind, so rebinding adds no listener and the fullscreen button
        // turns the video it sits on.
        if (pTempHolder.orientationUtils == null) {
            pTempHolder.orientationUtils = new OrientationUtils((Activity) mContext, pTempHolder.gsyVideoPlayer);
        }

        //设置全屏按键功能
        pTempHolder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pTempHolder.orientationUtils.resolveByClick();
            }
        });

        //播放进度超过30时，标记本视频播放完成
        pTempHolder.gsyVideoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // Runs on each progress tick once progress exceeds 30; the isPlayComplete check
                // skips setPlayComplete when the item already reports completion.
                if (progress > 30 && !pTempVideoItem.isPlayComplete()) {
                    Log.i(TAG, "未播放完成，设置本视频播放完成");
                    pTempVideoItem.setPlayComplete(mContext);
                }
            }
        });


        //视频播放状态监听
        pTempHolder.gsyVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Reads objects[0] and objects[1] as the title and player, so the player must pass
                // at least two extras to this callback.
                Log.i(TAG, "视频播放器监听：加载成功onPrepared: 视频标题：" + objects[0] + "当前所处播放器：" + objects[1]);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Log.i(TAG, "onClickBlank: 点击了播放中的空白区域,视频标题：" + objects[0] + "当前所处播放器：" + objects[1]);

                //播放中点击空白区域，实现点赞功能
                Log.i(TAG, "点赞飘心");
                // A heart is added only while the item is not yet liked. ThumbUp is then called,
                // and its returned count replaces the text.
                if ((pTempHolder.mFlowLikeView != null) && (!pTempVideoItem.hasThumbUp()))
                    pTempHolder.mFlowLikeView.addLikeView();

                pTempHolder.TV_Thumbs_Up.setText(Integer.toString(pTempVideoItem.ThumbUp(mContext)));
                // The icon is chosen from hasThumbUp after ThumbUp has run, so it matches the
                // item's state after the tap, exactly as in set_Thumbs_Up.
                if (pTempVideoItem.hasThumbUp()) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.like_after);
                    pTempHolder.TV_Thumbs_Up.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.like_before);
                    pTempHolder.TV_Thumbs_Up.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }

                super.onPrepared(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onPrepared(url, objects);
                Log.w(TAG, "视频播放器监听：播放完了 onAutoComplete: 视频标题：" + objects[0] + "当前所处播放器：" + objects[1]);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onPrepared(url, objects);
                Log.w(TAG, "视频播放器监听：非正常播放完了 onComplete: 视频标题：" + objects[0]);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPrepared(url, objects);
                // The numeric video ID is sent as a string, together with the event name
                // onPlayError and the status -1.
                Log.e(TAG, "视频播放器监听：播放错误 onPlayError: 视频标题：" + objects[0]);

                //播放出错，更新视频状态
                HttpsUtils.Modify_Videos_Status(mContext, String.valueOf(pTempVideoItem.getVideoID()), "onPlayError", "-1");
            }
        });
    }


    //滑动列表，分区页加载作者用户名和头像
    public void set_Author(VideoAdapter.ViewHolder holder, VideoItem pTempVideoItem) {
        //如果Imgurl不为空的话,就显示头像
        if (!pTempVideoItem.getAuthor_HeadImg().equals("")) {
            // getAuthor_HeadImg must not return null, because equals is called on it directly.
            Glide.with(mContext)
                    //这里传递图片url
                    .load(pTempVideoItem.getAuthor_HeadImg())
                    //缓存源资源（原始图片缓存到本地）
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    //设置加载中显示的图片
                    .placeholder(R.drawable.empty_photo)
                    //设置加载失败显示的图片
                    .error(R.drawable.warning)
                    //设置缩略图支持
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    //设置圆角
                    .apply(ImageUtils.Glide_Options_Rounded(mContext))
                    //显示图片
                    .into(holder.Img_Author_HeadImg);
        } else {
            // Without a URL, only the empty_photo drawable is loaded, with no rounding, thumbnail
            // or error image.
            Glide.with(mContext).load(R.drawable.empty_photo).into(holder.Img_Author_HeadImg);
        }


        holder.Img_Author_HeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //转跳到AuthorActivity，如果是PlayGivenVideoActivity,则直接关闭此页

                Log.i(TAG, "Activity：" + ((Activity) mContext).toString() + ",getClass：" + ((Activity) mContext).getClass().toString());
                // Matches the host Activity by its fully qualified class name. From that screen,
                // an avatar tap finishes the Activity instead of opening a new author page.
                if ((((Activity) mContext).getClass().getName().equals("com.valvitra.ui.Activity.PlayGivenVideoActivity"))) {
                    Log.i(TAG, "关闭播放指定视频列表的页面,getClass：" + ((Activity) mContext).getClass().toString());
                    if (Activity.class.isInstance(mContext)) {
                        ((Activity) mContext).finish();
                    }
                } else {
                    // The author's uid goes in the extras under the key Author_uid; AuthorActivity
                    // must read the same key.
                    Intent intent = new Intent(mContext, AuthorActivity.class);
                    Bundle bundle = new Bundle();
                    //传递参数 作者唯一ID
                    bundle.putString("Author_uid", pTempVideoItem.getAuthor_uid());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }


    //设置点赞功能
    public void set_Thumbs_Up(@NonNull ViewHolder pTempHolder, VideoItem pTempVideoItem) {
        //显示点赞数量
        Log.i(TAG, "点赞数量: " + pTempVideoItem.getThumbUpTimes());
        // Shows the stored count without calling ThumbUp, so a bind alone never changes the like
        // state.
        pTempHolder.TV_Thumbs_Up.setText(Integer.toString(pTempVideoItem.getThumbUpTimes()));
        pTempHolder.TV_Thumbs_Up.setVisibility(View.VISIBLE);

        //点赞按钮样式更改
        if (pTempVideoItem.hasThumbUp()) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.like_after);
            pTempHolder.TV_Thumbs_Up.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.like_before);
            pTempHolder.TV_Thumbs_Up.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        //添加点击事件 监听
        pTempHolder.TV_Thumbs_Up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "点赞飘心");
                if ((pTempHolder.mFlowLikeView != null) && (!pTempVideoItem.hasThumbUp()))
                    pTempHolder.mFlowLikeView.addLikeView();

                // Same sequence as the blank-area tap on the player: a heart only when not yet
                // liked, the count returned by ThumbUp, then the icon picked from hasThumbUp.
                pTempHolder.TV_Thumbs_Up.setText(Integer.toString(pTempVideoItem.ThumbUp(mContext)));
                if (pTempVideoItem.hasThumbUp()) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.like_after);
                    pTempHolder.TV_Thumbs_Up.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.like_before);
                    pTempHolder.TV_Thumbs_Up.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
            }
        });
    }

    //收藏功能
    public void set_Collect(@NonNull ViewHolder pTempHolder, VideoItem pTempVideoItem) {
        //显示收藏数量
        pTempHolder.TV_Collect.setText(Integer.toString(pTempVideoItem.getCollectTimes()));
        // The count text and the star icon are both set on every bind, so a recycled holder drops
        // the previous item's state.
        pTempHolder.TV_Collect.setVisibility(View.VISIBLE);

        //收藏按钮初始化
        if (pTempVideoItem.hasCollect()) {
            Drawable drawable = ContextCompat.getDrawable(mContext, android.R.drawable.btn_star_big_on);
            pTempHolder.TV_Collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, android.R.drawable.btn_star_big_off);
            pTempHolder.TV_Collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        pTempHolder.TV_Collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect runs first and its return value becomes the text; hasCollect is read
                // afterwards, so the star matches the state after the tap.
                pTempHolder.TV_Collect.setText(Integer.toString(pTempVideoItem.Collect(mContext)));
                if (pTempVideoItem.hasCollect()) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, android.R.drawable.btn_star_big_on);
                    pTempHolder.TV_Collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(mContext, android.R.drawable.btn_star_big_off);
                    pTempHolder.TV_Collect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
            }
        });
    }

    //分享功能
    public void set_Share(@NonNull ViewHolder pTempHolder, VideoItem pTempVideoItem) {
        //显示分享数量
        pTempHolder.TV_Share.setText(Integer.toString(pTempVideoItem.getShareTimes()));

        //添加点击事件 监听
        pTempHolder.TV_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Share is called and its count shown before the popup opens. If the popup
                    // then throws, the new count stays on screen and the catch only logs and shows
                    // a toast.
                    pTempHolder.TV_Share.setText(Integer.toString(pTempVideoItem.Share(mContext)));

                    //弹出分享窗口
                    AppUtils.popuShareToWx(mContext, pTempVideoItem);

                } catch (Exception e) {
                    Log.i(TAG, "分享失败：" + e.toString());
                    Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
        });

    }


    //设置视频描述
    public void set_Video_Desc(@NonNull ViewHolder holder, VideoItem pTempVideoItem) {

        //如果视频添加到合辑，显示时间和合辑名称
        if (pTempVideoItem.isMatchMix()) {
            holder.TV_Create_Time.setText(pTempVideoItem.getCreateTime() + " " + pTempVideoItem.getMix_name());
            holder.TV_Create_Time.setVisibility(View.VISIBLE);
        } else {
            holder.TV_Create_Time.setVisibility(View.GONE);
        }


        //超过35个字的，超过的字符串不显示，后面显示展开，点击展开后，显示所有内容
        String desc = pTempVideoItem.getVideo_desc();
        // A one-element array, so the click lambda can replace the text held in a variable it
        // captures.
        final String[] Str_VideDecs = {""};
        // getVideo_desc must not return null. A 40-character description shows its first 35
        // characters, then …… and 展开; a description of 35 characters or fewer is shown whole.
        if ((desc.length() > 35)) {
            Str_VideDecs[0] = desc.substring(0, 35) + "……" + "展开";
        } else {
            Str_VideDecs[0] = desc;
        }
        holder.TV_Video_desc.setText(Str_VideDecs[0]);


        //点击后显示全部视频描述
        holder.TV_Video_desc.setOnClickListener(v -> {
            Log.i(TAG, "展开视频描述~~~");
            // The text is read again from the item at tap time, so the full description appears.
            // Later taps set the same text again, and there is no collapse back.
            Str_VideDecs[0] = pTempVideoItem.getVideo_desc();
            holder.TV_Video_desc.setText(Str_VideDecs[0]);

        });
    }


}
