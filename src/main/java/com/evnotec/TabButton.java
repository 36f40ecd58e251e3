/*
 * A framed tab built from an inflated layout holding a name text, a title text and a background
 * image, whose look switches between checked and unchecked states. Checking sets both texts to
 * CHECK_COLOR and shows the checked drawable. Unchecking restores UNCHECK_COLOR and the unchecked
 * drawable. Layout attributes set the starting name, title, drawables and checked state, and the
 * static setValue lets data binding drive the checked state.
 */
package com.evnotec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ren.yinbao.tuner.R;

public class TabButton extends FrameLayout {

    private static final int CHECK_COLOR = 0xff02cdf8;

    private static final int UNCHECK_COLOR = 0xffffffff;

    private final TextView mNameTextView;

    private final TextView mTitleTextView;

    private final ImageView mBackgroundImageView;

    private Drawable mCheckBackground;

    private Drawable mUncheckBackground;

    private boolean mChecked;

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this frame before the lookups makes the three child views available for
        // the final fields, and init must follow because it writes to them.
        LayoutInflater.from(context).inflate(R.layout.layout_tab_button, this);
        mNameTextView = findViewById(R.id.nameTextView);
        mTitleTextView = findViewById(R.id.titleTextView);
        mBackgroundImageView = findViewById(R.id.backgroundImageView);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.TabButton,0,0);
        String name = a.getString(R.styleable.TabButton_name);
        if (name != null){
            setName(name);
        }
        String title = a.getString(R.styleable.TabButton_realTitle);
        if (title != null){
            setTitle(title);
        }
        Drawable uncheckBackground = a.getDrawable(R.styleable.TabButton_uncheckBackground);
        if (uncheckBackground != null){
            mUncheckBackground = uncheckBackground;
            // setBackground is overridden, so the drawable goes to the inner image view, not to
            // the frame itself.
            setBackground(mUncheckBackground);
        }
        Drawable checkBackground = a.getDrawable(R.styleable.TabButton_checkBackground);
        if (checkBackground != null){
            mCheckBackground = checkBackground;
        }
        boolean checked = a.getBoolean(R.styleable.TabButton_checked, false);
        // setChecked runs even for false so that the texts get their colour and the image gets its
        // drawable. A drawable that was not given leaves the image with no background.
        setChecked(checked);
        a.recycle();

        // A no-op listener makes the frame clickable, so taps and performClick from subclasses are
        // handled even when no other listener is set.
        if (!hasOnClickListeners()){
            setOnClickListener(v -> {});
        }
    }

    public void setName(String text) {
        mNameTextView.setText(text);
    }

    public void setTitle(String text) {
        mTitleTextView.setText(text);
    }

    @Override
    public void setBackground(Drawable background) {
        mBackgroundImageView.setBackground(background);
    }

    public void setChecked(boolean checked){
        mChecked = checked;
        if (checked) {
            mNameTextView.setTextColor(CHECK_COLOR);
            mTitleTextView.setTextColor(CHECK_COLOR);
            mBackgroundImageView.setBackground(mCheckBackground);
        } else {
            mNameTextView.setTextColor(UNCHECK_COLOR);
            mTitleTextView.setTextColor(UNCHECK_COLOR);
            mBackgroundImageView.setBackground(mUncheckBackground);
        }
    }

    public boolean getChecked(){
        return mChecked;
    }

    public static void setValue(TabButton tabButton, boolean checked) {
        // Writes that match the current state are skipped, so the look is not reapplied
        // needlessly.
        if (tabButton.getChecked() != checked) {
            tabButton.setChecked(checked);
        }
    }
}
