/*
 * An option button whose value is a slope from the fixed set 0, -6, -12, -18, -24 rather than an
 * index. The text comes from the option at that slope's position in SLOPES, so the layout's
 * entries must follow the same order. A dialog pick maps the chosen index back to a slope and
 * notifies the bound listener. setValue notifies only when asked to.
 */
package com.evnotec;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;

public class SlopeButton extends OptionButton {

    private static final ArrayList<Integer> SLOPES = new ArrayList<Integer>(){{
        add(0);
        add(-6);
        add(-12);
        add(-18);
        add(-24);
    }};

    public SlopeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setValue(int value) {
        setValue(value,false);
    }

    public void setValue(int value, boolean listen){
        int index = SLOPES.indexOf(value);
        // Slopes outside SLOPES, such as -3, are ignored, and so is the current value. Because
        // mValue starts at 0, a first call with 0 leaves the text unset. That includes the call
        // OptionButton's constructor makes through this override.
        if (value != mValue && index != -1){
            mValue = value;
            setText(mOptions[index]);
            if (listen && mListener != null){
                mListener.onChange();
            }
        }
    }

    private void setIndex(int index) {
        if (index >= 0 && index < mOptions.length) {
            mValue = SLOPES.get(index);
            setText(mOptions[index]);
            if (mListener != null){
                mListener.onChange();
            }
        }
    }

    public int getValue(){
        return mValue;
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setItems(mOptions, (dialog, which) -> {
                    setIndex( which);
                    dialog.dismiss();
                })
                .show();
        // Skipping super.performClick keeps OptionButton's own dialog from opening as well. It
        // also means registered click listeners are not called.
        return true;
    }

    public static void setValue(SlopeButton item, int value) {
        if (item.getValue() != value){
            item.setValue(value);
        }
    }

    public static int getValue(SlopeButton item){
        return item.getValue();
    }

    public static void setListeners(SlopeButton item, InverseBindingListener listener) {
        item.mListener = listener;
    }

}
