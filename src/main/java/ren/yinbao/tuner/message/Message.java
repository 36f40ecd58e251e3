package ren.yinbao.tuner.message;

import android.content.Intent;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.Tuner;
import ren.yinbao.tuner.TunerApplication;
import ren.yinbao.tuner.TunerProtocol;

/**
 * A V1 frame: head (0xEE from the app, 0xEF from the box), code, payload length, payload and a
 * checksum. MessageParser creates each received message through the no-argument constructor and
 * wrap; read applies the payload to DataCenter through its update calls that send nothing back.
 * Multi-byte values travel high byte first.
 */
public class Message {
    protected byte[] mData;

    public Message() {
    }

    public void wrap(byte[] data) {
        mData = data;
    }

    public byte[] data() {
        return mData;
    }

    public int code() {
        return mData[1] & 0xFF;
    }

    public void read() {
    }

    /**
     * Number of payload bytes the frame holds.
     */
    protected int length() {
        return mData.length - 4;
    }

    /**
     * Payload byte i, signed.
     */
    protected int get(int i) {
        return mData[3 + i];
    }

    /**
     * Payload bytes i and i + 1 as a signed 16-bit value.
     */
    protected int getShort(int i) {
        return (mData[3 + i] << 8) | (mData[4 + i] & 0xFF);
    }

    /**
     * Payload bytes i to i + 2 as an unsigned 24-bit value.
     */
    protected int get24(int i) {
        return ((mData[3 + i] & 0xFF) << 16) | ((mData[4 + i] & 0xFF) << 8) | (mData[5 + i] & 0xFF);
    }

    /**
     * Signed payload bytes from offset on, count of them.
     */
    protected int[] getBytes(int offset, int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = get(offset + i);
        }
        return values;
    }

    protected int[] getShorts(int offset, int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = getShort(offset + 2 * i);
        }
        return values;
    }

    /**
     * Builds the app's write frame with TunerProtocol.
     */
    static Message frame(byte[] command) {
        Message m = new Message();
        m.wrap(command);
        return m;
    }

    static Message frame(int code, int... payload) {
        return frame(TunerProtocol.createLongCommand(code, payload));
    }

    /**
     * Each value as two bytes, high byte first.
     */
    static int[] shorts(int[] values) {
        int[] payload = new int[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            payload[2 * i] = values[i] >> 8;
            payload[2 * i + 1] = values[i];
        }
        return payload;
    }

    static int[] bytes24(int value) {
        return new int[]{value >> 16, value >> 8, value};
    }

    /**
     * The per-channel codes of volume, delay and phase skip the ALL code at index 10: channels 10
     * and 11 use CH6L and CH6R.
     */
    static int channelCode(int frontLeft, int channel) {
        return frontLeft + (channel < 10 ? channel : channel + 1);
    }

    /**
     * Stores the box's area and lock codes and tells the main screen, which checks the location
     * when the area is nonzero and shows the lock dialog when the lock code is.
     */
    static void reportArea(int areaCode, int lockCode) {
        DataCenter.getInstance().areaCode = areaCode;
        DataCenter.getInstance().lockAreaCode = lockCode;
        Intent intent = new Intent(Tuner.BROADCAST_AREA_CHECK);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("lockCode", lockCode);
        TunerApplication.getContext().sendBroadcast(intent);
    }
}
