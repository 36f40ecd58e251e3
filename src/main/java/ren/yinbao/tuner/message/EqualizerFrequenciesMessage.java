package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * The 36 band frequencies of a channel of the current effect, 2 bytes each. Channels 0 to 7 use
 * FREQUENCY_FRONT_LEFT onwards, channels 8 to 11 FREQUENCY_CH5L onwards.
 */
public class EqualizerFrequenciesMessage extends Message {
    public static Message create(int channel) {
        int code = channel < 8 ? TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_FRONT_LEFT + channel
                : TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_CH5L + channel - 8;
        return frame(code, shorts(DataCenter.equalizerFrequencies(channel)));
    }

    @Override
    public void read() {
        int[] frequencies = getShorts(0, 36);
        for (int i = 0; i < 36; i++) {
            frequencies[i] &= 0xFFFF;
        }
        DataCenter.updateEqualizerFrequencies(code() - TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_FRONT_LEFT,
                frequencies, false);
    }
}
