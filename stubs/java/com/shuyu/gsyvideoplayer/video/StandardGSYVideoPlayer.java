// Stand-in for GSYVideoPlayer's standard player view. Decoding and drawing video is not rebuilt:
// the picture is a plain black area with a back button (hidden until shown) and a full-screen
// button. startPlayLogic() fetches the URL with an HTTP GET on a worker thread; a failure or a
// non-2xx status ends in onPlayError, otherwise onPrepared follows and the position advances one
// second per second on the main looper, reported to the GSYVideoProgressListener. The duration is
// the fetched length at BYTES_PER_SECOND (at least one second). At the end the video loops when
// setLooping(true), else onAutoComplete is called. Callbacks get (url, title, this player).
// Every method is to be called on the main looper.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    /** Byte rate used to turn the fetched length into a duration (about 1 Mbit/s). */
    public static final long BYTES_PER_SECOND = 128 * 1024;

    private static final long TICK_MS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final Runnable tick = this::tick;

    private String url;
    private String title;
    private boolean looping;
    private VideoAllCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;

    private int state = CURRENT_STATE_NORMAL;
    private boolean paused;
    private int session;
    private long duration;
    private long position;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View picture = new View(context);
        picture.setBackgroundColor(Color.BLACK);
        picture.setOnClickListener(v -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickBlank(url, title, this);
            }
        });
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setVisibility(GONE);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Only url and title are kept here. Caching, the cache path and the header map are ignored,
     * and the result is always true, whereas the library uses them to cache the video and to send
     * the headers with its request.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                             Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.title = title;
        return true;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * These four setters have empty bodies here. The library's player changes its full-screen,
     * audio-focus, animation and touch behaviour through them.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public int getCurrentState() {
        return paused && state == CURRENT_STATE_PLAYING ? CURRENT_STATE_PAUSE : state;
    }

    public void startPlayLogic() {
        stop();
        int current = session;
        String source = url;
        state = CURRENT_STATE_PREPARING;
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
        }
        new Thread(() -> {
            long length = fetch(source);
            mainHandler.post(() -> onFetched(current, length));
        }, "StandardGSYVideoPlayer").start();
    }

    public void onVideoPause() {
        paused = true;
        mainHandler.removeCallbacks(tick);
    }

    public void onVideoResume() {
        paused = false;
        if (state == CURRENT_STATE_PLAYING) {
            mainHandler.removeCallbacks(tick);
            mainHandler.postDelayed(tick, TICK_MS);
        }
    }

    public void release() {
        stop();
    }

    private void stop() {
        session++;
        mainHandler.removeCallbacks(tick);
        state = CURRENT_STATE_NORMAL;
        paused = false;
        position = 0;
    }

    /** Returns the number of bytes fetched, or -1 on a failure or a non-2xx status. */
    private static long fetch(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                return -1;
            }
            long length = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    length += n;
                }
            }
            return length;
        } catch (Exception e) {
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void onFetched(int fetchSession, long length) {
        if (fetchSession != session) {
            return;
        }
        if (length < 0) {
            state = CURRENT_STATE_ERROR;
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(url, title, this);
            }
            return;
        }
        duration = Math.max(TICK_MS, length * 1000 / BYTES_PER_SECOND);
        state = CURRENT_STATE_PLAYING;
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, title, this);
        }
        if (!paused && state == CURRENT_STATE_PLAYING) {
            mainHandler.postDelayed(tick, TICK_MS);
        }
    }

    private void tick() {
        position = Math.min(duration, position + TICK_MS);
        if (progressListener != null) {
            // secProgress is fixed at 100 here because the whole file is fetched before playback
            // starts. The library reports the buffered percentage.
            progressListener.onProgress(position * 100 / duration, 100, position, duration);
        }
        if (state != CURRENT_STATE_PLAYING) {
            return;
        }
        if (position < duration) {
            mainHandler.postDelayed(tick, TICK_MS);
        } else if (looping) {
            position = 0;
            mainHandler.postDelayed(tick, TICK_MS);
        } else {
            state = CURRENT_STATE_AUTO_COMPLETE;
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(url, title, this);
            }
        }
    }
}
