/*
 * Converts dp to pixels by multiplying by the display density and rounding.
 */
package com.valvitra.utils;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels.
 */
public class DipPx {
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 16 dp at density 2.0 gives
        // 32.5, which becomes 32.
        return (int) (dpValue * scale + 0.5f);
    }
}
