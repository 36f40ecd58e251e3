package ren.yinbao.tuner.message;

import com.evnotec.BroadcastUtils;

import ren.yinbao.tuner.Tuner;

/**
 * The box's V2 acknowledgement (type 1) of a frame it took, such as an import frame. It is
 * broadcast as "ren.yinbao.tuner.ack", on which the next import frame is sent.
 */
public class AckMessage2 extends Message2 {
    @Override
    public void read() {
        BroadcastUtils.send(Tuner.BROADCAST_ACK);
    }
}
