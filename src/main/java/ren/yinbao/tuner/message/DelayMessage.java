package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * The delay of one channel of the current effect, in hundredths, in 2 bytes.
 */
public class DelayMessage extends Message {
    public static Message create(int channel) {
        return frame(channelCode(TunerProtocol.TUNER_COMMAND_DELAY_FRONT_LEFT, channel),
                shorts(new int[]{DataCenter.delay(channel)}));
    }
}
