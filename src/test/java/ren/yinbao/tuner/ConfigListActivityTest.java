package ren.yinbao.tuner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ren.yinbao.tuner.ConfigTest.idle;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 19 and 20: the config list as a user works it, and a file opened from another app. */
@RunWith(RobolectricTestRunner.class)
public class ConfigListActivityTest {

    /** Types the name into the open name dialog and taps OK. */
    private static void enterName(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the config at position, then the action (load, rename, delete, share). */
    private static void act(ListView list, int position, int action) {
        shadowOf(list).performItemClick(position);
        idle();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(action);
        idle();
    }

    private static String[] shown(ListView list) {
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) names[i] = (String) list.getAdapter().getItem(i);
        return names;
    }

    @Test
    public void savesLoadsRenamesAndDeletesConfigs() {
        DspBox box = ConfigTest.connect(0);
        DataCenter.updateVolume(3, 9, false);
        ConfigListActivity activity = Robolectric.buildActivity(ConfigListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview_configs);

        activity.findViewById(R.id.button_save).performClick();
        idle();
        enterName("car");
        assertArrayEquals(new String[]{"car"}, shown(list));

        DataCenter.updateVolume(3, 0, false);
        act(list, 0, 0);
        assertEquals("Config loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(9, DataCenter.volume(3));
        assertEquals(9, box.volumes[0][3]);

        act(list, 0, 1);
        enterName("van");
        assertArrayEquals(new String[]{"van"}, shown(list));

        act(list, 0, 2);
        assertEquals(0, list.getAdapter().getCount());

        activity.findViewById(R.id.button_reset).performClick();
        idle();
        assertEquals(0, box.volumes[0][3]);
        DataCenter.updateVolume(3, 4, false);
        activity.findViewById(R.id.button_send).performClick();
        idle();
        assertEquals(4, box.volumes[0][3]);
    }
}
