package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 4, the effect the following frames are about, without switching what the box plays.
 */
public class ModeMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_MODE;

    public static Message create() {
        return frame(CODE, DataCenter.effect());
    }

    @Override
    public void read() {
        DataCenter.updateMode(get(0), false);
    }
}
