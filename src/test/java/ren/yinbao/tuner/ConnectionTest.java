/*
 * Runs MainActivity and ConnectionActivity under Robolectric against a DspBox. A scan lists the
 * box and a tap connects and loads it; password boxes are unlocked through InputPasswordDialog; a
 * dropped link is retried; and the connection screen refuses when Bluetooth is off, location is
 * denied or BLE is missing. setUp resets DataCenter, accepts the agreement and prepares a box with
 * main volume -5, which later shows up in DataCenter as proof that a load ran. Time is driven by
 * idling the main looper for fixed spans, so delayed work runs only if enough time is idled.
 */
package ren.yinbao.tuner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cloudist.cc.library.widget.InputPasswordDialog;

/**
 * Connecting to the box from the running app, then the connection screen's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private DspBox mBox;

    @Before
    public void setUp() throws Exception {
        DspBox.phoneReady();
        MessagesTest.freshDataCenter();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("agree-to-agreement", true).commit();
        mBox = new DspBox();
        // 72-byte gains: the app parses gains in that form for good once any box of that type has loaded.
        mBox.deviceType = 9;
        mBox.mainVolume = -5;
        mBox.putInRange();
    }

    private static void idle(long millis) {
        // idleFor advances the paused main looper's clock and runs the tasks due by then; 0 runs
        // only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ToggleButton status(MainActivity main) {
        return main.getSupportActionBar().getCustomView().findViewById(R.id.statusButton);
    }

    /** Taps connect in the action bar and runs the screen it starts until its scan has found the box. */
    private static ConnectionActivity openConnectScreen(MainActivity main) {
        main.getSupportActionBar().getCustomView().findViewById(R.id.connectButton).performClick();
        // The click only records the intent. Building ConnectionActivity from it runs the screen,
        // and the 200 ms idle gives its scan time to list the box.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ConnectionActivity screen = Robolectric.buildActivity(ConnectionActivity.class, intent).setup().get();
        idle(200);
        return screen;
    }

    private static void tapBox(ConnectionActivity screen) {
        // Clicks row 0, which is the test's one box, then idles so the connect can proceed.
        shadowOf((ListView) screen.findViewById(R.id.listview_devices)).performItemClick(0);
        idle(200);
    }

    private static InputPasswordDialog passwordDialog(ConnectionActivity screen) {
        // Returns the first InputPasswordDialog attached to the screen, or null when none is.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InputPasswordDialog) {
                return (InputPasswordDialog) fragment;
            }
        }
        return null;
    }

    /** A box that wants 123456: a tap on it in the connection screen brings the password dialog. */
    private InputPasswordDialog tapPasswordBox(MainActivity main) {
        mBox.requirePassword(123456);
        ConnectionActivity screen = openConnectScreen(main);
        tapBox(screen);
        return passwordDialog(screen);
    }

    /** The connection screen's menu item for a new password, opened while connected. */
    private static InputPasswordDialog changePassword(MainActivity main) {
        ConnectionActivity screen = openConnectScreen(main);
        // The menu item is clicked on a newly opened connection screen; the 100 ms idle lets the
        // dialog fragment attach.
        shadowOf(screen).clickMenuItem(R.id.action_password);
        idle(100);
        return passwordDialog(screen);
    }

    private static EditText entry(InputPasswordDialog dialog) {
        return dialog.getView().findViewById(android.R.id.edit);
    }

    private static void type(InputPasswordDialog dialog, String digits) {
        // No button is pressed: the dialog acts on the entered text, and the idle runs that before
        // the caller asserts.
        entry(dialog).setText(digits);
        idle(100);
    }

    private static String message(InputPasswordDialog dialog) {
        return ((TextView) dialog.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The last dialog shown with this label (KProgressHUD shows its label as android.R.id.message). */
    private static Dialog hud(Activity activity, int label) {
        // Keeps the last match among every dialog shown so far, so the newest dialog with that
        // label wins even when it is no longer showing.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            if (text != null && text.getText().toString().equals(activity.getString(label))) {
                found = dialog;
            }
        }
        return found;
    }

    @Test
    public void connectListsTheBoxAndATapLoadsItWithTheStatusOn() {
        MainActivity main = startApp();
        ConnectionActivity screen = openConnectScreen(main);
        ListView list = screen.findViewById(R.id.listview_devices);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(mBox.device(), list.getAdapter().getItem(0));

        tapBox(screen);

        // The connecting HUD was shown and the screen closed itself once the box connected.
        assertTrue(hud(screen, R.string.connecting) != null);
        assertTrue(screen.isFinishing());
        assertEquals(-5, DataCenter.mainVolume());
        assertTrue(DataCenter.getInstance().initOk);
        assertTrue(status(main).isChecked());
        // The load dialog ends dismissed, with its progress bar full (progress equal to max).
        Dialog load = hud(main, R.string.initializing);
        assertFalse(load.isShowing());
        ProgressBar bar = load.findViewById(android.R.id.progress);
        assertEquals(bar.getMax(), bar.getProgress());
    }

    @Test
    public void aPasswordBoxAsksAndLoadsWithTheRightOneAndTheMenuChangesIt() {
        MainActivity main = startApp();
        InputPasswordDialog asked = tapPasswordBox(main);
        // The dialog is hosted by the connection screen, which lets the test check that the screen
        // finishes.
        ConnectionActivity screen = (ConnectionActivity) asked.requireActivity();
        assertEquals(screen.getString(R.string.input_password), message(asked));
        type(asked, "123456");
        assertTrue(screen.isFinishing());
        assertEquals(-5, DataCenter.mainVolume());
        assertTrue(status(main).isChecked());

        // Changing the password asks for the new one, then for it again; matching entries set the
        // box's password and remove the dialog.
        InputPasswordDialog dialog = changePassword(main);
        assertEquals(main.getString(R.string.new_password), message(dialog));
        type(dialog, "654321");
        assertEquals(main.getString(R.string.confirm_password), message(dialog));
        type(dialog, "654321");
        assertEquals(654321, mBox.password);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aDroppedLinkTurnsTheStatusOffClosesTheLoadDialogAndRetries() {
        MainActivity main = startApp();
        // The box links by itself here, without the connection screen.
        mBox.connect();
        // Runs the link up and the load only until the load dialog shows.
        for (int i = 0; i < 2000 && (hud(main, R.string.initializing) == null
                || !hud(main, R.string.initializing).isShowing()); i++) {
            // Runs one task at a time, at most 2000, so the drop lands while the load dialog is up
            // and not after the load has ended.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        mBox.drop();
        idle(0);
        assertFalse(status(main).isChecked());
        assertFalse(DataCenter.getInstance().connected.get());
        assertFalse(hud(main, R.string.initializing).isShowing());

        // Idling 600 ms is enough for the app to link again, turn the status on and finish the
        // load.
        idle(600);
        assertTrue(mBox.isLinked());
        assertTrue(status(main).isChecked());
        assertTrue(DataCenter.getInstance().initOk);
    }

    @Test
    public void bluetoothOffAsksToTurnItOnAndARefusalSaysSo() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ConnectionActivity screen = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        // With the adapter off, the screen asks for ACTION_REQUEST_ENABLE for a result; cancelling
        // that request brings the toast.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());

        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(screen.getString(R.string.turn_on_bluetooth), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheLocationPermissionItAsksAndADenialSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectionActivity screen = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        // The denial is delivered with the request code the screen itself used; afterwards the
        // device list must stay empty.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        idle(200);
        assertEquals(screen.getString(R.string.need_position), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) screen.findViewById(R.id.listview_devices)).getAdapter().getCount());
    }

    @Test
    public void withoutBluetoothLeItSaysSoAndCloses() {
        // With BLE missing, the screen shows the toast and finishes during setup.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        ConnectionActivity screen = Robolectric.buildActivity(ConnectionActivity.class).setup().get();
        assertEquals(screen.getString(R.string.ble_not_supported), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefusedAndCleared() {
        MainActivity main = startApp();
        InputPasswordDialog dialog = tapPasswordBox(main);
        ConnectionActivity screen = (ConnectionActivity) dialog.requireActivity();
        // A wrong code brings the toast and clears the field, while the screen stays open and the
        // status stays off.
        type(dialog, "111111");
        assertEquals(screen.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertEquals("", entry(dialog).getText().toString());
        assertFalse(screen.isFinishing());
        assertFalse(status(main).isChecked());
    }

    @Test
    public void differentNewPasswordsAreRefused() {
        MainActivity main = startApp();
        // Links without any password, so the change dialog can open at once.
        mBox.connect();
        idle(0);
        InputPasswordDialog dialog = changePassword(main);
        type(dialog, "654321");
        type(dialog, "654320");
        assertEquals(main.getString(R.string.password_different), ShadowToast.getTextOfLatestToast());
        // A mismatch sends the dialog back to the new-password step. The box keeps -1 and gets no
        // TUNER_COMMAND_PASSWORD frame.
        assertEquals(main.getString(R.string.new_password), message(dialog));
        assertEquals(-1, mBox.password);
        assertNull(mBox.lastFrame(TunerProtocol.TUNER_COMMAND_PASSWORD));
    }
}
