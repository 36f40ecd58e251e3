package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * The phase of one channel of the current effect.
 */
public class PhaseMessage extends Message {
    public static Message create(int channel) {
        return frame(channelCode(TunerProtocol.TUNER_COMMAND_PHASE_FRONT_LEFT, channel), DataCenter.phase(channel));
    }
}
