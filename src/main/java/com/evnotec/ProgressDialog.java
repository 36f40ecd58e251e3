/*
 * A progress HUD in the annular determinate style that also records the current and maximum
 * progress, so callers can advance one step at a time and ask whether the work is done. The
 * overrides return this type so builder-style calls keep chaining on ProgressDialog.
 */
package com.evnotec;

import android.content.Context;
import android.util.Log;

import com.kaopiz.kprogresshud.KProgressHUD;

public class ProgressDialog extends KProgressHUD {

    private int mProgress = 0;
    private int mMaxProgress = 0;

    public static ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }

    private ProgressDialog(Context context) {
        super(context);
        setStyle(Style.ANNULAR_DETERMINATE);
    }

    @Override
    public ProgressDialog setStyle(Style style) {
        super.setStyle(style);
        return this;
    }

    @Override
    public ProgressDialog setLabel(String label) {
        super.setLabel(label);
        return this;
    }

    @Override
    public ProgressDialog setMaxProgress(int maxProgress){
        mMaxProgress = maxProgress;
        super.setMaxProgress(maxProgress);
        return this;
    }

    @Override
    public void setProgress(int progress) {
        mProgress = progress;
        Log.d("ProgressDialog","setProgress:" + progress);
        super.setProgress(progress);
    }

    public void stepForward(){
        setProgress(mProgress + 1);
    }

    public boolean isCompleted(){
        // With the default maximum of 0 the dialog counts as complete at once. After
        // setMaxProgress(3), it takes three stepForward calls from 0.
        return mProgress >= mMaxProgress;
    }

}
