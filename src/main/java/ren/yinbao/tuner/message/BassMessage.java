package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 10, the bass args of an effect: effect, switch, center point, enhance, elasticity.
 */
public class BassMessage extends Message {
    public static Message create(int effect) {
        int[] args = DataCenter.bassArgs(effect);
        return frame(TunerProtocol.TUNER_COMMAND_BASS, effect, args[0], args[1], args[2], args[3]);
    }
}
