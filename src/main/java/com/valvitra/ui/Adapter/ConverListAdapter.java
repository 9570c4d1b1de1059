/*
 * RecyclerView adapter for video cover cards, fed by setDataList. Each card shows the description
 * cut to 10 characters and the cover image, loaded with Glide. Tapping a card starts
 * PlayGivenVideoActivity with the author uid, the tapped position and the whole video list. Until
 * setDataList is called the item count is zero, so binding never reads the null list.
 */
package com.valvitra.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.PlayGivenVideoActivity;
import com.valvitra.ui.VideoItem;
import com.valvitra.utils.ImageUtils;
import com.valvitra.utils.base.ResizableImageView;

import java.io.Serializable;
import java.util.List;

public class ConverListAdapter extends RecyclerView.Adapter<ConverListAdapter.AuthorViewHolder> {

    /**
     * Null until setDataList is called. The adapter keeps the caller's reference without copying
     * it, and the player receives this same list.
     */
    private List<VideoItem> videoItemList;
    private Context mContext;
    private static final String TAG = "ConverListAdapter";

    public ConverListAdapter(Context context ){
        mContext=context;

    }

    public void setDataList(List<VideoItem> mvideoItemList){
        videoItemList=mvideoItemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_conver, parent, false);

        return new AuthorViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull AuthorViewHolder holder, int position) {
        final  VideoItem pVideoItem=videoItemList.get(position);

        String video_desc =pVideoItem.getVideo_desc();
        // A 14-character description becomes its first 10 characters plus "……". Descriptions of 10
        // characters or fewer stay unchanged. Length and substring count UTF-16 units.
        if ( video_desc.length() >10) {
            video_desc= video_desc.substring(0,10) +"……";
        }
        holder.TV_video_desc.setText(video_desc);

        String video_Conver=pVideoItem.getVideo_Conver();
        // 封面图片
        if (!video_Conver.equals("")) {
            Glide.with(mContext)
                    .load(video_Conver)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)//设置错误图片
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .apply( ImageUtils.Glide_Options_Rounded_Rectangle(mContext))
                    .into(holder.Img_Video_Conve);
        } else {
            Glide.with(mContext).load(R.drawable.empty_photo).into(holder.Img_Video_Conve);
        }

        // The listener captures position and pVideoItem at bind time, so a tap uses the index the
        // card had when it was last bound.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "播放视频， "+pVideoItem.getVideoID() );
                Intent intent = new Intent(mContext, PlayGivenVideoActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("Author_uid", pVideoItem.getAuthor_uid());
                bundle.putInt("Select_Position",position) ;
                // The cast succeeds only if the list object implements Serializable, as ArrayList
                // does. The player gets the full list plus Select_Position to know which entry was
                // tapped.
                bundle.putSerializable("VideoItems", (Serializable) videoItemList);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, which keeps onBindViewHolder from being called before
        // data arrives.
        return videoItemList == null ? 0:videoItemList.size();
    }

    /**
     * Caches the root layout, the description text and the cover image view from
     * item_video_conver, so each bind skips the findViewById lookups.
     */
    class AuthorViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rootView;
        private TextView TV_video_desc;
        private ResizableImageView Img_Video_Conve;
        
        public AuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            TV_video_desc = itemView.findViewById(R.id.tv_video_desc);
            Img_Video_Conve= itemView.findViewById(R.id.img_video_conver);
        }
    }
}
