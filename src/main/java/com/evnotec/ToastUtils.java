/*
 * Shows short toasts from a string resource or from plain text, using the application's context so
 * callers need no Context of their own.
 */
package com.evnotec;

import android.widget.Toast;

import ren.yinbao.tuner.TunerApplication;

public final class ToastUtils {

    public static void show(int resId) {
        Toast.makeText(TunerApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        Toast.makeText(TunerApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
