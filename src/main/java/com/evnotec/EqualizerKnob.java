/*
 * Composite control for one equalizer band: it inflates a layout holding a circular seek bar for
 * gain, a number button for frequency, a float button for Q and two step buttons, then forwards
 * each setter to the matching child. Frequency and Q edits reach the registered
 * OnValueChangeListener straight from the child buttons. Gain edits pass through the seek bar's
 * own callback, which is installed only by setOnValueChangedListener and also fires the
 * data-binding InverseBindingListener. Q is shown as a float but exchanged as an integer in
 * tenths.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.InverseBindingListener;

import ren.yinbao.tuner.R;

public class EqualizerKnob extends RelativeLayout {

    private final CircularSeekBar mProgressSeekBar;
    private Button mSubtractButton;
    private Button mAddButton;
    private NumberButton mTitleButton;
    private final FloatButton mQValueButton;
    private OnValueChangeListener mOnValueChangeListener;

    public EqualizerKnob(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_equalizer_knob, this);
        mProgressSeekBar = findViewById(R.id.progressSeekBar);
        // The gain seek bar starts disabled and is switched on only by a later setEnabled call.
        mProgressSeekBar.setEnabled(false);
        mTitleButton = findViewById(R.id.titleButton);
        mTitleButton.setOnValueChangeListener((button, value) -> {
            if (mOnValueChangeListener != null) {
                mOnValueChangeListener.onFrequencyChange(this, value);
            }
        });
        mQValueButton = findViewById(R.id.qValueButton);
        mQValueButton.setOnValueChangeListener((button, value)->{
            if(mOnValueChangeListener!=null){
                // Q value is reported in tenths
                int qValue = Math.round(value*10);
                // For example, 0.7 on the button reaches the listener as 7.
                mOnValueChangeListener.onQValueChange(this,qValue);
            }
        });
        mSubtractButton = findViewById(R.id.decreaseButton);
        mAddButton = findViewById(R.id.increaseButton);
        // The step buttons act on the seek bar alone; gain listeners hear only what that bar
        // reports after a step.
        mSubtractButton.setOnClickListener(v -> mProgressSeekBar.stepDown());
        mAddButton.setOnClickListener(v -> mProgressSeekBar.stepUp());
        // init runs last because its setters forward into the child views found above.
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.EqualizerKnob, defStyle, 0);
        // Bounds and step are applied before the current value, so the seek bar gets the value
        // with its range already in place; the defaults are 0 to 100 in steps of 1.
        setMinValue(array.getFloat(R.styleable.EqualizerKnob_minValue, 0));
        setMaxValue(array.getFloat(R.styleable.EqualizerKnob_maxValue, 100));
        setStepValue(array.getFloat(R.styleable.EqualizerKnob_stepValue, 1));
        setCurrentValue(array.getFloat(R.styleable.EqualizerKnob_currentValue, 0));
        String unit = array.getString(R.styleable.EqualizerKnob_unit);
        if (unit != null) {
            setUnit(unit);
        }
        setDecimalDigits(array.getInt(R.styleable.EqualizerKnob_decimalDigits, 0));
        CharSequence[] labels = array.getTextArray(R.styleable.EqualizerKnob_labels);
        if (labels != null) {
            setLabels(labels);
        }
        // Frequency defaults to 20, and Q defaults to 7 tenths, which is 0.7 on the button.
        setFrequency(array.getInt(R.styleable.EqualizerKnob_frequency, 20));
        setQValue(array.getInt(R.styleable.EqualizerKnob_qValue, 7));
        array.recycle();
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

    public void setCurrentValue(float currentValue) {
        mProgressSeekBar.setCurrentValue(currentValue);
    }

    public float getCurrentValue() {
        return mProgressSeekBar.getCurrentValue();
    }

    public void setGain(float gain) {
        mProgressSeekBar.setValue(gain);
    }

    public void setFrequency(int frequency) {
        mTitleButton.setValue(frequency);
    }

    public void setQValue(int qValue) {
        // Converts tenths to the button's float, for example 7 to 0.7; FloatButton.setValue
        // ignores results outside its min/max range and does not notify.
        mQValueButton.setValue(qValue/10.0F);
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

    /**
     * Registering the listener also installs the seek bar's gain callback, so gain changes are not
     * forwarded before this call. The frequency and Q callbacks are wired in the constructor and
     * read the field when they fire.
     */
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
        mProgressSeekBar.setOnValueChangedListener((seekBar, newValue) -> {
            // Gain goes to the OnValueChangeListener first, and the inverse-binding listener is
            // told afterwards.
            mOnValueChangeListener.onGainChange(this, newValue);
            if (mListener != null) {
                mListener.onChange();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The Q button is not in this group; only setQValueEnabled toggles it.
        super.setEnabled(enabled);
        mProgressSeekBar.setEnabled(enabled);
        mTitleButton.setEnabled(enabled);
        mSubtractButton.setEnabled(enabled);
        mAddButton.setEnabled(enabled);
    }

    public void setFrequencyEnabled(boolean enabled){
        mTitleButton.setEnabled(enabled);
    }

    public void setQValueEnabled(boolean enabled){
        mQValueButton.setEnabled(enabled);
    }

    /**
     * Writes only when the value differs, so a value read back through the binding does not reset
     * the seek bar to the same value.
     */
    public static void setValue(EqualizerKnob view, float value) {
        if (view.getCurrentValue() != value) {
            view.setCurrentValue(value);
        }
    }

    public static float getValue(EqualizerKnob view) {
        return view.getCurrentValue();
    }

    /**
     * Set through setListeners and fired after each gain change the seek bar reports.
     */
    InverseBindingListener mListener;

    public static void setListeners(EqualizerKnob view, InverseBindingListener listener) {
        view.mListener = listener;
    }

    /**
     * Gain arrives as the seek bar's float, frequency as the title button's int, and Q in tenths.
     */
    public interface OnValueChangeListener {
        void onGainChange(EqualizerKnob view, float value);

        void onFrequencyChange(EqualizerKnob view, int value);

        void onQValueChange(EqualizerKnob view, int value);
    }
}
