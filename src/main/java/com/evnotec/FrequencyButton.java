/*
 * Button holding an integer frequency from 20 to 20000 that opens a dialog with a TuningSeekBar
 * when clicked. Values picked in the dialog go through setValue with notification, which fires the
 * InverseBindingListener and then the OnValueChangeListener. Programmatic one-argument setValue
 * calls only update the value and text.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.InverseBindingListener;

import ren.yinbao.tuner.R;

public class FrequencyButton extends AppCompatButton {
    private static final int MIN = 20;
    private static final int MAX = 20000;
    /**
     * init replaces this with the value attribute, which defaults to 20.
     */
    private int mValue = 70;
    private OnValueChangeListener mValueChangeListener;

    public FrequencyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,R.styleable.FrequencyButton,0,0);
        setValue(array.getInt(R.styleable.FrequencyButton_value,20));
        array.recycle();
    }

    public void setValue(int v,boolean notify){
        // Out-of-range values are clamped, not rejected: 5 becomes 20 and 25000 becomes 20000.
        if(v<MIN){
            v = MIN;
        }
        if(v>MAX){
            v = MAX;
        }
        mValue = v;
        setText(String.valueOf(v));

        if(notify&&mListener!=null){
            mListener.onChange();
        }

        if(notify&&mValueChangeListener!=null){
            mValueChangeListener.onValueChange(this,v);
        }
    }

    public void setValue(int frequency){
        setValue(frequency,false);
    }

    public int getValue(){
        return mValue;
    }

    @Override
    public boolean performClick() {
        Context context = getContext();
        TuningSeekBar seekBar = new TuningSeekBar(context,null);
        seekBar.setMinProgress(MIN);
        seekBar.setMaxProgress(MAX);
        seekBar.setUnit("Hz");
        seekBar.setTitle(context.getString(R.string.frequency));
        seekBar.setScaleCount(20);
        seekBar.setLabels(getResources().getStringArray(R.array.frequency));
        // The dialog's seek bar uses the button's range and starts at the current value; each
        // value it reports is written back with notification.
        seekBar.setValue(mValue);
        TuningSeekBar.setOnValueChangeListeners(seekBar,v->{
            setValue(v,true);
        });
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(seekBar)
                .create();
        dialog.show();
        // Sizing is applied after show(): 90 dp wide and 300 dp tall, converted to pixels.
        dialog.getWindow().setLayout(DisplayUtils.dp2px(context,90),DisplayUtils.dp2px(context,300));
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorBackground);
        // The seek bar has layout params only once show() has attached it; it is then set to fill
        // the width and stand 300 dp tall.
        ViewGroup.LayoutParams lp = seekBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = DisplayUtils.dp2px(context,300);
        seekBar.setLayoutParams(lp);
        return super.performClick();
    }

    InverseBindingListener mListener;
    /**
     * Writes only when the value differs, so binding echoes do not redo the text.
     */
    public static void setValue(FrequencyButton view,int value){
        if(view.mValue!=value){
            view.setValue(value);
        }
    }

    public static int getValue(FrequencyButton view){
        return view.mValue;
    }

    public static void setListeners(FrequencyButton view,InverseBindingListener listener){
        view.mListener = listener;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener){
        mValueChangeListener = listener;
    }

    public interface OnValueChangeListener{
        void onValueChange(FrequencyButton view,int value);
    }
}
