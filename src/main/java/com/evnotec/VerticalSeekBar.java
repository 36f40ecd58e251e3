/*
 * Draws a vertical slider: a thin two-coloured track with a thumb whose height stands for a float
 * progress between a minimum and a maximum. onDraw recomputes the thumb centre locationY from
 * mProgress on every draw, so progress is the real state and locationY follows it. A drag that
 * starts on the thumb turns the finger's y into progress through calculateProgress, mirrored in
 * orientation 1, then setProgress snaps it to the step, clamps it and redraws. Lifting the finger
 * reports the final value to the listener with fromUser true.
 */
package com.evnotec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import ren.yinbao.tuner.R;

public class VerticalSeekBar extends View{

    private int width;
    private int height;
    private float downY;
    private float downX;
    /**
     * -1 marks a thumb that has not been placed yet; onSizeChanged centres it only while this
     * holds.
     */
    private int locationY = -1;
    private int intrinsicHeight;
    private int intrinsicWidth;
    private int locationX;//the X of thumb coordinate
    /**
     * Set on ACTION_DOWN; only a gesture that starts on the thumb moves it.
     */
    private boolean isInnerClick;
    private Paint paint;
    /**
     * Thumb-sized rectangle anchored at the origin: the bitmap thumb is drawn into it, and half
     * its height insets both ends of the track.
     */
    private RectF mDestRect;
    protected Drawable mThumb2;
    /**
     * Optional bitmap thumb from setThumb; when non-null it replaces mThumb2 in onDraw and is
     * recycled on detach.
     */
    protected Bitmap mThumb;
    private Context context;
    private float mProgress = 0.0f;
    private float mMinProgress = 0.0f;
    private float mMaxProgress = 100.0f;
    private OnChangeListener mListener;
    /**
     * Granularity used by alignValue, and the amount stepUp and stepDown move.
     */
    private float mStep = 1.0f;
    private static final int LINE_COUNT = 5;
    private int mInnerProgressWidth = 4;//the width of progress
    /**
     * Track width in pixels, the value onDraw actually uses; only setInnerProgressWidth keeps it
     * in step with mInnerProgressWidth.
     */
    private int mInnerProgressWidthPx;
    private int unSelectColor = 0xFF53565D;
    private int selectColor = 0xFF02CDF8;
    /**
     * 0 draws the maximum at the top; any other value draws the minimum there.
     */
    private int orientation;

    /**
     * fromUser carries the byForce flag of setProgress: true after a finished drag or a step call,
     * false for plain programmatic and mid-drag updates.
     */
    public interface OnChangeListener {
        void onChange(VerticalSeekBar slider, float value, boolean fromUser);
    }

    public VerticalSeekBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Takes effect on the next redraw, as this setter and setSelectColor do not invalidate.
     */
    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    /**
     * Sets the pixel width directly and leaves the dp value untouched.
     */
    public void setInnerProgressWidthPx(int innerProgressWidthPx) {
        this.mInnerProgressWidthPx = innerProgressWidthPx;
    }

    public void setInnerProgressWidth(int innerProgressWidth) {
        this.mInnerProgressWidth = innerProgressWidth;
        this.mInnerProgressWidthPx = DisplayUtils.dp2px(context, innerProgressWidth);
    }

    /**
     * @param resId drawable res id
     */
    public void setThumb(int resId) {
        // The decoded bitmap's own pixel size becomes the thumb size, replacing any size set
        // earlier through setThumbSize.
        mThumb = BitmapFactory.decodeResource(getResources(), resId);
        intrinsicHeight = mThumb.getHeight();
        intrinsicWidth = mThumb.getWidth();
        mDestRect.set(0, 0, intrinsicWidth, intrinsicHeight);
        invalidate();
    }

    public void setThumbSize(int intrinsicHeightDp, int intrinsicWidthDp) {
        setThumbSizePx(DisplayUtils.dp2px(context, intrinsicHeightDp), DisplayUtils.dp2px(context, intrinsicWidthDp));
    }

    /**
     * Arguments come height first; both the bitmap target and the drawable bounds are resized so
     * either kind of thumb matches.
     */
    public void setThumbSizePx(int intrinsicHeightPx, int intrinsicWidthPx) {
        this.intrinsicHeight = intrinsicHeightPx;
        this.intrinsicWidth = intrinsicWidthPx;
        mDestRect.set(0, 0, intrinsicWidthPx, intrinsicHeightPx);
        mThumb2.setBounds(0, 0, intrinsicWidthPx, intrinsicHeightPx);
        invalidate();
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        paint = new Paint();
        mThumb2 = this.getResources().getDrawable(R.drawable.seekbar_thumb);
        // The default thumb is 24 dp square and the track 4 dp wide, both converted to pixels for
        // the current density.
        this.intrinsicHeight = DisplayUtils.dp2px(context, 24f);
        this.intrinsicWidth = DisplayUtils.dp2px(context, 24f);
        mDestRect = new RectF(0, 0, intrinsicWidth, intrinsicHeight);
        mInnerProgressWidthPx = DisplayUtils.dp2px(context, mInnerProgressWidth);
        mThumb2.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is cached because onDraw, hit testing and progress mapping all work in these
        // pixels.
        this.height = this.getMeasuredHeight();
        this.width = this.getMeasuredWidth();
        if (this.locationY == -1) {
            this.locationX = this.width / 2;
            this.locationY = this.height / 2;
            Log.i("onSizeChanged", locationY + ":" + height);
        }
    }

    /**
     * Maps a touch y to progress, with the topmost thumb-centre position giving the maximum and
     * the bottom one the minimum. Example: height 224, thumb 24, range 0..100 gives a track of
     * 200; y 12 yields 100, y 112 yields 50, y 212 yields 0. Touches past either end give values
     * outside the range, which alignValue later clamps.
     */
    private float calculateProgress(float touchY) {
        float trackHeight = height - this.intrinsicHeight;
        return (this.mMaxProgress - this.mMinProgress) * ((trackHeight - (touchY - this.intrinsicHeight * 0.5f)) / trackHeight) + this.mMinProgress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit test uses the thumb position from the last draw.
                this.isInnerClick = this.isInsideThumb(event);
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.isInnerClick) {
                    this.locationY = (int) event.getY();
                    this.mProgress = calculateProgress(this.locationY);
                    // In orientation 1, the value is mirrored within the range to match onDraw's
                    // top-down mapping.
                    if (orientation == 1) {
                        mProgress = mMaxProgress + mMinProgress - mProgress;
                    }
                    this.setProgress(mProgress);
                    this.downY = event.getY();
                    this.downX = event.getX();
                    this.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Re-sends the current progress with byForce true, so the listener gets one
                // fromUser notification for the finished drag even if the value did not change.
                if (this.isInnerClick) {
                    this.setProgress(this.mProgress, true);
                }
                break;
            default:
                break;
        }
        // Every event is consumed, including those that miss the thumb, so the rest of the gesture
        // keeps arriving here.
        return true;
    }

    /**
     * Clamps locationY so the thumb centre stays half a thumb from each end; with height 224 and
     * thumb 24 the allowed range is 12 to 212.
     */
    private void fixLocationY() {
        if (this.locationY <= this.intrinsicHeight / 2) {
            this.locationY = this.intrinsicHeight / 2;
        } else if (this.locationY >= this.height - this.intrinsicHeight / 2) {
            this.locationY = this.height - this.intrinsicHeight / 2;
        }
    }


    /**
     * Box test around the thumb centre (width / 2, locationY) using integer halves of the thumb
     * size; the edges count as inside.
     */
    private boolean isInsideThumb(MotionEvent event) {
        return event.getX() >= this.width / 2 - this.intrinsicWidth / 2
                && event.getX() <= this.width / 2 + this.intrinsicWidth / 2
                && event.getY() >= this.locationY - this.intrinsicHeight / 2
                && event.getY() <= this.locationY + this.intrinsicHeight / 2;
    }

    //update the position of thumb
    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == 0) {
            // Maximum at the top. Example: height 224, thumb 24, range 0..100, progress 75 gives
            // 12 + 25 * 200 / 100 = 62.
            this.locationY = (int) (intrinsicHeight * 0.5f + (mMaxProgress - mProgress) * (height - intrinsicHeight) / (mMaxProgress - mMinProgress));
        } else {
            // Minimum at the top, so the same progress 75 gives 12 + 75 * 200 / 100 = 162.
            this.locationY = (int) (intrinsicHeight * 0.5f + (mProgress - mMinProgress) * (height - intrinsicHeight) / (mMaxProgress - mMinProgress));
        }
        // The upper segment runs from the top inset to the thumb centre; in orientation 0 the part
        // below the thumb gets the selected colour, otherwise the part above does.
        paint.setColor(orientation == 0 ? unSelectColor : selectColor);
        //draw progress
        canvas.drawRect(width / 2 - mInnerProgressWidthPx / 2, (mDestRect.height() / 2), width / 2 + mInnerProgressWidthPx / 2, locationY, paint);
        paint.setColor(orientation == 0 ? selectColor : unSelectColor);
        canvas.drawRect(width / 2 - mInnerProgressWidthPx / 2, locationY, width / 2 + mInnerProgressWidthPx / 2, height - (mDestRect.height() / 2), paint);
        //draw thumb
        canvas.save();
        // The thumb's bounds start at the origin. This translate centers it on (width / 2,
        // locationY). A bitmap from setThumb is drawn in place of mThumb2.
        canvas.translate(this.width / 2 - mDestRect.width() / 2, this.locationY - mDestRect.height() / 2);
        if (mThumb != null) {
            canvas.drawBitmap(mThumb, null, mDestRect, null);
        } else {
            mThumb2.draw(canvas);
        }
        canvas.restore();
        super.onDraw(canvas);
    }

    /**
     * Draws LINE_COUNT + 1 ticks, 20 px long, ending at the thumb's left edge. Example with height 224
     * and thumb 24: spacing is 40, so ticks fall at y 12, 52, ..., 212.
     */
    private void drawLines(Canvas canvas) {
        canvas.save();
        float lineLength = 20f;
        float lineInterval = (height - mDestRect.height()) / LINE_COUNT;
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1f);
        canvas.translate((float) width / 2 - mDestRect.width() / 2 - lineLength, mDestRect.height() / 2);
        for (int i = 0; i <= LINE_COUNT; i++) {
            canvas.drawLine(0, 0, lineLength, 0, paint);
            canvas.translate(0, lineInterval);
        }
        canvas.restore();
    }

    /**
     * Rounds to the nearest multiple of mStep, then clamps to the range. Example: with step 0.5,
     * 3.3 becomes round(6.6) * 0.5 = 3.5. Multiples are counted from zero, not from mMinProgress.
     */
    private float alignValue(float value) {
        float aligned = Math.round(value / mStep) * mStep;
        if (aligned < mMinProgress) {
            aligned = mMinProgress;
        } else if (aligned > mMaxProgress) {
            aligned = mMaxProgress;
        }
        return aligned;
    }

    public void setProgress(float value, boolean byForce) {
        // Falls back to the measured height when called before onSizeChanged.
        if (height == 0) {
            height = getMeasuredHeight();
        }
        value = alignValue(value);
        // byForce notifies even when the aligned value is unchanged, and is passed on to the
        // listener as fromUser.
        if (byForce || value != mProgress) {
            mProgress = value;
            invalidate();
            if (mListener != null) {
                mListener.onChange(this, mProgress, byForce);
            }
        }
    }

    public void setProgress(float value) {
        setProgress(value, false);
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the bitmap from setThumb. Call setThumb again before the view draws after
        // reattaching.
        if (mThumb != null) {
            mThumb.recycle();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The range and step setters neither re-align the current progress nor redraw; new bounds
     * apply from the next setProgress.
     */
    public void setMinProgress(float value) {
        mMinProgress = value;
    }

    public float getMinProgress() {
        return mMinProgress;
    }

    public void setMaxProgress(float value) {
        mMaxProgress = value;
    }

    public float getMaxProgress() {
        return mMaxProgress;
    }

    public void setStep(float value) {
        mStep = value;
    }

    public float getStep() {
        return mStep;
    }

    /**
     * Step moves use byForce, so listeners see them as user changes even when clamping leaves the
     * value the same.
     */
    public void stepUp() {
        setProgress(mProgress + mStep, true);
    }

    public void stepDown() {
        setProgress(mProgress - mStep, true);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

}
