/*
 * Screen for one output channel, chosen by the CHANNEL extra (default 0), with dials for volume
 * and delay and toggles for phase and mute. Each user change is written at once through a
 * DataCenter update method with the flag true. onDataChanged runs on resume and on every
 * data-changed broadcast, and reads DataCenter back into the widgets. The EQ button opens
 * EqualizerActivity for this channel, with a title that depends on whether equalizers are linked.
 */
package ren.yinbao.tuner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.evnotec.CheckButton;
import com.evnotec.CircularView;

public class ChannelActivity extends BaseActivity {

    /**
     * Index used for every DataCenter read and update and for the title arrays.
     */
    private int mChannel;

    private CircularView mVolumeCircularView;
    private CircularView mDelayCircularView;
    private CheckButton mPhaseButton;
    private CheckButton mMuteButton;

    private CircularView.OnValueChangeListener mVolumeListener = new CircularView.OnValueChangeListener() {
        @Override
        public void onValueChange(View view, float value) {
            // The dial value is rounded to a whole volume step.
            DataCenter.updateVolume(mChannel, Math.round(value), true);
        }
    };

    private CircularView.OnValueChangeListener mDelayListener = new CircularView.OnValueChangeListener() {
        @Override
        public void onValueChange(View view, float value) {
            // The dial shows delay in units 100 times larger than the stored value. Example: 1.25
            // is stored as 125.
            DataCenter.updateDelay(mChannel, Math.round(value * 100), true);
        }
    };

    private CompoundButton.OnCheckedChangeListener mPhaseListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked means negative phase, and unchecked means positive.
            DataCenter.updatePhase(mChannel, isChecked ? Tuner.TUNER_PHASE_NEGATIVE : Tuner.TUNER_PHASE_POSITIVE, true);
        }
    };

    private CompoundButton.OnCheckedChangeListener mMuteListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked means muted.
            DataCenter.updateMute(mChannel, isChecked ? Tuner.TUNER_MUTE_ON : Tuner.TUNER_MUTE_OFF, true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        mChannel = intent.getIntExtra("CHANNEL", 0);
        // The title is set only when the channel lies within CHANNEL_TITLES; otherwise the default
        // title stays.
        if (mChannel < Tuner.CHANNEL_TITLES.length) {
            setTitle(Tuner.CHANNEL_TITLES[mChannel]);
        }

        mVolumeCircularView = findViewById(R.id.circularview_volume);
        mDelayCircularView = findViewById(R.id.circularview_delay);
        mPhaseButton = findViewById(R.id.button_phase);
        mMuteButton = findViewById(R.id.button_mute);

        mVolumeCircularView.setOnValueChangedListener(mVolumeListener);
        mDelayCircularView.setOnValueChangedListener(mDelayListener);

        mPhaseButton.setOnCheckedChangeListener(mPhaseListener);
        mMuteButton.setOnCheckedChangeListener(mMuteListener);
    }

    @Override
    protected void onDataChanged() {
        if (mVolumeCircularView != null) {
            mVolumeCircularView.setValue(DataCenter.volume(mChannel));
        }

        if (mDelayCircularView != null) {
            // The float cast keeps the fraction. Example: 125 shows as 1.25 rather than 1.
            mDelayCircularView.setValue((float) DataCenter.delay(mChannel) / 100);
        }

        if (mMuteButton != null) {
            mMuteButton.updateChecked(DataCenter.mute(mChannel) == Tuner.TUNER_MUTE_ON);
        }

        if (mPhaseButton != null) {
            mPhaseButton.updateChecked(DataCenter.phase(mChannel) == Tuner.TUNER_PHASE_NEGATIVE);
        }
    }

    /**
     * Only button_eq starts anything; for any other view, intent stays null and nothing happens.
     */
    public void onButtonClicked(View view) {
        Intent intent = null;
        if (view.getId() == R.id.button_eq) {
            intent = new Intent(this, EqualizerActivity.class);
            // With linked equalizers, the title comes from LINKED_EQUALIZER_TITLES, indexed by
            // channel, so the channel must lie within that array.
            if (((TunerApplication) getApplication()).getDataCenter().getEqualizerType() == Tuner.TUNER_EQ_TYPE_LINKED) {
                intent.putExtra("CHANNEL", mChannel);
                intent.putExtra("TITLE", Tuner.LINKED_EQUALIZER_TITLES[mChannel]);
            } else {
                intent.putExtra("CHANNEL", mChannel);
                // The equalizer screen reuses this screen's title.
                intent.putExtra("TITLE", getTitle());
            }
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
