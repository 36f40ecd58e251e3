/*
 * Inflates every data-binding layout through the generated mapper and checks that each accepts the
 * shared DataCenter as its center variable. It then shows one tab's binding working in both
 * directions with the singleton. DataCenter is process-wide, so the combiner value that the second
 * test changes is put back after each test.
 */
package ren.yinbao.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnotec.TuningSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ren.yinbao.tuner.databinding.FragmentCombinerBinding;

/**
 * The binding layouts through the real mapper: DataBindingUtil finds each layout's binding, and a
 * bound tab follows DataCenter both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The first test inflates every one of these layouts. Each must declare a center variable, or
     * setVariable returns false and the test fails.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_combiner, R.layout.activity_cross_over, R.layout.activity_main,
            R.layout.fragment_bass, R.layout.fragment_combiner, R.layout.fragment_cross_over,
            R.layout.fragment_delay, R.layout.fragment_equalizer, R.layout.fragment_equalizer_page1,
            R.layout.fragment_equalizer_page2, R.layout.fragment_equalizer_page3,
            R.layout.fragment_equalizer_page4, R.layout.fragment_equalizer_page5,
            R.layout.fragment_equalizer_page6, R.layout.fragment_test, R.layout.fragment_volume_phase,
            R.layout.layout_actionbar};

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @After
    public void resetCombiner() {
        // The singleton outlives the test, so combiner 0 goes back to 0 after the two-way test has
        // moved it to 8.
        DataCenter.getInstance().setCombiner(0, 0, false);
    }

    @Test
    public void everyBindingLayoutInflatesWithTheCenter() {
        for (int layout : LAYOUTS) {
            // No parent and no attach, because only the binding is wanted. A null here means the
            // mapper has no binding for the layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(binding);
            assertTrue(binding.setVariable(BR.center, DataCenter.getInstance()));
            // Runs the binding expressions now, so an expression that fails against the center
            // fails this test rather than a later frame.
            binding.executePendingBindings();
        }
    }

    @Test
    public void combinerTabFollowsDataCenterBothWays() {
        DataCenter center = DataCenter.getInstance();
        FragmentCombinerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_combiner, null, false);
        binding.setCenter(center);

        center.setCombiner(0, 7, false);
        binding.executePendingBindings();
        // Model to view: the value set in the center reaches the seek bar once the pending
        // bindings run.
        assertEquals(7, TuningSeekBar.getValue(binding.combinerHigh));

        // View to model: one increase click inside the bound seek bar moves the center's value
        // from 7 to 8.
        binding.combinerHigh.findViewById(R.id.increaseButton).performClick();
        assertEquals(8, center.getCombiners()[0]);
    }
}
