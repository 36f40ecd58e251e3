/*
 * A dial drawn on a canvas: a 300° grey track starting at 120°, tick marks, text labels around the
 * rim, a red arc for the current value and the formatted value with its unit in the middle. A
 * touch is turned into an angle, snapped to a whole number of steps and passed to setCurrentValue.
 * Code and the step buttons use the same method, which checks the range, recomputes the red sweep
 * and redraws. setMinValue and setMaxValue only store their value; the step angle and tick count
 * are rebuilt from the range only by setStepValue and setScaleStep, so those must be called after
 * them.
 */
package com.evnotec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class CircularSeekBar extends View {

    /**
     * Angles follow Canvas.drawArc, in degrees clockwise from 3 o'clock because screen y points
     * down: 120° is lower left, and 120 + 300 = 420, i.e. 60°, is lower right, leaving a 60° gap
     * at the bottom.
     */
    public final static float START_ANGLE = 120;
    public final static float TOTAL_SWEEP_ANGLE = 300;
    /**
     * Degrees per value step; drives both the red sweep and the mapping from touch angle to value.
     */
    private float mStepAngle;

    private float mStepValue;
    /**
     * Degrees between tick marks; equals mStepAngle until setScaleStep sets a different spacing.
     */
    private float mScaleStepAngle;
    private TextPaint mTextPaint;
    private String mUnit;
    private float mTextWidth;
    private float mTextHeight;
    private CharSequence[] mScaleLabels;
    /**
     * Degrees between label anchors; the 11 default labels give 300 / 10 = 30°.
     */
    private float mLabelStepAngle;
    /**
     * Stored exactly as passed, not rounded to a step; only the sweep angle is rounded.
     */
    private float mCurrentValue;
    private float mMaxValue;
    private float mMinValue;
    /**
     * Number of tick marks drawn, one more than the number of intervals.
     */
    private int mScaleCount;
    /**
     * Length of the red arc: the current value's rounded step count times mStepAngle.
     */
    private float mCurrentSweepAngle;
    private int mDecimalDigits;
    private CircularView.OnValueChangeListener mOnValueChangeListener;

    public CircularSeekBar(Context context) {
        super(context);
        mMinValue = 0f;
        mMaxValue = 100;
        mStepValue = 1f;
        // With the defaults, (100 − 0) / 1 + 1 = 101 ticks, so the step angle below is 300 / 100 =
        // 3°; each constructor sets the same defaults before init.
        mScaleCount = Math.round((mMaxValue - mMinValue) / mStepValue) + 1;
        mUnit = "dB";

        mScaleLabels = new CharSequence[]{"0", "10", "20", "30", "40", "50", "60", "70", "80", "90", "100"};
        mLabelStepAngle = TOTAL_SWEEP_ANGLE / (mScaleLabels.length - 1);
        mCurrentValue = 0f;

        mScaleStepAngle = mStepAngle = TOTAL_SWEEP_ANGLE / (mScaleCount - 1);
        // A current value of 0 gives 0 steps and a zero sweep, so onDraw skips the red arc.
        mCurrentSweepAngle = Math.round((mCurrentValue - mMinValue) / mStepValue)*mStepAngle;

        mDecimalDigits = 0;
        init(null, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMinValue = 0f;
        mMaxValue = 100;
        mStepValue = 1f;
        mScaleCount = Math.round((mMaxValue - mMinValue) / mStepValue) + 1;
        mUnit = "dB";

        mScaleLabels = new CharSequence[]{"0", "10", "20", "30", "40", "50", "60", "70", "80", "90", "100"};
        mLabelStepAngle = TOTAL_SWEEP_ANGLE / (mScaleLabels.length - 1);
        mCurrentValue = 0f;

        mScaleStepAngle = mStepAngle = TOTAL_SWEEP_ANGLE / (mScaleCount - 1);
        mCurrentSweepAngle = Math.round((mCurrentValue - mMinValue) / mStepValue)*mStepAngle;

        mDecimalDigits = 0;
        init(attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mMinValue = 0f;
        mMaxValue = 100;
        mStepValue = 1f;
        mScaleCount = Math.round((mMaxValue - mMinValue) / mStepValue) + 1;
        mUnit = "dB";

        mScaleLabels = new CharSequence[]{"0", "10", "20", "30", "40", "50", "60", "70", "80", "90", "100"};
        mLabelStepAngle = TOTAL_SWEEP_ANGLE / (mScaleLabels.length - 1);
        mCurrentValue = 0f;

        mScaleStepAngle = mStepAngle = TOTAL_SWEEP_ANGLE / (mScaleCount - 1);
        mCurrentSweepAngle = Math.round((mCurrentValue - mMinValue) / mStepValue)*mStepAngle;

        mDecimalDigits = 0;
        init(attrs, defStyle);
    }

    /**
     * The left-aligned text paint makes every drawText x the left edge of the text; onDraw sets
     * size and colour before each use.
     */
    private void init(AttributeSet attrs, int defStyle) {
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        invalidateTextPaintAndMeasurements();
    }

    /**
     * Uses the paint's default text size; onDraw recomputes mTextHeight after it changes the size.
     */
    private void invalidateTextPaintAndMeasurements() {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = fontMetrics.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth();
        int contentHeight = getHeight();

        // The paint is built anew on every frame and reconfigured between the tick, track and
        // label stages.
        Paint paint = new Paint();
        paint.setStrokeWidth(10f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLUE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        float radius = getRadius();
        float centerX = getCenterX();
        float centerY = getCenterY();
        float left, top, right, bottom;

        // The tick rectangle is inset 10 px on each side, so the 10 px ticks sit just inside the
        // 10 px track drawn on the full-radius rectangle below.
        left = centerX - radius + 10f;
        top = centerY - radius + 10f;
        right = centerX + radius - 10f;
        bottom = centerY + radius - 10f;
        RectF arcRect = new RectF(left, top, right, bottom);

        mTextPaint.setColor(Color.GRAY);

        mTextPaint.setStrokeWidth(1f);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        arcRect = new RectF(left, top, right, bottom);
        // Each tick is a 1° arc with a butt cap and a 10 px stroke, so it reads as a short radial
        // line; by default 101 ticks are drawn 3° apart from 120° to 420°.
        float sweepAngle = 1f;
        float startAngle = START_ANGLE;
        for (int tick = 0; tick < mScaleCount; tick++) {
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
            startAngle += mScaleStepAngle;
        }

        paint.setStrokeWidth(10f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLUE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        paint.setColor(Color.GRAY);
        left = centerX - radius;
        top = centerY - radius;
        right = centerX + radius;
        bottom = centerY + radius;

        RectF rect = new RectF(left, top, right, bottom);
        // The grey full-length track is drawn first and the red value arc over it from the same
        // start; the round caps extend both arcs by half the stroke width at each end.
        canvas.drawArc(rect, START_ANGLE, TOTAL_SWEEP_ANGLE, false, paint);

        if (mCurrentSweepAngle > 0) {
            paint.setColor(Color.RED);
            canvas.drawArc(rect, START_ANGLE, mCurrentSweepAngle, false, paint);
        }

        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(1f);
        paint.setStrokeCap(Paint.Cap.BUTT);

        int labelCount = mScaleLabels.length;
        // Label size scales with the dial: a radius of 160 gives 20 px text.
        mTextPaint.setTextSize(getRadius() / 8);

        mTextWidth = mTextPaint.measureText("1");
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = fontMetrics.bottom - fontMetrics.top;

        // anchorDegrees is wrapped into [0, 360) for the quadrant tests below, while anchorRadians
        // keeps the unwrapped angle, which gives the same cos and sin.
        float anchorDegrees = START_ANGLE;
        double anchorRadians = Math.toRadians(START_ANGLE);

        for (int i = 0; i < mScaleLabels.length; i++) {
            String text = mScaleLabels[i].toString();
            mTextWidth = mTextPaint.measureText(text);
            fontMetrics = mTextPaint.getFontMetrics();
            mTextHeight = fontMetrics.bottom - fontMetrics.top;

            float w = mTextWidth;
            float h = mTextHeight;
            float labelRadius = getRadius() - 15;
            // Angles of the label box's diagonal from the horizontal and from the vertical; they
            // split each quadrant into the ranges tested below.
            float diagonalFromHorizontal = (float) Math.toDegrees(Math.atan2(mTextHeight, mTextWidth));
            float diagonalFromVertical = (float) Math.toDegrees(Math.atan2(mTextWidth, mTextHeight));
            // Half the diagonal of the label's bounding box
            float halfDiagonal = (float) Math.sqrt(w * w + h * h) / 2;

            // Anchors run from 120° up to at most 420°, so one subtraction is enough.
            if (anchorDegrees >= 360)
                anchorDegrees -= 360;

            // Correct the anchor angle for the label's size, depending on where on the circle it sits
            double correction;
            double labelAngle;
            // Each branch uses the law of sines, asin(halfDiagonal × sin(θ) / labelRadius), to get
            // a small angle at the centre, where θ is the anchor's distance from the nearest box
            // diagonal or axis, and adds or subtracts it depending on the side. Example: a 10 × 24
            // px label gives diagonals of 67.4° and 22.6° and halfDiagonal 13; at anchor 120° the
            // fourth branch gives θ = 7.4° and, with labelRadius 145, a correction of 0.66°, so
            // the label sits at 119.34°.
            if (anchorDegrees < diagonalFromHorizontal) {
                correction = Math.asin(halfDiagonal * Math.sin(Math.toRadians(diagonalFromHorizontal - anchorDegrees)) / labelRadius);
                labelAngle = anchorRadians + correction;
            } else if (anchorDegrees < 90) {
                correction = Math.asin(halfDiagonal * Math.sin(Math.toRadians(diagonalFromVertical + anchorDegrees - 90)) / labelRadius);
                labelAngle = anchorRadians - correction;
            } else if (anchorDegrees < diagonalFromVertical + 90) {
                correction = Math.asin(halfDiagonal * Math.sin(Math.toRadians(diagonalFromVertical - anchorDegrees + 90)) / labelRadius);
                labelAngle = anchorRadians + correction;
            } else if (anchorDegrees < 180) {
                correction = Math.asin(halfDiagonal * Math.sin(Math.toRadians(anchorDegrees - 90 - diagonalFromVertical)) / labelRadius);
                labelAngle = anchorRadians - correction;
            } else if (anchorDegrees < diagonalFromHorizontal + 180) {
                correction = Math.asin(halfDiagonal * Math.sin(Math.toRadians(diagonalFromHorizontal - anchorDegrees + 180)) / labelRadius);
                labelAngle = anchorRadians + correction;
            } else if (anchorDegrees < 270) {
                correction = Math.asin(halfDiagonal * Math.sin(Math.toRadians(anchorDegrees - 180 - diagonalFromHorizontal)) / labelRadius);
                labelAngle = anchorRadians - correction;
            } else if (anchorDegrees < diagonalFromVertical + 270) {
                correction = Math.asin(halfDiagonal * Math.sin(Math.toRadians(diagonalFromVertical - anchorDegrees + 270)) / labelRadius);
                labelAngle = anchorRadians + correction;
            } else {
                correction = Math.asin(halfDiagonal * Math.sin(Math.toRadians(anchorDegrees - 270 - diagonalFromVertical)) / labelRadius);
                labelAngle = anchorRadians - correction;
            }
            // This is the point on the label circle at the corrected angle; y grows downward,
            // matching the clockwise angles.
            float labelX = getCenterX() + (float) Math.cos(labelAngle) * labelRadius;
            float labelY = getCenterY() + labelRadius * (float) Math.sin(labelAngle);

            // Moves the box so its corner nearest the centre lies on the anchor, keeping the label
            // inside the arc. In the lower right (0–90°) it shifts left and up, in the lower left
            // only up, in the upper right only left. labelY is the box top; drawText adds |top| to
            // turn it into a baseline.
            if(anchorDegrees < 90){
                labelX = labelX - mTextWidth;
                labelY = labelY - mTextHeight;
            }
            else if(anchorDegrees < 180){
                labelY = labelY - mTextHeight;
            }
            else if(anchorDegrees >= 270){
                labelX = labelX - mTextWidth;
            }

            // Draw the text.
            canvas.drawText(text, labelX, labelY + Math.abs(fontMetrics.top), mTextPaint);

            // Both anchor values advance together; the degrees value is wrapped again at the top
            // of the loop.
            anchorDegrees += mLabelStepAngle;
            anchorRadians = Math.toRadians(anchorDegrees);
        }

        mTextPaint.setColor(Color.BLACK);
        // The centre value is drawn at radius / 3, larger than the radius / 8 labels.
        mTextPaint.setTextSize(getRadius() / 3);

        // Equal minimum and maximum fraction digits print exactly mDecimalDigits decimals; with
        // the default 0, a value of 2.4 prints as 2.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMinimumFractionDigits(mDecimalDigits);
        decimalFormat.setMaximumFractionDigits(mDecimalDigits);
        String text = decimalFormat.format(mCurrentValue) + mUnit;

        mTextWidth = mTextPaint.measureText(text);
        fontMetrics = mTextPaint.getFontMetrics();
        mTextHeight = fontMetrics.bottom;

        // x centres the text horizontally; y puts the top of the text box half its height above
        // the centre and adds |top| to reach the baseline, which centres the box vertically.
        canvas.drawText(text, getCenterX() - mTextWidth / 2, getCenterY() - (fontMetrics.bottom - fontMetrics.top) / 2 + Math.abs(fontMetrics.top), mTextPaint);
    }

    public float getCenterX() {
        // Integer division happens before widening to float: a 201 px wide view gives 100, not
        // 100.5.
        return getWidth() / 2;
    }
    public float getCenterY() {
        return getHeight() / 2;
    }
    public float getRadius() {
        // Half of the smaller side minus 20 px: a 400 × 300 view gives 150 − 20 = 130.
        float r = 0 , w = getWidth()/2, h = getHeight()/2;
        if(w < h)
            r = w;
        else
            r = h;
        return r - 20;
    }

    float angleTo(float x, float y) {
        // atan2 of the offset from the centre gives radians in (−π, π]; with y pointing down,
        // positive values run clockwise, the same way as drawArc.
        return (float) Math.atan2(y - getCenterY(), x - getCenterX());
    }
    float angleToDegrees(float x, float y) {
        return (float) Math.toDegrees(angleTo(x, y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled dial returns false and so does not consume the gesture.
        if (!isEnabled())
            return false;

        float touchedX = event.getX();
        float touchedY = event.getY();
        // Masking strips the pointer-index bits; secondary-pointer actions match no case and are
        // only consumed.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        float degree;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                degree = angleToDegrees(touchedX, touchedY);
                // Normalises the angle to [0, 360); touches in the bottom gap within 15° of an arc
                // end snap to it: (60, 75] to 60, the max end, and [105, 120) to 120, the min end,
                // while 75 to 105 stays as it is.
                if (degree < 0)
                    degree = 360 + degree;
                else if (degree > 60 && degree <= 75)
                    degree = 60;
                else if (degree >= (START_ANGLE - 15) && degree < START_ANGLE)
                    degree = START_ANGLE;
                int step = 0;
                // Angles from 120 up are measured from the start; angles below 120 lie past 360 on
                // the arc, so 360 is added. At 3° per step: 0° gives (0 + 360 − 120) / 3 = 80; 70°
                // snaps to 60 and gives 100; 90° gives 110, which setCurrentValue rejects as more
                // than half a step above max.
                if (degree >= START_ANGLE) {
                    step = Math.round((degree - START_ANGLE) / mStepAngle);
                    // During a press and drag the value and drawing update without calling the
                    // listener.
                    setCurrentValue(mMinValue + step * mStepValue, false);
                }
                else {
                    step = Math.round((degree + 360 - START_ANGLE) / mStepAngle);
                    setCurrentValue(mMinValue + step * mStepValue, false);
                }
                break;

            // A drag uses the same mapping as the press.
            case MotionEvent.ACTION_MOVE:
                degree = angleToDegrees(touchedX, touchedY);
                if (degree < 0)
                    degree = 360 + degree;
                else if (degree > 60 && degree <= 75)
                    degree = 60;
                else if (degree >= (START_ANGLE - 15) && degree < START_ANGLE)
                    degree = START_ANGLE;
                step = 0;
                if (degree >= START_ANGLE) {
                    step = Math.round((degree - START_ANGLE) / mStepAngle);
                    setCurrentValue(mMinValue + step * mStepValue, false);
                }
                else {
                    step = Math.round((degree + 360 - START_ANGLE) / mStepAngle);
                    setCurrentValue(mMinValue + step * mStepValue, false);
                }
                break;
            case MotionEvent.ACTION_UP:
                degree = angleToDegrees(touchedX, touchedY);
                if (degree < 0)
                    degree = 360 + degree;
                else if (degree > 60 && degree <= 75)
                    degree = 60;
                else if (degree >= (START_ANGLE - 15) && degree < START_ANGLE)
                    degree = START_ANGLE;
                step = 0;
                if (degree >= START_ANGLE) {
                    step = Math.round((degree - START_ANGLE) / mStepAngle);
                    // Only the release uses the one-argument setCurrentValue, so the listener
                    // fires once per gesture, with the final value.
                    setCurrentValue(mMinValue + step * mStepValue);
                }
                else {
                    step = Math.round((degree + 360 - START_ANGLE) / mStepAngle);
                    setCurrentValue(mMinValue + step * mStepValue);
                }
                break;
        }

        // Returning true on ACTION_DOWN is what makes Android deliver the following MOVE and UP
        // events.
        return true;
    }

    /**
     * Stores the value only; the step angle and tick count keep the old range until setStepValue
     * or setScaleStep runs again.
     */
    public void setMinValue(float value) {
        mMinValue = value;
    }

    /**
     * Like setMinValue, this stores the value only.
     */
    public void setMaxValue(float value) {
        mMaxValue = value;
    }

    /**
     * Uses the min and max stored at the time of the call, so set both first. Example: a range of
     * 0..10 with step 0.5 gives 20 steps of 15° and 21 ticks; tick spacing is reset to the step
     * spacing, replacing any earlier setScaleStep.
     */
    public void setStepValue(float stepValue) {
        mStepValue = stepValue;
        int maxStep = Math.round((mMaxValue - mMinValue) / mStepValue);
        mStepAngle = TOTAL_SWEEP_ANGLE / maxStep;
        mScaleStepAngle = mStepAngle;
        mScaleCount = maxStep + 1;
    }

    /**
     * Changes only the tick marks, not the step angle used by touches and the red arc. A range of
     * 0..100 with scaleStep 10 gives 10 intervals of 30° and 11 ticks; zero or a negative value
     * keeps the current ticks.
     */
    public void setScaleStep(float scaleStep) {
        if(scaleStep > 0) {
            int scale = Math.round((mMaxValue - mMinValue) / scaleStep);
            mScaleStepAngle = TOTAL_SWEEP_ANGLE / scale;
            mScaleCount = scale + 1;
        }
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * Fewer than two labels are ignored, which keeps the divisor length − 1 above zero. Labels are
     * spread over 299° instead of the constructor's 300: 11 labels sit 29.9° apart, the last at
     * 419°.
     */
    public void setLabels(CharSequence[] labels) {
        if(labels.length < 2)
            return;
        mScaleLabels = labels;
        mLabelStepAngle = (TOTAL_SWEEP_ANGLE - 1) / (mScaleLabels.length - 1);
    }

    /**
     * setValue updates without notifying; the one-argument setCurrentValue notifies the listener.
     */
    public void setValue(float value) {
        setCurrentValue(value, false);
    }

    public void setCurrentValue(float value) {
        setCurrentValue(value, true);
    }

    /**
     * Accepts values up to half a step outside the range: with min 0 and step 1, −0.4 is taken and
     * −0.6 is dropped, with no change and no listener call. The value is stored unrounded, but the
     * sweep uses its rounded step count: 2.4 gives 2 steps, 6° at 3° per step.
     */
    public void setCurrentValue(float value, boolean callListener) {
        if (value - mMinValue < -mStepValue / 2)
            return;
        if (value - mMaxValue > mStepValue / 2)
            return;

        mCurrentValue = value;
        mCurrentSweepAngle = Math.round((mCurrentValue - mMinValue) / mStepValue)*mStepAngle;
        invalidate();

        if (callListener) {
            if (mOnValueChangeListener != null)
                mOnValueChangeListener.onValueChange(this, mCurrentValue);
        }
    }

    public float getCurrentValue() {
        return mCurrentValue;
    }

    public void setDecimalDigits(int decimalDigits) {
        mDecimalDigits = decimalDigits;
    }

    public void stepDown() {
        // Adds or subtracts one step and rounds to a multiple of the step counted from zero, not
        // from min: with step 0.5 and value 1.2, up gives round(3.4) = 3, so 1.5, and down gives
        // round(1.4) = 1, so 0.5. Both notify the listener; a result more than half a step past an
        // end is rejected.
        setCurrentValue(Math.round((mCurrentValue - mStepValue) / mStepValue) * mStepValue);
    }

    public void stepUp() {
        setCurrentValue(Math.round((mCurrentValue+mStepValue) / mStepValue) * mStepValue);
    }

    /**
     * Holds a single listener; setting a new one replaces the previous one.
     */
    public void setOnValueChangedListener(CircularView.OnValueChangeListener onValueChangedListener) {
        mOnValueChangeListener = onValueChangedListener;
    }
}
