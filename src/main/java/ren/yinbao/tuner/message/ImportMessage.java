package ren.yinbao.tuner.message;

import java.nio.ByteBuffer;

import ren.yinbao.tuner.TunerProtocol;

/**
 * The bulk path of a whole config to the box, as V2 frames. Index 1 is the settings block (type
 * MESSAGE_IMPORT); indices 2 to 7 are the blocks of effects 0 to 5 (types MESSAGE_IMPORT1 to 6).
 */
public class ImportMessage extends Message2 {
    public static Message create(int index) {
        if (index <= 1) {
            ByteBuffer body = ByteBuffer.allocate(SETTINGS_BLOCK);
            putSettings(body);
            return frame(TunerProtocol.MESSAGE_IMPORT, body);
        }
        ByteBuffer body = ByteBuffer.allocate(EFFECT_BLOCK);
        putEffect(body, index - 2);
        return frame(TunerProtocol.MESSAGE_IMPORT1 + index - 2, body);
    }
}
