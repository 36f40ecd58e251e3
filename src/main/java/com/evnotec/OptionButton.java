/*
 * A button that shows one entry from a list of text options and lets the user pick another from a
 * dialog. The options come from the android:entries layout attribute. The chosen index is kept in
 * mValue and shown as the button text. Each accepted change notifies the bound inverse listener,
 * and the static methods let data binding read the index, write it and attach that listener.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.InverseBindingListener;

import ren.yinbao.tuner.R;

public class OptionButton extends AppCompatButton {

    protected int mValue;

    protected CharSequence[] mOptions;

    InverseBindingListener mListener;

    public OptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.OptionButton,0,0);
        mOptions = a.getTextArray(R.styleable.OptionButton_android_entries);
        // With no entries, a one-slot array keeps index 0 valid, so the starting setValue(0) is
        // accepted and the button shows its null element as empty text.
        if (mOptions == null){
            mOptions = new CharSequence[1];
        }
        setValue(a.getInt(R.styleable.OptionButton_value, 0));
        a.recycle();
    }

    public void setValue(int value){
        // Out-of-range indices, such as -1 or the option count, are ignored and leave both value
        // and text unchanged.
        if (value >= 0 && value < mOptions.length) {
            mValue = value;
            setText(mOptions[mValue]);
            if (mListener != null){
                mListener.onChange();
            }
        }
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setItems(mOptions, (dialog, which) -> {
                    setValue(which);
                    dialog.dismiss();
                })
                .show();
        return super.performClick();
    }

    public static void setValue(OptionButton optionButton, int value) {
        // An unchanged index is skipped, so a binding write of the same value does not notify the
        // listener again.
        if (optionButton.mValue != value) {
            optionButton.setValue(value);
        }
    }

    public static int getValue(OptionButton optionButton){
        return optionButton.mValue;
    }

    public static void setListeners(OptionButton optionButton, InverseBindingListener listener) {
        optionButton.mListener = listener;
    }
}
