/*
 * Holds one article from the server, turns its JSON-array strings of image paths into lists, and
 * builds thumbnail URLs for up to three card slots. The constructor always parses Images. It
 * parses the portrait and landscape arrays only when their passed counts are positive, and a parse
 * failure is only logged. getImage_Left, getImage_Center and getImage_Right share one rule for
 * picking the source list and differ only in index and in the minimum image count.
 */
package com.valvitra.ui.articles;

import android.util.Log;

import com.valvitra.utils.URLs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Article {
    private static final String TAG = "Article";

    /**
     * Images holds the raw JSON array text of every image path; it is parsed only in the
     * constructor, so setImages changes this text but not ImageList or Total_Images.
     */
    private String ArticleID;
    private String Title;
    private String SubPath;
    private String Images;

    /**
     * JSON array texts of the paths of each orientation, parsed in the constructor only when the
     * matching count passed in is above zero.
     */
    private String Img_Portrait;
    private String Img_Landscape;

    private String ArticleContent;
    private String Checked;
    private String UploadTime;

    /**
     * These start as the server's counts and, after a good parse, hold the array lengths instead
     * (passed 5 with a three-entry array gives 3); they choose the source list here and the card
     * height in ArticleAdapter.
     */
    private int Total_Portrait;
    private int Total_Landscape;

    /**
     * Stays 0 when Images fails to parse, so all three getImage_ methods then return an empty
     * string.
     */
    private int Total_Images = 0;

    private List<String> ImageList = new ArrayList<String>();

    private List<String> PortraitImageList = new ArrayList<String>();
    private List<String> LandscapeImageList = new ArrayList<String>();

    public Article(String articleid,String title,
                   String subPath,String images,String img_portrait,String img_landscape,String articleContent,String checked,String uploadTime,
                   int total_portrait,int total_Landscape) {
        ArticleID = articleid;
        Title = title;
        SubPath = subPath;
        Images = images;
        Img_Portrait = img_portrait;
        Img_Landscape = img_landscape;
        ArticleContent = articleContent;
        Checked = checked;
        UploadTime = uploadTime;
        Total_Portrait = total_portrait;
        Total_Landscape = total_Landscape;
        try {
            JSONArray arrImages = new JSONArray(Images);
            Total_Images = arrImages.length();
            for (int i = 0; i < arrImages.length(); i++) {
                String imgStr = arrImages.getString(i);
                ImageList.add(imgStr);
            }
        } catch (JSONException e) {
            Log.e(TAG,"拆分数据出错：" + e.getMessage().toString() + " ==>" + Images);
            e.printStackTrace();
        }

        // This tests the parameter, not the field: a count of 0 leaves the portrait text unparsed
        // and PortraitImageList empty even if the text holds paths.
        if (total_portrait > 0) {
            try{
                JSONArray arrPortrait = new JSONArray(Img_Portrait);
                Total_Portrait = arrPortrait.length();
                for (int i = 0; i < arrPortrait.length(); i++) {
                    String imgStr = arrPortrait.getString(i);
                    PortraitImageList.add(imgStr);
                }
            } catch (JSONException e) {
                Log.e(TAG, "拆分数据出错：" + e.getMessage().toString() + " ==>" + Img_Portrait);
                e.printStackTrace();
            }
        }

        if (total_Landscape > 0) {
            try {
                JSONArray arrLandscape = new JSONArray(Img_Landscape);
                // As in the portrait case, a failed parse keeps the passed count while
                // LandscapeImageList stays empty, which sends every slot to ImageList.
                Total_Landscape = arrLandscape.length();
                for (int k = 0; k < arrLandscape.length(); k++) {
                    String imgStr = arrLandscape.getString(k);
                    LandscapeImageList.add(imgStr);
                }
            } catch (JSONException e) {
                Log.e(TAG, "拆分数据出错：" + e.getMessage().toString() + " ==>" + Img_Landscape);
                e.printStackTrace();
            }
        }
    }

    public String getArticleID() {return ArticleID;}

    public void setArticleID(String value) {ArticleID = value;}

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {Title = value;}

    public String getSubPath() {
        return SubPath;
    }

    public void setSubPath(String value) {SubPath = value;}

    public String getImages() {
        return Images;
    }

    public void setImages(String value) {Images = value;}

    /**
     * Returns "" when there is no image, which the adapter treats as "load nothing". The path
     * comes from the landscape list only when it has strictly more entries; a tie picks portrait.
     * When the picked list does not hold every image (mixed orientations), each slot takes its
     * path from Images, which does.
     * Example: path "a.jpg" with SubPath "s1" gives House_Img_ServerAddr +
     * "a.jpg&type=small&imgpath=house_images&subpath=s1".
     */
    public String getImage_Left() {
        String ImgUrl = "";
        String ImgPath = "";
        if (Total_Images > 0) {
            if (Total_Landscape > Total_Portrait) {
                // Example: 3 images, 2 landscape, 1 portrait: landscape wins, but its list holds
                // 2, not 3, so the path is ImageList.get(0). The size check also keeps the index
                // inside the picked list.
                ImgPath = LandscapeImageList.size() == Total_Images ? LandscapeImageList.get(0) : ImageList.get(0);
            } else {
                ImgPath = PortraitImageList.size() == Total_Images ? PortraitImageList.get(0) : ImageList.get(0);
            }
            ImgUrl = URLs.House_Img_ServerAddr + ImgPath + "&type=small&imgpath=house_images&subpath=" + SubPath;
        }
        return ImgUrl;
    }

    /**
     * Same rule as getImage_Left at index 1, so it needs at least 2 images. Example: 2 images, 1
     * portrait, 1 landscape: the tie picks portrait, whose list holds 1, so the path is
     * ImageList.get(1).
     */
    public String getImage_Center() {
        String ImgUrl = "";
        String ImgPath = "";
        if (Total_Images > 1) {
            if (Total_Landscape > Total_Portrait) {
                ImgPath = LandscapeImageList.size() == Total_Images ? LandscapeImageList.get(1) : ImageList.get(1);
            } else {
                ImgPath = PortraitImageList.size() == Total_Images ? PortraitImageList.get(1) : ImageList.get(1);
            }
            ImgUrl = URLs.House_Img_ServerAddr + ImgPath + "&type=small&imgpath=house_images&subpath=" + SubPath;
        }
        return ImgUrl;
    }

    /**
     * Same rule at index 2, so it needs at least 3 images; the adapter shows an empty photo when
     * this returns an empty string.
     */
    public String getImage_Right() {
        String ImgUrl = "";
        String ImgPath = "";
        if (Total_Images > 2) {
            if (Total_Landscape > Total_Portrait) {
                ImgPath = LandscapeImageList.size() == Total_Images ? LandscapeImageList.get(2) : ImageList.get(2);
            } else {
                ImgPath = PortraitImageList.size() == Total_Images ? PortraitImageList.get(2) : ImageList.get(2);
            }
            ImgUrl = URLs.House_Img_ServerAddr + ImgPath + "&type=small&imgpath=house_images&subpath=" + SubPath;
        }
        return ImgUrl;
    }

    public String getArticleContent() {
        return ArticleContent;
    }

    public void setArticleContent(String value) {ArticleContent = value;}

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String value) {UploadTime = value;}

    public int getTotal_Images() {
        return Total_Images;
    }

    /**
     * Returns the portrait count, not the Img_Portrait text; getImg_Landscape likewise returns a
     * count.
     */
    public int getImg_Portrait() {
        return Total_Portrait;
    }

    public int getImg_Landscape() {
        return Total_Landscape;
    }
}
