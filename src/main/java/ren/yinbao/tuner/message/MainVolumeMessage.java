/*
 * Sends DataCenter's main volume to the box and stores a volume the box reports, without sending
 * it back.
 */
package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 7, the main volume, a signed byte.
 */
public class MainVolumeMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_MAIN_VOLUME;

    public static Message create() {
        return frame(CODE, DataCenter.mainVolume());
    }

    @Override
    public void read() {
        // get keeps the sign, so a payload byte 0xF6 stores -10.
        DataCenter.updateMainVolume(get(0), false);
    }
}
