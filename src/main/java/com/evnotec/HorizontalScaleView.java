/*
 * Draws a row of vertical tick marks along the bottom edge of the view, with optional text labels
 * spread evenly above them. The tick count, the long-tick spacing and the labels come from XML
 * attributes in init, and each setter redraws the view. onDraw recomputes the start point and
 * spacings from the current size, then drawLines and drawLabels each translate the canvas step by
 * step from that shared start point.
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

/**
 * A horizontal scale ruler capable of displaying tags at a specific location.
 * <p>
 * 可显示在特定位置的标签的横向刻度尺。
 */
public class HorizontalScaleView extends View {
    private static final int DEFAULT_SCALE_COUNT = 10;
    private static final int DEFAULT_SEPARATOR_INTERVAL = 5;
    /**
     * Tick heights are raw pixels, while the two margins below are dp values that init converts to
     * pixels.
     */
    private static final int LINE_SHORT = 8;
    private static final int LINE_LONG = 15;
    private static final int MARGIN_LEFT_RIGHT = 15;
    private static final int MARGIN_BOTTOM = 0;
    private Paint mPaint;
    private TextPaint mTextPaint;
    /**
     * Holds the font's top plus bottom metric; half of it becomes the label baseline offset, so
     * the text sits vertically centred on the label row.
     */
    private float mTextHeight;
    /**
     * Number of ruled areas. The number of ruler lines is {@code mCount+1}.
     * <p>
     * 刻度区域数量。刻度线数量为{@code mCount+1}。
     */
    private int mCount = DEFAULT_SCALE_COUNT;
    /**
     * A specific number of intervals above which is the long separator area.
     * <p>
     * 一定数量间隔上方为长分区。
     */
    private int mSeparatorInterval = DEFAULT_SEPARATOR_INTERVAL;
    /**
     * A series of labels corresponding to specific locations.
     * <p>
     * 一系列与某些定点对应的标签。
     */
    private CharSequence[] mLabels;
    private int mMarginBottom = MARGIN_BOTTOM;
    private int mMarginLeftRight = MARGIN_LEFT_RIGHT;
    private int mStartX;
    private int mStartY;
    private float mLineInterval;
    private float mLabelInterval;

    public HorizontalScaleView(Context context) {
        super(context);
        init(null, 0);
    }

    public HorizontalScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HorizontalScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.HorizontalScaleView, defStyle, 0);
        mCount = a.getInt(R.styleable.HorizontalScaleView_scaleCount, DEFAULT_SCALE_COUNT);
        mSeparatorInterval = a.getInt(R.styleable.HorizontalScaleView_separatorInterval, DEFAULT_SEPARATOR_INTERVAL);
        if (a.hasValue(R.styleable.HorizontalScaleView_android_entries))
            mLabels = a.getTextArray(R.styleable.HorizontalScaleView_android_entries);
        a.recycle();
        mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(DisplayUtils.sp2px(getContext(), 12));
        mMarginLeftRight = DisplayUtils.dp2px(getContext(), MARGIN_LEFT_RIGHT);
        mMarginBottom = DisplayUtils.dp2px(getContext(), MARGIN_BOTTOM);

        final Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Used to center the label text vertically around the baseline offset
        mTextHeight = fm.top + fm.bottom;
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
        // Geometry is derived at draw time, so size changes and setter calls need no separate
        // recalculation.
        mStartX = mMarginLeftRight;
        mStartY = getHeight() - mMarginBottom;
        // Splits the width between the two margins into mCount equal areas, e.g. width 330 px with
        // 15 px margins gives 300 / 10 = 30 px between ticks.
        mLineInterval = (float) (getWidth() - (2 * mMarginLeftRight)) / mCount;
        if (mLabels != null) {
            // Places the first label on the first tick and the last label on the last tick, e.g.
            // five labels over 300 px are 300 / 4 = 75 px apart.
            mLabelInterval = (float) (getWidth() - (2 * mMarginLeftRight)) / (mLabels.length - 1);
        }

        drawLines(canvas);
        drawLabels(canvas);
    }

    private void drawLines(Canvas canvas) {
        // Stops here when there are no areas, which would otherwise make mLineInterval infinite.
        if (mCount == 0) return;
        canvas.save();
        canvas.translate(mStartX, mStartY);
        for (int i = 0; i <= mCount; ++i) {
            // Every mSeparatorInterval-th tick, counting from the first, is long; with an interval
            // of 5 and 10 areas, ticks 0, 5 and 10 are long.
            int longTick = i % mSeparatorInterval == 0 ? 1 : 0;
            int lineHeight = longTick * LINE_LONG + (1 - longTick) * LINE_SHORT;
            // A negative y end makes the tick rise upward from the bottom baseline.
            canvas.drawLine(0, 0, 0, -lineHeight, mPaint);
            // The translations add up across iterations, and restore afterwards undoes the whole
            // shift.
            canvas.translate(mLineInterval, 0);
        }
        canvas.restore();
    }

    private void drawLabels(Canvas canvas) {
        if (mLabels == null) return;
        canvas.save();
        // The label row sits 4 px above the tip of the long ticks.
        canvas.translate(mStartX, mStartY - LINE_LONG - 4);
        for (CharSequence label : mLabels) {
            String labelString = label.toString();
            // Subtracting half the measured width centres each label horizontally on its position.
            canvas.drawText(labelString,
                    -mTextPaint.measureText(labelString) / 2,
                    mTextHeight / 2, mTextPaint);
            canvas.translate(mLabelInterval, 0);
        }
        canvas.restore();
    }
}
