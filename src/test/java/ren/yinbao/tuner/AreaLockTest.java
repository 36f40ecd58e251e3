/*
 * Checks the area lock end to end under Robolectric. A local geocoding server is started once for
 * the class, and its address is published through a system property. Each test then starts
 * MainActivity with the agreement accepted and coarse location granted, prepares a DspBox
 * reporting area 440000, and connects it. The fix tests then feed one location and poll the main
 * looper until the log shows a geocoding answer or error. Assertions read the box's lock code and
 * frames, the dialogs shown and the registered location listeners.
 */
package ren.yinbao.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

/**
 * The area lock: a box reports its area when its settings load; the main screen asks for one location fix,
 * looks it up at the reverse-geocoding service (here its stand-in) and locks a box that is found in another region.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaLockTest {
    private static GeocodingServer sService;

    private Application mApp;
    private LocationManager mLocation;
    private DspBox mBox;

    @BeforeClass
    public static void startService() throws IOException {
        sService = new GeocodingServer();
        // The address is in place before any test builds an activity; stopService clears the
        // property again so it does not leak into other test classes.
        System.setProperty(GeocodingServer.PROPERTY, sService.address());
    }

    @AfterClass
    public static void stopService() {
        sService.stop();
        System.clearProperty(GeocodingServer.PROPERTY);
    }

    @Before
    public void setUp() throws Exception {
        // Every test starts from a fresh DataCenter, so no box or values from an earlier test
        // carry over.
        MessagesTest.freshDataCenter();
        mApp = RuntimeEnvironment.getApplication();
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // commit writes the preference synchronously, so the accepted agreement is stored before
        // the activity below is built.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit().putBoolean("agree-to-agreement", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        mLocation = (LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE);
        mBox = new DspBox();
        // The box's own area; the first two tests put fixes outside and inside it.
        mBox.areaCode = 440000;
    }

    @Test
    public void aBoxFoundInAnotherRegionIsLockedToIt() throws InterruptedException {
        MainScreenTest.connect(mBox);
        // A fix outside area 440000: the box must end with lock code 420000 and the shown dialog
        // must name it.
        fixAt(30.59, 114.31);
        assertEquals(420000, mBox.lockCode);
        assertTrue(lockDialog().contains("420000"));
    }

    @Test
    public void aFixInsideTheAreaSendsNothing() throws InterruptedException {
        MainScreenTest.connect(mBox);
        // A fix inside the box's own area: no TUNER_COMMAND_LOCK frame reaches the box and no lock
        // dialog shows.
        fixAt(22.54, 114.06);
        assertNull(mBox.lastFrame(TunerProtocol.TUNER_COMMAND_LOCK));
        assertNull(lockDialog());
    }

    @Test
    public void aLockedBoxShowsTheDialogAtOnce() {
        // A box already locked when it connects: the dialog shows straight away and no location
        // listener is registered, so no fix is ever asked for.
        mBox.lockCode = 420000;
        MainScreenTest.connect(mBox);
        assertTrue(lockDialog().contains("420000"));
        assertTrue(shadowOf(mLocation).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutPermissionNoFixIsAskedFor() {
        // Overrides the grant made in setUp, so this test alone runs without the permission.
        shadowOf(mApp).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainScreenTest.connect(mBox);
        assertTrue(shadowOf(mLocation).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutProviderNoFixIsAskedFor() {
        // With location turned off, connecting must also register no listener.
        shadowOf(mLocation).setLocationEnabled(false);
        MainScreenTest.connect(mBox);
        assertTrue(shadowOf(mLocation).getLocationUpdateListeners().isEmpty());
    }

    /**
     * Gives the host's fix and waits until the app has the service's answer (or its error) and has acted on it.
     */
    private void fixAt(double latitude, double longitude) throws InterruptedException {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(mLocation).simulateLocation(fix);
        // Polls at most 3000 rounds of 10 ms, about 30 s of wall time. The answer comes from a
        // server outside Robolectric's paused looper, so real sleeps are needed, and idle runs
        // whatever has been posted to the main looper meanwhile.
        for (int i = 0; i < 3000 && !answered(); i++) {
            Thread.sleep(10);
            MainScreenTest.idle();
        }
        assertTrue("no answer from the geocoding service", answered());
        // One more idle after the answer runs the work the app posted in reaction to it, before
        // the caller asserts.
        MainScreenTest.idle();
    }

    private static boolean answered() {
        // Counts entries under the onErrorResponse tag plus onLocationChanged entries whose
        // message starts with Response; any count above zero means the service answered or failed.
        // Other onLocationChanged entries are ignored.
        return ShadowLog.getLogsForTag("onErrorResponse").size()
                + ShadowLog.getLogsForTag("onLocationChanged").stream().filter(l -> l.msg.startsWith("Response")).count() > 0;
    }

    /**
     * The texts of the lock dialog on screen, or null when none shows.
     */
    private String lockDialog() {
        // getShownDialogs also keeps dialogs that were dismissed, so each one is checked with
        // isShowing as well. The first showing dialog whose collected text contains the
        // dialog_lock string is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            StringBuilder texts = new StringBuilder();
            collectTexts(dialog.getWindow().getDecorView(), texts);
            if (dialog.isShowing() && texts.indexOf(mApp.getString(R.string.dialog_lock)) >= 0) {
                return texts.toString();
            }
        }
        return null;
    }

    /**
     * Walks the view tree depth first, appending each TextView's text followed by a newline; other
     * leaf views add nothing.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
