/*
 * A tab-styled button that shows the selected option's text as its title and lets the user pick
 * another option from a dialog. Options come from android:entries or from setOptions, and the
 * selected index is kept in mValue. Only a pick made in the dialog passes listen=true, so only
 * user choices reach the bound inverse listener. The static methods let data binding write the
 * value and options, read the value and attach the listener.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.InverseBindingListener;

import ren.yinbao.tuner.R;

public class OptionTabButton extends TabButton {

    protected int mValue;

    protected CharSequence[] mOptions;

    InverseBindingListener mListener;

    public OptionTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.OptionTabButton,0,0);
        // setOptions must run before setValue, because setValue indexes mOptions and needs it to
        // be non-null.
        setOptions(a.getTextArray(R.styleable.OptionTabButton_android_entries));
        setValue(a.getInt(R.styleable.OptionTabButton_value, 0));
        a.recycle();
    }

    public void setValue(int value) {
        setValue(value, false);
    }

    public void setValue(int value, boolean listen) {
        if (value >= 0 && value < mOptions.length) {
            mValue = value;
            setTitle(mOptions[mValue].toString());
            if (listen && mListener != null){
                mListener.onChange();
            }
        }
    }

    public void setOptions(CharSequence[] options) {
        mOptions = options;
        // A null list becomes a single empty option so index 0 stays valid, but the title is not
        // refreshed in that case. For a real list the current index is reapplied, which updates
        // the title, or is ignored if it no longer fits the new list.
        if (mOptions == null){
            mOptions = new CharSequence[]{""};
        } else {
            setValue(mValue);
        }
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setItems(mOptions, (dialog, which) -> {
                    // Passing true here is what tells the binding that the user changed the value.
                    setValue(which,true);
                    dialog.dismiss();
                })
                .show();
        return super.performClick();
    }

    public static void setValue(OptionTabButton optionButton, int value) {
        // Writes equal to the current index are skipped, and changed ones go through the setter
        // that does not notify.
        if (optionButton.mValue != value) {
            optionButton.setValue(value);
        }
    }

    public static void setOptions(OptionTabButton optionButton, String[] options) {
        optionButton.setOptions(options);
    }

    public static int getValue(OptionTabButton optionButton){
        return optionButton.mValue;
    }

    public static void setListeners(OptionTabButton optionButton, InverseBindingListener listener) {
        optionButton.mListener = listener;
    }
}
