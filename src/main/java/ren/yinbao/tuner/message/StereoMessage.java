package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 11, the stereo/mono bits, one per channel group.
 */
public class StereoMessage extends Message {
    public static Message create() {
        return frame(TunerProtocol.TUNER_COMMAND_STEREO, DataCenter.stereoMono());
    }
}
