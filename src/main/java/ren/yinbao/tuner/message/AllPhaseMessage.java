package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 0x3a, the 12 channel phases of the current effect.
 */
public class AllPhaseMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_PHASE_ALL;

    public static Message create() {
        return frame(CODE, DataCenter.phases());
    }

    @Override
    public void read() {
        DataCenter.updatePhases(getBytes(0, 12), false);
    }
}
