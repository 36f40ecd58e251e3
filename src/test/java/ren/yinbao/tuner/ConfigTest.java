/*
 * Writes config files into app storage by hand and loads them through Config.load, which returns
 * the file's version, or 0 for a missing file or a bad header. Each test then checks DataCenter's
 * values and load count and, after idle, what the linked DspBox received. Version 1 and 2 files
 * are binary, version 3 holds JSON after two extra bytes, and version 4 is written by
 * Config.create and read back. setUp links a fresh DataCenter to a protocol 0 box before every
 * test.
 */
package ren.yinbao.tuner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ren.yinbao.tuner.MainScreenTest.idle;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** Loading config files of versions 1 to 3, the version 4 round trip, and the header rules. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private DspBox box;

    /**
     * A fresh DataCenter linked to a box of that protocol, loaded with the box's defaults.
     */
    static DspBox connect(int protocol) throws Exception {
        // The reset comes first, so the protocol set on the new box is the one the DataCenter sees
        // when MainScreenTest.connect links the two.
        MessagesTest.freshDataCenter();
        DspBox box = new DspBox();
        box.protocol = protocol;
        return MainScreenTest.connect(box);
    }

    @Before
    public void setUp() throws Exception {
        box = connect(0);
    }

    private void write(String name, byte[] data) throws IOException {
        // Files go under the name plus Config.CONFIG_SUFFIX in private app storage, where
        // Config.load looks them up by the bare name.
        try (FileOutputStream out = context.openFileOutput(name + Config.CONFIG_SUFFIX, Context.MODE_PRIVATE)) {
            out.write(data);
        }
    }

    /** A version 1 or 2 body: effect i has volumes i + 1, delays 10 i + channel, gains band % 12 - 6. */
    private byte[] legacy(int version, int effects) {
        // Layout: TUNER, the version byte, and per effect its index, 12 volumes, 12 two-byte
        // delays (high byte 0), 12 phases alternating 0 and 1, and 432 gains (12 channels of 36
        // bands). Then source 2, main volume -10, 12 crossovers, and combiners 1 0 1.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('T'); out.write('U'); out.write('N'); out.write('E'); out.write('R');
        out.write(version);
        for (int i = 0; i < effects; i++) {
            out.write(i);
            for (int c = 0; c < 12; c++) out.write(i + 1);
            for (int c = 0; c < 12; c++) { out.write(0); out.write(10 * i + c); }
            for (int c = 0; c < 12; c++) out.write(c % 2);
            // Gain n is n % 12 - 6, and write keeps the low byte. For channel 11, band 35 this
            // gives n = 11·36 + 35 = 431, 431 % 12 = 11, 11 - 6 = 5, which loads as 500; band 0
            // gives n = 396, value -6, which loads as -600.
            for (int n = 0; n < 12 * 36; n++) out.write(n % 12 - 6);
        }
        out.write(2);
        // write keeps only the low 8 bits of -10; the loader reads it back as -10, as the main
        // volume checks show.
        out.write(-10);
        for (int c = 0; c < 12; c++) {
            // Each crossover is 0x03E8 = 1000 with slope 1, then 0x07D0 = 2000 with slope 2, and
            // loads as {1000, 1, 2000, 2}.
            out.write(0x03); out.write(0xE8); out.write(1); out.write(0x07); out.write(0xD0); out.write(2);
        }
        out.write(1); out.write(0); out.write(1);
        return out.toByteArray();
    }

    private void assertLegacyLoaded() {
        idle();
        // Traced values: effect 5's volumes are 5 + 1 = 6, and effect 4's delay on channel 1 is
        // 10·4 + 1 = 41.
        assertEquals(6, box.volumes[5][0]);
        assertEquals(41, box.delays[4][1]);
        assertEquals(500, box.gains[5][7][35]);
        assertEquals(-10, box.mainVolume);
        assertArrayEquals(new int[]{1000, 1, 2000, 2}, box.crossOvers[0][7]);
        assertArrayEquals(new int[]{1, 0, 1}, box.combiners);
        // In both the binary and the JSON loads tested here, the selected effect index is 0
        // afterwards.
        assertEquals(0, DataCenter.effect());
        assertEquals(6, DataCenter.volumes(5)[0]);
        assertEquals(41, DataCenter.delays(4)[1]);
        assertEquals(1, DataCenter.phases(3)[1]);
        assertEquals(-600, DataCenter.equalizerGains(5, 11)[0]);
        assertEquals(500, DataCenter.equalizerGains(5, 11)[35]);
        assertEquals(2, DataCenter.source());
        assertEquals(-10, DataCenter.mainVolume());
        assertEquals(1000, DataCenter.crossOverHighFrequency(11));
        assertEquals(2, DataCenter.crossOverLowSlope(11));
        assertArrayEquals(new int[]{1, 0, 1}, DataCenter.combiners());
    }

    @Test
    public void loadsVersion1() throws IOException {
        write("v1", legacy(1, 6));
        assertEquals(1, Config.load("v1"));
        assertLegacyLoaded();
        // 86 = 6·12 + 14 here and 122 = 9·12 + 14 for the version 2 file, so every extra effect
        // adds 12 to the count.
        assertEquals(86, DataCenter.loadCount());
    }

    @Test
    public void loadsVersion2PastItsNineEffects() throws IOException {
        // Nine effects, beyond the six of version 1; the checks on effects 3 to 5 must still hold.
        write("v2", legacy(2, 9));
        assertEquals(2, Config.load("v2"));
        assertLegacyLoaded();
        assertEquals(122, DataCenter.loadCount());
    }

    @Test
    public void loadsVersion3() throws Exception {
        int[] twelve = new int[12];
        Arrays.fill(twelve, 3);
        int[] gains = new int[36];
        Arrays.fill(gains, -250);
        int[] qValues = new int[36];
        Arrays.fill(qValues, 50);
        // Only effect 4 and one equalizer are filled in; the keys are the names the loader reads.
        JSONObject equalizer = new JSONObject().put("gains", new JSONArray(gains))
                .put("frequencies", new JSONArray(Tuner.TUNER_EQUALIZER_FREQUENCIES)).put("q-values", new JSONArray(qValues));
        JSONObject mode = new JSONObject().put("effect", 4).put("volumes", new JSONArray(twelve))
                .put("delays", new JSONArray(twelve)).put("phases", new JSONArray(twelve))
                .put("equalizers", new JSONArray().put(equalizer));
        JSONObject xover = new JSONObject().put("high-frequency", 80).put("high-slope", 1)
                .put("low-frequency", 5000).put("low-slope", 2);
        JSONObject json = new JSONObject().put("modes", new JSONArray().put(mode)).put("source", 1)
                .put("main-volume", -5).put("xovers", new JSONArray().put(xover))
                .put("combiners", new JSONArray(new int[]{0, 1, 1}));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("TUNER".getBytes());
        out.write(3);
        // The two bytes after the version, 0 then 182, match the 182 that loadCount reports after
        // this load.
        out.write(0);
        out.write(182);
        out.write(json.toString().getBytes());
        write("v3", out.toByteArray());

        assertEquals(3, Config.load("v3"));
        assertEquals(0, DataCenter.effect());
        assertArrayEquals(twelve, DataCenter.delays(4));
        assertArrayEquals(qValues, DataCenter.equalizerQValues(4, 0));
        assertEquals(5000, DataCenter.crossOverLowFrequency(0));
        assertEquals(-5, DataCenter.mainVolume());
        assertArrayEquals(new int[]{0, 1, 1}, DataCenter.combiners());
        assertEquals(182, DataCenter.loadCount());
        idle();
        assertArrayEquals(twelve, box.delays[4]);
        assertArrayEquals(gains, box.gains[4][0]);
        assertArrayEquals(qValues, box.qValues[4][0]);
        // The four values are high frequency, high slope, low frequency and low slope, in that
        // order.
        assertArrayEquals(new int[]{80, 1, 5000, 2}, box.crossOvers[0][0]);
        assertEquals(1, box.source);
    }

    @Test
    public void version4RoundTripImportsIntoTheBox() throws Exception {
        // A protocol 1 box gives protocolVersion 1, and the file Config.create then writes loads
        // back as version 4.
        box = connect(1);
        assertEquals(1, DataCenter.getInstance().protocolVersion);
        DataCenter.updateMode(3, false);
        DataCenter.updateVolume(2, 7, false);
        DataCenter.getInstance().setEqualizerGain(11, 35, -1150);
        DataCenter.setFrequency(11, 35, 18000, false);
        DataCenter.updateCrossOverHighFrequency(3, 5, 12000);
        DataCenter.updateBassArgs(3, new int[]{1, 60, 8, 3}, false);
        DataCenter.updateEffect(1, false);
        DataCenter.updateMainVolume(-12, false);
        DataCenter.updateStereoMono(5, false);
        DataCenter.updateMute(4, 1, false);
        assertTrue(Config.create("round"));
        assertArrayEquals(new String[]{"round"}, Config.list());

        // Every saved value is overwritten with a different one, so the load must restore each of
        // them; mode 3 stays selected throughout.
        DataCenter.updateMode(3, false);
        DataCenter.updateVolume(2, 0, false);
        DataCenter.getInstance().setEqualizerGain(11, 35, 0);
        DataCenter.setFrequency(11, 35, 20000, false);
        DataCenter.updateCrossOverHighFrequency(3, 5, 20);
        DataCenter.updateBassArgs(3, new int[4], false);
        DataCenter.updateEffect(1, false);
        DataCenter.updateMainVolume(0, false);
        DataCenter.updateStereoMono(0, false);
        DataCenter.updateMute(4, 0, false);

        assertEquals(4, Config.load("round"));
        assertEquals(1, DataCenter.effect());
        assertEquals(7, DataCenter.volumes(3)[2]);
        assertEquals(-1150, DataCenter.equalizerGains(3, 11)[35]);
        assertEquals(18000, DataCenter.equalizerFrequencies(3, 11)[35]);
        assertEquals(12000, DataCenter.crossOverHighFrequency(3, 5));
        assertArrayEquals(new int[]{1, 60, 8, 3}, DataCenter.bassArgs(3));
        assertEquals(-12, DataCenter.mainVolume());
        assertEquals(5, DataCenter.stereoMono());
        assertEquals(1, DataCenter.mute(4));

        idle();
        // The load sends exactly seven frames whose first byte is 0xFA to the box.
        assertEquals(7, box.frames().stream().filter(f -> f[0] == (byte) 0xFA).count());
        assertEquals(7, box.volumes[3][2]);
        assertEquals(-1150, box.gains[3][11][35]);
        assertEquals(18000, box.frequencies[3][11][35]);
        assertEquals(12000, box.crossOvers[3][5][0]);
        assertArrayEquals(new int[]{1, 60, 8, 3}, box.bass[3]);
        assertEquals(1, box.effect);
        assertEquals(-12, box.mainVolume);
        assertEquals(5, box.stereoMono);
        assertEquals(1, box.mutes[4]);
    }

    @Test
    public void headerAndVersionRules() throws IOException {
        // A missing file, text without the header, and a header without a version byte all give 0.
        // Version 9 is returned as read, but nothing is loaded: the main volume stays 0 and the
        // box gets no frames.
        assertEquals(0, Config.load("missing"));
        write("plain", "HELLO WORLD".getBytes());
        assertEquals(0, Config.load("plain"));
        write("short", "TUNER".getBytes());
        assertEquals(0, Config.load("short"));
        write("future", new byte[]{'T', 'U', 'N', 'E', 'R', 9, 1, 2, 3});
        assertEquals(9, Config.load("future"));
        assertEquals(0, DataCenter.mainVolume());
        idle();
        assertEquals(0, box.frames().size());

        // Four bytes are too short to hold the header.
        assertFalse(Config.checkHead("TUNE".getBytes()));
    }
}
