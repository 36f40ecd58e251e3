package ren.yinbao.tuner.message;

import com.evnotec.BroadcastUtils;

import ren.yinbao.tuner.Tuner;
import ren.yinbao.tuner.TunerProtocol;

/**
 * Code 246, the reply frame. From the box its one payload byte is the status: 0 takes a frame, 1
 * answers a read request with "a password is required", 2 answers a ConnectMessage with "wrong
 * password". From the app (create) it acknowledges a frame under protocol 0.
 */
public class AckMessage extends Message {
    public static final int CODE = TunerProtocol.TUNER_COMMAND_REPLY;
    public static final int PASSWORD_REQUIRED = 1;
    public static final int PASSWORD_WRONG = 2;

    public static Message create() {
        return frame(TunerProtocol.createReplyCommand(0));
    }

    @Override
    public void read() {
        if (length() < 1) {
            return;
        }
        if (get(0) == PASSWORD_REQUIRED) {
            BroadcastUtils.send(Tuner.BROADCAST_PASSWORD_REQUIRED);
        } else if (get(0) == PASSWORD_WRONG) {
            BroadcastUtils.send(Tuner.BROADCAST_PASSWORD_WRONG);
        }
    }
}
