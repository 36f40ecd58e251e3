/*
 * Combines a title, a formatted value, a unit, a HorizontalScaleView and a HorizontalSeekBar with
 * increase and decrease buttons into one control, and forwards its configuration to the two child
 * views. The seek bar holds the real value as a float. The integer value exposed to data binding
 * and to OnValueChangeListener is that progress multiplied by mMultiple and rounded. Every
 * progress change refreshes the value text, but outward notifications happen only for changes the
 * seek bar marks as input, that is, on touch release and on button steps.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import java.util.Locale;

import ren.yinbao.tuner.R;

/**
 * 调音主界面的调音条，可显示适当的标题、单位、当前值
 */
public class MainVolumeSeekBar extends FrameLayout {
    private final TextView mTitleTextView;
    private final TextView mValueTextView;
    private final TextView mUnitTextView;
    private final HorizontalScaleView mScaleView;
    private final HorizontalSeekBar mSeekBar;
    /**
     * Factor between the seek bar's float progress and the integer value; e.g. multiple 10 turns
     * progress 2.5 into value 25.
     */
    private int mMultiple = 1;
    /**
     * Number of decimal places shown in the value text.
     */
    private int mPlaceNumber = 0;
    /**
     * Set through the valueAttrChanged binding adapter; calling it makes two-way binding read the
     * value back through getValue.
     */
    InverseBindingListener mListener;
    OnValueChangeListener mValueChangeListener;

    public MainVolumeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_main_volume_seek_bar, this);

        mTitleTextView = findViewById(R.id.titleTextView);
        mValueTextView = findViewById(R.id.valueTextView);
        mUnitTextView = findViewById(R.id.unitTextView);
        mScaleView = findViewById(R.id.scaleView);
        mSeekBar = findViewById(R.id.seekBar);

        Button increaseButton = findViewById(R.id.increaseButton);
        // stepUp and stepDown notify with input = true, so each tap reaches both listeners.
        increaseButton.setOnClickListener(v -> mSeekBar.stepUp());
        Button decreaseButton = findViewById(R.id.decreaseButton);
        decreaseButton.setOnClickListener(v -> mSeekBar.stepDown());
        mSeekBar.setOnChangeListener((seekBar, progress, input) -> {
            updateValue(progress);
            // input is false for programmatic changes and for intermediate drag moves, which keeps
            // setValue from echoing back into binding.
            if (input) {
                if (mListener != null) {
                    mListener.onChange();
                }
                if (mValueChangeListener != null) {
                    mValueChangeListener.onChange(Math.round(progress * mMultiple));
                }
            }
        });

        // Runs after the seek bar listener is installed, so progress set from attributes also
        // refreshes the value text.
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TuningSeekBar, 0, 0);
        // Applied first so every later text refresh uses the right number of decimals.
        setPlaceNumber(a.getInt(R.styleable.TuningSeekBar_placeNumber, 0));
        String title = a.getString(R.styleable.TuningSeekBar_realTitle);
        if (title != null) setTitle(title);
        String unit = a.getString(R.styleable.TuningSeekBar_realUnit);
        if (unit != null) setUnit(unit);
        if (a.hasValue(R.styleable.TuningSeekBar_scaleCount))
            setScaleCount(a.getInt(R.styleable.TuningSeekBar_scaleCount, 10));
        if (a.hasValue(R.styleable.TuningSeekBar_separatorInterval))
            setSeparatorInterval(a.getInt(R.styleable.TuningSeekBar_separatorInterval, 5));
        if (a.hasValue(R.styleable.TuningSeekBar_android_entries)) {
            setLabels(a.getTextArray(R.styleable.TuningSeekBar_android_entries));
        }
        // Min, max and step are applied before progress so that alignValue snaps and clamps
        // against the configured range.
        if (a.hasValue(R.styleable.TuningSeekBar_android_min))
            setMinProgress(a.getFloat(R.styleable.TuningSeekBar_android_min, 0));
        if (a.hasValue(R.styleable.TuningSeekBar_android_max))
            setMaxProgress(a.getFloat(R.styleable.TuningSeekBar_android_max, 100));
        if (a.hasValue(R.styleable.TuningSeekBar_step))
            setStep(a.getFloat(R.styleable.TuningSeekBar_step, 1));
        if (a.hasValue(R.styleable.TuningSeekBar_realProgress))
            setProgress(a.getFloat(R.styleable.TuningSeekBar_realProgress, 50));
        // multiple must be set before realValue because setValue divides by it; a realValue given
        // alongside realProgress overrides it, since it is applied later.
        if (a.hasValue(R.styleable.TuningSeekBar_multiple))
            setMultiple(a.getInt(R.styleable.TuningSeekBar_multiple, 1));
        if (a.hasValue(R.styleable.TuningSeekBar_realValue))
            setValue(a.getInt(R.styleable.TuningSeekBar_realValue, 0));

        a.recycle();
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setUnit(String unit) {
        mUnitTextView.setText(unit);
    }

    public void setScaleCount(int scaleCount) {
        mScaleView.setScaleCount(scaleCount);
    }

    public void setSeparatorInterval(int separatorInterval) {
        mScaleView.setSeparatorInterval(separatorInterval);
    }

    public void setLabels(CharSequence[] labels) {
        mScaleView.setLabels(labels);
    }

    //seek bar real value
    public void setMinProgress(float minProgress) {
        mSeekBar.setMinProgress(minProgress);
    }

    //seek bar real value
    public void setMaxProgress(float maxProgress) {
        mSeekBar.setMaxProgress(maxProgress);
    }

    //seek bar real value
    public void setStep(float step) {
        mSeekBar.setStep(step);
    }

    //seek bar real value
    public void setProgress(float progress) {
        mSeekBar.setProgress(progress);
        // Refreshes the text even when the aligned progress did not change, a case in which the
        // seek bar's listener does not run.
        updateValue(mSeekBar.getProgress());
    }

    public void setMultiple(int multiple) {
        mMultiple = multiple;
    }

    public void setPlaceNumber(int placeNumber) {
        mPlaceNumber = placeNumber;
        updateValue(mSeekBar.getProgress());
    }

    private void updateValue(float progress) {
        // Builds a pattern such as "%.1f", so 2.5 shows as "2.5"; the English locale keeps a dot
        // as the decimal separator.
        mValueTextView.setText(String.format(Locale.ENGLISH, "%." + mPlaceNumber + "f", progress));
    }

    //real value
    public void setValue(int value) {
        // e.g. value 25 with multiple 10 gives progress 2.5; the change is not flagged as input,
        // so no listener hears about it.
        float progress = (float) value / mMultiple;
        mSeekBar.setProgress(progress);
    }

    //output value
    public int getValue() {
        // Rounds rather than truncates, so float error such as 2.4999 × 10 still yields 25.
        return Math.round(mSeekBar.getProgress() * mMultiple);
    }

    //binding
    @BindingAdapter("value")
    public static void setValue(MainVolumeSeekBar view, int newValue) {
        // Skipping equal values stops two-way binding from setting and reporting the same value in
        // a loop.
        if (view.getValue() != newValue) {
            view.setValue(newValue);
        }
    }

    //binding
    @InverseBindingAdapter(attribute = "value")
    public static int getValue(MainVolumeSeekBar view) {
        return view.getValue();
    }

    @BindingAdapter(value = {"valueAttrChanged"})
    public static void setListeners(MainVolumeSeekBar view, InverseBindingListener listener){
        view.mListener = listener;
    }

    @BindingAdapter(value = {"onValueChangeListener"})
    public static void setOnValueChangeListeners(MainVolumeSeekBar view, OnValueChangeListener listener){
        view.mValueChangeListener = listener;

    }
    public interface OnValueChangeListener {
        void onChange(int newValue);
    }
}
