/*
 * Serializable value holder for one mix of an author's videos, set through the constructor and
 * read through getters. Two methods build image addresses from URLs.ImgSrvAddr. The author avatar
 * uses Main_Dir and the uid, and the mix cover uses Mix_path and Mix_id.
 */
package com.valvitra.ui;

import com.valvitra.utils.URLs;

import java.io.Serializable;

public class MixItem implements Serializable {
	private static final String TAG = "MixItem";
	private String Mix_id;
	private String Author_uid;
	private String Author_nickname;
	private String Main_Dir;
	private String Mix_name;
	private String Mix_desc;
	private String Mix_path;
	private int Total_videos;
	private String Mix_Cover;

	/**
	 * The parameter order differs from the field order, and the uid comes seventh. Mix_Cover is
	 * not set here; it is filled by getMix_Cover.
	 */
	public MixItem(String Author_nickname, String Main_Dir, String Mix_id,
                   String Mix_name, String Mix_desc, String Mix_path,
                   String uid, int Total_videos) {
		super();
		this.Author_uid = uid;
		this.Mix_id=Mix_id;
		this.Total_videos=Total_videos;
		this.Author_nickname = Author_nickname;
		this.Main_Dir=Main_Dir;
		this.Mix_name=Mix_name;
		this.Mix_desc=Mix_desc;
		this.Mix_path=Mix_path;
	}

	public String getAuthor_uid() {
		return String.valueOf(Author_uid);
	}

	public String getMix_id() {
		return this.Mix_id;
	}

	public String getAuthor_nickname() {
		return this.Author_nickname;
	}

	public int getTotal_Videos() {
		return this.Total_videos;
	}

	public String getMain_Dir() {
		return this.Main_Dir;
	}

	public String getMix_Name() {
		return this.Mix_name;
	}

	public String getMix_desc() {
		return this.Mix_desc;
	}
    public String getAuthor_Avatar_Img(){
		// No slash is added before Main_Dir. For example, Main_Dir "d" with uid "7" gives
		// ImgSrvAddr + "d/7/head_7.jpg".
		return (URLs.ImgSrvAddr +this.Main_Dir +"/"+ this.Author_uid+"/head_"+ this.Author_uid+".jpg" );
	}

	public String getMix_Cover() {
		// The address is recomputed on each call and stored in Mix_Cover, so the field is null
		// until the first call.
		Mix_Cover = URLs.ImgSrvAddr + this.Mix_path + "/mix_cover_" + this.Mix_id + ".jpg";
		return Mix_Cover;
	}

}
