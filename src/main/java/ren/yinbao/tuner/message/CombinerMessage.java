/*
 * Builds the frame that sends one combiner's value from DataCenter, and stores a received value
 * without sending it back to the box.
 */
package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 8, one combiner: its index and value.
 */
public class CombinerMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_COMBINER;

    public static Message create(int index) {
        return frame(CODE, index, DataCenter.combiner(index));
    }

    @Override
    public void read() {
        // Byte 0 is the combiner index and byte 1 its signed value.
        DataCenter.updateCombiner(get(0), get(1), false);
    }
}
