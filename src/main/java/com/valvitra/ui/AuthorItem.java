/*
 * Read-only holder for one author's profile values, filled once through the constructor. The
 * getters return the stored strings, in one case after substituting a word. They also build the
 * avatar image address from the image server address, the author's folder path and the author uid.
 */
package com.valvitra.ui;

import com.valvitra.utils.URLs;

public class AuthorItem {
	private static final String TAG = "AuthorItem";
	private int RowID;
	private String Author_uid;
	private String Author_nickname;
	private String Author_headImage;
	private String Author_signature;
	private String Author_location;
	private String AuthorPath;
	private String Origin_Url;
	private String Reg_time;

	public AuthorItem(int RowID, String Author_uid,  String Author_nickname, String Author_headImage,
			String Author_signature,String Author_location,String AuthorPath,String Origin_Url,String Reg_time) {
		super();
		this.RowID = RowID;
		this.Author_uid=Author_uid;
		this.Author_nickname = Author_nickname;
		this.Author_headImage = Author_headImage;
		this.Author_signature=Author_signature;
		this.Author_location=Author_location;
		this.AuthorPath=AuthorPath;
		this.Origin_Url=Origin_Url;
		this.Reg_time=Reg_time;
	}

	public String getRowID() {
		// The int row id is handed out as text, so callers always get a String.
		return String.valueOf(RowID);
	} 
  
	public String getAuthor_uid() {
		// String.valueOf turns a null uid into the text "null" instead of returning null.
		return String.valueOf(Author_uid);
	}  

	public String getAuthor_nickname() { 
		return this.Author_nickname;
	}
	public String getAuthor_location() {
		return this.Author_location;
	}
	public String getAuthor_signature() {
		// Every occurrence of one fixed word is swapped for another. A null signature throws
		// NullPointerException here.
		return this.Author_signature.replace("抖音", "神聊");
	}
	public String getAuthor_HeadImg() {
		// No separator is added between ImgSrvAddr and AuthorPath, so any slash must come from one
		// of them. For example, AuthorPath "/a/42" with uid "42" gives ImgSrvAddr +
		// "/a/42/head_42.jpg".
		return (URLs.ImgSrvAddr +this.AuthorPath +"/head_"+ this.Author_uid+".jpg");
	}



}
