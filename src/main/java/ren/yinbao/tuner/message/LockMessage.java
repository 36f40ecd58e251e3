package ren.yinbao.tuner.message;

import ren.yinbao.tuner.TunerProtocol;

/**
 * Locks the box to a region, the region code sent in 3 bytes.
 */
public class LockMessage extends Message {
    public static Message create(int areaCode) {
        return frame(TunerProtocol.TUNER_COMMAND_LOCK, bytes24(areaCode));
    }
}
