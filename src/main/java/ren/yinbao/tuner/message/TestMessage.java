package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * The test state of an entry of DataCenter's tests: entry 0 (all channels) uses TEST_ALL, entry n
 * the code after it by n.
 */
public class TestMessage extends Message {
    public static Message create(int channel) {
        return frame(TunerProtocol.TUNER_COMMAND_TEST_ALL + channel, DataCenter.test(channel));
    }
}
