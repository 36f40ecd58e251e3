/*
 * Sends DataCenter's input source to the box and stores a source the box reports, without echoing
 * it.
 */
package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 5, the input source.
 */
public class SourceMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_SOURCE;

    public static Message create() {
        return frame(CODE, DataCenter.source());
    }

    @Override
    public void read() {
        DataCenter.updateSource(get(0), false);
    }
}
