/*
 * Combines a VerticalSeekBar, a scale, value, title and unit labels, +/- step buttons and phase
 * and mute toggles into one inflated volume control. Slider changes update the value label and,
 * when marked as coming from the user, notify a data-binding InverseBindingListener and an integer
 * volume listener; toggle changes notify their own listeners. mMultiple scales an integer value to
 * the slider's float progress, and the static methods that take the view as their first argument
 * expose and set that value and the listeners. XML attributes are applied once, at construction.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.InverseBindingListener;

import java.util.Locale;

import ren.yinbao.tuner.R;

public class VolumeSeekBar extends FrameLayout {

    private final TextView mTitleTextView;
    private final TextView mUnitTextView;
    private final TextView mValueTextView;
    private final ScaleView mScaleView;
    private final VerticalSeekBar mSeekBar;
    private final ToggleButton mPhaseButton;
    private final ToggleButton mMuteButton;
    /**
     * Integer value equals progress times mMultiple; 1 makes value and progress the same.
     */
    private int mMultiple = 1;
    /**
     * Called only for fromUser slider changes, so bound data is told after a drag ends or a step
     * tap, not during the drag.
     */
    InverseBindingListener mListener;
    OnValueChangeListener mVolumeChangeListener;
    OnValueChangeListener mPhaseChangeListener;
    OnValueChangeListener mMuteChangeListener;

    public VolumeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_volume_seek_bar, this);
        mTitleTextView = findViewById(R.id.titleTextView);
        mValueTextView = findViewById(R.id.valueTextView);
        mUnitTextView = findViewById(R.id.unitTextView);
        mScaleView = findViewById(R.id.scaleView);
        mSeekBar = findViewById(R.id.seekBar);
        mPhaseButton = findViewById(R.id.phaseButton);
        mMuteButton = findViewById(R.id.muteButton);
        // CompoundButton calls this on every checked-state change, including ones made by
        // setPhaseValue, so programmatic updates also reach the phase listener.
        mPhaseButton.setOnCheckedChangeListener((button, isChecked) -> {
            if (mPhaseChangeListener != null) {
                mPhaseChangeListener.onChange(getPhaseValue());
            }
        });
        mMuteButton.setOnCheckedChangeListener((button, isChecked) -> {
            if (mMuteChangeListener != null) {
                mMuteChangeListener.onChange(getMuteValue());
            }
        });
        Button increaseButton = findViewById(R.id.increaseButton);
        // The step buttons go through stepUp and stepDown, which force a notification marked as
        // coming from the user.
        increaseButton.setOnClickListener(v -> mSeekBar.stepUp());
        Button decreaseButton = findViewById(R.id.decreaseButton);
        decreaseButton.setOnClickListener(v -> mSeekBar.stepDown());
        mSeekBar.setOnChangeListener((slider, value, fromUser) -> {
            // Shows the rounded progress as whole dB, with no decimals:
            // progress -4.6 shows "-5". The volume listener receives the rounded progress
            // itself.
            int newValue = Math.round(value);
            mValueTextView.setText(String.format(Locale.ENGLISH, "%d", newValue));
            // Programmatic setProgress calls and mid-drag updates only refresh the label.
            if (fromUser) {
                if (mListener != null) {
                    mListener.onChange();
                }
                if (mVolumeChangeListener != null) {
                    mVolumeChangeListener.onChange(newValue);
                }
            }
        });
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.VolumeSeekBar, 0, 0);
        String title = styledAttrs.getString(R.styleable.VolumeSeekBar_title);
        if (title != null) setTitle(title);
        String unit = styledAttrs.getString(R.styleable.VolumeSeekBar_unit);
        if (unit != null) setUnit(unit);
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_scaleCount))
            setScaleCount(styledAttrs.getInt(R.styleable.VolumeSeekBar_scaleCount, 10));
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_separatorInterval))
            setSeparatorInterval(styledAttrs.getInt(R.styleable.VolumeSeekBar_separatorInterval, 5));
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_labels))
            setLabels(styledAttrs.getTextArray(R.styleable.VolumeSeekBar_labels));
        // Range and step are applied before progress so the initial progress is aligned and
        // clamped against them, and multiple comes before value so setValue divides by the
        // configured factor.
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_minProgress))
            setMinProgress(styledAttrs.getFloat(R.styleable.VolumeSeekBar_minProgress, 0f));
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_maxProgress))
            setMaxProgress(styledAttrs.getFloat(R.styleable.VolumeSeekBar_maxProgress, 100f));
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_step))
            setStep(styledAttrs.getFloat(R.styleable.VolumeSeekBar_step, 1f));
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_progress))
            setProgress(styledAttrs.getFloat(R.styleable.VolumeSeekBar_progress, 50f));
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_multiple))
            mMultiple = styledAttrs.getInt(R.styleable.VolumeSeekBar_multiple, 1);
        if (styledAttrs.hasValue(R.styleable.VolumeSeekBar_value))
            setValue(styledAttrs.getInt(R.styleable.VolumeSeekBar_value, 0));
        styledAttrs.recycle();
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

    public void setSeparatorInterval(int interval) {
        mScaleView.setSeparatorInterval(interval);
    }

    public void setLabels(CharSequence[] labels) {
        mScaleView.setLabels(labels);
    }

    public void setMinProgress(float progress) {
        mSeekBar.setMinProgress(progress);
    }

    public void setMaxProgress(float progress) {
        mSeekBar.setMaxProgress(progress);
    }

    public void setStep(float step) {
        mSeekBar.setStep(step);
    }

    public void setProgress(float progress) {
        mSeekBar.setProgress(progress);
    }

    public void setValue(int value) {
        // Example: with mMultiple 10, value 35 becomes progress 3.5, which the slider then aligns
        // to its step.
        float progress = (float) value / mMultiple;
        mSeekBar.setProgress(progress);
    }

    public int getValue() {
        // The inverse of setValue, rounded; with mMultiple 10 and progress 3.5 it returns 35.
        return Math.round(mSeekBar.getProgress() * mMultiple);
    }

    public int getPhaseValue() {
        return mPhaseButton.isChecked() ? 1 : 0;
    }

    public void setPhaseValue(int value) {
        // Any value other than 1 unchecks the toggle.
        mPhaseButton.setChecked(value == 1);
    }

    public int getMuteValue() {
        return mMuteButton.isChecked() ? 1 : 0;
    }

    public void setMuteValue(int value) {
        mMuteButton.setChecked(value == 1);
    }

    public static void setVolumeValue(VolumeSeekBar seekBar, int value) {
        // Writes only when the view disagrees, so pushing back an equal value leaves the slider
        // untouched.
        if (seekBar.getValue() != value) {
            seekBar.setValue(value);
        }
    }

    public static void setPhaseValue(VolumeSeekBar seekBar, int value) {
        if (seekBar.getPhaseValue() != value) {
            seekBar.setPhaseValue(value);
        }
    }

    public static void setMuteValue(VolumeSeekBar seekBar, int value) {
        if (seekBar.getMuteValue() != value) {
            seekBar.setMuteValue(value);
        }
    }

    /**
     * Returns the integer value widened to float.
     */
    public static float getValue(VolumeSeekBar seekBar) {
        return seekBar.getValue();
    }

    /**
     * Each static setter fills a single listener slot and replaces any previous listener; passing
     * null disconnects it.
     */
    public static void setListeners(
            VolumeSeekBar seekBar,
            final InverseBindingListener listener
    ) {
        seekBar.mListener = listener;
    }

    public static void setOnVolumeChangeListeners(
            VolumeSeekBar seekBar,
            final OnValueChangeListener listener
    ) {
        seekBar.mVolumeChangeListener = listener;
    }

    public static void setOnPhaseChangeListeners(
            VolumeSeekBar seekBar,
            final OnValueChangeListener listener
    ) {
        seekBar.mPhaseChangeListener = listener;
    }

    public static void setOnMuteChangeListeners(
            VolumeSeekBar seekBar,
            final OnValueChangeListener listener
    ) {
        seekBar.mMuteChangeListener = listener;
    }

    public interface OnValueChangeListener {
        void onChange(int value);
    }
}
