/*
 * Saves and restores the tuner settings held in DataCenter as private app files whose names end in
 * ".tuner". A file that load() accepts starts with the ASCII header "TUNER" and one version byte.
 * load() checks that header through parseHead and then hands the rest to loadV1, loadV2 or loadV3,
 * which push every stored value back into DataCenter; version 4 files go to Config4 instead.
 * Versions 1 and 2 are fixed binary layouts of single bytes and big-endian two-byte shorts.
 * Version 3 is a two-byte load count followed by a JSON document that runs to the end of the file.
 * Each Config instance owns one input or output stream, opened by a constructor or an openFor
 * method and released by close(), while the static helpers list, rename, import and delete the
 * files themselves.
 */
package ren.yinbao.tuner;

import android.content.Context;
import android.net.Uri;

import com.evnotec.JsonUtils;
import com.evnotec.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Config {
    /**
     * The CONFIG_V values are the single version byte written straight after CONFIG_HEAD and
     * matched by the switch in load().
     */
    public static final int CONFIG_V1 = 1;
    public static final int CONFIG_V2 = 2;
    public static final int CONFIG_V3 = 3;
    public static final String CONFIG_HEAD = "TUNER";
    public static final String CONFIG_SUFFIX = ".tuner";


    /**
     * Turns the app's private file list into display names by keeping files ending in ".tuner" and
     * cutting at the last dot, so "my.car.tuner" becomes "my.car".
     */
    static String[] list() {
        String[] files = TunerApplication.getContext().fileList();
        final ArrayList<String> names = new ArrayList<>();
        for (String file : files) {
            if (file.endsWith(CONFIG_SUFFIX)) {
                int dot = file.lastIndexOf(".");
                if (dot != -1) {
                    names.add(file.substring(0, dot));
                }
            }
        }
        return names.toArray(new String[0]);
    }

    /**
     * Builds the absolute path in the app's files directory, so "road" maps to that directory plus
     * "/road.tuner"; rename() relies on this to reach the file on disk.
     */
    static String getPathFromConfig(String name) {
        return TunerApplication.getContext().getFilesDir().getAbsolutePath() + "/" + name + CONFIG_SUFFIX;
    }

    /**
     * Creation is delegated wholly to Config4; the createV methods below write the older layouts
     * and need an instance opened for writing.
     */
    static boolean create(String name) {
        return Config4.create(name);
    }

    /**
     * Version 1 layout: six effect blocks of effect index, 12 volumes, 12 delays as shorts, 12
     * phases and 12 equalizer gain arrays, then source, main volume, 12 crossover entries and
     * combiners. If the instance was opened for reading, putHead throws and the method returns
     * false.
     */
    private boolean createV1() {
        try {
            putHead(Config.CONFIG_V1);
            for (int i = 0; i < 6; i++) {
                put(i);
                put(DataCenter.volumes(i));
                putShort(DataCenter.delays(i));
                put(DataCenter.phases(i));
                for (int j = 0; j < 12; j++) {
                    put(DataCenter.equalizerGains(i, j));
                }
            }
            put(DataCenter.source());
            put(DataCenter.mainVolume());
            for (int i = 0; i < 12; i++) {
                putShort(DataCenter.crossOverHighFrequency(i));
                put(DataCenter.crossOverHighSlope(i));
                putShort(DataCenter.crossOverLowFrequency(i));
                put(DataCenter.crossOverLowSlope(i));
            }
            put(DataCenter.combiners());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same layout as createV1 except that nine effect blocks are written, which is why loadV2 has
     * to step over blocks 6 to 8.
     */
    private boolean createV2() {
        try {
            putHead(Config.CONFIG_V2);
            for (int i = 0; i < 9; i++) {
                put(i);
                put(DataCenter.volumes(i));
                putShort(DataCenter.delays(i));
                put(DataCenter.phases(i));
                for (int j = 0; j < 12; j++) {
                    put(DataCenter.equalizerGains(i, j));
                }
            }
            put(DataCenter.source());
            put(DataCenter.mainVolume());
            for (int i = 0; i < 12; i++) {
                putShort(DataCenter.crossOverHighFrequency(i));
                put(DataCenter.crossOverHighSlope(i));
                putShort(DataCenter.crossOverLowFrequency(i));
                put(DataCenter.crossOverLowSlope(i));
            }
            put(DataCenter.combiners());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Version 3 writes the header, a two-byte load count and then the settings as one JSON text,
     * so every field is named and the loader can follow array lengths instead of fixed byte
     * counts.
     */
    private boolean createV3() {
        try {
            putHead(CONFIG_V3);
            // load count, read back by loadV3
            putShort(182);

            // JSON shape: "modes" holds six objects with effect, volumes, delays, phases and 12
            // equalizers (gains, frequencies, q-values), followed by source, main-volume, 12
            // "xovers" and "combiners".
            JSONObject json = new JSONObject();
            JSONArray modes = new JSONArray();
            for (int i = 0; i < 6; i++) {
                JSONObject mode = new JSONObject();
                mode.put("effect", i);

                JSONArray volumes = new JSONArray();
                for (int v : DataCenter.volumes(i)) {
                    volumes.put(v);
                }
                mode.put("volumes", volumes);

                JSONArray delays = new JSONArray();
                for (int d : DataCenter.delays(i)) {
                    delays.put(d);
                }
                mode.put("delays", delays);

                JSONArray phases = new JSONArray();
                for (int p : DataCenter.phases(i)) {
                    phases.put(p);
                }
                mode.put("phases", phases);

                JSONArray equalizers = new JSONArray();
                for (int j = 0; j < 12; j++) {
                    JSONObject equalizer = new JSONObject();

                    JSONArray gains = new JSONArray();
                    for (int g : DataCenter.equalizerGains(i, j)) {
                        gains.put(g);
                    }
                    equalizer.put("gains", gains);

                    JSONArray frequencies = new JSONArray();
                    for (int f : DataCenter.equalizerFrequencies(i, j)) {
                        frequencies.put(f);
                    }
                    equalizer.put("frequencies", frequencies);

                    JSONArray qValues = new JSONArray();
                    for (int q : DataCenter.equalizerQValues(i, j)) {
                        qValues.put(q);
                    }
                    equalizer.put("q-values", qValues);

                    equalizers.put(equalizer);
                }
                mode.put("equalizers", equalizers);
                modes.put(mode);
            }
            json.put("modes", modes);

            json.put("source", DataCenter.source());
            json.put("main-volume", DataCenter.mainVolume());

            JSONArray xovers = new JSONArray();
            for (int i = 0; i < 12; i++) {
                JSONObject xover = new JSONObject();
                xover.put("high-frequency", DataCenter.crossOverHighFrequency(i));
                xover.put("high-slope", DataCenter.crossOverHighSlope(i));
                xover.put("low-frequency", DataCenter.crossOverLowFrequency(i));
                xover.put("low-slope", DataCenter.crossOverLowSlope(i));
                xovers.put(xover);
            }
            json.put("xovers", xovers);

            JSONArray combiners = new JSONArray();
            for (int c : DataCenter.combiners()) {
                combiners.put(c);
            }
            json.put("combiners", combiners);

            // The JSON text carries no length prefix, so it has to be the last thing in the file;
            // getString reads until end of stream.
            put(json.toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The reading Config is built first; a missing file is reported as version 0 before any header
     * is read.
     */
    static int load(String filename) {
        Config config = null;
        try {
            config = new Config(filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        // Returns 0 when the file is missing, the header doesn't match or the load fails. An
        // unrecognised version number is returned as is, and nothing is loaded.
        int version = 0;
        // A wrong or short header skips the switch, so version stays 0 and nothing is loaded.
        if (config.parseHead()) {
            version = config.getVersion();
            switch (version) {
                case Config.CONFIG_V1:
                    if (!config.loadV1()) version = 0;
                    break;
                case Config.CONFIG_V2:
                    if (!config.loadV2()) version = 0;
                    break;
                case Config.CONFIG_V3:
                    if (!config.loadV3()) version = 0;
                    break;
                case Config4.CONFIG_V4:
                    // The stream is closed before Config4.load so that Config4 can read the same
                    // file from the start; the later close() does nothing because the stream
                    // fields are already null.
                    config.close();
                    if (!Config4.load(filename)) version = 0;
                    break;
            }
        }
        config.close();
        return version;
    }

    /**
     * Sets load count 86 before any update, where loadV2 uses 122 and loadV3 takes the count from
     * the file. The current effect is saved here and restored at the end, because updateMode
     * switches it once per stored block.
     */
    private boolean loadV1() {
        DataCenter.updateLoadCount(86);
        try {
            int effect = DataCenter.effect();
            for (int i = 0; i < 6; i++) {
                // The update calls take no effect index, so each block first selects its stored
                // effect with updateMode.
                DataCenter.updateMode(get());
                DataCenter.updateVolumes(get(12));
                DataCenter.updateDelays(getShort(12));
                DataCenter.updatePhases(get(12));
                for (int j = 0; j < 12; j++) {
                    // Gains are stored one signed byte each and scaled by 100 here, so a stored
                    // byte 0xFD reads as -3 and is sent as -300.
                    int[] g = get(36);
                    for (int n = 0; n < 36; n++) {
                        g[n] *= 100;
                    }
                    DataCenter.updateEqualizerGains(j, g, true);
                }
            }
            DataCenter.updateSource(get(), true);
            DataCenter.updateMainVolume(get(), true);
            // Crossover linkages are reset before the twelve crossover entries; in each entry only
            // the low slope update passes true.
            DataCenter.resetCrossOverLinkages();
            for (int i = 0; i < 12; i++) {
                DataCenter.updateCrossOverHighFrequency(i, getShort(), false);
                DataCenter.updateCrossOverHighSlope(i, get(), false);
                DataCenter.updateCrossOverLowFrequency(i, getShort(), false);
                DataCenter.updateCrossOverLowSlope(i, get(), true);
            }
            DataCenter.updateCombiners(get(3), true);
            DataCenter.updateEffect(effect, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A version 2 file holds nine effect blocks of 1 + 12 + 24 + 12 + 432 = 481 bytes each, the 24
     * being 12 two-byte delays.
     */
    private boolean loadV2() {
        DataCenter.updateLoadCount(122);
        try {
            int effect = DataCenter.effect();
            for (int i = 0; i < 9; i++) {
                if (i >= 6) {
                    // Only effects 0 to 5 are loaded: the file's effects 6 to 8 are read past.
                    get(1 + 12 + 24 + 12 + 12 * 36);
                    continue;
                }
                DataCenter.updateMode(get());
                DataCenter.updateVolumes(get(12));
                DataCenter.updateDelays(getShort(12));
                DataCenter.updatePhases(get(12));
                for (int j = 0; j < 12; j++) {
                    int[] g = get(36);
                    for (int n = 0; n < 36; n++) {
                        g[n] *= 100;
                    }
                    DataCenter.updateEqualizerGains(j, g, true);
                }
            }
            DataCenter.updateSource(get(), true);
            DataCenter.updateMainVolume(get(), true);
            DataCenter.resetCrossOverLinkages();
            for (int i = 0; i < 12; i++) {
                DataCenter.updateCrossOverHighFrequency(i, getShort(), false);
                DataCenter.updateCrossOverHighSlope(i, get(), false);
                DataCenter.updateCrossOverLowFrequency(i, getShort(), false);
                DataCenter.updateCrossOverLowSlope(i, get(), true);
            }
            DataCenter.updateCombiners(get(3), true);
            DataCenter.updateEffect(effect, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The load count comes from the file, so it has to be read before getString takes every
     * remaining byte. Loop bounds follow the JSON array lengths, and the equalizer and crossover
     * indices are simply array positions.
     */
    private boolean loadV3() {
        try {
            int effect = DataCenter.effect();
            DataCenter.updateLoadCount(getShort());
            String jsonString = getString();
            // A top-level value that is not an object fails the cast; that, or any missing key or
            // wrong type, is caught below and returns false, leaving whatever updates ran before
            // it in place.
            JSONObject json = (JSONObject) (new JSONTokener(jsonString).nextValue());
            JSONArray modes = json.getJSONArray("modes");
            for (int i = 0; i < modes.length(); i++) {
                JSONObject mode = (JSONObject) modes.get(i);
                DataCenter.updateMode(mode.getInt("effect"));
                DataCenter.updateVolumes(JsonUtils.getIntArray(mode, "volumes"));
                DataCenter.updateDelays(JsonUtils.getIntArray(mode, "delays"));
                DataCenter.updatePhases(JsonUtils.getIntArray(mode, "phases"));
                JSONArray equalizers = (JSONArray) mode.get("equalizers");
                for (int j = 0; j < equalizers.length(); j++) {
                    JSONObject equalizer = (JSONObject) equalizers.get(j);
                    DataCenter.updateEqualizerGains(j, JsonUtils.getIntArray(equalizer, "gains"),true);
                    DataCenter.updateEqualizerFrequencies(j, JsonUtils.getIntArray(equalizer, "frequencies"),true);
                    DataCenter.updateEqualizerQValues(j, JsonUtils.getIntArray(equalizer, "q-values"),true);
                }
            }
            DataCenter.updateSource(json.getInt("source"), true);
            DataCenter.updateMainVolume(json.getInt("main-volume"), true);
            DataCenter.resetCrossOverLinkages();
            JSONArray xovers = json.getJSONArray("xovers");
            for (int i = 0; i < xovers.length(); i++) {
                JSONObject xover = (JSONObject) xovers.get(i);
                DataCenter.updateCrossOverHighFrequency(i, xover.getInt("high-frequency"), false);
                DataCenter.updateCrossOverHighSlope(i, xover.getInt("high-slope"), false);
                DataCenter.updateCrossOverLowFrequency(i, xover.getInt("low-frequency"), false);
                DataCenter.updateCrossOverLowSlope(i, xover.getInt("low-slope"), true);
            }
            DataCenter.updateCombiners(JsonUtils.getIntArray(json, "combiners"), true);
            DataCenter.updateEffect(effect, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Re-sends the current DataCenter settings through the same sequence loadV3 uses, with count
     * 182 to match the six modes and twelve crossovers written by createV3. After updateMode(i)
     * the getters without an index read that mode.
     */
    static void sendV3() {
        int effect = DataCenter.effect();
        DataCenter.updateLoadCount(182);
        for (int i = 0; i < 6; i++) {
            DataCenter.updateMode(i);
            DataCenter.updateVolumes(DataCenter.volumes());
            DataCenter.updateDelays(DataCenter.delays());
            DataCenter.updatePhases(DataCenter.phases());
            for (int j = 0; j < 12; j++) {
                DataCenter.updateEqualizerGains(j, DataCenter.equalizerGains(j), true);
                DataCenter.updateEqualizerFrequencies(j, DataCenter.equalizerFrequencies(j), true);
                DataCenter.updateEqualizerQValues(j, DataCenter.equalizerQValues(j), true);
            }
        }
        DataCenter.updateSource(DataCenter.source(), true);
        DataCenter.updateMainVolume(DataCenter.mainVolume(), true);
        DataCenter.resetCrossOverLinkages();
        for (int i = 0; i < 12; i++) {
            DataCenter.updateCrossOverHighFrequency(i, DataCenter.crossOverHighFrequency(i), false);
            DataCenter.updateCrossOverHighSlope(i, DataCenter.crossOverHighSlope(i), false);
            DataCenter.updateCrossOverLowFrequency(i, DataCenter.crossOverLowFrequency(i), false);
            DataCenter.updateCrossOverLowSlope(i, DataCenter.crossOverLowSlope(i), true);
        }
        DataCenter.updateCombiners(DataCenter.combiners(), true);
        DataCenter.updateEffect(effect, true);
    }

    /**
     * Only the five header bytes are compared and the version byte is not checked; an array
     * shorter than five bytes returns false without being copied.
     */
    static boolean checkHead(byte[] data) {
        return data.length >= CONFIG_HEAD.length() && Arrays.equals(Arrays.copyOf(data, CONFIG_HEAD.length()), CONFIG_HEAD.getBytes());
    }

    /**
     * Both names are display names; the suffix is added through getPathFromConfig, and renameTo's
     * boolean result is not passed on.
     */
    static void rename(String from, String to) {
        String fromPath = Config.getPathFromConfig(from);
        String toPath = Config.getPathFromConfig(to);
        File file = new File(fromPath);
        file.renameTo(new File(toPath));
    }

    /**
     * Imports an external file into private storage, named after the last path segment with
     * ".tuner" added if it is missing, so a source ending "/road" is saved as "road.tuner".
     * Exceptions are printed and nothing is returned.
     */
    static void copy(String from) {
        Context context = TunerApplication.getContext();
        String name = from;
        int slash = from.lastIndexOf("/");
        if (slash != -1) {
            name = from.substring(slash + 1);
        }
        if (!name.endsWith(CONFIG_SUFFIX)) {
            name += CONFIG_SUFFIX;
        }
        try {
            InputStream is = null;
            // A content scheme goes through the ContentResolver; any other string is treated as a
            // file path taken from the URI.
            Uri uri = Uri.parse(from);
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                is = TunerApplication.getContext().getContentResolver().openInputStream(uri);
            } else {
                is = new FileInputStream(uri.getPath());
            }
            byte[] buffer = new byte[1024];
            // Only this first chunk of up to 1024 bytes is checked for the header; when it passes,
            // that chunk and every later chunk are written unchanged.
            int n = is.read(buffer);
            if (Config.checkHead(buffer)) {
                // The output file is created only after the header check, so a rejected file
                // leaves nothing behind in storage.
                FileOutputStream os = context.openFileOutput(name, Context.MODE_PRIVATE);
                while (n > 0) {
                    os.write(buffer, 0, n);
                    n = is.read(buffer);
                }
                os.flush();
                os.close();
            } else {
                ToastUtils.show("该文件格式不支持");
            }
            is.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Takes the display name, adds the suffix and deletes from the app's private files.
     */
    static void delete(String filename) {
        String name = getFilenameFromConfig(filename);
        Context context = TunerApplication.getContext();
        context.deleteFile(name);
    }

    static String getFilenameFromConfig(String name) {
        return name + CONFIG_SUFFIX;
    }

    /**
     * mFilename always carries the ".tuner" suffix, because both constructors set it through
     * getFilenameFromConfig.
     */
    private final String mFilename;
    private FileInputStream mInputStream;
    private FileOutputStream mOutputStream;
    private int mVersion;
    private boolean mValid;

    /**
     * The one-argument form opens for reading, which is what load() needs.
     */
    public Config(String filename) throws FileNotFoundException {
        this(filename, true);
    }

    /**
     * Opens exactly one stream; FileNotFoundException from openFileInput is passed to the caller,
     * and openFileOutput with MODE_PRIVATE replaces any existing file of that name.
     */
    public Config(String filename, boolean forRead) throws FileNotFoundException {
        mFilename = getFilenameFromConfig(filename);
        Context context = TunerApplication.getContext();
        if (forRead) {
            mInputStream = context.openFileInput(mFilename);
        } else {
            mOutputStream = context.openFileOutput(mFilename, Context.MODE_PRIVATE);
        }
    }

    /**
     * Writes the five ASCII header bytes and then the version as a single byte, and fails when no
     * output stream is open.
     */
    private void putHead(int version) throws IOException {
        if (null == mOutputStream) {
            throw new IOException("Stream is null");
        }
        mOutputStream.write(CONFIG_HEAD.getBytes());
        mOutputStream.write(version);
    }

    /**
     * A short read, a wrong header or end of file before the version byte all return false. read()
     * gives the version unsigned, from 0 to 255.
     */
    private boolean parseHead() {
        if (mInputStream == null) {
            return false;
        }
        try {
            byte[] head = new byte[CONFIG_HEAD.length()];
            if (mInputStream.read(head) == head.length) {
                if (Arrays.equals(head, CONFIG_HEAD.getBytes())) {
                    mVersion = mInputStream.read();
                    return mVersion != -1;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    int getVersion() {
        return mVersion;
    }

    /**
     * On a missing file the exception is only printed and mInputStream keeps its old value.
     */
    void openForRead() {
        try {
            mInputStream = TunerApplication.getContext().openFileInput(mFilename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    void openForWrite() {
        try {
            mOutputStream = TunerApplication.getContext().openFileOutput(mFilename, Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * OutputStream.write keeps only the low eight bits, so 300 is written as 44 and -3 as 0xFD.
     */
    void put(int v) throws IOException {
        mOutputStream.write(v);
    }

    void put(int[] value) throws IOException {
        for (int b : value) {
            put(b);
        }
    }

    /**
     * Bytes use the platform default charset and carry no length prefix.
     */
    void put(String value) throws IOException {
        mOutputStream.write(value.getBytes());
    }

    /**
     * Big-endian with only the low 16 bits kept, so 1000 is written as 0x03 then 0xE8.
     */
    void putShort(int value) throws IOException {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) ((value >> 8) & 0xff);
        bytes[1] = (byte) (value & 0xff);
        mOutputStream.write(bytes);
    }

    void putShort(int[] value) throws IOException {
        for (int b : value) {
            putShort(b);
        }
    }

    /**
     * Reads every remaining byte and decodes each chunk of up to 1024 bytes as it arrives.
     */
    String getString() throws IOException {
        StringBuilder s = new StringBuilder();
        byte buffer[] = new byte[1024];
        int n;
        while ((n = mInputStream.read(buffer)) != -1) {
            s.append(new String(buffer, 0, n));
        }
        return s.toString();
    }

    /**
     * The byte comes back sign-extended, from -128 to 127. At end of stream it returns -1 instead
     * of throwing, and a stored 0xFF byte also reads as -1.
     */
    int get() throws IOException {
        byte[] buffer = new byte[1];
        if (mInputStream.read(buffer, 0, 1) != -1) {
            return buffer[0];
        }
        return -1;
    }

    int[] get(int size) throws IOException {
        int[] list = new int[size];
        for (int i = 0; i < size; i++) {
            list[i] = get();
        }
        return list;
    }

    /**
     * The high byte stays signed and the low byte is masked, so 0x03 0xE8 gives 768 + 232 = 1000
     * and 0xFF 0x38 gives -256 + 56 = -200; Java evaluates the two reads left to right.
     */
    int getShort() throws IOException {
        return (get() << 8) + (get() & 0xff);
    }

    int[] getShort(int size) throws IOException {
        int[] list = new int[size];
        for (int i = 0; i < size; i++) {
            list[i] = getShort();
        }
        return list;
    }

    /**
     * Output is flushed before it is closed, and both fields are set to null so that a second
     * close() does nothing.
     */
    void close() {
        try {
            if (mInputStream != null) {
                mInputStream.close();
                mInputStream = null;
            }
            if (mOutputStream != null) {
                mOutputStream.flush();
                mOutputStream.close();
                mOutputStream = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
