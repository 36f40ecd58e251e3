package ren.yinbao.tuner.message;

import ren.yinbao.tuner.TunerProtocol;

/**
 * The read request that starts the initial load, carrying the manufacturer id. The box answers
 * with its V1 load (see DeviceMessage) or its V2 init, or with code 246 status 1 when it wants a
 * password, which then comes with a ConnectMessage.
 */
public class ReadMessage extends Message {
    public static Message create(int manufacturerId) {
        return frame(TunerProtocol.createReadCommand(manufacturerId));
    }
}
