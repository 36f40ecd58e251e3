/*
 * Draws a column of tick marks that run leftwards from the view's right edge, with optional text
 * labels to the left of them. The tick count, the spacing of the long separator ticks and the
 * labels come from layout attributes or from setters, and each setter requests a redraw. On each
 * draw, onDraw recomputes the start point and both spacings from the current size. It then draws
 * count+1 ticks and spreads the labels evenly from the top margin down to the bottom margin.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import ren.yinbao.tuner.R;

public class ScaleView extends View {
    private static final int DEFAULT_SCALE_COUNT = 10;
    private static final int DEFAULT_SEPARATOR_INTERVAL = 5;
    /**
     * Tick lengths are raw pixels and are not converted from dp, unlike the margins.
     */
    private static final int LINE_SHORT = 8;
    private static final int LINE_LONG = 15;
    private static final int MARGIN_TOP_BOTTOM = 12;
    private static final int MARGIN_RIGHT = 0;

    private int mCount = DEFAULT_SCALE_COUNT;
    private int mSeparatorInterval = DEFAULT_SEPARATOR_INTERVAL;
    private CharSequence[] mLabels;
    private Paint mPaint;
    private TextPaint mTextPaint;
    private int mStartX;
    private int mStartY;
    private float mLineInterval;
    private int mMarginTopBottom = MARGIN_TOP_BOTTOM;
    private int mMarginRight = MARGIN_RIGHT;
    private float mLabelInterval;
    private float mTextHeight;

    public ScaleView(Context context) {
        super(context);
        init(null, 0);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ScaleView, defStyle, 0);

        mCount = a.getInt(R.styleable.ScaleView_scaleCount,DEFAULT_SCALE_COUNT);
        mSeparatorInterval = a.getInt(R.styleable.ScaleView_separatorInterval,
                DEFAULT_SEPARATOR_INTERVAL);
        if (a.hasValue(R.styleable.ScaleView_labels)) {
            mLabels = a.getTextArray(R.styleable.ScaleView_labels);
        }
        a.recycle();

        mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mPaint.setColor(Color.WHITE);

        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(DisplayUtils.sp2px(getContext(),10));

        mMarginTopBottom = DisplayUtils.dp2px(getContext(),MARGIN_TOP_BOTTOM);
        mMarginRight = DisplayUtils.dp2px(getContext(),MARGIN_RIGHT);
        // getWidth and getHeight are still 0 while the constructor runs, so onDraw computes these
        // values again from the real size.
        mStartX = getWidth() - mMarginRight;
        mStartY = mMarginTopBottom;

        mLineInterval = (float)(getHeight() - mMarginTopBottom * 2) / mCount;
        if (mLabels != null){
            mLabelInterval = (float)(getHeight() - mMarginTopBottom * 2) / (mLabels.length - 1);
        }

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // The font's top is negative and its bottom positive. With top -11 and bottom 3 the sum is
        // -8, so each label's baseline sits 4 px below its tick, roughly centring the glyphs on
        // it.
        mTextHeight = fontMetrics.top + fontMetrics.bottom;
    }

    public void setScaleCount(int scaleCount) {
        mCount = scaleCount;
        invalidate();
    }

    public void setSeparatorInterval(int separatorInterval) {
        mSeparatorInterval = separatorInterval;
        invalidate();
    }

    public void setLabels(CharSequence[] labels) {
        mLabels = labels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mStartX = getWidth() - mMarginRight;
        mStartY = mMarginTopBottom;

        // Example: a 224 px tall view with 12 px margins on a 1x screen leaves 200 px. With 10
        // ticks that gives 20 px between ticks, and with 5 labels it gives 50 px between labels.
        mLineInterval = (float)(getHeight() - mMarginTopBottom * 2) / mCount;
        if (mLabels != null){
            mLabelInterval = (float)(getHeight() - mMarginTopBottom * 2) / (mLabels.length - 1);
        }

        drawLines(canvas);
        drawLabels(canvas);
    }

    private void drawLines(Canvas canvas) {
        // With a count of zero nothing is drawn, so the interval computed from it is never used.
        if (mCount == 0){
            return;
        }
        canvas.save();
        canvas.translate(mStartX, mStartY);
        // The loop runs count+1 times so both ends get a tick. With a separator interval of 5,
        // ticks 0, 5 and 10 are long and the rest are short.
        for (int i = 0; i <= mCount; i++) {
            canvas.drawLine(0,0, - ((i % mSeparatorInterval == 0) ? LINE_LONG : LINE_SHORT), 0, mPaint);
            canvas.translate(0,mLineInterval);
        }
        canvas.restore();
    }

    private void drawLabels(Canvas canvas) {
        if (mLabels == null) {
            return;
        }
        canvas.save();
        // Labels start 4 px left of the longest tick, and each is shifted left by its own measured
        // width, so they line up on their right edge.
        canvas.translate(mStartX - LINE_LONG - 4,mStartY);
        for (CharSequence label : mLabels) {
            String text = label.toString();
            canvas.drawText(text,
                    -mTextPaint.measureText(text),
                    -mTextHeight / 2,
                    mTextPaint);
            canvas.translate(0, mLabelInterval);
        }
        canvas.restore();
    }
}
