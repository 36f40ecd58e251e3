package ren.yinbao.tuner.message;

import com.evnotec.EqUtils;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * The 36 gains of a channel of the current effect as EqUtils indices, one byte each. The code is
 * EQUALIZER_FRONT_LEFT plus the channel.
 */
public class EqualizerGainsMessage extends Message {
    public static Message create(int channel) {
        int[] indices = new int[36];
        for (int i = 0; i < 36; i++) {
            indices[i] = EqUtils.toIndex(DataCenter.equalizerGain(channel, i));
        }
        return frame(TunerProtocol.createEqualizerCommand(channel, indices));
    }

    @Override
    public void read() {
        int[] gains = getBytes(0, 36);
        for (int i = 0; i < 36; i++) {
            gains[i] = EqUtils.fromIndex(gains[i]);
        }
        DataCenter.updateEqualizerGains(code() - TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT, gains, false);
    }
}
