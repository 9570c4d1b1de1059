package com.valvitra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvitra.godchat.R;

import java.util.Random;

/**
 * Floats a heart up from the bottom of the view; it drifts sideways, fades out and is removed.
 * Taps pass through to the views below.
 */
public class FlowLikeView extends FrameLayout {

    private static final long DURATION_MS = 1500;
    private final Random random = new Random();

    public FlowLikeView(Context context) {
        super(context);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //添加一个飘心
    public void addLikeView() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.like_after);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        float rise = Math.max(getHeight(), getResources().getDisplayMetrics().density * 200) * 0.8f;
        heart.animate()
                .translationY(-rise)
                .translationX((random.nextFloat() - 0.5f) * getWidth() / 2)
                .alpha(0f)
                .setDuration(DURATION_MS)
                .withEndAction(() -> removeView(heart))
                .start();
    }
}
