/*
 * Shows nine toggle buttons that switch a test state on or off, one for each of eight output
 * channels and one for all of them. Every checked-state change, whether from a tap or from code,
 * reaches one listener that sends the channel's index and new state to DataCenter.updateTest.
 * onButtonClicked keeps the all button and the eight channel buttons consistent, and each change
 * it makes fires that listener in turn.
 */
package ren.yinbao.tuner;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import java.util.ArrayList;

public class TestActivity extends BaseActivity {
    /**
     * Position in this list is the channel index passed to updateTest: all is 0, front left 1,
     * front right 2, center left 3, center right 4, subwoofer left 5, subwoofer right 6, rear left
     * 7, rear right 8. The field order below differs, so reordering this list changes what each
     * button controls.
     */
    private static final ArrayList CHANNEL_BUTTONS = new ArrayList<Integer>() {
        {
            add(R.id.button_all);
            add(R.id.frontLeftButton);
            add(R.id.frontRightButton);
            add(R.id.centerLeftButton);
            add(R.id.centerRightButton);
            add(R.id.subwooferLeftButton);
            add(R.id.subwooferRightButton);
            add(R.id.rearLeftButton);
            add(R.id.rearRightButton);
        }
    };

    private ToggleButton mAllButton;
    private ToggleButton mFrontLeftButton;
    private ToggleButton mFrontRightButton;
    private ToggleButton mRearLeftButton;
    private ToggleButton mRearRightButton;
    private ToggleButton mCenterLeftButton;
    private ToggleButton mCenterRightButton;
    private ToggleButton mSubwooferLeftButton;
    private ToggleButton mSubwooferRightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);

        mAllButton = findViewById(R.id.button_all);
        mFrontLeftButton = findViewById(R.id.frontLeftButton);
        mFrontRightButton = findViewById(R.id.frontRightButton);
        mRearLeftButton = findViewById(R.id.rearLeftButton);
        mRearRightButton = findViewById(R.id.rearRightButton);
        mCenterLeftButton = findViewById(R.id.centerLeftButton);
        mCenterRightButton = findViewById(R.id.centerRightButton);
        mSubwooferLeftButton = findViewById(R.id.subwooferLeftButton);
        mSubwooferRightButton = findViewById(R.id.subwooferRightButton);

        mAllButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mFrontLeftButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mFrontRightButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mRearLeftButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mRearRightButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mCenterLeftButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mCenterRightButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mSubwooferLeftButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mSubwooferRightButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // getId is boxed to Integer, so indexOf matches by value; an id missing from the list
            // would give -1.
            DataCenter.updateTest(CHANNEL_BUTTONS.indexOf(buttonView.getId()),
                    buttonView.isChecked() ? Tuner.TUNER_TEST_STATE_ON : Tuner.TUNER_TEST_STATE_OFF, true);
        }
    };

    /**
     * Receives the tapped toggle after its checked state has already flipped.
     */
    public void onButtonClicked(View view) {
        ToggleButton button = (ToggleButton) view;
        // Setting the eight channels sends one update per channel whose state actually changes,
        // since setChecked to the current state fires no listener.
        if (button.getId() == R.id.button_all) {
            if (button.isChecked()) {
                mFrontLeftButton.setChecked(true);
                mFrontRightButton.setChecked(true);
                mRearLeftButton.setChecked(true);
                mRearRightButton.setChecked(true);
                mCenterLeftButton.setChecked(true);
                mCenterRightButton.setChecked(true);
                mSubwooferLeftButton.setChecked(true);
                mSubwooferRightButton.setChecked(true);
            } else {
                mFrontLeftButton.setChecked(false);
                mFrontRightButton.setChecked(false);
                mRearLeftButton.setChecked(false);
                mRearRightButton.setChecked(false);
                mCenterLeftButton.setChecked(false);
                mCenterRightButton.setChecked(false);
                mSubwooferLeftButton.setChecked(false);
                mSubwooferRightButton.setChecked(false);
            }
        } else {
            // Any channel turned off clears the all button, which itself sends an update for index
            // 0.
            if (!button.isChecked()) {
                mAllButton.setChecked(false);
            }
            // Once all eight channels are on, the all button is checked too; e.g. turning on the
            // last remaining channel sends its own update and then one for index 0.
            boolean checked = mFrontLeftButton.isChecked();
            checked = checked && mFrontRightButton.isChecked();
            checked = checked && mRearLeftButton.isChecked();
            checked = checked && mRearRightButton.isChecked();
            checked = checked && mCenterLeftButton.isChecked();
            checked = checked && mCenterRightButton.isChecked();
            checked = checked && mSubwooferLeftButton.isChecked();
            checked = checked && mSubwooferRightButton.isChecked();
            if (checked) {
                mAllButton.setChecked(true);
            }
        }
    }

    @Override
    protected void onDataChanged() {

    }
}
