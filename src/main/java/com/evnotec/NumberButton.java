/*
 * A button that shows an integer value followed by a unit; a tap opens a dialog with a numeric
 * field for a new value. A confirmed entry is clamped to [mMin, mMax] and stored as input, which
 * notifies the binding listener and the value-change listener. Programmatic setValue calls instead
 * drop out-of-range values without any effect. Data binding adapters expose the value two-way
 * through the "value" attribute.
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
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import ren.yinbao.tuner.R;

public class NumberButton extends AppCompatButton {

    private String mTitle;
    private int mMin;
    private int mMax;
    private int mValue;
    private String mUnit;
    InverseBindingListener mListener;
    private OnValueChangeListener mValueChangeListener;

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NumberButton, 0, 0);

        mTitle = a.getString(R.styleable.NumberButton_title);
        // Fallback dialog title used when the attribute is absent.
        if (mTitle == null) mTitle = "请输入";
        mMin = a.getInt(R.styleable.NumberButton_min, 0);
        mMax = a.getInt(R.styleable.NumberButton_max, 100);
        mUnit = a.getString(R.styleable.NumberButton_unit);
        if (mUnit == null) mUnit = "";

        // The range is read first, so an initial value outside it is rejected and mValue stays 0.
        setValue(a.getInt(R.styleable.NumberButton_value, 0));

        a.recycle();
    }

    public void setValue(int newValue, boolean input) {
        // Out-of-range values leave the value, the text and the listeners untouched; e.g. with
        // range 0–100, 150 is ignored.
        if (newValue < mMin || newValue > mMax) {
            return;
        } else mValue = newValue;
        // e.g. value 42 with unit "dB" shows "42dB".
        setText(mValue + mUnit);
        if (input && mListener != null) mListener.onChange();
        if (input && mValueChangeListener != null)
            mValueChangeListener.onValueChange(this, newValue);
    }

    public void setValue(int newValue) {
        setValue(newValue, false);
    }

    public int getValue() {
        return mValue;
    }

    @Override
    public boolean performClick() {
        EditText editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setText(String.valueOf(mValue));
        editText.setSingleLine();
        editText.selectAll();
        Context context = getContext();
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(mTitle)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(editText)
                .setPositiveButton(context.getString(R.string.confirm), null)
                .setNegativeButton(context.getString(R.string.cancel), null)
                .create();
        // The confirm handler is installed once the dialog is shown, because the button exists
        // only then; replacing its listener keeps the dialog open when parsing fails.
        dialog.setOnShowListener(dialogInterface -> {
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(v -> {
                int value;
                try {
                    value = Integer.parseInt(editText.getText().toString());
                } catch (NumberFormatException e) {
                    // Empty or out-of-range input is ignored
                    return;
                }
                // Clamping here means a typed value is never rejected by setValue; e.g. 250 with
                // max 100 is stored as 100.
                if (value < mMin) {
                    value = mMin;
                } else if (value > mMax) {
                    value = mMax;
                }
                setValue(value, true);
                dialogInterface.dismiss();
            });
            // Enter in the dialog runs the same path as the confirm button.
            dialog.setOnKeyListener((dialogInterface1, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    button.performClick();
                    return true;
                } else return false;
            });
        });
        dialog.show();
        // The superclass call still runs any click listener and accessibility handling after the
        // dialog opens.
        return super.performClick();
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        mValueChangeListener = onValueChangeListener;
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberButton view, int newValue);
    }

    //binding
    @BindingAdapter("value")
    public static void setValue(NumberButton view, int newValue) {
        // The equality check keeps a binding update from re-applying the value the button already
        // holds.
        if (view.mValue != newValue) {
            view.setValue(newValue);
        }
    }

    //binding
    @InverseBindingAdapter(attribute = "value")
    public static int getValue(NumberButton view) {
        return view.mValue;
    }

    @BindingAdapter(value = {"valueAttrChanged"})
    public static void setListeners(NumberButton view, InverseBindingListener listener){
        view.mListener = listener;
    }
}
