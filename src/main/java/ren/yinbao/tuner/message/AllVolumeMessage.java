package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 0x1a, the 12 channel volumes of the current effect, a signed byte each.
 */
public class AllVolumeMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_VOLUME_ALL;

    public static Message create() {
        return frame(CODE, DataCenter.volumes());
    }

    @Override
    public void read() {
        DataCenter.updateVolumes(getBytes(0, 12), false);
    }
}
