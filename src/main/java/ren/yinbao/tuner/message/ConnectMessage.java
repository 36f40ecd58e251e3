package ren.yinbao.tuner.message;

import ren.yinbao.tuner.TunerProtocol;

/**
 * The read request of a box that wants a password: manufacturer id, then the password in 3 bytes.
 */
public class ConnectMessage extends Message {
    public static Message create(int manufacturerId, int password) {
        int[] pw = bytes24(password);
        return frame(TunerProtocol.TUNER_COMMAND_CONNECT, manufacturerId, pw[0], pw[1], pw[2]);
    }
}
