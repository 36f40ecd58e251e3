/*
 * Lets the user pick a value in [mMinProgress, mMaxProgress] by dragging a thumb along a
 * horizontal track, snapping the value to mStep and reporting it to an OnChangeListener. A drag
 * only counts if it starts on the thumb. Each move converts the touch x into progress and applies
 * it through setProgress without notify, and the release applies it again with notify. onDraw
 * derives the thumb position from the stored progress, so the drawn thumb always reflects the
 * aligned value rather than the raw finger position. Orientation 0 fills the track from the left;
 * any other value mirrors both the mapping and the colours.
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

import androidx.annotation.NonNull;

import ren.yinbao.tuner.R;

/**
 * A horizontal slider window used to select the target value within the specified range.
 * <p>
 * 在指定范围内选择目标值的水平滑动窗口。
 */
public class HorizontalSeekBar extends View {

    private final static int LINE_COUNT = 5;
    /**
     * Currently selected progress value slider at the current location.
     * <p>
     * 当前位置滑块当前选择的进度值。
     */
    private float mProgress = 0;
    /**
     * The minimum value of the selectable range.
     * <p>
     * 可选范围的最小值。
     */
    private float mMinProgress = 0;
    /**
     * The maximum value of the selectable range.
     * <p>
     * 可选范围的最大值。
     */
    private float mMaxProgress = 100;
    /**
     * The minimum unit value of the choice value.
     * <p>
     * 选择值的最小单位值。
     */
    private float mStep = 1;

    private float downX;
    private float downY;
    /**
     * The horizontal position of the thumb center.
     * <p>
     * 滑块中心的水平位置。
     */
    private int thumbCenterX = -1;
    /**
     * Thumb size in pixels, 28 dp by default; it also sets the inset of the track ends and the
     * range that progress is mapped over.
     */
    private int intrinsicHeight;
    private int intrinsicWidth;
    protected Bitmap mThumb;
    private Paint paint;
    private boolean isInnerClick;  //是否在滑块内点击
    private int height;
    private int width;
    /**
     * Track thickness in dp; the pixel value below is the one actually drawn.
     */
    private int mInnerProgressWidth = 4;
    private int mInnerProgressWidthPx;
    private int unSelectColor = 0xFF53565D;//未选中时颜色
    private int selectColor = 0xFF02CDF8;
    /**
     * 0 draws the minimum on the left; any other value draws the maximum on the left.
     */
    private int orientation;
    /**
     * Thumb bounds anchored at the origin; onDraw translates the canvas so they land on the thumb
     * position.
     */
    private RectF mDestRect;
    private OnChangeListener mListener;
    /**
     * Drawn only while no bitmap thumb has been set through setThumb.
     */
    protected Drawable mThumb2;
    private int locationX;
    private Context context;

    public HorizontalSeekBar(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public HorizontalSeekBar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HorizontalSeekBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Colour setters do not redraw, so a new colour shows on the next draw.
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
     * Takes pixels directly and leaves mInnerProgressWidth unchanged, unlike the dp-based setter
     * below.
     */
    public void setInnerProgressWidthPx(int innerProgressWidthPx) {
        this.mInnerProgressWidthPx = innerProgressWidthPx;
    }

    public void setInnerProgressWidth(int innerProgressWidth) {
        this.mInnerProgressWidth = innerProgressWidth;
        this.mInnerProgressWidthPx = DisplayUtils.dp2px(context, innerProgressWidth);
    }

    /**
     * The decoded bitmap replaces the drawable thumb, and its own pixel size becomes the thumb
     * size.
     */
    public void setThumb(int resId) {
        mThumb = BitmapFactory.decodeResource(getResources(), resId);
        intrinsicHeight = mThumb.getHeight();
        intrinsicWidth = mThumb.getWidth();
        mDestRect.set(0, 0, intrinsicWidth, intrinsicHeight);
        invalidate();
    }

    //高和宽，长单位为dp
    public void setThumbSize(int intrinsicHeightDp, int intrinsicWidthDp) {
        setThumbSizePx(DisplayUtils.dp2px(context, intrinsicHeightDp), DisplayUtils.dp2px(context, intrinsicWidthDp));
    }

    /**
     * Resizes both the bitmap destination rect and the drawable bounds, so either kind of thumb
     * draws at the new size.
     */
    public void setThumbSizePx(int intrinsicHeight, int intrinsicWidth) {
        this.intrinsicHeight = intrinsicHeight;
        this.intrinsicWidth = intrinsicWidth;
        mDestRect.set(0, 0, intrinsicWidth, intrinsicHeight);
        mThumb2.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        invalidate();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        paint = new Paint();
        mThumb2 = getResources().getDrawable(R.drawable.seekbar_thumb);
        intrinsicHeight = DisplayUtils.dp2px(context, 28);
        intrinsicWidth = DisplayUtils.dp2px(context, 28);
        mDestRect = new RectF(0, 0, intrinsicWidth, intrinsicHeight);
        mInnerProgressWidthPx = DisplayUtils.dp2px(context, mInnerProgressWidth);
        mThumb2.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // Runs only on the first layout; onDraw recomputes thumbCenterX from progress before the
        // thumb is drawn.
        if (thumbCenterX == -1) {
            locationX = width / 2;
            thumbCenterX = height / 2;
            Log.i("onSizeChanged", thumbCenterX + ":" + height);
        }

    }


    //根据拖动坐标，计算当前进度值
    private float calculateProgress(float touchX) {
        // Maps touch x to a value over the track between the two half-thumb insets; e.g. width
        // 328, thumb 28 and range 0–100 give (164 − 14) / 300 × 100 = 50 for x = 164, and
        // alignValue later clamps positions beyond either end.
        return (touchX - intrinsicWidth * 0.5f) / (width - intrinsicWidth) * (mMaxProgress - mMinProgress) + mMinProgress;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //只有在滑块内部才可以拖动，此处不需要处理
                isInnerClick = isInsideThumb(event);
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isInnerClick) {
                    // Stored as a whole pixel, and onDraw replaces it with the position recomputed
                    // from the aligned progress.
                    thumbCenterX = (int) event.getX();
                    mProgress = calculateProgress(thumbCenterX);
                    // Orientation 1 mirrors the value within the range, as onDraw maps it.
                    if (orientation == 1) {
                        mProgress = mMaxProgress + mMinProgress - mProgress;
                    }
                    // Without notify, the listener fires only when the aligned value actually
                    // changes, and it then receives input = false.
                    setProgress(mProgress);
                    downY = event.getY();
                    downX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isInnerClick) {
                    // notify forces one callback with input = true even when the value did not
                    // change, which marks the end of the gesture.
                    setProgress(mProgress, true);
                }
                break;
        }
        // Consuming every event, including ACTION_DOWN, is what makes the view receive the later
        // MOVE and UP events.
        return true;
    }

    private void fixThumbCenterX() {
        if (thumbCenterX <= (intrinsicHeight / 2)) {
            thumbCenterX = intrinsicHeight / 2;
        } else if (thumbCenterX >= (height - (intrinsicHeight / 2))) {
            thumbCenterX = height - (intrinsicHeight / 2);
        }
    }

    private boolean isInsideThumb(MotionEvent event) {
        // Hit box is the thumb size centred on thumbCenterX and the view's vertical middle, using
        // integer halves.
        if (event.getX() >= thumbCenterX - intrinsicWidth / 2 && event.getX() <= thumbCenterX + intrinsicWidth / 2) {
            if (event.getY() >= height / 2 - intrinsicHeight / 2 && event.getY() <= height / 2 + intrinsicHeight / 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == 0) {
            // Inverse of calculateProgress; e.g. progress 50 with width 328, thumb 28 and range
            // 0–100 gives 14 + 50 × 300 / 100 = 164.
            thumbCenterX = (int) (intrinsicWidth * 0.5f + (mProgress - mMinProgress) * (width - intrinsicWidth) / (mMaxProgress - mMinProgress));
        } else {
            // Mirrored mapping: progress 25 in the same setup gives 14 + 75 × 3 = 239, so the
            // maximum sits at the left end.
            thumbCenterX = (int) (intrinsicWidth * 0.5f + (mMaxProgress - mProgress) * (width - intrinsicWidth) / (mMaxProgress - mMinProgress));
        }
        //颜色正反
        paint.setColor(orientation == 0 ? unSelectColor : selectColor);
        // The full track spans from one extreme thumb centre to the other, with the chosen
        // thickness centred on the vertical middle.
        canvas.drawRect(mDestRect.width() / 2, height / 2 - mInnerProgressWidthPx / 2, width - mDestRect.width() / 2, height / 2 + mInnerProgressWidthPx / 2, paint);//底线
        paint.setColor(orientation == 0 ? selectColor : unSelectColor);
        // Fills from the left end to the thumb centre; in mirrored orientation the swapped colours
        // make the part to the right of the thumb appear selected.
        canvas.drawRect(mDestRect.width() / 2, height / 2 - mInnerProgressWidthPx / 2, thumbCenterX, height / 2 + mInnerProgressWidthPx / 2, paint);//进度线（滑块左边）

        canvas.save();
        // Moves the origin so the origin-bound thumb is centred on thumbCenterX and on the view's
        // vertical middle.
        canvas.translate(thumbCenterX - mDestRect.width() / 2, height / 2 - mDestRect.height() / 2);//绘制滑块
        // A bitmap thumb takes priority; it is scaled into mDestRect.
        if (mThumb != null) {
            canvas.drawBitmap(mThumb, null, mDestRect, null);
        } else {
            mThumb2.draw(canvas);
        }
        canvas.restore();
        super.onDraw(canvas);
    }

    private void drawLines(Canvas canvas) {
        canvas.save();
        float lineInterval = (height - mDestRect.height()) / LINE_COUNT;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1f);
        canvas.translate((float) width / 2 - mDestRect.width() / 2 - 20, mDestRect.height() / 2);
        for (int i = 0, delta = 1; i <= LINE_COUNT; i += delta) {
            canvas.drawLine(0, 0, 20, 0, paint);
            canvas.translate(0, lineInterval / delta);
        }
        canvas.restore();
    }


    private float alignValue(float progress) {
        // Rounds to the nearest multiple of mStep, then clamps to the range; e.g. step 0.5 turns
        // 3.3 into round(6.6) × 0.5 = 3.5.
        float result = Math.round(progress / mStep) * mStep;
        if (result < mMinProgress) {
            result = mMinProgress;
        } else if (result > mMaxProgress) {
            result = mMaxProgress;
        }
        return result;
    }

    public void setProgress(float progress, boolean notify) {
        // Fills in height if setProgress runs before onSizeChanged has stored it.
        if (height == 0) {
            height = getMeasuredHeight();
        }
        float newProgress = alignValue(progress);
        // Unchanged values skip both the redraw and the callback unless notify forces them.
        if (notify || newProgress != mProgress) {
            mProgress = newProgress;
            invalidate();
            // The third argument passes notify through, and MainVolumeSeekBar treats it as user
            // input.
            if (mListener != null) mListener.onChange(this, mProgress, notify);
        }
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the decoded thumb bitmap's pixels when the view leaves the window.
        if (mThumb != null) mThumb.recycle();
        super.onDetachedFromWindow();
    }

    /**
     * Range and step setters neither re-align the current progress nor redraw; they take effect on
     * the next setProgress or draw.
     */
    public void setMinProgress(float minProgress) {
        mMinProgress = minProgress;
    }

    public float getMinProgress() {
        return mMinProgress;
    }

    public void setMaxProgress(float maxProgress) {
        mMaxProgress = maxProgress;
    }

    public float getMaxProgress() {
        return mMaxProgress;
    }

    public void setStep(float step) {
        mStep = step;
    }

    public float getStep() {
        return mStep;
    }

    public void stepUp() {
        // Passes notify, so the listener hears about the tap even when clamping keeps the value at
        // the maximum.
        setProgress(mProgress + mStep, true);
    }

    public void stepDown() {
        setProgress(mProgress - mStep, true);
    }

    public interface OnChangeListener {
        void onChange(HorizontalSeekBar seekBar, float progress, boolean input);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }
}
