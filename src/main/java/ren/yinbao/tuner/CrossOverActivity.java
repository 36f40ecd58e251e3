/*
 * Crossover screen that binds its layout to the shared DataCenter and turns toggle-button clicks
 * into indexed DataCenter calls. The order buttons are added to the two lists fixes their indices:
 * channels fl=0 to swr=7, linkages front=0, rear=1, center=2, subwoofer=3. The click handlers are
 * public methods taking a View and look up the clicked button's index in these lists.
 */
package ren.yinbao.tuner;

import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import ren.yinbao.tuner.databinding.ActivityCrossOverBinding;

public class CrossOverActivity extends AppCompatActivity {
    private ArrayList<ToggleButton> mChannelButtons = new ArrayList<>();
    private ArrayList<ToggleButton> mLinkageButtons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCrossOverBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cross_over);
        binding.setCenter(DataCenter.getInstance());

        // A button missing from its list would give indexOf -1, so each list must hold every
        // button its handler receives.
        mChannelButtons.add(this.findViewById(R.id.flButton));
        mChannelButtons.add(this.findViewById(R.id.frButton));
        mChannelButtons.add(this.findViewById(R.id.rlButton));
        mChannelButtons.add(this.findViewById(R.id.rrButton));
        mChannelButtons.add(this.findViewById(R.id.clButton));
        mChannelButtons.add(this.findViewById(R.id.crButton));
        mChannelButtons.add(this.findViewById(R.id.swlButton));
        mChannelButtons.add(this.findViewById(R.id.swrButton));

        mLinkageButtons.add(this.findViewById(R.id.frontLinkageButton));
        mLinkageButtons.add(this.findViewById(R.id.rearLinkageButton));
        mLinkageButtons.add(this.findViewById(R.id.centerLinkageButton));
        mLinkageButtons.add(this.findViewById(R.id.subwooferLinkageButton));
    }

    public void onChannelButtonClicked(View view) {
        ToggleButton button = (ToggleButton) view;

        // A click has already toggled the button; forcing it back on keeps the selected channel
        // checked, so tapping an already-checked fl still leaves it on and selects index 0.
        button.setChecked(true);
        DataCenter.selectCrossOverChannel(mChannelButtons.indexOf(button));
    }

    public void onLinkageButtonClicked(View view) {
        ToggleButton button = (ToggleButton) view;

        // isChecked is the state after the click toggled it, so it is the new linkage value.
        DataCenter.updateCrossOverLinkage(mLinkageButtons.indexOf(button), button.isChecked());
    }
}
