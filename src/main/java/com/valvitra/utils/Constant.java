package com.valvitra.utils;

/**
 * App-wide settings shared as static fields: the local database, its tables and screen values.
 */
public class Constant {
    public static boolean Debug = false;

    public static String DB_DatabaseName = "GodChat.db";
    public static int DBVersion = 1;

    public static String Table_ThumbUp = "ThumbUp";
    public static String Table_Collect = "Collect";
    public static String Table_History = "History";

    // Set by VideoAdapter and ArticleAdapter when they are built.
    public static String VideoSavedPath = "";
    public static int PixelsWidth;
    public static int PixelsHeight;
}
