/*
 * Button that shows a float with one decimal plus a unit and opens a dialog for typing a new
 * number when clicked. Typed values are clamped into [mMin, mMax] and set with notification, which
 * fires the InverseBindingListener and then the OnValueChangeListener; the one-argument setValue
 * does not notify. Range and unit come from XML attributes and are read before the initial value
 * is applied.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.InverseBindingListener;

import java.util.Locale;

import ren.yinbao.tuner.R;

public class FloatButton extends AppCompatButton {
    private String mTitle;
    private String mUnit;
    private float mValue;
    private float mMin;
    private float mMax;
    private OnValueChangeListener mValueChangeListener;

    public FloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,R.styleable.FloatButton,0,0);

        mTitle = array.getString(R.styleable.FloatButton_realTitle);
        // The dialog title falls back to a fixed default string when the attribute is absent.
        if(mTitle==null){
            mTitle = "请输入";
        }
        // The default range is 0.1 to 9.9; it must be set before setValue below, because that call
        // rejects values outside the range.
        mMin = array.getFloat(R.styleable.FloatButton_minValue,0.1f);
        mMax = array.getFloat(R.styleable.FloatButton_maxValue,9.9f);
        mUnit = array.getString(R.styleable.FloatButton_unit);
        if(mUnit==null){
            mUnit = "";
        }
        // The default value of 0.1 sits on the lower bound, so it passes the range check.
        setValue(array.getFloat(R.styleable.FloatButton_progress,0.1f));
        array.recycle();
    }

    public void setValue(float v,boolean notify){
        // Out-of-range values are dropped with no change and no notification: 12 with max 9.9
        // keeps the old value. The dialog path clamps before calling this.
        if(v<mMin||v>mMax){
            return;
        }
        mValue = v;
        // One decimal followed by the unit; 0.7 with an empty unit shows "0.7".
        setText(String.format(Locale.ENGLISH,"%.1f%s",mValue,mUnit));

        if(notify&&mListener!=null){
            mListener.onChange();
        }

        if(notify&&mValueChangeListener!=null){
            mValueChangeListener.onValueChange(this,v);
        }
    }

    public void setValue(float v){
        setValue(v,false);
    }

    public float getValue(){
        return mValue;
    }

    @Override
    public boolean performClick() {
        Context context = getContext();
        final EditText editText = new EditText(context);
        // Decimal numeric keyboard; no signed flag is set.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setText(String.format(Locale.ENGLISH,"%.1f",mValue));
        editText.setSingleLine();
        editText.selectAll();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(mTitle)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(editText)
                .setPositiveButton("确定",null)
                .setNegativeButton("取消",null)
                .create();
        // The positive button's listener is replaced once the dialog is shown so that unparseable
        // input can leave the dialog open; with the null listener from the builder, any press
        // would dismiss it.
        dialog.setOnShowListener(d->{
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText,InputMethodManager.SHOW_IMPLICIT);
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view->{
                float v;
                try {
                    v = Float.parseFloat(editText.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // For example, 15 with max 9.9 becomes 9.9.
                if(v<mMin){
                    v = mMin;
                }else if(v>mMax){
                    v = mMax;
                }
                setValue(v,true);
                d.dismiss();
            });

            // The Enter key goes through the same positive-button handler, so it parses, clamps
            // and dismisses in the same way.
            dialog.setOnKeyListener((d1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                   button.performClick();
                   return true;
                }
                return false;
            });
        });

        dialog.show();
        // Returns without waiting for the dialog; the new value arrives later through setValue(v,
        // true).
        return super.performClick();
    }
    InverseBindingListener mListener;
    /**
     * Writes only when the value differs, so binding echoes do not redo the text.
     */
    public static void setValue(FloatButton view,float value){
        if(view.mValue!=value){
            view.setValue(value);
        }
    }

    public static float getValue(FloatButton view){
        return view.mValue;
    }

    public static void setListeners(FloatButton view,InverseBindingListener listener){
        view.mListener = listener;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener){
        mValueChangeListener = listener;
    }

    public interface OnValueChangeListener{
        void onValueChange(FloatButton view,float value);
    }
}
