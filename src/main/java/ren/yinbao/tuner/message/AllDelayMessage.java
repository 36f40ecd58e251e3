package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 0x2a, the 12 channel delays of the current effect, in hundredths, 2 bytes each.
 */
public class AllDelayMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_DELAY_ALL;

    public static Message create() {
        return frame(CODE, shorts(DataCenter.delays()));
    }

    @Override
    public void read() {
        DataCenter.updateDelays(getShorts(0, 12), false);
    }
}
