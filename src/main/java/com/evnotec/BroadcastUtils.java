package com.evnotec;

import android.content.Intent;

import ren.yinbao.tuner.TunerApplication;

/**
 * Sends app-wide broadcasts through the application context.
 */
public final class BroadcastUtils {
    public static void send(String action) {
        // Sends a broadcast carrying only the action string, with no extras and no explicit
        // target.
        TunerApplication.getContext().sendBroadcast(new Intent(action));
    }
}
