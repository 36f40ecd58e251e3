package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * The 36 band Q values (in tenths) of a channel of the current effect, one byte each. Channels 0
 * to 7 use QVALUE_FRONT_LEFT onwards, channels 8 to 11 QVALUE_CH5L onwards.
 */
public class EqualizerQValuesMessage extends Message {
    public static Message create(int channel) {
        int code = channel < 8 ? TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_FRONT_LEFT + channel
                : TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_CH5L + channel - 8;
        return frame(code, DataCenter.equalizerQValues(channel));
    }

    @Override
    public void read() {
        int[] qValues = getBytes(0, 36);
        for (int i = 0; i < 36; i++) {
            qValues[i] &= 0xFF;
        }
        DataCenter.updateEqualizerQValues(code() - TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_FRONT_LEFT,
                qValues, false);
    }
}
