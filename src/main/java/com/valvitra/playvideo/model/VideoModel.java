/*
 * Empty public class in the playvideo model package, with no members.
 */
package com.valvitra.playvideo.model;

public class VideoModel {

}
