package ren.yinbao.tuner.message;

import java.nio.ByteBuffer;

import ren.yinbao.tuner.DataCenter;

/**
 * The box's whole state in one V2 frame of type 0, its answer to the read request. Body: protocol
 * version, device id (4 bytes), new-UI flag, area code and lock code (3 bytes each), the number of
 * effect blocks that follow, those blocks (see Message2), and last the settings block. Its code
 * is 0, so it ends the initial load.
 */
public class InitMessage2 extends Message2 {
    @Override
    public void read() {
        ByteBuffer b = body();
        DataCenter center = DataCenter.getInstance();
        center.protocolVersion = b.get();
        center.setDeviceId(b.getInt());
        center.setNewUi(b.get() != 0);
        int areaCode = get24(b);
        int lockCode = get24(b);
        int effects = b.get();
        for (int effect = 0; effect < effects; effect++) {
            readEffect(b, effect);
        }
        readSettings(b);
        reportArea(areaCode, lockCode);
    }

    private static int get24(ByteBuffer b) {
        return ((b.get() & 0xFF) << 16) | ((b.get() & 0xFF) << 8) | (b.get() & 0xFF);
    }
}
