/*
 * Draws a three-segment red line over an optional background image. The middle third is flat at
 * half height, and the outer thirds tilt by amounts taken from two slope values. Each slope from
 * the set 0, -6, -12, -18, -24 is turned into its position in that list, 0 to 4, and each step of
 * position adds 15 degrees of tilt. The setters store that position and redraw, and the static
 * setters let data binding write them.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import ren.yinbao.tuner.R;

public class SlopeView extends View {

    private static final ArrayList<Integer> SLOPES = new ArrayList<Integer>(){{
        add(0);
        add(-6);
        add(-12);
        add(-18);
        add(-24);
    }};

    private static final int MIN_VALUE = 0;
    private static final int MAX_VALUE = 4;

    private int mLowPointValue;
    private int mHighPointValue;
    private Drawable mBackground;
    private Paint mPaint;

    public SlopeView(Context context) {
        super(context);
        init(null, 0);
    }

    public SlopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SlopeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SlopeView, defStyle, 0);
        setHighPointValue(a.getInt(R.styleable.SlopeView_highPoint,0));
        setLowPointValue(a.getInt(R.styleable.SlopeView_lowPoint,0));
        if (a.hasValue(R.styleable.SlopeView_backgroundImage)) {
            mBackground = a.getDrawable(R.styleable.SlopeView_backgroundImage);
            if (mBackground != null){
                // The callback lets the drawable ask this view to redraw when the drawable
                // changes.
                mBackground.setCallback(this);
            }
        }
        a.recycle();

        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int widthSize = getWidth();
        int heightSize = getHeight();

        // The width is split into thirds at x2 and x3, and the flat middle segment sits at half
        // the height.
        int x2 = widthSize / 3;
        int x3 = widthSize * 2 / 3;
        int y1 = heightSize/2;

        if (mBackground != null){
            mBackground.setBounds(0,0,widthSize,heightSize);
            mBackground.draw(canvas);
        }

        canvas.drawLine(x2, y1, x3, y1, mPaint);
        // Each index step adds 15 degrees. Index 2 gives tan(30°) ≈ 0.577, so on a 300 px wide
        // view the left end sits about 58 px below the middle line. Index 0 keeps it level.
        float y2 = (float) (y1 + Math.tan(15d / 180 * Math.PI * mHighPointValue) * x2);
        canvas.drawLine(0, y2, x2, y1, mPaint);
        float y3 = (float) (y1 + Math.tan(15d / 180 * Math.PI * mLowPointValue) * x2);
        canvas.drawLine(x3, y1, widthSize, y3, mPaint);
    }

    public void setLowPointValue(int value) {
        // indexOf returns -1 for a value not in SLOPES, which correctValue raises to 0, so an
        // unknown slope is drawn flat.
        mLowPointValue = SLOPES.indexOf(value);
        mLowPointValue = correctValue(mLowPointValue);
        invalidate();
    }

    public void setHighPointValue(int value) {
        mHighPointValue = SLOPES.indexOf(value);
        mHighPointValue = correctValue(mHighPointValue);
        invalidate();
    }

    public static void setLowPointValue(SlopeView view, int value) {
        if (view.mLowPointValue != value) {
            view.setLowPointValue(value);
        }
    }

    public static void setHighPointValue(SlopeView view, int value) {
        if (view.mHighPointValue != value) {
            view.setHighPointValue(value);
        }
    }

    private int correctValue(int index){
        if (index < MIN_VALUE){
            index =  MIN_VALUE;
        }
        if (index > MAX_VALUE){
            index = MAX_VALUE;
        }
        return index;
    }

}
