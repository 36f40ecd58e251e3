package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * The 72-byte form of EqualizerGainsMessage, for boxes DataCenter.isGain72 marks: each gain in
 * hundredths of a dB, in 2 bytes.
 */
public class EqualizerGainsMessage2 extends Message {
    public static Message create(int channel) {
        return frame(TunerProtocol.createEqualizerCommand(channel, shorts(DataCenter.equalizerGains(channel))));
    }

    @Override
    public void read() {
        DataCenter.updateEqualizerGains(code() - TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT, getShorts(0, 36), false);
    }
}
