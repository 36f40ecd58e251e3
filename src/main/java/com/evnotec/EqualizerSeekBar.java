/*
 * Vertical equalizer band control: it inflates title, value and unit text, a scale, a vertical
 * seek bar with step buttons, and Q and frequency buttons, and relays changes from each to its own
 * listener field. Gain is exchanged as an integer equal to seek-bar progress times mMultiple,
 * while the value text shows the raw progress with mPlaceNumber decimals. The static methods take
 * the view as their first argument. The InverseBindingListener and the three OnValueChangeListener
 * fields must be set through them before any change leaves the view.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Locale;

import ren.yinbao.tuner.R;

public class EqualizerSeekBar extends FrameLayout {

    private final TextView mTitleTextView;
    private final TextView mValueTextView;
    private final TextView mUnitTextView;
    private final ScaleView mScaleView;
    private final VerticalSeekBar mSeekBar;
    private final QValueButton mQValueButton;
    private final FrequencyButton mFrequencyButton;
    /**
     * Scale between integer gain and float progress; with the default of 100, progress 1.25 is
     * gain 125. The multiple attribute overrides it.
     */
    private int mMultiple = 100;
    /**
     * Decimal places in the value text; with 2, progress 1.5 renders as "1.50".
     */
    private int mPlaceNumber = 2;

    public EqualizerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_equalizer_seek_bar, this);
        mTitleTextView = findViewById(R.id.titleTextView);
        mValueTextView = findViewById(R.id.valueTextView);
        mUnitTextView = findViewById(R.id.unitTextView);
        mScaleView = findViewById(R.id.scaleView);
        mSeekBar = findViewById(R.id.seekBar);
        mQValueButton = findViewById(R.id.qValueButton);
        mFrequencyButton = findViewById(R.id.frequencyButton);

        // Q and frequency edits are forwarded only when a listener field is set; the field is read
        // at call time, so a listener set later still takes effect.
        mQValueButton.setOnValueChangeListener((button,value)->{
            if(mQValueChangeListener!=null){
                mQValueChangeListener.onChange(value);
            }
        });

        mFrequencyButton.setOnValueChangeListener((button,value)->{
            if(mFrequencyChangeListener!=null){
                mFrequencyChangeListener.onChange(value);
            }
        });

        Button increaseButton = findViewById(R.id.increaseButton);
        increaseButton.setOnClickListener(v -> {
            mSeekBar.stepUp();
        });
        Button decreaseButton = findViewById(R.id.decreaseButton);
        decreaseButton.setOnClickListener(v -> {
            mSeekBar.stepDown();
        });
        // The value text refreshes on every change, but the binding and gain listeners hear only
        // user-driven changes, so programmatic progress changes are not echoed back to them.
        mSeekBar.setOnChangeListener((seekBar, progress, fromUser) -> {
            updateValue(progress);
            if (fromUser) {
                if (mListener != null) {
                    mListener.onChange();
                }
                if(mGainChangeListener!=null){
                    // For example, progress -3.456 with multiple 100 gives round(-345.6) = -346.
                    mGainChangeListener.onChange(Math.round(progress*mMultiple));
                }
            }
        });

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.EqualizerSeekBar, 0, 0);
        // placeNumber is read first so that any value text written by the setters below already
        // uses it.
        mPlaceNumber = array.getInt(R.styleable.EqualizerSeekBar_placeNumber, 2);

        String title = array.getString(R.styleable.EqualizerSeekBar_realTitle);
        if (title != null) {
            setTitle(title);
        }

        String unit = array.getString(R.styleable.EqualizerSeekBar_unit);
        if (unit != null) {
            setUnit(unit);
        }

        // Each attribute is applied only when it is present in the XML; otherwise the child keeps
        // its own setting.
        if (array.hasValue(R.styleable.EqualizerSeekBar_scaleCount)) {
            setScaleCount(array.getInt(R.styleable.EqualizerSeekBar_scaleCount, 10));
        }

        if (array.hasValue(R.styleable.EqualizerSeekBar_separatorInterval)) {
            setSeparatorInterval(array.getInt(R.styleable.EqualizerSeekBar_separatorInterval, 5));
        }

        if (array.hasValue(R.styleable.EqualizerSeekBar_labels)) {
            setLabels(array.getTextArray(R.styleable.EqualizerSeekBar_labels));
        }

        // Range and step are set before progress so that the progress attribute lands in the
        // configured range.
        if (array.hasValue(R.styleable.EqualizerSeekBar_minProgress)) {
            setMinProgress(array.getFloat(R.styleable.EqualizerSeekBar_minProgress, 0));
        }

        if (array.hasValue(R.styleable.EqualizerSeekBar_maxProgress)) {
            setMaxProgress(array.getFloat(R.styleable.EqualizerSeekBar_maxProgress, 100));
        }

        if (array.hasValue(R.styleable.EqualizerSeekBar_step)) {
            setStep(array.getFloat(R.styleable.EqualizerSeekBar_step, 1));
        }

        if (array.hasValue(R.styleable.EqualizerSeekBar_progress)) {
            setProgress(array.getFloat(R.styleable.EqualizerSeekBar_progress, 50));
        }

        // multiple is read before gain, so the gain attribute is divided by the configured
        // multiple; when the attribute is absent the field keeps 100, not the fallback 1.
        if(array.hasValue(R.styleable.EqualizerSeekBar_multiple)){
            mMultiple = array.getInt(R.styleable.EqualizerSeekBar_multiple, 1);
        }

        if(array.hasValue(R.styleable.EqualizerSeekBar_gain)){
            setGain(array.getInt(R.styleable.EqualizerSeekBar_gain,0));
        }

        if(array.hasValue(R.styleable.EqualizerSeekBar_frequency)){
            setFrequency(array.getInt(R.styleable.EqualizerSeekBar_frequency,20));
        }

        if(array.hasValue(R.styleable.EqualizerSeekBar_qValue)){
            setQValue(array.getInt(R.styleable.EqualizerSeekBar_qValue,60));
        }
        array.recycle();
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setUnit(String unit) {
        mUnitTextView.setText(unit);
    }

    public void setScaleCount(int count) {
        mScaleView.setScaleCount(count);
    }

    public void setSeparatorInterval(int interval) {
        mScaleView.setSeparatorInterval(interval);
    }

    public void setLabels(CharSequence[] labels) {
        mScaleView.setLabels(labels);
    }

    public void setMinProgress(float min) {
        mSeekBar.setMinProgress(min);
    }

    public void setMaxProgress(float max) {
        mSeekBar.setMaxProgress(max);
    }

    public void setStep(float step) {
        mSeekBar.setStep(step);
    }

    /**
     * This call does not run updateValue itself; the text follows only if the seek bar reports the
     * change to its listener.
     */
    public void setProgress(float progress) {
        mSeekBar.setProgress(progress);
    }

    /**
     * Rounds progress times multiple, so progress 0.5 gives 50 with the default multiple.
     */
    public int getGain(){
        float progress = mSeekBar.getProgress();
        return Math.round(progress*mMultiple);
    }

    public void setGain(int gain){
        // Float division: gain 125 with multiple 100 gives 1.25, where integer division would drop
        // the fraction.
        float progress =gain/(float)mMultiple;
        mSeekBar.setProgress(progress);
        // The text is refreshed from the progress the seek bar actually kept, not from the
        // computed value.
        updateValue(mSeekBar.getProgress());
    }

    public int getFrequency(){
        return mFrequencyButton.getValue();
    }

    public void setFrequency(int frequency){
        mFrequencyButton.setValue(frequency);
    }

    public int getQValue(){
        return mQValueButton.getValue();
    }

    public void setQValue(int q){
        mQValueButton.setValue(q);
    }

    /**
     * Toggles only the frequency and Q buttons; the gain seek bar and step buttons are left as
     * they are.
     */
    public void setPEQ(boolean enabled){
        mFrequencyButton.setEnabled(enabled);
        mQValueButton.setEnabled(enabled);
    }

    private void updateValue(float value){
        // The format string is built at run time, for example "%.2f"; Locale.ENGLISH keeps '.' as
        // the separator whatever the device locale.
        mValueTextView.setText(String.format(Locale.ENGLISH, "%." + mPlaceNumber + "f", value));
    }

    /**
     * Fired on each user-driven gain change, before the gain listener.
     */
    InverseBindingListener mListener;
    OnValueChangeListener mGainChangeListener;
    OnValueChangeListener mFrequencyChangeListener;
    OnValueChangeListener mQValueChangeListener;
    /**
     * Compares integer gain first so that a value echoing back from the binding does not rewrite
     * the seek bar. Because getGain rounds, progress differences smaller than one gain unit count
     * as equal.
     */
    public static void setGain(EqualizerSeekBar view,int gain){
        if(view.getGain() !=gain){
            view.setGain(gain);
        }
    }

    public static void setFrequency(EqualizerSeekBar view,int frequency){
        if(view.getFrequency()!=frequency){
            view.setFrequency(frequency);
        }
    }

    public static void setQValue(EqualizerSeekBar view,int q){
        if(view.getQValue()!=q){
            view.setQValue(q);
        }
    }

    public static void setPEQ(EqualizerSeekBar view,boolean enabled){
        view.setPEQ(enabled);
    }

    public static void setOnGainChangeListeners(EqualizerSeekBar view,OnValueChangeListener listener){
        view.mGainChangeListener = listener;
    }

    public static void setOnFrequencyChangeListeners(EqualizerSeekBar view,OnValueChangeListener listener){
        view.mFrequencyChangeListener = listener;
    }

    public static void setOnQValueChangeListeners(EqualizerSeekBar view,OnValueChangeListener listener){
        view.mQValueChangeListener = listener;
    }

    /**
     * One int-valued callback type, shared by the gain, frequency and Q listeners.
     */
    public interface OnValueChangeListener{
        void onChange(int value);
    }
}
