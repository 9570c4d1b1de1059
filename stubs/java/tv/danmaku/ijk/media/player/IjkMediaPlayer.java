// Stand-in for IjkPlayer's media player: only the silent log level (8, as the project's
// comments say).
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    public static final int IJK_LOG_SILENT = 8;
}
