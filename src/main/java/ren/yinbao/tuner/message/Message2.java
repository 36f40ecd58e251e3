package ren.yinbao.tuner.message;

import com.evnotec.EqUtils;

import java.nio.ByteBuffer;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * A V2 frame: 0xFA, a 2-byte length (the frame size minus these 4 header bytes), the low 8 bits
 * of the sum of those 3 bytes, the type at offset 4, the body, and last the low 8 bits of the sum
 * of the bytes from the type up to it. code() is the type.
 */
public class Message2 extends Message {
    /**
     * Bytes of one effect block: 12 volumes, 12 two-byte delays, 12 phases, 12 crossovers of 6
     * bytes, 4 bass args, then per channel 36 gains (EqUtils indices), 36 two-byte frequencies and
     * 36 Q values.
     */
    static final int EFFECT_BLOCK = 12 + 24 + 12 + 72 + 4 + 12 * (36 + 72 + 36);
    /**
     * Bytes of the settings block: effect, source, main volume, 3 combiners, stereo/mono bits.
     */
    static final int SETTINGS_BLOCK = 7;

    @Override
    public int code() {
        return mData[4] & 0xFF;
    }

    /**
     * The body after the type byte, up to the checksum.
     */
    protected ByteBuffer body() {
        return ByteBuffer.wrap(mData, 5, mData.length - 6);
    }

    static Message2 frame(int type, ByteBuffer body) {
        int size = body.position();
        int length = size + 2;
        byte[] data = new byte[length + 4];
        data[0] = (byte) TunerProtocol.MESSAGE_START;
        data[1] = (byte) (length >> 8);
        data[2] = (byte) length;
        data[3] = (byte) (data[0] + data[1] + data[2]);
        data[4] = (byte) type;
        System.arraycopy(body.array(), 0, data, 5, size);
        int sum = 0;
        for (int i = 4; i < data.length - 1; i++) {
            sum += data[i];
        }
        data[data.length - 1] = (byte) sum;
        Message2 m = new Message2();
        m.wrap(data);
        return m;
    }

    static void putEffect(ByteBuffer b, int effect) {
        for (int v : DataCenter.volumes(effect)) b.put((byte) v);
        for (int v : DataCenter.delays(effect)) b.putShort((short) v);
        for (int v : DataCenter.phases(effect)) b.put((byte) v);
        for (int channel = 0; channel < 12; channel++) {
            b.putShort((short) DataCenter.crossOverHighFrequency(effect, channel));
            b.put((byte) DataCenter.crossOverHighSlope(effect, channel));
            b.putShort((short) DataCenter.crossOverLowFrequency(effect, channel));
            b.put((byte) DataCenter.crossOverLowSlope(effect, channel));
        }
        for (int v : DataCenter.bassArgs(effect)) b.put((byte) v);
        for (int channel = 0; channel < 12; channel++) {
            for (int v : DataCenter.equalizerGains(effect, channel)) b.put(EqUtils.toIndex(v));
            for (int v : DataCenter.equalizerFrequencies(effect, channel)) b.putShort((short) v);
            for (int v : DataCenter.equalizerQValues(effect, channel)) b.put((byte) v);
        }
    }

    /**
     * Reads an effect block into the given effect, which becomes the current one.
     */
    static void readEffect(ByteBuffer b, int effect) {
        DataCenter.updateMode(effect, false);
        DataCenter.updateVolumes(bytes(b, 12), false);
        int[] delays = new int[12];
        for (int i = 0; i < 12; i++) delays[i] = b.getShort();
        DataCenter.updateDelays(delays, false);
        DataCenter.updatePhases(bytes(b, 12), false);
        for (int channel = 0; channel < 12; channel++) {
            DataCenter.updateCrossOverHighFrequency(effect, channel, b.getShort() & 0xFFFF);
            DataCenter.updateCrossOverHighSlope(effect, channel, b.get());
            DataCenter.updateCrossOverLowFrequency(effect, channel, b.getShort() & 0xFFFF);
            DataCenter.updateCrossOverLowSlope(effect, channel, b.get());
        }
        DataCenter.updateBassArgs(effect, bytes(b, 4), false);
        for (int channel = 0; channel < 12; channel++) {
            int[] gains = bytes(b, 36);
            for (int i = 0; i < 36; i++) gains[i] = EqUtils.fromIndex(gains[i]);
            DataCenter.updateEqualizerGains(channel, gains, false);
            int[] frequencies = new int[36];
            for (int i = 0; i < 36; i++) frequencies[i] = b.getShort() & 0xFFFF;
            DataCenter.updateEqualizerFrequencies(channel, frequencies, false);
            int[] qValues = bytes(b, 36);
            for (int i = 0; i < 36; i++) qValues[i] &= 0xFF;
            DataCenter.updateEqualizerQValues(channel, qValues, false);
        }
    }

    static void putSettings(ByteBuffer b) {
        b.put((byte) DataCenter.effect());
        b.put((byte) DataCenter.source());
        b.put((byte) DataCenter.mainVolume());
        for (int v : DataCenter.combiners()) b.put((byte) v);
        b.put((byte) DataCenter.stereoMono());
    }

    static void readSettings(ByteBuffer b) {
        int effect = b.get();
        DataCenter.updateSource(b.get(), false);
        DataCenter.updateMainVolume(b.get(), false);
        DataCenter.updateCombiners(bytes(b, 3), false);
        DataCenter.updateStereoMono(b.get() & 0xFF, false);
        DataCenter.updateEffect(effect, false);
    }

    private static int[] bytes(ByteBuffer b, int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = b.get();
        return values;
    }
}
