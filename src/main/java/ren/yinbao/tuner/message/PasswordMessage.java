package ren.yinbao.tuner.message;

import ren.yinbao.tuner.TunerProtocol;

/**
 * Sets the box's new password, sent in 3 bytes.
 */
public class PasswordMessage extends Message {
    public static Message create(int password) {
        return frame(TunerProtocol.TUNER_COMMAND_PASSWORD, bytes24(password));
    }
}
