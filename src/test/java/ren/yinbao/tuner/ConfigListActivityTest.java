/*
 * Drives ConfigListActivity through its buttons and dialogs to save, load, rename and delete
 * configs, and to reset and resend settings. It checks the results both in DataCenter and in the
 * DspBox that received the frames. A second test opens a .tuner file in MainActivity through an
 * ACTION_VIEW intent on a content URI, and then rejects a file whose bytes are not a config. The
 * helpers reuse MainScreenTest's latestDialog and idle, so every click is followed by running the
 * main looper before anything is read.
 */
package ren.yinbao.tuner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ren.yinbao.tuner.MainScreenTest.idle;
import static ren.yinbao.tuner.MainScreenTest.latestDialog;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

/** The config list as a user works it, and a file opened from another app. */
@RunWith(RobolectricTestRunner.class)
public class ConfigListActivityTest {

    /** Types the name into the open name dialog and taps OK. */
    private static void enterName(String name) {
        // The name field is the first child of the dialog's custom container. The idle after the
        // OK click lets the list refresh before callers read it.
        AlertDialog dialog = latestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the config at position, then the action (load, rename, delete, share). */
    private static void act(ListView list, int position, int action) {
        // The idle between the two clicks lets the action dialog show, so latestDialog returns it
        // and not the list's screen.
        shadowOf(list).performItemClick(position);
        idle();
        shadowOf(latestDialog().getListView()).performItemClick(action);
        idle();
    }

    private static String[] shown(ListView list) {
        // Reads the names in adapter order; an empty list gives an empty array.
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) names[i] = (String) list.getAdapter().getItem(i);
        return names;
    }

    @Test
    public void savesLoadsRenamesAndDeletesConfigs() throws Exception {
        DspBox box = ConfigTest.connect(0);
        // Volume 9 on channel 3 and source 3 are the values the config saved below must carry.
        DataCenter.updateVolume(3, 9, false);
        DataCenter.updateSource(3, false);
        ConfigListActivity activity = Robolectric.buildActivity(ConfigListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview_configs);

        activity.findViewById(R.id.button_save).performClick();
        idle();
        enterName("car");
        assertArrayEquals(new String[]{"car"}, shown(list));

        // Changing both after the save means the load must be what brings 9 and source 3 back, in
        // DataCenter and on the box alike.
        DataCenter.updateVolume(3, 0, false);
        DataCenter.updateSource(box.source, false);
        act(list, 0, 0);
        assertEquals("Config loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(9, DataCenter.volume(3));
        assertEquals(9, box.volumes[0][3]);
        assertEquals(3, box.source);

        act(list, 0, 1);
        enterName("van");
        assertArrayEquals(new String[]{"van"}, shown(list));

        // Delete is action 2; afterwards the adapter holds no rows.
        act(list, 0, 2);
        assertEquals(0, list.getAdapter().getCount());

        // Reset must clear both this gain and the earlier volume on the box. The three values set
        // after it are pushed only by the send button, which the last three assertions check.
        DataCenter.updateEqualizerGain(2, 5, 300);
        activity.findViewById(R.id.button_reset).performClick();
        idle();
        assertEquals(0, box.volumes[0][3]);
        assertEquals(0, box.gains[0][2][5]);
        DataCenter.updateVolume(3, 4, false);
        DataCenter.getInstance().setEqualizerGain(10, 0, 300, false);
        DataCenter.updateCrossOverHighFrequency(11, 1000, false);
        activity.findViewById(R.id.button_send).performClick();
        idle();
        assertEquals(4, box.volumes[0][3]);
        assertEquals(300, box.gains[0][10][0]);
        assertEquals(1000, box.crossOvers[0][11][0]);
    }

    @Test
    public void importsATunerFileOpenedFromAnotherApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri shared = Uri.parse("content://chat.files/attachments/shared.tuner");
        shadowOf(app.getContentResolver()).registerInputStream(shared,
                new ByteArrayInputStream(new byte[]{'T', 'U', 'N', 'E', 'R', 4}));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(shared, "application/octet-stream");
        // Resolving the intent checks that the manifest routes ACTION_VIEW of this type to
        // MainActivity.
        ResolveInfo opener = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(MainActivity.class.getName(), opener.activityInfo.name);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, view).setup();
        ListView list = Robolectric.buildActivity(ConfigListActivity.class).setup().get().findViewById(R.id.listview_configs);
        assertArrayEquals(new String[]{"shared"}, shown(list));

        File other = new File(app.getExternalCacheDir(), "other.tuner");
        try (FileOutputStream out = new FileOutputStream(other)) {
            out.write("NOT A CONFIG".getBytes());
        }
        // newIntent delivers a second file to the running activity. Its bytes lack the header, so
        // the format toast shows and the stored configs stay as they were.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(other)));
        assertEquals("该文件格式不支持", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"shared"}, Config.list());
        // A storage permission request that is cancelled gives no result and copies nothing.
        main.get().onRequestPermissionsResult(MainActivity.REQUEST_EXTERNAL_STORAGE, new String[0], new int[0]);
        assertArrayEquals(new String[]{"shared"}, Config.list());
    }
}
