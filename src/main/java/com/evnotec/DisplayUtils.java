package com.evnotec;

import android.content.Context;

/**
 * Converts density-independent and scaled sizes to pixels for the current display.
 */
public final class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
