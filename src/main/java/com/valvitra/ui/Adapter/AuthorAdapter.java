/*
 * Builds author list rows with ArrayAdapter. Each row is inflated fresh from the given layout and
 * filled with the nickname, location and signature. If the head image string is not empty, Glide
 * loads it into the row as a rounded image. The constructor fills the adapter's own item store
 * with a copy of the list, and setDataList swaps in a new list and redraws.
 */
package com.valvitra.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvitra.godchat.R;
import com.valvitra.ui.AuthorItem;
import com.valvitra.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthorAdapter extends ArrayAdapter {
    private static final String TAG = "AuthorAdapter";
    private Context mContext;
    private final int resourceId;
    /**
     * Holds the most recent list reference, but getView reads rows through getItem, which draws
     * from the adapter's own store.
     */
    private List<AuthorItem> AuthorList;

    /**
     * Shows a copy of objects as it stands now; a loader still appending to objects changes the
     * rows only through setDataList.
     */
    public AuthorAdapter(Context context, int textViewResourceId, List<AuthorItem> objects) {
        super(context, textViewResourceId, new ArrayList<>(objects));
        resourceId = textViewResourceId;
        mContext= context;
        AuthorList= objects;
    }
    public void setDataList(List<AuthorItem> AuthorList) {
        this.AuthorList= AuthorList;
        // Rows are replaced rather than appended: clear empties the store before the new list is
        // copied in.
        clear();
        addAll(AuthorList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AuthorItem pAuthorItem= (AuthorItem) getItem(position);
        // A new row view is inflated on every call, and convertView is not used, so nothing from a
        // previous row carries over.
        View view= LayoutInflater.from(getContext()).inflate(resourceId, null);
        ImageView img_author = (ImageView) view.findViewById(R.id.img_author);
        TextView author_name = (TextView) view.findViewById(R.id.author_name);
        TextView tv_author_location = (TextView) view.findViewById(R.id.tv_author_location);
        TextView tv_author_signature = (TextView) view.findViewById(R.id.tv_author_signature);
        author_name.setText(pAuthorItem.getAuthor_nickname());
        tv_author_location.setText(pAuthorItem.getAuthor_location());
        tv_author_signature.setText(pAuthorItem.getAuthor_signature());
        String author_HeadImg=pAuthorItem.getAuthor_HeadImg();
        // Calls equals on the head image string, so getAuthor_HeadImg must not return null. An
        // empty string skips loading and leaves the ImageView as the layout defines it.
        if (!author_HeadImg.equals("")) {
            // Shows empty_photo while loading, warning on failure and thumb as a quick thumbnail.
            // It rounds the image through ImageUtils and caches the fetched source data on disk.
            Glide.with(mContext)
                    .load(author_HeadImg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)//设置图片的缓存数据
                    .placeholder(R.drawable.empty_photo)
                    .error(R.drawable.warning)//设置错误图片
                    .thumbnail(Glide.with(mContext).load(R.drawable.thumb))//设置缩略图
                    .apply( ImageUtils.Glide_Options_Rounded(mContext))
                    .into(img_author);
        }
        return view;
    }
}
