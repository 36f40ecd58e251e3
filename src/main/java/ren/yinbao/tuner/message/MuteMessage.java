package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 3, the mute state of a channel.
 */
public class MuteMessage extends Message {
    public static Message create(int channel) {
        return frame(TunerProtocol.createMuteCommand(channel, DataCenter.mute(channel)));
    }
}
