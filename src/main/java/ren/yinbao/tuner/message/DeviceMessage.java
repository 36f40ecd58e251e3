package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 9, the first frame of the box's V1 load: the number of frames the load holds, in 2 bytes,
 * this one and code 0 included. The load goes on with the type, a mode frame before each effect's
 * volumes, delays, phases and equalizer frames, then crossovers, combiners, source, main volume and
 * effect, and ends with code 0; MessageCenter accepts it when the count matches.
 */
public class DeviceMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_DEVICE;

    @Override
    public void read() {
        DataCenter.updateInitCount(getShort(0) & 0xFFFF);
    }
}
