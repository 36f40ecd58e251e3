package ren.yinbao.tuner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ren.yinbao.tuner.MainScreenTest.chooseItem;
import static ren.yinbao.tuner.MainScreenTest.enter;
import static ren.yinbao.tuner.MainScreenTest.idle;
import static ren.yinbao.tuner.MainScreenTest.latestDialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.evnotec.TabButton;
import com.evnotec.TestFragment;

/**
 * Each tab of the main screen, opened from its button on a screen linked to the DSP box stand-in:
 * an edit changes DataCenter and reaches the box.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Rebuilt before each test, on a fresh DataCenter.
     */
    private MainActivity mMain;
    /**
     * Assigned in each test, since some tests preset the box's values before connecting.
     */
    private DspBox mBox;

    @Before
    public void setUp() throws Exception {
        MessagesTest.freshDataCenter();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View openTab(int button) {
        mMain.findViewById(button).performClick();
        // Runs queued main-looper work so the fragment transaction has finished before the
        // container is read.
        idle();
        // The container holds whichever tab fragment is current.
        return mMain.findViewById(R.id.container);
    }

    /**
     * Taps a control of the tab: the container's view, not the main screen's view of the same id.
     */
    private static void tap(View tab, int id, int inner) {
        find(tab, id, inner).performClick();
        idle();
    }

    private static View find(View tab, int id, int inner) {
        View view = tab.findViewById(id);
        // An inner id of 0 means the outer view itself is the target.
        return inner == 0 ? view : view.findViewById(inner);
    }

    private static String text(View tab, int id, int inner) {
        return ((TextView) find(tab, id, inner)).getText().toString();
    }

    @Test
    public void delayTabEditsDelays() {
        mBox = MainScreenTest.connect(new DspBox());
        // The volume tab is opened first, so the delay tab then replaces it in the container.
        openTab(R.id.volumeButton);
        View tab = openTab(R.id.delayButton);
        assertTrue(mMain.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DelayFragment);
        int before = DataCenter.delay(1);
        tap(tab, R.id.delayFR, R.id.increaseButton);
        assertEquals(before + 1, DataCenter.delay(1));
        // The box's arrays are indexed by its mode first, so the edit is checked at the mode the
        // box is in.
        assertEquals(before + 1, mBox.delays[mBox.mode][1]);
    }

    @Test
    public void volumePhaseTabEditsVolumesPhasesAndMutes() {
        DspBox box = new DspBox();
        // Channel 1 (FR) is preset to -5 before connecting, so the tab must show the box's value
        // rather than the default.
        box.volumes[0][1] = -5;
        mBox = MainScreenTest.connect(box);
        View tab = openTab(R.id.volumeButton);
        assertEquals("-5", text(tab, R.id.volumeFR, R.id.valueTextView));
        assertEquals("0", text(tab, R.id.volumeCR, R.id.valueTextView));
        assertTrue(mMain.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VolumePhaseFragment);
        assertTrue(((TabButton) mMain.findViewById(R.id.volumeButton)).getChecked());
        assertFalse(((TabButton) mMain.findViewById(R.id.delayButton)).getChecked());
        tap(tab, R.id.volumeFL, R.id.decreaseButton);
        assertEquals(-1, DataCenter.volume(0));
        assertEquals(-1, mBox.volumes[mBox.mode][0]);
        tap(tab, R.id.volumeFR, R.id.phaseButton);
        assertEquals(1, DataCenter.phase(1));
        assertEquals(1, mBox.phases[mBox.mode][1]);
        tap(tab, R.id.volumeCL, R.id.muteButton);
        assertEquals(1, DataCenter.mute(2));
        assertEquals(1, mBox.mutes[2]);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void equalizerTabEditsTheSelectedChannelOnSixPagesAndResets() {
        DspBox box = new DspBox();
        box.deviceType = 5; // bit 2: a PEQ box, whose frequency and Q buttons take touches
        // -1225 hundredths shows as "-12.25" on channel 1's second knob.
        box.gains[0][1][1] = -1225;
        mBox = MainScreenTest.connect(box);
        View tab = openTab(R.id.equalizerButton);
        ViewPager pages = tab.findViewById(R.id.viewPager);
        // The 36 bands are spread over six pager pages.
        assertEquals(6, pages.getAdapter().getCount());
        // An inner id of 0 taps the FR button itself, which selects channel 1.
        tap(tab, R.id.frButton, 0);
        assertEquals(1, DataCenter.getInstance().getEqualizerChannel());
        assertEquals("-12.25", text(tab, R.id.EqualizerSeekBar2, R.id.valueTextView));
        assertEquals("0.00", text(tab, R.id.EqualizerSeekBar3, R.id.valueTextView));
        // EqualizerSeekBar1 is band 0, and one step up stores 25 (0.25 dB).
        tap(tab, R.id.EqualizerSeekBar1, R.id.increaseButton);
        assertEquals(25, DataCenter.equalizerGain(1, 0));
        assertEquals(25, mBox.gains[mBox.mode][1][0]);

        // Page index 5 is the last page, which holds EqualizerSeekBar36, band 35.
        pages.setCurrentItem(5);
        idle();
        // With linkage on, one step on channel 1 also lands on channel 0 at the box.
        tap(tab, R.id.linkageButton, 0);
        tap(tab, R.id.EqualizerSeekBar36, R.id.decreaseButton);
        assertEquals(-25, mBox.gains[mBox.mode][1][35]);
        assertEquals(-25, mBox.gains[mBox.mode][0][35]);

        assertTrue(find(tab, R.id.EqualizerSeekBar36, R.id.seekBar).getHeight() > 0);
        assertTrue(find(tab, R.id.EqualizerSeekBar36, R.id.frequencyButton).isEnabled());
        tap(tab, R.id.EqualizerSeekBar36, R.id.frequencyButton);
        // The frequency dialog's decrease button moves band 35 away from its default frequency,
        // and the box gets the same new value.
        latestDialog().findViewById(R.id.decreaseButton).performClick();
        idle();
        assertNotEquals(Tuner.TUNER_EQUALIZER_FREQUENCIES[35], DataCenter.equalizerFrequency(1, 35));
        assertEquals(DataCenter.equalizerFrequency(1, 35), mBox.frequencies[mBox.mode][1][35]);
        tap(tab, R.id.EqualizerSeekBar36, R.id.qValueButton);
        // The Q dialog's increase button moves band 35's Q away from its default in the same way.
        latestDialog().findViewById(R.id.increaseButton).performClick();
        idle();
        assertNotEquals(Tuner.TUNER_EQUALIZER_QVALUES[35], DataCenter.equalizerQValue(1, 35));
        assertEquals(DataCenter.equalizerQValue(1, 35), mBox.qValues[mBox.mode][1][35]);

        tap(tab, R.id.resetButton, 0);
        // Reset clears all 36 gains for channel 1, and with linkage on it clears channel 0 as
        // well.
        assertArrayEquals(new int[36], DataCenter.equalizerGains(1));
        assertArrayEquals(new int[36], mBox.gains[mBox.mode][1]);
        assertArrayEquals(new int[36], mBox.gains[mBox.mode][0]);
    }

    @Test
    public void combinerTabEditsCombiners() {
        mBox = MainScreenTest.connect(new DspBox());
        View tab = openTab(R.id.combinerButton);
        // The low combiner is index 2, and one step raises it from 0 to 1.
        tap(tab, R.id.combinerLow, R.id.increaseButton);
        assertEquals(1, DataCenter.combiner(2));
        assertEquals(1, mBox.combiners[2]);
    }

    @Test
    public void testTabTogglesSpeakerTests() {
        mBox = MainScreenTest.connect(new DspBox());
        View tab = openTab(R.id.testButton);
        assertTrue(mMain.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TestFragment);
        tap(tab, R.id.frontLeftButton, 0);
        assertEquals(1, DataCenter.test(1));
        // Front left is test index 1, so its frame uses code TEST_ALL plus 1.
        byte[] frame = mBox.lastFrame(TunerProtocol.TUNER_COMMAND_TEST_ALL + 1);
        assertNotNull(frame);
        // Byte 3 is the frame's first payload byte, here 1 for on.
        assertEquals(1, frame[3]);
    }

    @Test
    public void crossOverTabEditsFrequencySlopeAndLinkage() {
        DspBox box = new DspBox();
        // Entry 3 of FL's crossover row is preset to -18, which the tab shows on button4 as "-18
        // dB/oct".
        box.crossOvers[0][0][3] = -18;
        mBox = MainScreenTest.connect(box);
        View tab = openTab(R.id.crossOverButton);
        tap(tab, R.id.flButton, 0);
        // The high slope starts at its default, shown as "Off".
        assertEquals("Off", text(tab, R.id.button, 0));
        assertEquals("-18 dB/oct", text(tab, R.id.button4, 0));
        // button2 takes the high frequency, which lands in the box's entry 0 for FL.
        tap(tab, R.id.button2, 0);
        enter("1000");
        assertEquals(1000, DataCenter.crossOverHighFrequency(0));
        assertEquals(1000, mBox.crossOvers[0][0][0]);
        tap(tab, R.id.button, 0);
        // List item 2 stands for a slope of -12, which lands in entry 1.
        chooseItem(2);
        assertEquals(-12, DataCenter.crossOverHighSlope(0));
        assertEquals(-12, mBox.crossOvers[0][0][1]);

        tap(tab, R.id.frontLinkageButton, 0);
        // Front linkage copies FL's whole row onto FR at the box.
        assertArrayEquals(mBox.crossOvers[0][0], mBox.crossOvers[0][1]);

        // The tab's view made again for the same fragment picks the same channels.
        Fragment fragment = mMain.getSupportFragmentManager().findFragmentById(R.id.container);
        // Detaching and attaching again with commitNow rebuilds the fragment's view right away,
        // before the tap below.
        mMain.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        mMain.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        // The container is looked up again because the tab's view was rebuilt.
        tap(mMain.findViewById(R.id.container), R.id.frButton, 0);
        assertEquals(1, DataCenter.getInstance().getCrossOverSelected());
    }

    @Test
    public void bassTabShowsForNewUiAndEditsBass() {
        DspBox box = new DspBox();
        // Protocol 1 together with newUi 1 makes the bass tab button visible.
        box.protocol = 1;
        box.newUi = 1;
        mBox = MainScreenTest.connect(box);
        assertEquals(View.VISIBLE, mMain.findViewById(R.id.bassButton).getVisibility());
        View tab = openTab(R.id.bassButton);
        tap(tab, R.id.toggleButton, 0);
        assertTrue(DataCenter.getInstance().getBassSwitch());
        // Entry 0 of the box's bass row holds the switch and entry 2 holds the enhance level.
        assertEquals(1, mBox.bass[mBox.mode][0]);
        tap(tab, R.id.bassSeekBar, R.id.increaseButton);
        assertEquals(1, DataCenter.getInstance().getBassEnhance());
        assertEquals(1, mBox.bass[mBox.mode][2]);
    }
}
