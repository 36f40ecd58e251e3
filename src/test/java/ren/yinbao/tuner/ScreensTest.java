package ren.yinbao.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ren.yinbao.tuner.MainScreenTest.enter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.evnotec.BroadcastUtils;
import com.evnotec.CircularView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The channel, equalizer, test, combiner and crossover screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Channel index used by the channel and equalizer tests; the channel screen shows it as the
     * title "CL".
     */
    private static final int CHANNEL = 2; // CL

    private DspBox mBox;

    /** A fresh DataCenter loaded from a connected box, whose frames are then cleared. */
    @Before
    public void connectBox() throws Exception {
        MessagesTest.freshDataCenter();
        mBox = MainScreenTest.connect(new DspBox());
    }

    /** The payload's first byte of the last frame the box got with this code. */
    private int lastValue(int code) {
        // Index 3 of the frame is read, which is the first payload byte after the frame's leading
        // bytes.
        return mBox.lastFrame(code)[3];
    }

    private static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        // setup() runs the activity through create, start, resume and visible, so its views are in
        // place before the test touches them.
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** The intent MainActivity's channel buttons start. */
    private static ChannelActivity openChannel(int channel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class);
        // The channel index travels as the "CHANNEL" int extra, the same extra the channel buttons
        // set.
        return open(ChannelActivity.class, intent.putExtra("CHANNEL", channel));
    }

    private static EqualizerActivity openEqualizerFrom(ChannelActivity channelActivity) {
        channelActivity.findViewById(R.id.button_eq).performClick();
        // The started intent carries the channel screen's extras, so the equalizer opens on the
        // same channel.
        Intent started = shadowOf(channelActivity).getNextStartedActivity();
        return open(EqualizerActivity.class, started);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the main looper's queued work so that changes posted by the click are visible to
        // the asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void channelScreenEditsVolumeDelayPhaseAndMute() {
        ChannelActivity activity = openChannel(CHANNEL);
        assertEquals("CL", activity.getSupportActionBar().getTitle().toString());

        // The dials' own decrease and increase buttons are clicked directly, with no idle
        // afterward, and their edits are checked below all the same.
        activity.findViewById(R.id.circularview_volume).findViewById(R.id.decreaseButton).performClick();
        activity.findViewById(R.id.circularview_delay).findViewById(R.id.increaseButton).performClick();
        tap(activity, R.id.button_phase);
        tap(activity, R.id.button_mute);

        // Each edit is checked twice: in DataCenter and in the box's first-dimension-0 arrays.
        assertEquals(-1, DataCenter.volume(CHANNEL));
        assertEquals(1, DataCenter.delay(CHANNEL)); // one 0.01 step, stored in hundredths
        assertEquals(1, DataCenter.phase(CHANNEL));
        assertEquals(1, DataCenter.mute(CHANNEL));
        assertEquals(-1, mBox.volumes[0][CHANNEL]);
        assertEquals(1, mBox.delays[0][CHANNEL]);
        assertEquals(1, mBox.phases[0][CHANNEL]);
        assertEquals(1, mBox.mutes[CHANNEL]);
    }

    @Test
    public void equalizerScreenFromEqButtonEditsGainsAndResets() {
        EqualizerActivity activity = openEqualizerFrom(openChannel(CHANNEL));
        ViewGroup knobs = activity.findViewById(R.id.equalizerContainer);
        // One knob for each of the 36 equalizer bands.
        assertEquals(36, knobs.getChildCount());

        knobs.getChildAt(5).findViewById(R.id.increaseButton).performClick();
        // Gains are kept in hundredths of a dB, so one 0.25 dB step stores 25.
        assertEquals(25, DataCenter.equalizerGain(CHANNEL, 5)); // one 0.25 dB step
        assertEquals(25, mBox.gains[0][CHANNEL][5]);
        // With PEQ off the title button is disabled; the PEQ test below turns PEQ on and clicks
        // it.
        assertFalse(knobs.getChildAt(5).findViewById(R.id.titleButton).isEnabled());

        // Resetting from the menu returns the gain to 0 both in DataCenter and on the box.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_reset));
        assertEquals(0, DataCenter.equalizerGain(CHANNEL, 5));
        assertEquals(0, mBox.gains[0][CHANNEL][5]);
    }

    @Test
    public void testScreenTurnsSpeakersOnAndOff() {
        TestActivity activity = open(TestActivity.class, null);
        tap(activity, R.id.button_all);
        // Index 0 is the "all" switch and 1 to 8 are the speakers. Each index is sent with code
        // TEST_ALL plus the index.
        for (int channel = 0; channel <= 8; channel++) {
            assertEquals(1, DataCenter.test(channel));
            assertEquals(1, lastValue(TunerProtocol.TUNER_COMMAND_TEST_ALL + channel));
        }

        // Turning off one speaker, front left at index 1, also turns off "all" at index 0 and
        // sends 0 for both.
        tap(activity, R.id.frontLeftButton);
        assertEquals(0, DataCenter.test(1));
        assertEquals(0, DataCenter.test(0));
        assertEquals(0, lastValue(TunerProtocol.TUNER_COMMAND_TEST_FRONT_LEFT));
        assertEquals(0, lastValue(TunerProtocol.TUNER_COMMAND_TEST_ALL));
        assertFalse(((ToggleButton) activity.findViewById(R.id.button_all)).isChecked());
        // Speakers that were not touched stay on.
        assertEquals(1, DataCenter.test(2));
    }

    @Test
    public void combinerScreenShowsItsDials() {
        CombinerActivity activity = open(CombinerActivity.class, null);
        assertTrue(activity.findViewById(R.id.highCombiner).isShown());
        assertTrue(activity.findViewById(R.id.middleCombiner).isShown());
        assertTrue(activity.findViewById(R.id.lowCombiner).isShown());
        // 101 clicks push past the range, and the value stops at 100.
        for (int i = 0; i <= 100; i++) activity.findViewById(R.id.highCombiner).findViewById(R.id.increaseButton).performClick();
        assertEquals(100f, ((CircularView) activity.findViewById(R.id.highCombiner)).getCurrentValue(), 0f); // the tab's top
    }

    @Test
    public void crossOverScreenSelectsChannelAndLinksPairs() {
        CrossOverActivity activity = open(CrossOverActivity.class, null);
        tap(activity, R.id.rlButton);
        // The RL button selects crossover channel 2.
        assertEquals(2, DataCenter.getInstance().getCrossOverSelected());
        tap(activity, R.id.rlButton);
        // A second tap on the selected channel leaves its button checked.
        assertTrue(((ToggleButton) activity.findViewById(R.id.rlButton)).isChecked());

        tap(activity, R.id.highPointButton);
        // The high point is typed into the dialog that the button opens, and it lands in the box's
        // entry 0 for channel 2.
        enter("2500");
        assertEquals(2500, DataCenter.getInstance().getCrossOverHighFrequency());
        assertEquals(2500, mBox.crossOvers[0][2][0]);
        tap(activity, R.id.highSlopeButton);
        ListView slopes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // List item 2 stands for -12, which is stored in DataCenter and in the box's entry 1 for
        // the channel.
        shadowOf(slopes).performItemClick(2);
        ShadowLooper.idleMainLooper();
        assertEquals(-12, DataCenter.getInstance().getCrossOverHighSlope());
        assertEquals(-12, mBox.crossOvers[0][2][1]);

        // The first tap turns the front linkage on and the second turns it off.
        tap(activity, R.id.frontLinkageButton);
        assertTrue(DataCenter.getInstance().getCrossOverLinkages()[0]);
        assertEquals(1, lastValue(TunerProtocol.TUNER_COMMAND_CROSS_OVER)); // FL copied onto FR
        tap(activity, R.id.frontLinkageButton);
        assertFalse(DataCenter.getInstance().getCrossOverLinkages()[0]);
    }

    @Test
    public void channelScreenShowsDataCenterChanges() {
        ChannelActivity activity = openChannel(CHANNEL);
        // Each update passes false, and the assert on the box's frames below expects nothing to
        // have been sent.
        DataCenter.updateVolume(CHANNEL, -7, false);
        DataCenter.updateDelay(CHANNEL, 125, false);
        DataCenter.updatePhase(CHANNEL, 1, false);
        DataCenter.updateMute(CHANNEL, 1, false);
        // The data-changed broadcast is what makes the open screen reread DataCenter.
        BroadcastUtils.send("ren.yinbao.tuner.dataChanged");
        ShadowLooper.idleMainLooper();

        assertEquals(-7f, ((CircularView) activity.findViewById(R.id.circularview_volume)).getCurrentValue(), 0f);
        // A delay of 125 hundredths shows on the dial as 1.25.
        assertEquals(1.25f, ((CircularView) activity.findViewById(R.id.circularview_delay)).getCurrentValue(), 0f);
        assertTrue(((ToggleButton) activity.findViewById(R.id.button_phase)).isChecked());
        assertTrue(((ToggleButton) activity.findViewById(R.id.button_mute)).isChecked());
        assertTrue(mBox.frames().isEmpty());
    }

    @Test
    public void equalizerWithPeqEditsFrequencyAndQ() {
        DataCenter.getInstance().setPEQ(true);
        EqualizerActivity activity = openEqualizerFrom(openChannel(CHANNEL));
        // Child 20 is the knob for band 20.
        View knob = ((ViewGroup) activity.findViewById(R.id.equalizerContainer)).getChildAt(20);

        knob.findViewById(R.id.titleButton).performClick();
        enter("1100");
        assertEquals(1100, DataCenter.equalizerFrequency(CHANNEL, 20));
        assertEquals(1100, mBox.frequencies[0][CHANNEL][20]);

        knob.findViewById(R.id.qValueButton).performClick();
        // The Q value is stored in tenths: "2.5" becomes 25.
        enter("2.5");
        assertEquals(25, DataCenter.equalizerQValue(CHANNEL, 20));
        assertEquals(25, mBox.qValues[0][CHANNEL][20]);
    }

    @Test
    public void linkedEqualizerTitleNamesThePair() {
        DataCenter.getInstance().setEqualizerType(Tuner.TUNER_EQ_TYPE_LINKED);
        // Channel 3 is CR, so the linked title names both CL and CR.
        EqualizerActivity activity = openEqualizerFrom(openChannel(3));
        assertEquals("CL/CR Equalizer", activity.getTitle().toString());
    }

    @Test
    public void checkingEveryChannelChecksAll() {
        TestActivity activity = open(TestActivity.class, null);
        // The eight speaker buttons, one for each test index from 1 to 8.
        int[] ids = {R.id.frontLeftButton, R.id.frontRightButton, R.id.centerLeftButton, R.id.centerRightButton,
                R.id.subwooferLeftButton, R.id.subwooferRightButton, R.id.rearLeftButton, R.id.rearRightButton};
        for (int id : ids) {
            tap(activity, id);
        }
        assertTrue(((ToggleButton) activity.findViewById(R.id.button_all)).isChecked());
        // Once all eight are on, "all" turns on too, and index 0 is sent as 1.
        assertEquals(1, DataCenter.test(0));
        assertEquals(1, lastValue(TunerProtocol.TUNER_COMMAND_TEST_ALL));
    }
}
