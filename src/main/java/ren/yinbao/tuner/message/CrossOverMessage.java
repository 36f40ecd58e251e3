/*
 * Sends one channel's crossover from DataCenter to the box and applies a received one, field by
 * field, with update calls that send nothing back.
 */
package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 0x51, the crossover of one channel: channel, high-pass frequency (2 bytes), high-pass
 * slope, low-pass frequency (2 bytes), low-pass slope.
 */
public class CrossOverMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_CROSS_OVER;

    public static Message create(int channel) {
        int high = DataCenter.crossOverHighFrequency(channel);
        int low = DataCenter.crossOverLowFrequency(channel);
        // For each frequency, the shift gives the high byte and the value itself supplies the low
        // 8 bits: 1000 goes out as 3, then 232.
        return frame(CODE, channel, high >> 8, high, DataCenter.crossOverHighSlope(channel),
                low >> 8, low, DataCenter.crossOverLowSlope(channel));
    }

    @Override
    public void read() {
        int channel = get(0);
        // The mask reads the frequency as unsigned, so bytes 0x9C 0x40 give 40000 rather than the
        // -25536 that getShort returns.
        DataCenter.updateCrossOverHighFrequency(channel, getShort(1) & 0xFFFF, false);
        DataCenter.updateCrossOverHighSlope(channel, get(3), false);
        DataCenter.updateCrossOverLowFrequency(channel, getShort(4) & 0xFFFF, false);
        DataCenter.updateCrossOverLowSlope(channel, get(6), false);
    }
}
