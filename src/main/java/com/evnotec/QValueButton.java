/*
 * A button holding an integer from 0 to 100 that it shows divided by ten with one decimal, so 70
 * appears as 7.0. Clicking opens a dialog holding a TuningSeekBar. Each change from that bar goes
 * back through setValue with listen=true, which updates the text and notifies both the bound
 * inverse listener and any OnValueChangeListener. Binding and other programmatic writes use
 * listen=false, so they update the display without firing either listener.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.InverseBindingListener;

import java.util.Locale;

import ren.yinbao.tuner.R;

public class QValueButton extends AppCompatButton {

    /**
     * Stored values are tenths: MIN and MAX bound the integer, and MULTIPLE turns it into the
     * displayed number.
     */
    private static final int MAX = 100;
    private static final int MIN = 0;
    private static final int MULTIPLE = 10;
    private int mValue = 70;
    private OnValueChangeListener mValueChangeListener;

    InverseBindingListener mListener;

    public interface OnValueChangeListener {
        void onValueChange(QValueButton view, int value);
    }

    public QValueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.QValueButton,0,0);

        setValue(a.getInt(R.styleable.QValueButton_value, 70));
        a.recycle();
    }

    public void setValue(int value,boolean listen){
        // Clamping stores 120 as 100 and -5 as 0, and the listeners receive the clamped number.
        if (value < MIN){
            value = MIN;
        }
        if (value > MAX){
            value = MAX;
        }
        mValue = value;
        // Locale.ENGLISH keeps the decimal separator a dot in any device language, so 65 is shown
        // as 6.5.
        setText(String.format(Locale.ENGLISH, "%.1f", (float)value / MULTIPLE));
        if (listen && mListener != null){
            mListener.onChange();
        }
        if (listen && mValueChangeListener != null) {
            mValueChangeListener.onValueChange(this, value);
        }
    }

    public void setValue(int value){
        setValue(value, false);
    }

    public int getValue() {
        return mValue;
    }

    @Override
    public boolean performClick() {
        Context context = getContext();
        TuningSeekBar seekBar = new TuningSeekBar(context, null);
        // A range of 0 to 10 in steps of 0.5 has 20 steps, which matches the MULTIPLE * 2 = 20
        // scale marks set below.
        seekBar.setMinProgress(0);
        seekBar.setMaxProgress(10);
        seekBar.setStep(0.5f);
        seekBar.setMultiple(MULTIPLE);
        seekBar.setPlaceNumber(1);
        seekBar.setUnit("");
        seekBar.setTitle(context.getString(R.string.q_value));
        seekBar.setScaleCount(MULTIPLE * 2);
        seekBar.setLabels(getResources().getStringArray(R.array.qvalue));
        seekBar.setValue(mValue);
        TuningSeekBar.setOnValueChangeListeners(seekBar, value -> setValue(value,true));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(seekBar)
                .create();
        // The window is sized after show(), since the dialog applies its own window layout when
        // shown. The seek bar only gets layout params once show() has added it to the dialog's
        // view tree.
        alertDialog.show();
        alertDialog.getWindow().setLayout(DisplayUtils.dp2px(context,90),DisplayUtils.dp2px(context,300));
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.colorBackground);
        ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtils.dp2px(context,300);
        seekBar.setLayoutParams(layoutParams);
        return super.performClick();
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.mValueChangeListener = onValueChangeListener;
    }

    public static void setValue(QValueButton qValueButton, int value) {
        // Unchanged values are skipped, and changed ones go through the setter that does not
        // notify.
        if (qValueButton.mValue != value) {
            qValueButton.setValue(value);
        }
    }

    public static int getValue(QValueButton qValueButton){
        return qValueButton.mValue;
    }

    public static void setListeners(QValueButton qValueButton, InverseBindingListener listener) {
        qValueButton.mListener = listener;
    }
}
