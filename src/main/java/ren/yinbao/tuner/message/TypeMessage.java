/*
 * Only reads the device type, with no create method, so the app never sends this code.
 */
package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 2, the box's device type (see DataCenter.updateDeviceType).
 */
public class TypeMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_TYPE;

    @Override
    public void read() {
        // The mask keeps the type unsigned: 0x80 gives 128, not -128.
        DataCenter.updateDeviceType(get(0) & 0xFF);
    }
}
