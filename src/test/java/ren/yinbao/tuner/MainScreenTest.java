/*
 * Drives MainActivity the way a user does. It is launched from the launcher intent with a fresh
 * DataCenter and linked to a DspBox. Then buttons, dialogs and keys are pressed while the test
 * checks the screen, the DataCenter values and the frames the box received. The static helpers are
 * shared: connect links a box, find and withText search a view tree depth first, and chooseItem
 * and enter answer the latest dialog. Most actions are followed by idle, because the app posts
 * work to the main looper that must run before its results can be seen.
 */
package ren.yinbao.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Predicate;

/**
 * The main screen as a user meets it: started from the launcher, linked to the DSP box stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity mMain;
    private DspBox mBox;

    @Before
    public void setUp() throws Exception {
        // Without this, the DataCenter and MessageCenter singletons would carry state over from
        // earlier tests in this JVM.
        MessagesTest.freshDataCenter();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through create, start, resume and visible. By the time it
        // returns, its views are laid out and the agreement dialog is already shown.
        mMain = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        mBox = connect(new DspBox());
    }

    /**
     * The phone ready and the box in range, linked and loaded; its frames so far cleared. The box
     * sends 72-byte gains, as the parser may still expect from an earlier test in this JVM.
     */
    static DspBox connect(DspBox box) {
        DspBox.phoneReady();
        box.deviceType |= 8;
        box.connect();
        // Lets the connection and loading traffic finish before the frames are cleared, so each
        // test sees only the frames its own actions cause.
        idle();
        box.clearFrames();
        return box;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View root, Predicate<View> test) {
        // Pre-order and depth first: the root is tested before its children, and the first match
        // wins. Returns null when nothing in the tree matches.
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        // contentEquals compares characters, so styled or Spanned text matches a plain string.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void chooseItem(int which) {
        ListView list = latestDialog().getListView();
        // Clicks row which using the adapter's own view for it. As the source and effect test
        // shows, the row index is the value the dialog applies.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        idle();
    }

    /** Types a value into the open input dialog, such as a frequency or Q button's, and confirms it. */
    static void enter(String value) {
        // Idles first, so a dialog opened by the preceding click is already showing when it is
        // looked up.
        idle();
        AlertDialog dialog = latestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), v -> v instanceof EditText)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void startShowsMainScreenBelowActionBar() {
        View bar = mMain.getSupportActionBar().getCustomView();
        for (int id : new int[]{R.id.configButton, R.id.connectButton, R.id.statusButton}) {
            assertTrue(bar.findViewById(id).isShown());
        }
        for (int id : new int[]{R.id.delayButton, R.id.volumeButton, R.id.equalizerButton, R.id.combinerButton,
                R.id.testButton, R.id.crossOverButton, R.id.frontLeftButton, R.id.rearRightButton}) {
            assertTrue(mMain.findViewById(id).isShown());
        }
        // At start the bass tab stays hidden, and the delay tab fills the container.
        assertEquals(View.GONE, mMain.findViewById(R.id.bassButton).getVisibility());
        assertTrue(mMain.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DelayFragment);
        assertTrue(mMain.findViewById(R.id.delayFL).isShown());
        int[] barAt = new int[2];
        int[] contentAt = new int[2];
        bar.getLocationOnScreen(barAt);
        mMain.findViewById(R.id.sourceButton).getLocationOnScreen(contentAt);
        // Content must begin at or below the action bar's bottom edge. For example, a bar at y 0
        // with height 56 needs the source button at y 56 or more.
        assertTrue(contentAt[1] >= barAt[1] + bar.getHeight());

        // A recreated screen shows its tab once.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        again.recreate();
        assertEquals(1, ((ViewGroup) again.get().findViewById(R.id.container)).getChildCount());

        mMain.findViewById(R.id.frontRightButton).performClick();
        // The front right button opens the channel screen, passing 1 as the CHANNEL extra.
        Intent channel = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ChannelActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(1, channel.getIntExtra("CHANNEL", -1));
    }

    @Test
    public void agreementLinksOpenTextsAndAgreeIsRemembered() {
        // The first dialog shown at start is the agreement, because no preference records an
        // answer yet.
        AlertDialog agreement = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(agreement.isShowing());
        // Finds the text that holds the links by looking for ClickableSpans among its first 1000
        // characters.
        TextView text = (TextView) find(agreement.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText() instanceof Spanned
                        && ((Spanned) ((TextView) v).getText()).getSpans(0, 1000, ClickableSpan.class).length > 0);
        Spanned links = (Spanned) text.getText();
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        // Sorting by start offset pairs each link with its title in the order they appear in the
        // text.
        Arrays.sort(spans, Comparator.comparingInt(links::getSpanStart));
        String[] titles = {"用户服务协议", "用户隐私协议"};
        for (int i = 0; i < spans.length; i++) {
            spans[i].onClick(text);
            Intent page = shadowOf(mMain).getNextStartedActivity();
            // Each click starts an activity. Building it from the started intent shows that its
            // text opens with the expected title and a newline.
            TextActivity shown = Robolectric.buildActivity(TextActivity.class, page).setup().get();
            String content = ((TextView) shown.findViewById(R.id.content)).getText().toString();
            assertTrue(content, content.startsWith(titles[i] + "\n"));
        }
        // Checked after the loop: a third link would already have failed there on titles.
        assertEquals(2, spans.length);

        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(agreement.isShowing());
        // Agreeing is stored in the default preferences. A new activity reads it and shows no
        // dialog, so the count of shown dialogs stays the same.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(mMain).getBoolean("agree-to-agreement", false));
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void mainVolumeStepsStopAtPlusThreeAndMinusThirty() {
        View top = mMain.findViewById(R.id.constraintLayout3);
        View up = withText(top, "+");
        View down = withText(top, "-");
        // Starts at 2 without sending, so one step reaches the +3 limit.
        DataCenter.updateMainVolume(2, false);
        up.performClick();
        idle();
        assertEquals(3, DataCenter.mainVolume());
        assertEquals(3, mBox.mainVolume);
        mBox.clearFrames();
        up.performClick();
        idle();
        assertEquals(3, DataCenter.mainVolume());
        // At the limit the click changes nothing, and no main volume frame is sent.
        assertNull(mBox.lastFrame(TunerProtocol.TUNER_COMMAND_MAIN_VOLUME));

        // From -29, the first step reaches -30 and the second is refused.
        DataCenter.updateMainVolume(-29, false);
        down.performClick();
        down.performClick();
        idle();
        assertEquals(-30, DataCenter.mainVolume());
        assertEquals(-30, mBox.mainVolume);
    }

    @Test
    public void sourceAndEffectDialogsChangeAndSend() {
        mMain.findViewById(R.id.sourceButton).performClick();
        // The chosen row index becomes the source value, both in DataCenter and on the box. The
        // effect dialog below works the same way.
        chooseItem(2);
        assertEquals(2, DataCenter.source());
        assertEquals(2, mBox.source);

        mMain.findViewById(R.id.effectButton).performClick();
        chooseItem(1);
        assertEquals(1, DataCenter.effect());
        assertEquals(1, mBox.effect);
    }

    @Test
    public void linkageToggleShowsItsMode() {
        // The linkage button is on the equalizer tab, so that tab is opened first.
        mMain.findViewById(R.id.equalizerButton).performClick();
        idle();
        View linkage = mMain.findViewById(R.id.linkageButton);
        linkage.performClick();
        // Each click flips the linkage flag and announces the new mode in a toast.
        assertEquals(mMain.getString(R.string.linkage_mode), ShadowToast.getTextOfLatestToast());
        assertTrue(DataCenter.getInstance().getLinkage());
        linkage.performClick();
        assertEquals(mMain.getString(R.string.independent_mode), ShadowToast.getTextOfLatestToast());
        assertFalse(DataCenter.getInstance().getLinkage());
    }

    @Test
    public void statusToggleDisconnects() {
        ToggleButton status = mMain.getSupportActionBar().getCustomView().findViewById(R.id.statusButton);
        assertTrue(status.isChecked());
        assertTrue(mBox.isLinked());
        status.performClick();
        idle();
        // Clicking the checked status button drops the link and unchecks the button.
        assertFalse(DataCenter.getInstance().connected.get());
        assertFalse(status.isChecked());
        DataCenter.updateMainVolume(1, true);
        idle();
        // With no link, an edit that asks to send reaches no box.
        assertNull(mBox.lastFrame(TunerProtocol.TUNER_COMMAND_MAIN_VOLUME));
        // Clicking the unchecked status button opens the connection screen rather than
        // reconnecting directly.
        status.performClick();
        assertEquals(ConnectionActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExiting() {
        // A full press, down then up, is needed before the exit question appears.
        mMain.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        mMain.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = latestDialog();
        assertTrue(ask.isShowing());
        assertNotNull(withText(ask.getWindow().getDecorView(), mMain.getString(R.string.confirm_exit)));
        // Declining closes the question and leaves the activity running.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(mMain.isFinishing());
    }
}
