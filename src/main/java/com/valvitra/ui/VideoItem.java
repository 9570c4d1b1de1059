/*
 * Serializable record for one video. It builds avatar, cover and video addresses from a server
 * address plus Main_Dir, author uid, Mix_id and Video_id, and the server-side id used in status
 * calls is RowID. ThumbUp, Collect and Share each toggle a per-instance flag, adjust the local
 * count and send +1 or -1 through HttpsUtils.Modify_Videos_Status. Likes, collects and the first
 * completed play also record the video in a local SQLite table through InsertIntoTable. Because
 * the flags start false in every new instance, they reflect only the current playback.
 */
package com.valvitra.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.valvitra.utils.Constant;
import com.valvitra.utils.DBHelper;
import com.valvitra.utils.HttpsUtils;
import com.valvitra.utils.URLs;

import java.io.Serializable;

public class VideoItem implements Serializable {
	private static final String TAG = "VideoItem";
	private String CreateTime;
	private String Video_id;
	private String Video_desc;
	private String Author_uid;
	private String Aweme_id;
	private String Aweme_desc;
	private String Mix_id;
	private String Mix_name;
	private String Mix_desc;
	private String Mix_cover;
	private String Mix_info;
	private String Mix_path;
	private String Main_Dir;
	private int RowID;
	private int ThumbUpTimes;
	private boolean like_it = false;  //仅表示本次播放时有无点赞
	private boolean collect_it = false; //仅表示本次播放时有无收藏
	private boolean share_it = false;   //仅表示本次播放时有无分享
	private int CollectTimes;
	private int ShareTimes;
	private int Img_width;
	private int Img_heigth;
	/**
	 * Kept as an int from the constructor. Any nonzero value means the video matches its mix.
	 */
	private int isMatchMix;

	private boolean isPlayComplete = false; //标记本次播放时是否播完，记录到History表

	/**
	 * All twenty values are positional, with the ints first and then the strings, so callers must
	 * follow this exact order.
	 */
	public VideoItem(int RowID, int ThumbUpTimes, int CollectTimes, int ShareTimes, int isMatchMix, int Img_width, int Img_heigth,
					 String Author_uid, String Aweme_id, String Aweme_desc, String Main_Dir, String Video_id, String Video_desc,
					 String CreateTime, String Mix_id, String Mix_name, String Mix_desc, String Mix_cover, String Mix_info, String Mix_path) {
		super();
		this.RowID = RowID;
		this.ThumbUpTimes = ThumbUpTimes;
		this.CollectTimes = CollectTimes;
		this.ShareTimes = ShareTimes;
		this.isMatchMix = isMatchMix;
		this.Img_width = Img_width;
		this.Img_heigth = Img_heigth;
		this.Author_uid = Author_uid;
		this.Aweme_id = Aweme_id;
		this.Aweme_desc = Aweme_desc;
		this.Main_Dir = Main_Dir;
		this.Video_id = Video_id;
		this.Video_desc = Video_desc;
		this.Mix_id = Mix_id;
		this.Mix_name = Mix_name;
		this.Mix_desc = Mix_desc;
		this.Mix_cover = Mix_cover;
		this.Mix_info = Mix_info;
		this.Mix_path = Mix_path;
		this.CreateTime = CreateTime;
	}

	public String getAuthor_uid() {
		return String.valueOf(Author_uid);
	}

	public String getAuthor_HeadImg() {
		// Example: Main_Dir "m" with uid "5" gives ImgSrvAddr + "/m/5/head_5.jpg".
		return URLs.ImgSrvAddr + "/" + this.Main_Dir + "/" + this.Author_uid + "/head_" + this.Author_uid + ".jpg";
	}

	public String getVideoID() {
		// This returns RowID, not Video_id. RowID is the id sent to the server by the status calls
		// below.
		return String.valueOf(this.RowID);
	}

	public String getVideo_desc() {
		// One word is replaced and two fixed tags are removed. A null description throws
		// NullPointerException.
		return this.Video_desc.replace("抖音", "神聊").replace("@DOU+小助手", "").replace("@DOU+上热门", "");
	}

	public String getCreateTime() {
		return this.CreateTime;
	}

	public String getVideo_Conver() {
		return URLs.ImgSrvAddr + "/" + this.Main_Dir + "/" + this.Author_uid + "/" + this.Mix_id + "/" + this.Video_id + ".jpg";
	}

	public String getVideoURL() {
		// The path matches the cover's but uses VideoServer and ".mp4". For example, m, 5, 9 and
		// v1 give VideoServer + "/m/5/9/v1.mp4".
		return URLs.VideoServer + "/" + this.Main_Dir + "/" + this.Author_uid + "/" + this.Mix_id + "/" + this.Video_id + ".mp4";
	}

	public String getVideoUri() {  //仅返回视频ID
		return this.Video_id ;
	}

	public String getVideoUriPath() {  //仅返回保存路径
		// This is the same folder as the video address, with no server part and no file name.
		return this.Main_Dir + "/" + this.Author_uid + "/" + this.Mix_id;
	}

	public String getSharVideoURL() {
		// This is a relative path with no server part and no file extension.
		String URL_String = this.Main_Dir + "/" + this.Author_uid + "/" +this.Mix_id + "/" + this.Video_id;
		Log.d(TAG, "getSharVideoURL() ==> "+ URL_String);
		return URL_String;
	}

	public boolean isMatchMix() {
		return this.isMatchMix != 0;
	}

	public String getMix_name() {
		return this.Mix_name;
	}

	public String getMix_id() {
		// A null Mix_id comes back as the text "null".
		return String.valueOf(this.Mix_id);
	}

	public int getImg_width() {
		return this.Img_width;
	}

	public int getImg_heigth() {
		return this.Img_heigth;
	}

	public int getThumbUpTimes() {
		return this.ThumbUpTimes;
	}

	public int ThumbUp(Context context) {
		// The action toggles. For example, a count of 10 becomes 11 on the first call and 10 on
		// the second. Undoing a like does not remove the local table row.
		if (!this.like_it) {  //非喜爱视频，本次操作是添加喜爱
			this.ThumbUpTimes = this.ThumbUpTimes + 1;
			HttpsUtils.Modify_Videos_Status(context, String.valueOf(RowID), "ThumbUp", "+1");
			// 除了给服务器发指令要增加数目外，再插入本地Sqlite数据库
			InsertIntoTable(context, Constant.Table_ThumbUp);
		} else {  // 已点赞，本次操作是取消喜爱
			this.ThumbUpTimes = this.ThumbUpTimes - 1;
			HttpsUtils.Modify_Videos_Status(context, String.valueOf(RowID), "ThumbUp", "-1");
		}
		// The flag flips only after the server call, so the branch above chose by the previous
		// state.
		this.like_it = !this.like_it;
		return this.ThumbUpTimes;
	}

	public boolean hasThumbUp() {
		return this.like_it;
	}

	public int getCollectTimes() {
		return this.CollectTimes;
	}

	public int Collect(Context context) {
		// This follows the same toggle pattern as ThumbUp, with its own flag, count and local
		// table.
		if (!this.collect_it) {  //非收藏视频，本次操作是添加收藏
			this.CollectTimes = this.CollectTimes + 1;
			HttpsUtils.Modify_Videos_Status(context, String.valueOf(RowID), "Collect", "+1");
			// 除了给服务器发指令要增加数目外，再插入本地Sqlite数据库
			InsertIntoTable(context, Constant.Table_Collect);
		} else {  // 已收藏，本次操作是取消收藏
			this.CollectTimes = this.CollectTimes - 1;
			HttpsUtils.Modify_Videos_Status(context, String.valueOf(RowID), "Collect", "-1");
		}
		this.collect_it = !this.collect_it;
		return this.CollectTimes;
	}

	public boolean hasCollect() {
		return this.collect_it;
	}

	public int getShareTimes() {
		return this.ShareTimes;
	}

	public int Share(Context context) {
		// Sharing updates only the count and the server, and writes nothing to the local database.
		if (!this.share_it) {  //尚未分享视频，本次操作是添加分享（分享动作尚需外部完成）
			this.ShareTimes = this.ShareTimes + 1;
			HttpsUtils.Modify_Videos_Status(context, String.valueOf(RowID), "Share", "+1");
		} else {  // 本次操作是取消本次播放的分享
			this.ShareTimes = this.ShareTimes - 1;
			HttpsUtils.Modify_Videos_Status(context, String.valueOf(RowID), "Share", "-1");
		}
		this.share_it = !this.share_it;
		return this.ShareTimes;
	}

	public boolean hasShare() {
		return this.share_it;
	}

	public boolean isPlayComplete() {
		return this.isPlayComplete;
	}

	public void setPlayComplete(Context context) {
		// Only the first call reports to the server and writes the history row. Later calls change
		// nothing.
		if (!this.isPlayComplete) {
			Log.i(TAG,"未播放完成，设置本视频播放完成，提交到服务器");
			HttpsUtils.Write_Play_History(context, String.valueOf(RowID), "PlayComplete", "+1");
			InsertIntoTable(context, Constant.Table_History);
		}
		this.isPlayComplete = true;
	}

	/**
	 *  点赞、收藏、播放完成时，插入本地数据库表，记录Video_id
	 */
	public void InsertIntoTable(Context context, String TableName) {
		// The query first looks up Video_id in the given table and inserts only when no row
		// matches, so repeated calls store the video at most once per table.
		int version = Constant.DBVersion;
		// Each call opens its own helper and closes the cursor and the database at the end.
		DBHelper dbHelper = new DBHelper(context, Constant.DB_DatabaseName, null, version);
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// Video_id is bound as a selection argument instead of being pasted into the where clause.
		Cursor cursor = db.query(TableName, new String[]{"Video_id"},
				"Video_id=?",
				new String[]{this.Video_id},
				null, null, null);
		Log.i(TAG, "查询 Video_id："+this.Video_id+" 是否在Sqlite 本地数据库中，记录数:"+cursor.getCount());
		if (cursor.getCount() == 0) {  //本地数据库中没有，则应将本视频信息插入数据库
			// This address is built only for the log line and is not stored in the row.
			String Video_Covert_Url = URLs.ImgSrvAddr + "/" + this.Main_Dir + "/" + this.Author_uid + "/" + this.Mix_id + "/" + this.Video_id + ".jpg";  //拼成完整的URL
			Log.i(TAG, "InsertIntoTable() 封面Url："+Video_Covert_Url);

			// The like, collect and history tables are all written with these same six columns, so
			// each must define them.
			ContentValues values = new ContentValues();
			values.put("Video_id", this.Video_id);
			values.put("Video_desc", this.Video_desc);
			values.put("Author_uid", this.Author_uid);
			values.put("Mix_id", this.Mix_id);
			values.put("Main_Dir", this.Main_Dir);
			values.put("CreateTime", this.CreateTime);

			db.insert(TableName, null, values);
		}
		// The cursor is closed before its database.
		cursor.close();
		db.close();
	}


}
