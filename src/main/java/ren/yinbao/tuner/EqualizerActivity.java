/*
 * Shows one knob per equalizer band and keeps the knobs in step with the channel's settings held
 * by DataCenter. onCreate builds the knobs and records their order in mKnobs, and that order is
 * the band number. It then reads the channel from the launching Intent. Knob callbacks write gain,
 * frequency and Q changes into DataCenter. onDataChanged copies the stored values back into every
 * knob, and the reset menu item sets every gain to zero.
 */
package ren.yinbao.tuner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnotec.DisplayUtils;
import com.evnotec.EqualizerKnob;

import java.util.ArrayList;

public class EqualizerActivity extends BaseActivity {
    /**
     * Set in initTitleAndChannel after the listeners are attached; the listeners read it only when
     * a callback fires, so they use the final value.
     */
    private int mChannel;
    /**
     * The list position of each knob is its band index, so knobs must be added in band order and
     * never reordered.
     */
    private ArrayList<EqualizerKnob> mKnobs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);
        LinearLayout layout = findViewById(R.id.equalizerContainer);
        // The band count comes from the titles array, but the frequencies array is indexed with
        // the same i, so it must be at least as long.
        for (int i=0; i<Tuner.TUNER_EQUALIZER_TITLES.length; i++) {
            // With a null parent the inflated root's layout parameters are not applied, which is
            // why they are set explicitly just below.
            EqualizerKnob equalizerKnob = (EqualizerKnob) LayoutInflater.from(this).inflate(R.layout.item, null);
            equalizerKnob.setLayoutParams(new ViewGroup.LayoutParams(
                    DisplayUtils.dp2px(this, 200),
                    DisplayUtils.dp2px(this, 240)));
            equalizerKnob.setFrequency(Tuner.TUNER_EQUALIZER_FREQUENCIES[i]);
            // Gain runs from -30 to +10 in steps of 0.25, all held in float units here.
            equalizerKnob.setMinValue(-30f);
            equalizerKnob.setMaxValue(10f);
            equalizerKnob.setStepValue(0.25f);
            equalizerKnob.setCurrentValue(0f);
            equalizerKnob.setLabels(Tuner.TUNER_EQUALIZER_LABELS);
            // Only in PEQ mode can the user change the frequency and Q; otherwise only the gain is
            // adjustable.
            if (DataCenter.isPEQ()) {
                equalizerKnob.setFrequencyEnabled(true);
                equalizerKnob.setQValueEnabled(true);
            } else {
                equalizerKnob.setFrequencyEnabled(false);
                equalizerKnob.setQValueEnabled(false);
            }
            equalizerKnob.setOnValueChangedListener(new EqualizerKnob.OnValueChangeListener() {
                @Override
                public void onGainChange(EqualizerKnob knob, float value) {
                    int band = mKnobs.indexOf(knob);
                    // Gains are stored as integer hundredths, so a knob value of -2.25 is saved as
                    // -225.
                    DataCenter.updateEqualizerGain(mChannel, band, Math.round(value * 100));
                }

                @Override
                public void onFrequencyChange(EqualizerKnob knob, int value) {
                    int band = mKnobs.indexOf(knob);
                    DataCenter.updateEqualizerFrequency(mChannel, band, value);
                }

                @Override
                public void onQValueChange(EqualizerKnob knob, int value) {
                    int band = mKnobs.indexOf(knob);
                    DataCenter.updateEqualizerQValue(mChannel, band, value);
                }
            });
            mKnobs.add(equalizerKnob);
            layout.addView(equalizerKnob);
        }
        initTitleAndChannel();
    }

    private void initTitleAndChannel() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE");
        if (title != null) {
            // The extra is put in front of the current title, so the screen reads the given title
            // followed by the existing one.
            setTitle(title + getTitle());
        }
        // Falls back to channel 0 when the Intent has no "CHANNEL" extra.
        mChannel = intent.getIntExtra("CHANNEL", 0);
    }

    @Override
    protected void onDataChanged() {
        for (int i=0; i<mKnobs.size(); i++) {
            EqualizerKnob equalizerKnob = mKnobs.get(i);
            // Divides by 100f, the reverse of the scaling in onGainChange, so -225 shows as -2.25
            // on the knob.
            equalizerKnob.setGain(DataCenter.equalizerGain(mChannel, i)/100f);
            equalizerKnob.setFrequency(DataCenter.equalizerFrequency(mChannel, i));
            equalizerKnob.setQValue(DataCenter.equalizerQValue(mChannel, i));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_equalizer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_reset) {
            // Updates the knobs directly as well as calling resetEqualizerGains for this channel
            // in DataCenter.
            for (EqualizerKnob knob : mKnobs) {
                knob.setGain(0);
            }
            DataCenter.resetEqualizerGains(mChannel);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
