// Stand-in for GSYVideoPlayer's IJK player manager: the stand-in player writes no native log,
// so the level has nothing to act on.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    public static void setLogLevel(int level) {
    }
}
