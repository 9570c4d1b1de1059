// Stand-in for Material CollapsingToolbarLayout: a FrameLayout that keeps its title and draws it
// over its children at the bottom left; it does not collapse.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence title;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        invalidate();
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Here this sets the only title colour, used at all times. Material keeps a separate colour
     * for the expanded title.
     */
    public void setCollapsedTitleTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (title == null || title.length() == 0) return;
        float margin = paint.getTextSize() * 0.8f;
        canvas.drawText(title, 0, title.length(), margin, getHeight() - margin, paint);
    }
}
