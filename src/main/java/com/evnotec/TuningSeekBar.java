/*
 * Composes a titled vertical seek bar from an inflated layout: a VerticalSeekBar holds a float
 * progress, a ScaleView draws the scale, and text views show the title, the formatted progress and
 * the unit. The integer value given to callers and to data binding is the progress times
 * mMultiple, rounded, and setValue divides by the same factor, so with a multiple of 10 a value of
 * 25 sets progress 2.5. Button clicks and drags both go through the seek bar's change listener,
 * which refreshes the text and, for user changes only, tells the two-way binding listener and the
 * value-change listener.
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

public class TuningSeekBar extends FrameLayout {

    private final TextView mTitleTextView;
    private final TextView mValueTextView;
    private final TextView mUnitTextView;
    private final ScaleView mScaleView;
    private final VerticalSeekBar mSeekBar;
    /**
     * Factor between progress and integer value; init sets it before the initial value, so
     * setValue divides by the configured factor.
     */
    private int mMultiple = 1;
    /**
     * Decimal places shown for the progress, e.g. 2 shows progress 2.5 as 2.50.
     */
    private int mPlaceNumber = 0;

    /**
     * Set by the tsb_valueAttrChanged adapter; called on user changes so data binding reads
     * getValue back into the model.
     */
    InverseBindingListener mListener;
    OnValueChangeListener mValueChangeListener;

    public interface OnValueChangeListener {
        void onChange(int value);
    }

    public TuningSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_tuning_seek_bar, this);

        mTitleTextView = findViewById(R.id.titleTextView);
        mValueTextView = findViewById(R.id.valueTextView);
        mUnitTextView = findViewById(R.id.unitTextView);
        mScaleView = findViewById(R.id.scaleView);
        mSeekBar = findViewById(R.id.seekBar);
        Button increaseButton = findViewById(R.id.increaseButton);
        Button decreaseButton = findViewById(R.id.decreaseButton);

        increaseButton.setOnClickListener(v -> mSeekBar.stepUp());
        decreaseButton.setOnClickListener(v -> mSeekBar.stepDown());
        // Every change the seek bar reports refreshes the text; only changes flagged fromUser
        // reach the listeners, so values pushed in by binding do not echo back.
        mSeekBar.setOnChangeListener((seekBar, progress, fromUser) -> {
            updateValue(progress);
            if (fromUser) {
                if (mListener != null) {
                    mListener.onChange();
                }
                if (mValueChangeListener != null) {
                    // Reports the same rounded product that getValue returns.
                    mValueChangeListener.onChange(Math.round(progress * mMultiple));
                }
            }
        });

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.TuningSeekBar, 0, 0);

        // The place number goes first, so every later text refresh in init uses the configured
        // decimals.
        setPlaceNumber(t.getInt(R.styleable.TuningSeekBar_placeNumber, 0));

        String title = t.getString(R.styleable.TuningSeekBar_realTitle);
        if (title != null) setTitle(title);
        String unit = t.getString(R.styleable.TuningSeekBar_realUnit);
        if (unit != null) setUnit(unit);
        if (t.hasValue(R.styleable.TuningSeekBar_scaleCount)) setScaleCount(t.getInt(R.styleable.TuningSeekBar_scaleCount, 10));
        if (t.hasValue(R.styleable.TuningSeekBar_separatorInterval)) setSeparatorInterval(t.getInt(R.styleable.TuningSeekBar_separatorInterval, 5));
        if (t.hasValue(R.styleable.TuningSeekBar_android_entries)) setLabels(t.getTextArray(R.styleable.TuningSeekBar_android_entries));
        // Range and step are applied before the progress, so setProgress runs once bounds and step
        // are in place; the integer value comes last, after its multiple.
        if (t.hasValue(R.styleable.TuningSeekBar_android_min)) setMinProgress(t.getFloat(R.styleable.TuningSeekBar_android_min, 0));
        if (t.hasValue(R.styleable.TuningSeekBar_android_max)) setMaxProgress(t.getFloat(R.styleable.TuningSeekBar_android_max, 100));
        if (t.hasValue(R.styleable.TuningSeekBar_step)) setStep(t.getFloat(R.styleable.TuningSeekBar_step, 1));
        if (t.hasValue(R.styleable.TuningSeekBar_realProgress)) setProgress(t.getFloat(R.styleable.TuningSeekBar_realProgress, 50));
        if (t.hasValue(R.styleable.TuningSeekBar_multiple)) setMultiple(t.getInt(R.styleable.TuningSeekBar_multiple, 1));
        if (t.hasValue(R.styleable.TuningSeekBar_realValue)) setValue(t.getInt(R.styleable.TuningSeekBar_realValue, 0));

        t.recycle();
    }

    public void setTitle(String title) {
        this.mTitleTextView.setText(title);
    }

    public void setUnit(String unit) {
        this.mUnitTextView.setText(unit);
    }

    public void setScaleCount(int scaleCount) {
        this.mScaleView.setScaleCount(scaleCount);
    }

    public void setSeparatorInterval(int separatorInterval) {
        this.mScaleView.setSeparatorInterval(separatorInterval);
    }

    public void setLabels(CharSequence[] labels) {
        this.mScaleView.setLabels(labels);
    }

    public void setMinProgress(float progress) {
        this.mSeekBar.setMinProgress(progress);
    }

    public void setMaxProgress(float progress) {
        this.mSeekBar.setMaxProgress(progress);
    }

    public void setStep(float step) {
        this.mSeekBar.setStep(step);
    }

    public void setProgress(float progress) {
        this.mSeekBar.setProgress(progress);
        // Reads the progress back from the seek bar instead of using the argument, so the text
        // shows what the seek bar actually stored.
        updateValue(this.mSeekBar.getProgress());
    }

    public void setMultiple(int multiple) {
        this.mMultiple = multiple;
    }

    public void setPlaceNumber(int placeNumber) {
        this.mPlaceNumber = placeNumber;
        // Redraws the current progress with the new number of decimals.
        updateValue(this.mSeekBar.getProgress());
    }

    private void updateValue(float value) {
        // Builds a pattern such as %.1f from the place number; the English locale keeps a dot as
        // decimal separator, so 2.5 with one place prints as 2.5.
        this.mValueTextView.setText(String.format(Locale.ENGLISH, "%." + mPlaceNumber + "f", value));
    }

    public void setValue(int value) {
        // Float division keeps fractions: value 25 with multiple 10 gives progress 2.5, where
        // integer division would give 2.
        float progress = (float) value / mMultiple;
        this.mSeekBar.setProgress(progress);
    }

    public int getValue() {
        // Rounding absorbs float error in the product, e.g. progress 2.5 times 10 gives 25.
        return Math.round(this.mSeekBar.getProgress() * mMultiple);
    }

    @BindingAdapter("app:tsb_value")
    public static void setValue(TuningSeekBar view, int value) {
        // Skipping an unchanged value stops the model update that follows a user drag from setting
        // the same progress again.
        if (view.getValue() == value) {
            return;
        }
        view.setValue(value);
    }

    @InverseBindingAdapter(attribute = "app:tsb_value")
    public static int getValue(TuningSeekBar view) {
        return view.getValue();
    }

    @BindingAdapter(value = "app:tsb_valueAttrChanged")
    public static void setListeners(TuningSeekBar view, InverseBindingListener listener) {
        view.mListener = listener;
    }

    @BindingAdapter("app:tsb_onValueChange")
    public static void setOnValueChangeListeners(TuningSeekBar view, OnValueChangeListener listener) {
        view.mValueChangeListener = listener;
    }
}
