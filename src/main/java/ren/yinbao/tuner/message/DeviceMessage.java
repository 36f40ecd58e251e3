package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 9, the first frame of the box's V1 load: the number of frames the load holds, in 2 bytes,
 * code 0 included.
 */
public class DeviceMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_DEVICE;

    @Override
    public void read() {
        DataCenter.updateInitCount(getShort(0) & 0xFFFF);
    }
}
