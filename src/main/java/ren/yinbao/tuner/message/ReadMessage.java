package ren.yinbao.tuner.message;

import ren.yinbao.tuner.TunerProtocol;

/**
 * The read request that starts the initial load, carrying the manufacturer id.
 */
public class ReadMessage extends Message {
    public static Message create(int manufacturerId) {
        return frame(TunerProtocol.createReadCommand(manufacturerId));
    }
}
