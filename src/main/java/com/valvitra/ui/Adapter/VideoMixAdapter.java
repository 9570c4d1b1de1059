/*
 * Renders mix items as list rows and sends taps on to other screens. getView reads each row's
 * MixItem through getItem and fills in the author name, album name, video count and a description
 * cut to 30 characters. It loads the cover and the avatar with Glide, skipping either when its URL
 * is empty. Tapping the avatar opens AuthorActivity with string extras, and tapping the row opens
 * AuthorMixActivity with the whole MixItem. Rows come from the adapter's own storage, filled from
 * a copy at construction and replaced by setDataList.
 */
package com.valvitra.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvitra.godchat.R;
import com.valvitra.ui.Activity.AuthorActivity;
import com.valvitra.ui.Activity.AuthorMixActivity;
import com.valvitra.ui.MixItem;
import com.valvitra.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoMixAdapter extends ArrayAdapter {
    private static final String TAG = "VideoSort_Adapter";

    /**
     * Layout inflated for every row in getView; it is also handed to the superclass as its text
     * view resource.
     */
    private final int resourceId;

    private Context mContext;

    /**
     * Keeps the caller's list reference, while rows are drawn from the superclass storage through
     * getItem.
     */
    private List<MixItem> MixList;

    /**
     * Shows a copy of objects as it stands now; a loader still appending to objects changes the
     * rows only through setDataList.
     */
    public VideoMixAdapter(Context context, int textViewResourceId,
                           List<MixItem> objects)
    {
        // The superclass gets its own list, so clear and addAll in setDataList never change the
        // caller's list.
        super(context, textViewResourceId, new ArrayList<>(objects));
        resourceId = textViewResourceId;
        mContext = context;
        MixList = objects;
    }

    /**
     * Replaces all rows: clear empties the adapter's storage and addAll appends the elements of
     * list, so later edits to list show only after another call.
     */
    public void setDataList(List<MixItem> list) {
        MixList = list;
        clear();
        addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A new row view is inflated on every call and convertView is never reused, so each call binds
     * its texts, images and listeners to a fresh view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The raw ArrayAdapter returns Object, hence the cast; position must be below getCount.
        final MixItem mMixItem = (MixItem)getItem(position);

        View view = LayoutInflater.from(getContext()).inflate(resourceId,null);
        ConstraintLayout LL_mix_item = (ConstraintLayout)view.findViewById(R.id.LL_mix_item);
        ImageView iv_album_image = (ImageView) view.findViewById(R.id.album_image);
        ImageView iv_author_image = (ImageView) view.findViewById(R.id.author_image);
        TextView tv_author_name = (TextView) view.findViewById(R.id.author_name);
        TextView tv_album_name = (TextView) view.findViewById(R.id.album_name);
        TextView tv_author_signature = (TextView) view.findViewById(R.id.tv_author_signature);
        TextView tv_total_videos = (TextView) view.findViewById(R.id.tv_total_videos);


        tv_author_name.setText(mMixItem.getAuthor_nickname());

        tv_album_name.setText(mMixItem.getMix_Name());
        // A count of 12 yields "共12集".
        tv_total_videos.setText("共"+mMixItem.getTotal_Videos()+"集");

        String desc = mMixItem.getMix_desc();

        // A 45-character description keeps its first 30 characters plus "……"; 30 or fewer pass
        // unchanged, and a null description would throw here.
        if(desc.length()>30){
            desc = desc.substring(0,30);
            desc +="……";
        }
        tv_author_signature.setText(desc);

        //加载图片
        //视频宣传封面；
        String Mix_Cover = mMixItem.getMix_Cover();
        // With an empty URL no request is made and the view keeps its layout image; DATA caches
        // the fetched source on disk, with the placeholder shown while loading, the warning
        // drawable on failure and the thumb drawable as a quick preview.
        if (!Mix_Cover.equals("")){
            Glide.with(mContext).load(Mix_Cover).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .apply(ImageUtils.Glide_Options_Rounded_Rectangle(mContext))
                    .into(iv_album_image);
        }

        String Author_Avatar_Img = mMixItem.getAuthor_Avatar_Img();
        if (!Author_Avatar_Img.equals("")){
            // Same request as the cover, but with the rounded options from ImageUtils in place of
            // the rounded rectangle.
            Glide.with(mContext).load(Author_Avatar_Img).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))
                    .apply(ImageUtils.Glide_Options_Rounded(mContext))
                    .into(iv_author_image);
        }

        iv_author_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Author and mix fields go as separate string extras under these keys, all read
                // from the row's item at tap time.
                Intent intent = new Intent(mContext, AuthorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Author_uid",mMixItem.getAuthor_uid());
                bundle.putString("Author_nickname",mMixItem.getAuthor_nickname());
                bundle.putString("Author_HeadImg",mMixItem.getAuthor_Avatar_Img());

                bundle.putString("Mix_id",mMixItem.getMix_id());
                bundle.putString("Mix_name",mMixItem.getMix_Name());
                bundle.putString("Mix_desc",mMixItem.getMix_desc());

                bundle.putString("Mix_Cover",mMixItem.getMix_Cover());

                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        LL_mix_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AuthorMixActivity.class);
                Bundle bundle = new Bundle();
                // An empty bundle goes first, then the item itself; putExtra with an object only
                // compiles if MixItem is Serializable or Parcelable.
                intent.putExtras(bundle);
                intent.putExtra("MixItem",mMixItem);
                mContext.startActivity(intent);
            }
        });


        return view;
    }

}
