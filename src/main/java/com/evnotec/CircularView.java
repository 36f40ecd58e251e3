/*
 * A compound control that inflates a layout with a CircularSeekBar, a title and minus and plus
 * buttons, and sets up the dial from XML attributes. The buttons step the dial. Each change the
 * dial reports, from a touch release or a step button, goes through one wrapper listener, which
 * notifies the optional user listener and then the InverseBindingListener kept in mListener.
 * Setting the value from code passes false to the dial, so neither is notified. The static methods
 * read, write and register the InverseBindingListener for a view passed in.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import ren.yinbao.tuner.R;

public class CircularView extends RelativeLayout {
    private final CircularSeekBar mProgressSeekBar;
    private TextView mTitleTextView;
    private Button mSubtractButton;
    private Button mAddButton;
    private OnValueChangeListener mOnValueChangeListener;
    /**
     * Set through setListeners; its onChange runs after the user listener on every change the dial
     * reports.
     */
    InverseBindingListener mListener;

    public CircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's views to it, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_circular_view, this);
        mProgressSeekBar = findViewById(R.id.progressSeekBar);
        mTitleTextView = findViewById(R.id.titleButton);
        mSubtractButton = findViewById(R.id.decreaseButton);
        mAddButton = findViewById(R.id.increaseButton);

        // Minus and plus go through stepDown and stepUp, which notify the dial's listener, so
        // button presses also reach mListener.
        mSubtractButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressSeekBar.stepDown();
            }
        });

        mAddButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressSeekBar.stepUp();
            }
        });

        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Attributes are applied in order: min and max before step, because the dial's
        // setStepValue builds its step angle from the range stored at that moment; step before
        // current, so the half-step range check uses the right step; scaleStep last, where the
        // default 0 leaves the ticks at step spacing.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircularView, defStyle, 0);
        String title = typedArray.getString(R.styleable.CircularView_title);
        if (title != null)
            setTitle(title);

        setMinValue(typedArray.getFloat(R.styleable.CircularView_minValue, 0));
        setMaxValue(typedArray.getFloat(R.styleable.CircularView_maxValue, 100));
        setStepValue(typedArray.getFloat(R.styleable.CircularView_stepValue, 1));
        setCurrentValue(typedArray.getFloat(R.styleable.CircularView_currentValue, 0));

        String unit = typedArray.getString(R.styleable.CircularView_unit);
        if (unit != null)
            setUnit(unit);

        setDecimalDigits(typedArray.getInt(R.styleable.CircularView_decimalDigits, 0));

        CharSequence[] labelSequence = typedArray.getTextArray(R.styleable.CircularView_labels);
        if(labelSequence != null)
            setLabels(labelSequence);

        setScaleStep(typedArray.getFloat(R.styleable.CircularView_scaleStep, 0));

        // recycle hands the TypedArray back to the framework, so it must not be read after this.
        typedArray.recycle();

        // Passing null still installs the wrapper on the dial, so mListener gets onChange even
        // when no user listener is set.
        setOnValueChangedListener(null);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setMinValue(float minValue) {
        mProgressSeekBar.setMinValue(minValue);
    }

    public void setMaxValue(float maxValue) {
        mProgressSeekBar.setMaxValue(maxValue);
    }

    public void setStepValue(float stepValue) {
        mProgressSeekBar.setStepValue(stepValue);
    }

    public void setScaleStep(float scaleStep) {
        mProgressSeekBar.setScaleStep(scaleStep);
    }

    /**
     * Both setters pass false, so changes from code reach neither the user listener nor the
     * binding's onChange.
     */
    public void setValue(float value) {
        mProgressSeekBar.setCurrentValue(value, false);
    }

    public void setCurrentValue(float value) {
        mProgressSeekBar.setCurrentValue(value, false);
    }

    public float getCurrentValue() {
        return mProgressSeekBar.getCurrentValue();
    }

    public void setUnit(String unit) {
        mProgressSeekBar.setUnit(unit);
    }

    public void setDecimalDigits(int decimalDigits) {
        mProgressSeekBar.setDecimalDigits(decimalDigits);
    }

    public void setLabels(CharSequence[] labels) {
        mProgressSeekBar.setLabels(labels);
    }

    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        mOnValueChangeListener = onValueChangedListener;

        // The wrapper reports the change with this CircularView as the view, not the inner dial.
        mProgressSeekBar.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(View view, float value) {
                if (mOnValueChangeListener != null)
                    mOnValueChangeListener.onValueChange(CircularView.this, value);

                if(mListener != null) {
                    mListener.onChange();
                }
            }
        });

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled dial also returns false from its onTouchEvent and ignores touches.
        mProgressSeekBar.setEnabled(enabled);
        mTitleTextView.setEnabled(enabled);
        mSubtractButton.setEnabled(enabled);
        mAddButton.setEnabled(enabled);
    }

    public interface OnValueChangeListener {
        void onValueChange(View view, float value);
    }

    public static float getCurrentValue(CircularView view) {
        return view.getCurrentValue();
    }

    public static void setCurrentValue(CircularView view, float newVal) {
        // Only update when the value actually changes.
        if (view.getCurrentValue() != newVal)
            view.setCurrentValue(newVal);
    }

    public static void setListeners(CircularView view, InverseBindingListener listener) {
        // A later call replaces the stored listener.
        view.mListener = listener;
    }
}
