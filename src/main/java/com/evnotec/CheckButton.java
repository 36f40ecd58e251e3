/*
 * ToggleButton that remembers its change listener so updateChecked can change the state without
 * firing it; the overridden setter stores the listener before passing it on to the base class.
 */
package com.evnotec;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class CheckButton extends ToggleButton {
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public CheckButton(Context context) {
        super(context);
    }

    public CheckButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CheckButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void updateChecked(boolean checked) {
        // Detaches the listener only for the setChecked call and then reattaches the stored one,
        // so updates from code don't reach it; a stored null stays null.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }
}
