/*
 * Stand-in for KProgressHUD of com.kaopiz:kprogresshud, a progress HUD library that no registry here serves. It
 * shows a small dark dialog with a label and either a spinner or a determinate progress bar, and holds only the
 * members that com.evnotec.ProgressDialog, MainActivity and ConnectionActivity call. The label has the id
 * android.R.id.message and the progress bar android.R.id.progress.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE, ANNULAR_DETERMINATE
    }

    private final Dialog mDialog;
    private final ProgressBar mSpinner;
    private final ProgressBar mBar;
    private final TextView mLabel;

    public KProgressHUD(Context context) {
        mSpinner = new ProgressBar(context);
        mBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBar.setId(android.R.id.progress);
        mLabel = new TextView(context);
        mLabel.setId(android.R.id.message);
        mLabel.setTextColor(Color.WHITE);
        mLabel.setVisibility(View.GONE);

        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC333333);
        layout.addView(mSpinner);
        layout.addView(mBar, new LinearLayout.LayoutParams(padding * 5, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(mLabel);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setContentView(layout);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(Style.SPIN_INDETERMINATE);
    }

    /**
     * ANNULAR_DETERMINATE shows a plain horizontal progress bar in this stub, while the library
     * draws a circular ring that fills with progress. SPIN_INDETERMINATE shows a spinner in both.
     * Any style other than SPIN_INDETERMINATE shows the bar here.
     */
    public KProgressHUD setStyle(Style style) {
        boolean spin = style == Style.SPIN_INDETERMINATE;
        mSpinner.setVisibility(spin ? View.VISIBLE : View.GONE);
        mBar.setVisibility(spin ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel.setText(label);
        mLabel.setVisibility(label == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        mBar.setMax(maxProgress);
        return this;
    }

    public void setProgress(int progress) {
        mBar.setProgress(progress);
    }

    public KProgressHUD show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
