/*
 * Sends the effect DataCenter holds, as the command TunerProtocol builds, and stores an effect the
 * box reports without echoing it.
 */
package ren.yinbao.tuner.message;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 1, the effect the box plays.
 */
public class EffectMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_EFFECT;

    public static Message create() {
        return frame(TunerProtocol.createEffectCommand(DataCenter.effect()));
    }

    @Override
    public void read() {
        // The effect number is payload byte 0, read signed.
        DataCenter.updateEffect(get(0), false);
    }
}
