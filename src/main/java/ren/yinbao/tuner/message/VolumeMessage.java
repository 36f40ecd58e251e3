package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * The volume of one channel of the current effect, a signed byte.
 */
public class VolumeMessage extends Message {
    public static Message create(int channel) {
        return frame(channelCode(TunerProtocol.TUNER_COMMAND_VOLUME_FRONT_LEFT, channel), DataCenter.volume(channel));
    }
}
