/*
 * Stand-in for the DSP box, the Bluetooth LE device the app tunes (there is no such device here). It runs on
 * Robolectric's Bluetooth shadows: while in range it answers the app's LE scans with itself; when the app connects it
 * offers service AE00 with AE01 (write) and AE02 (notify, with descriptor 2902). It reassembles the app's 20-byte
 * writes into frames, keeps the settings they carry and acknowledges them, and answers the read request with all it
 * holds: V1 frames from a device frame (the count) to code 0, or, set to protocol 1, one V2 init frame. It can want a
 * password and refuse a wrong one, and it can drop the link. Everything it sends goes out as 20-byte notifications
 * posted on the main looper: a test idles the main looper after each action.
 */
package ren.yinbao.tuner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class DspBox {
    public static final String ADDRESS = "0C:B2:B7:4A:00:01";
    public static final String NAME = "DSP-12";
    static final UUID SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // What the box holds, as its frames carry it: [effect][channel]…; gains in hundredths of a dB.
    public final int[][] volumes = new int[6][12];
    public final int[][] delays = new int[6][12];
    public final int[][] phases = new int[6][12];
    /** Per channel: high-pass frequency, high-pass slope, low-pass frequency, low-pass slope. */
    public final int[][][] crossOvers = new int[6][12][4];
    public final int[][] bass = new int[6][4];
    public final int[][][] gains = new int[6][12][36];
    public final int[][][] frequencies = new int[6][12][36];
    public final int[][][] qValues = new int[6][12][36];
    public final int[] combiners = new int[3];
    public final int[] mutes = new int[12];
    public int effect;
    /** The effect the frames written to the box are about (ModeMessage). */
    public int mode;
    public int source;
    public int mainVolume;
    public int stereoMono;
    /** Sent in V1 loads (TypeMessage); bit 3 makes the gains travel in 72 bytes. */
    public int deviceType = 1;
    /** Sent in V2 loads. */
    public int deviceId;
    public int newUi;
    public int areaCode;
    public int lockCode;
    /** 0: V1 load and V1 acknowledgements; 1: V2 init frame and V2 acknowledgements. */
    public int protocol;
    /** The password the box wants, or -1 for none. */
    public int password = -1;

    private final BluetoothDevice mDevice;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<byte[]> mFrames = new ArrayList<>();
    private final ByteArrayOutputStream mReceived = new ByteArrayOutputStream();
    private boolean mInRange;
    private BluetoothGatt mGatt;
    private BluetoothGattCallback mApp;
    private BluetoothGattCharacteristic mNotify;
    private boolean mLinked;
    private boolean mAuthorised;

    public DspBox() {
        for (int e = 0; e < 6; e++) {
            for (int channel = 0; channel < 12; channel++) {
                crossOvers[e][channel] = new int[]{20, 0, 20, 0};
                frequencies[e][channel] = Tuner.TUNER_EQUALIZER_FREQUENCIES.clone();
                qValues[e][channel] = Tuner.TUNER_EQUALIZER_QVALUES.clone();
            }
        }
        mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(mDevice).setName(NAME);
        shadowOf(mDevice).setGattConnectionInterceptor(this::onNewGatt);
    }

    /**
     * The phone's side as a user has it: Bluetooth on, the LE feature, and the location permission granted.
     */
    public static void phoneReady() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    public BluetoothDevice device() {
        return mDevice;
    }

    /**
     * From now on the box advertises: every 100 ms each running LE scan finds it, while no app is connected.
     */
    public DspBox putInRange() {
        if (!mInRange) {
            mInRange = true;
            mHandler.post(this::advertise);
        }
        return this;
    }

    /**
     * Out of range the box stops advertising, drops a link and takes no new one.
     */
    public void putOutOfRange() {
        mInRange = false;
        drop();
    }

    /**
     * Connects the app to the box as a tap in the connection screen does, without the screen.
     */
    public void connect() {
        putInRange();
        Bluetooth.connect(mDevice);
    }

    /**
     * Whether the app is connected; a client the app closed has no link any more.
     */
    public boolean isLinked() {
        return mLinked && !shadowOf(mGatt).isClosed();
    }

    /**
     * Drops the link as a box going off does; the app's retry finds it again while it is in range.
     */
    public void drop() {
        if (isLinked()) {
            shadowOf(mGatt).notifyDisconnection(ADDRESS);
        }
    }

    public void requirePassword(int value) {
        password = value;
    }

    /**
     * Every frame the app wrote, whole, in order (V1 frames from 0xEE, V2 frames from 0xFA).
     */
    public List<byte[]> frames() {
        return mFrames;
    }

    /**
     * The last V1 frame the app wrote with this code, or null.
     */
    public byte[] lastFrame(int code) {
        for (int i = mFrames.size() - 1; i >= 0; i--) {
            byte[] f = mFrames.get(i);
            if (f[0] == (byte) 0xEE && (f[1] & 0xFF) == code) {
                return f;
            }
        }
        return null;
    }

    public void clearFrames() {
        mFrames.clear();
    }

    /**
     * Sends bytes to the app as notifications of AE02, 20 bytes each, posted on the main looper.
     */
    public void notifyApp(byte[] frame) {
        mHandler.post(() -> {
            for (int i = 0; i < frame.length && isLinked(); i += 20) {
                mNotify.setValue(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20)));
                mApp.onCharacteristicChanged(mGatt, mNotify);
            }
        });
    }

    private void advertise() {
        if (!mInRange) {
            return;
        }
        if (!isLinked()) {
            byte[] name = NAME.getBytes();
            byte[] record = new byte[5 + name.length];
            record[0] = 2;
            record[1] = 0x01;
            record[2] = 0x06;
            record[3] = (byte) (name.length + 1);
            record[4] = 0x09;
            System.arraycopy(name, 0, record, 5, name.length);
            for (BluetoothAdapter.LeScanCallback callback
                    : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
                callback.onLeScan(mDevice, -60, record);
            }
        }
        mHandler.postDelayed(this::advertise, 100);
    }

    private void onNewGatt(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);

        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new Link(gatt, app, notify));
        mHandler.post(() -> {
            if (mInRange) {
                shadow.notifyConnection(ADDRESS);
            }
        });
    }

    /**
     * Sits between the shadow GATT client and the app's callback: the box sees each chunk the app writes and the
     * link going up and down. A closed client gets no more callbacks, as on a phone.
     */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGatt mLinkGatt;
        private final BluetoothGattCallback mLinkApp;
        private final BluetoothGattCharacteristic mLinkNotify;

        Link(BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic notify) {
            mLinkGatt = gatt;
            mLinkApp = app;
            mLinkNotify = notify;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (shadowOf(gatt).isClosed() || (newState == BluetoothProfile.STATE_CONNECTED && !mInRange)) {
                return;
            }
            mGatt = mLinkGatt;
            mApp = mLinkApp;
            mNotify = mLinkNotify;
            mLinked = newState == BluetoothProfile.STATE_CONNECTED;
            mAuthorised = false;
            mReceived.reset();
            mLinkApp.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mLinkApp.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            mLinkApp.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            receive(characteristic.getValue());
            mLinkApp.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            mLinkApp.onReliableWriteCompleted(gatt, status);
        }
    }

    /**
     * Adds a written chunk and takes each whole frame from the bytes; bytes before a frame head are dropped.
     */
    private void receive(byte[] chunk) {
        mReceived.write(chunk, 0, chunk.length);
        byte[] b = mReceived.toByteArray();
        int start = 0;
        while (start < b.length) {
            int head = b[start] & 0xFF;
            if (head != 0xEE && head != 0xFA) {
                start++;
                continue;
            }
            if (b.length - start < 3) {
                break;
            }
            int size = head == 0xEE ? (b[start + 2] & 0xFF) + 4 : ((b[start + 1] & 0xFF) << 8 | (b[start + 2] & 0xFF)) + 4;
            if (b.length - start < size) {
                break;
            }
            byte[] frame = Arrays.copyOfRange(b, start, start + size);
            start += size;
            mFrames.add(frame);
            if (head == 0xEE) {
                takeV1(frame);
            } else {
                takeV2(frame);
            }
        }
        mReceived.reset();
        mReceived.write(b, start, b.length - start);
    }

    private void takeV1(byte[] f) {
        int code = f[1] & 0xFF;
        int length = f.length - 4;
        int sum = 0;
        for (int i = 3; i < 3 + length; i++) {
            sum += f[i];
        }
        if ((byte) sum != f[f.length - 1]) {
            return;
        }
        ByteBuffer p = ByteBuffer.wrap(f, 3, length).slice();
        if (code == TunerProtocol.TUNER_COMMAND_REPLY) {
            return;
        }
        if (code == TunerProtocol.TUNER_COMMAND_READ) {
            if (password >= 0 && !mAuthorised) {
                send(v1(TunerProtocol.TUNER_COMMAND_REPLY, 1));
            } else {
                sendAll();
            }
            return;
        }
        if (code == TunerProtocol.TUNER_COMMAND_CONNECT) {
            p.get();
            if (password >= 0 && get24(p) != password) {
                send(v1(TunerProtocol.TUNER_COMMAND_REPLY, 2));
            } else {
                mAuthorised = true;
                sendAll();
            }
            return;
        }
        set(code, p, length);
        acknowledge();
    }

    /**
     * Keeps what a V1 frame sets; per-effect values go to the effect of the last mode frame.
     */
    private void set(int code, ByteBuffer p, int length) {
        if (code == TunerProtocol.TUNER_COMMAND_EFFECT) {
            effect = p.get();
            mode = effect;
        } else if (code == TunerProtocol.TUNER_COMMAND_MUTE) {
            mutes[p.get()] = p.get();
        } else if (code == TunerProtocol.TUNER_COMMAND_MODE) {
            mode = p.get();
        } else if (code == TunerProtocol.TUNER_COMMAND_SOURCE) {
            source = p.get();
        } else if (code == TunerProtocol.TUNER_COMMAND_MAIN_VOLUME) {
            mainVolume = p.get();
        } else if (code == TunerProtocol.TUNER_COMMAND_COMBINER) {
            combiners[p.get()] = p.get();
        } else if (code == TunerProtocol.TUNER_COMMAND_BASS) {
            int[] args = bass[p.get()];
            for (int i = 0; i < 4; i++) args[i] = p.get();
        } else if (code == TunerProtocol.TUNER_COMMAND_STEREO) {
            stereoMono = p.get() & 0xFF;
        } else if (code == TunerProtocol.TUNER_COMMAND_PASSWORD) {
            password = get24(p);
        } else if (code == TunerProtocol.TUNER_COMMAND_LOCK) {
            lockCode = get24(p);
        } else if (code == TunerProtocol.TUNER_COMMAND_VOLUME_ALL) {
            for (int i = 0; i < 12; i++) volumes[mode][i] = p.get();
        } else if (code >= TunerProtocol.TUNER_COMMAND_VOLUME_FRONT_LEFT && code <= TunerProtocol.TUNER_COMMAND_VOLUME_CH6R) {
            volumes[mode][channel(code - TunerProtocol.TUNER_COMMAND_VOLUME_FRONT_LEFT)] = p.get();
        } else if (code == TunerProtocol.TUNER_COMMAND_DELAY_ALL) {
            for (int i = 0; i < 12; i++) delays[mode][i] = p.getShort();
        } else if (code >= TunerProtocol.TUNER_COMMAND_DELAY_FRONT_LEFT && code <= TunerProtocol.TUNER_COMMAND_DELAY_CH6R) {
            delays[mode][channel(code - TunerProtocol.TUNER_COMMAND_DELAY_FRONT_LEFT)] = p.getShort();
        } else if (code == TunerProtocol.TUNER_COMMAND_PHASE_ALL) {
            for (int i = 0; i < 12; i++) phases[mode][i] = p.get();
        } else if (code >= TunerProtocol.TUNER_COMMAND_PHASE_FRONT_LEFT && code <= TunerProtocol.TUNER_COMMAND_PHASE_CH6R) {
            phases[mode][channel(code - TunerProtocol.TUNER_COMMAND_PHASE_FRONT_LEFT)] = p.get();
        } else if (code >= TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT && code <= TunerProtocol.TUNER_COMMAND_EQUALIZER_CH6R) {
            int[] g = gains[mode][code - TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT];
            for (int i = 0; i < 36; i++) g[i] = length == 72 ? p.getShort() : p.get() * 25;
        } else if (code >= TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_FRONT_LEFT && code <= TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_REAR_RIGHT
                || code >= TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_CH5L && code <= TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_CH6R) {
            int[] q = qValues[mode][code < 0x80 ? code - 0x70 : code - 0x81 + 8];
            for (int i = 0; i < 36; i++) q[i] = p.get() & 0xFF;
        } else if (code >= TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_FRONT_LEFT && code <= TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_REAR_RIGHT
                || code >= TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_CH5L && code <= TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_CH6R) {
            int[] fr = frequencies[mode][code < 0x80 ? code - 0x78 : code - 0x91 + 8];
            for (int i = 0; i < 36; i++) fr[i] = p.getShort() & 0xFFFF;
        } else if (code == TunerProtocol.TUNER_COMMAND_CROSS_OVER) {
            // Under protocol 0 the crossovers are one set for all effects, kept in row 0.
            int[] x = crossOvers[protocol == 0 ? 0 : mode][p.get()];
            x[0] = p.getShort() & 0xFFFF;
            x[1] = p.get();
            x[2] = p.getShort() & 0xFFFF;
            x[3] = p.get();
        }
    }

    /**
     * Volume, delay and phase codes skip their ALL code at offset 10: offsets 11 and 12 are channels 10 and 11.
     */
    private static int channel(int offset) {
        return offset < 10 ? offset : offset - 1;
    }

    /**
     * Takes an import frame: type 2 holds the settings block, types 0x10 to 0x15 the blocks of effects 0 to 5.
     */
    private void takeV2(byte[] f) {
        int sum = 0;
        for (int i = 4; i < f.length - 1; i++) {
            sum += f[i];
        }
        if ((byte) (f[0] + f[1] + f[2]) != f[3] || (byte) sum != f[f.length - 1]) {
            return;
        }
        int type = f[4] & 0xFF;
        ByteBuffer b = ByteBuffer.wrap(f, 5, f.length - 6).slice();
        if (type == TunerProtocol.MESSAGE_IMPORT) {
            getSettings(b);
        } else if (type >= TunerProtocol.MESSAGE_IMPORT1 && type <= TunerProtocol.MESSAGE_IMPORT6) {
            getEffect(b, type - TunerProtocol.MESSAGE_IMPORT1);
        }
        send(v2(TunerProtocol.MESSAGE_ACK, ByteBuffer.allocate(0)));
    }

    private void acknowledge() {
        if (protocol == 0) {
            send(v1(TunerProtocol.TUNER_COMMAND_REPLY, 0));
        } else {
            send(v2(TunerProtocol.MESSAGE_ACK, ByteBuffer.allocate(0)));
        }
    }

    /**
     * The answer to the read request: all the box holds.
     */
    private void sendAll() {
        if (protocol == 1) {
            int effectBlock = 12 + 24 + 12 + 72 + 4 + 12 * (36 + 72 + 36);
            ByteBuffer b = ByteBuffer.allocate(13 + 6 * effectBlock + 7);
            b.put((byte) protocol);
            b.putInt(deviceId);
            b.put((byte) newUi);
            put24(b, areaCode);
            put24(b, lockCode);
            b.put((byte) 6);
            for (int e = 0; e < 6; e++) {
                putEffect(b, e);
            }
            putSettings(b);
            send(v2(TunerProtocol.MESSAGE_INIT, b));
            return;
        }
        List<byte[]> load = new ArrayList<>();
        load.add(v1(TunerProtocol.TUNER_COMMAND_TYPE, deviceType));
        for (int e = 0; e < 6; e++) {
            load.add(v1(TunerProtocol.TUNER_COMMAND_MODE, e));
            load.add(v1(TunerProtocol.TUNER_COMMAND_VOLUME_ALL, volumes[e]));
            load.add(v1(TunerProtocol.TUNER_COMMAND_DELAY_ALL, shorts(delays[e])));
            load.add(v1(TunerProtocol.TUNER_COMMAND_PHASE_ALL, phases[e]));
            for (int channel = 0; channel < 8; channel++) {
                int[] indices = new int[36];
                for (int i = 0; i < 36; i++) indices[i] = gains[e][channel][i] / 25;
                load.add(v1(TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT + channel,
                        (deviceType & 8) != 0 ? shorts(gains[e][channel]) : indices));
                load.add(v1(TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_FRONT_LEFT + channel, qValues[e][channel]));
                load.add(v1(TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_FRONT_LEFT + channel,
                        shorts(frequencies[e][channel])));
            }
        }
        for (int channel = 0; channel < 12; channel++) {
            int[] x = crossOvers[0][channel];
            load.add(v1(TunerProtocol.TUNER_COMMAND_CROSS_OVER, channel, x[0] >> 8, x[0], x[1], x[2] >> 8, x[2], x[3]));
        }
        for (int i = 0; i < 3; i++) {
            load.add(v1(TunerProtocol.TUNER_COMMAND_COMBINER, i, combiners[i]));
        }
        load.add(v1(TunerProtocol.TUNER_COMMAND_SOURCE, source));
        load.add(v1(TunerProtocol.TUNER_COMMAND_MAIN_VOLUME, mainVolume));
        load.add(v1(TunerProtocol.TUNER_COMMAND_EFFECT, effect));
        load.add(v1(TunerProtocol.TUNER_COMMAND_INIT, areaCode >> 16, areaCode >> 8, areaCode,
                lockCode >> 16, lockCode >> 8, lockCode));
        int count = load.size() + 1;
        send(v1(TunerProtocol.TUNER_COMMAND_DEVICE, count >> 8, count));
        for (byte[] frame : load) {
            send(frame);
        }
    }

    private void putEffect(ByteBuffer b, int e) {
        for (int v : volumes[e]) b.put((byte) v);
        for (int v : delays[e]) b.putShort((short) v);
        for (int v : phases[e]) b.put((byte) v);
        for (int[] x : crossOvers[e]) {
            b.putShort((short) x[0]);
            b.put((byte) x[1]);
            b.putShort((short) x[2]);
            b.put((byte) x[3]);
        }
        for (int v : bass[e]) b.put((byte) v);
        for (int channel = 0; channel < 12; channel++) {
            for (int v : gains[e][channel]) b.put((byte) (v / 25));
            for (int v : frequencies[e][channel]) b.putShort((short) v);
            for (int v : qValues[e][channel]) b.put((byte) v);
        }
    }

    private void getEffect(ByteBuffer b, int e) {
        for (int i = 0; i < 12; i++) volumes[e][i] = b.get();
        for (int i = 0; i < 12; i++) delays[e][i] = b.getShort();
        for (int i = 0; i < 12; i++) phases[e][i] = b.get();
        for (int[] x : crossOvers[e]) {
            x[0] = b.getShort() & 0xFFFF;
            x[1] = b.get();
            x[2] = b.getShort() & 0xFFFF;
            x[3] = b.get();
        }
        for (int i = 0; i < 4; i++) bass[e][i] = b.get();
        for (int channel = 0; channel < 12; channel++) {
            for (int i = 0; i < 36; i++) gains[e][channel][i] = b.get() * 25;
            for (int i = 0; i < 36; i++) frequencies[e][channel][i] = b.getShort() & 0xFFFF;
            for (int i = 0; i < 36; i++) qValues[e][channel][i] = b.get() & 0xFF;
        }
    }

    private void putSettings(ByteBuffer b) {
        b.put((byte) effect);
        b.put((byte) source);
        b.put((byte) mainVolume);
        for (int v : combiners) b.put((byte) v);
        b.put((byte) stereoMono);
    }

    private void getSettings(ByteBuffer b) {
        effect = b.get();
        source = b.get();
        mainVolume = b.get();
        for (int i = 0; i < 3; i++) combiners[i] = b.get();
        stereoMono = b.get() & 0xFF;
    }

    private static int get24(ByteBuffer b) {
        return (b.get() & 0xFF) << 16 | (b.get() & 0xFF) << 8 | (b.get() & 0xFF);
    }

    private static void put24(ByteBuffer b, int value) {
        b.put((byte) (value >> 16));
        b.put((byte) (value >> 8));
        b.put((byte) value);
    }

    private static int[] shorts(int[] values) {
        int[] bytes = new int[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            bytes[2 * i] = values[i] >> 8;
            bytes[2 * i + 1] = values[i];
        }
        return bytes;
    }

    /**
     * A frame as the box sends it: 0xEF, code, length, payload, the low 8 bits of the payload sum.
     */
    static byte[] v1(int code, int... payload) {
        byte[] f = new byte[payload.length + 4];
        f[0] = (byte) 0xEF;
        f[1] = (byte) code;
        f[2] = (byte) payload.length;
        int sum = 0;
        for (int i = 0; i < payload.length; i++) {
            f[3 + i] = (byte) payload[i];
            sum += payload[i];
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }

    /**
     * A V2 frame: 0xFA, 2-byte length (type, body and checksum), header checksum, type, body, body checksum.
     */
    static byte[] v2(int type, ByteBuffer body) {
        int size = body.position();
        byte[] f = new byte[size + 6];
        f[0] = (byte) 0xFA;
        f[1] = (byte) ((size + 2) >> 8);
        f[2] = (byte) (size + 2);
        f[3] = (byte) (f[0] + f[1] + f[2]);
        f[4] = (byte) type;
        System.arraycopy(body.array(), 0, f, 5, size);
        int sum = 0;
        for (int i = 4; i < f.length - 1; i++) {
            sum += f[i];
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }

    private void send(byte[] frame) {
        notifyApp(frame);
    }
}
