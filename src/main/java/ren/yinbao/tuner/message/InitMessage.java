package ren.yinbao.tuner.message;

import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 0, the last frame of the box's V1 load. Its payload, when present, is the area code and the
 * lock code in 3 bytes each.
 */
public class InitMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_INIT;

    @Override
    public void read() {
        if (length() >= 6) {
            reportArea(get24(0), get24(3));
        }
    }
}
