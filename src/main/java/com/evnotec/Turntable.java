/*
 * Draws a dial of text items placed evenly around a circle over an optional background image and
 * lets the user turn it by dragging. mStartAngle is the shared rotation state: init, setItems and
 * setValue set it so the chosen item's centre sits at the top (-90 degrees on screen), drags add
 * the change in touch angle to it, and lifting the finger turns it back into an item index and
 * snaps to that item. setValue stores the index at once but reports it to listeners only after a
 * one-second timer, and each new call cancels the report still pending from the previous one.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import java.util.Timer;
import java.util.TimerTask;

import ren.yinbao.tuner.R;

public class Turntable extends View {
    private CharSequence[] mItems;              //String data to display
    private Drawable mBackgroundDrawable;  //Background drawable
    private int mTextColor = 0xFFFFFFFF;        //TextColor
    private float mTextSize = 20;               //TextSize
    private float mStartAngle = -90;

    /**
     * Pixels subtracted from the smaller half-dimension to get the radius of the text circle.
     */
    private int mRadiusOffset = 45;
    /**
     * Index into mItems of the item shown at the top of the dial.
     */
    private int mValue;

    /**
     * Pending one-second report of a value change; null when none is waiting.
     */
    private Timer mTimer;
    private InverseBindingListener mListener;
    private OnValueChangeListener mOnValueChangeListener;

    /**
     * Touch angle in degrees at the previous down or move event, used to turn drags into rotation
     * deltas.
     */
    private float mLastTouchAngle = mStartAngle;  //Last touch angle
    /**
     * Degrees covered by each item, 360 divided by the item count.
     */
    private float mItemAngle;
    private float mTextWidth;
    private float mTextHeight;
    private TextPaint mTextPaint;

    public interface OnValueChangeListener {
        void onValueChange(Turntable view, int value);
    }

    public Turntable(Context context) {
        super(context);
        init(null, 0);
    }

    public Turntable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public Turntable(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.Turntable, defStyle, 0);

        // Without the items attribute the array is empty, so onDraw draws no text and the item
        // angle stays zero.
        mItems = a.hasValue(R.styleable.Turntable_items) ? a.getTextArray(R.styleable.Turntable_items) : new CharSequence[0];
        mValue = a.getInt(R.styleable.Turntable_value, 0);
        mTextColor = a.getColor(R.styleable.Turntable_textColor, mTextColor);
        mTextSize = a.getDimension(R.styleable.Turntable_textSize, mTextSize);
        mStartAngle = a.getInt(R.styleable.Turntable_startAngle, (int)mStartAngle);
        mRadiusOffset = a.getInt(R.styleable.Turntable_radiusOffset, mRadiusOffset);

        if (a.hasValue(R.styleable.Turntable_backgroundImage)) {
            mBackgroundDrawable = a.getDrawable(R.styleable.Turntable_backgroundImage);
            // Registering the view as callback lets the drawable request redraws of this view.
            mBackgroundDrawable.setCallback(this);
        }

        if (mItems.length > 0) {
            mItemAngle = 360 / mItems.length;
            // The half-item shift centres item 0 on the start angle instead of its edge, and the
            // dial turns on to the item of the initial value.
            mStartAngle -= mItemAngle / 2 + mValue * mItemAngle;
        }

        a.recycle();

        // Set up a default TextPaint object
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        // Update TextPaint and text measurements from attributes
        invalidateTextPaintAndMeasurements();
    }

    private void invalidateTextPaintAndMeasurements() {
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        // onDraw measures each item's own text, so these values only hold until the first draw.
        mTextWidth = mTextPaint.measureText("");
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Only the font's bottom metric, the distance below the baseline, serves as text height.
        mTextHeight = fontMetrics.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mBackgroundDrawable != null) {
            mBackgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            mBackgroundDrawable.draw(canvas);
        }

        for (int i = 0; i < mItems.length; i++) {
            String text = mItems[i].toString();
            // Centre of item i, since the start angle marks the leading edge of item 0. With four
            // items (90 degrees each) and value 1, init puts the start at -90 - 45 - 90 = -225, so
            // item 1 is centred at -225 + 45 + 90 = -90, the top.
            float angle = mStartAngle + mItemAngle / 2 + mItemAngle * i;
            //Calculate coordinate with r & angle.
            float x = (float) (getCenterX() + getRadius() * Math.cos(angle / 180 * Math.PI));
            float y = (float) (getCenterY() + getRadius() * Math.sin(angle / 180 * Math.PI));

            //计算宽高
            mTextWidth = mTextPaint.measureText(text);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            mTextHeight = fontMetrics.bottom;

            //以坐标点为中心放置文字
            x -= mTextWidth / 2;
            y -= (mTextHeight / 2);

            // Rotating by angle + 90 around the text centre lays each label along the circle, so
            // the item at -90 is drawn upright; the opposite rotation right after restores the
            // canvas for the next item.
            canvas.rotate(angle + 90, x + mTextWidth / 2, y + mTextHeight / 2);
            canvas.drawText(text, x, y, mTextPaint);
            canvas.rotate(-(angle + 90), x + mTextWidth / 2, y + mTextHeight / 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float degree;
        // Masking with ACTION_MASK drops the pointer index bits, as getActionMasked does.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchAngle = angleToDegrees(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // atan2 wraps at plus or minus 180, so a drag across the left side adds a
                // 360-degree jump, which leaves every item where it was.
                degree = angleToDegrees(x, y);
                mStartAngle += degree - mLastTouchAngle;
                mLastTouchAngle = degree;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Finds the item whose sector covers the top; 270 is -90 plus a full turn and the
                // cast truncates. With start -225 and 90-degree items, (270 + 225) / 90 = 5.5
                // gives 5, and 5 % 4 = 1.
                int index = (int) ((270 - mStartAngle) / mItemAngle) % mItems.length;
                setValue(index);

                // Snaps here as well because setValue returns early when the index equals the
                // current value and would then leave the dial between items.
                mStartAngle = -90 - mItemAngle / 2 - index * mItemAngle;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * 获取圆心 X 坐标
     */
    public float getCenterX() {
        // Integer division happens before widening to float, so a width of 301 gives 150.
        return getWidth() / 2;
    }

    /**
     * 获取圆心 Y 坐标
     */
    public float getCenterY() {
        return getHeight() / 2;
    }

    /**
     * 获取半径
     *
     * @return 允许绘制区域的半径
     */
    public float getRadius() {
        float r = getWidth() / 2;
        float h = getHeight()  / 2;
        // Example: a 400 by 300 view with offset 45 gives min(200, 150) - 45 = 105.
        return (r < h ? r : h) - mRadiusOffset;
    }

    float angleTo(float x, float y) {
        // Radians from the view centre in the range -π to π, in the same clockwise screen
        // convention as the drawing angles.
        return (float) Math.atan2(y - getCenterY(), x - getCenterX());
    }

    float angleToDegrees(float x, float y) {
        return (float) Math.toDegrees(angleTo(x, y));
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        // Calls through this overload report the change to the listeners.
        this.setValue(value, true);
    }

    /**
     * Synchronized with the timer task, which clears mTimer under the same lock.
     */
    public synchronized void setValue(int value, boolean isTrigger) {
        if (value == mValue) {
            return;
        }
        mValue = value;

        //更新角度
        mStartAngle = -90 - mItemAngle / 2 - value * mItemAngle;
        invalidate();

        // Cancelling the previous timer drops its pending report, so a quick series of changes is
        // reported once, one second after the last.
        if (mTimer != null) {
            mTimer.cancel();
        }
        final Timer timer = new Timer();
        mTimer = timer;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Clears only its own timer, so a newer one set meanwhile can still be cancelled.
                synchronized (Turntable.this) {
                    if (mTimer == timer) {
                        mTimer = null;
                    }
                }

                // Runs on the timer's background thread, not the UI thread, and reports mValue as
                // it stands when the delay ends.
                if (isTrigger && mOnValueChangeListener != null) {
                    mOnValueChangeListener.onValueChange(Turntable.this, mValue);
                }
                if (isTrigger && mListener != null) {
                    mListener.onChange();
                }
            }
        }, 1000);
    }

    public void setItems(CharSequence[] items) {
        this.mItems = items;
        //Calculate one item angle.
        if (mItems.length > 0) {
            // Same per-item angle as in init; the dial rests on the current value, as setValue
            // turns it.
            mItemAngle = 360 / mItems.length;
            mStartAngle = -90 - mItemAngle / 2 - mValue * mItemAngle;
        }
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.mOnValueChangeListener = listener;
    }

    @BindingAdapter("app:tt_value")
    public static void setValue(Turntable turntable, int value) {
        if (turntable.mValue == value) {
            return;
        }
        // Values pushed by data binding pass false, so the listeners do not send them back to the
        // model.
        turntable.setValue(value, false);
    }

    @InverseBindingAdapter(attribute = "app:tt_value", event = "app:tt_valueAttrChanged")
    public static int getValue(Turntable turntable) {
        // Read by data binding after mListener.onChange fires from the timer.
        return turntable.mValue;
    }

    @BindingAdapter(value = "app:tt_valueAttrChanged")
    public static void setListeners(Turntable turntable, InverseBindingListener listener) {
        turntable.mListener = listener;
    }
}
