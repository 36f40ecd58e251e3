/*
 * Cuts frames out of a receive buffer and turns them into Message objects. Two formats share the
 * stream. V2 frames begin with MESSAGE_START and carry a 16-bit length, a header checksum and a
 * body checksum; they are looked up by packet type and protocol version. The other frames begin
 * with TUNER_MODE_READ and carry a one-byte length; they are looked up by the command code at
 * offset 1. parse leaves the buffer position on an incomplete frame so the caller can compact and
 * retry once more bytes arrive; the static lookup tables are filled when the class loads.
 */
package ren.yinbao.tuner;

import android.util.Log;

import com.evnotec.BroadcastUtils;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;

import ren.yinbao.tuner.message.AckMessage;
import ren.yinbao.tuner.message.AckMessage2;
import ren.yinbao.tuner.message.AllDelayMessage;
import ren.yinbao.tuner.message.AllPhaseMessage;
import ren.yinbao.tuner.message.AllVolumeMessage;
import ren.yinbao.tuner.message.CombinerMessage;
import ren.yinbao.tuner.message.CrossOverMessage;
import ren.yinbao.tuner.message.DeviceMessage;
import ren.yinbao.tuner.message.EffectMessage;
import ren.yinbao.tuner.message.EqualizerFrequenciesMessage;
import ren.yinbao.tuner.message.EqualizerGainsMessage;
import ren.yinbao.tuner.message.EqualizerGainsMessage2;
import ren.yinbao.tuner.message.EqualizerQValuesMessage;
import ren.yinbao.tuner.message.InitMessage;
import ren.yinbao.tuner.message.InitMessage2;
import ren.yinbao.tuner.message.MainVolumeMessage;
import ren.yinbao.tuner.message.Message;
import ren.yinbao.tuner.message.Message2;
import ren.yinbao.tuner.message.ModeMessage;
import ren.yinbao.tuner.message.SourceMessage;
import ren.yinbao.tuner.message.TypeMessage;

public class MessageParser {
    /**
     * Command code to message class for the one-byte-length format; a later entry for a code
     * replaces an earlier one.
     */
    private final static HashMap<Integer, Class> mMessageClassMaps = new HashMap<>();
    /**
     * Keys are "code:version" strings for V2 frames.
     */
    private final static HashMap<String, Class> mMessageClassMapsV2 = new HashMap<>();
    static {
        registerClass(AckMessage.class);
        registerClass(DeviceMessage.class);
        registerClass(EffectMessage.class);
        registerClass(TypeMessage.class);
        registerClass(ModeMessage.class);
        registerClass(AllVolumeMessage.class);
        registerClass(AllDelayMessage.class);
        registerClass(AllPhaseMessage.class);
        registerClass(CombinerMessage.class);
        registerClass(SourceMessage.class);
        registerClass(MainVolumeMessage.class);
        registerClass(CrossOverMessage.class);
        registerClass(InitMessage.class);

        // Each equalizer family spans eight consecutive codes starting at its front-left code, one
        // per channel.
        for (int i = 0; i < 8; i ++) {
            registerClass(i + TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT, EqualizerGainsMessage.class);
            registerClass(i + TunerProtocol.TUNER_COMMAND_EQUALIZER_QVALUE_FRONT_LEFT, EqualizerQValuesMessage.class);
            registerClass(i + TunerProtocol.TUNER_COMMAND_EQUALIZER_FREQUENCY_FRONT_LEFT, EqualizerFrequenciesMessage.class);
        }

        registerClassV2(0, 0, InitMessage2.class);
        registerClassV2(1, 0, AckMessage2.class);
    }

    /**
     * Replaces the eight gain entries so later gain frames are built as EqualizerGainsMessage2;
     * the tables are static, so the change holds for every parser.
     */
    public static void registerNewVersionClass() {
        for (int i = 0; i < 8; i ++) {
            registerClass(i + TunerProtocol.TUNER_COMMAND_EQUALIZER_FRONT_LEFT, EqualizerGainsMessage2.class);
        }
    }

    private static void registerClass(Class cls) {
        try {
            // Reads the class's static CODE field; a class without it is skipped after its stack
            // trace is printed.
            Field field = cls.getDeclaredField("CODE");
            mMessageClassMaps.put(field.getInt(cls), cls);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static void registerClass(int code, Class cls) {
        mMessageClassMaps.put(code, cls);
    }

    private static void registerClassV2(int code, int version, Class cls) {
        String key = String.format("%d:%d", code, version);
        mMessageClassMapsV2.put(key, cls);
    }

    private Class getClassV2(int code, int version) {
        String key = String.format("%d:%d", code, version);
        Class cls = mMessageClassMapsV2.get(key);
        // Falls back to version 0, so a type registered only at version 0 serves every protocol
        // version; e.g. type 1 with version 3 resolves to AckMessage2.
        if (cls == null) {
            // V2 没有版本差异
            key = String.format("%d:0", code);
            cls = mMessageClassMapsV2.get(key);
        }
        return cls;
    }

    private void moveToHead(ByteBuffer buffer) {
        while (buffer.hasRemaining()) {
            byte b = buffer.get();
            if (b == (byte) TunerProtocol.MESSAGE_START || b == (byte) TunerProtocol.TUNER_MODE_READ) {
                ((Buffer) buffer).position(buffer.position() - 1);
                break;
            }
        }
    }

    Message parse(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }

        moveToHead(buffer);
        if (!buffer.hasRemaining()) {
            return null;
        }

        // 区分初始化返回和其它消息
        if (buffer.get(buffer.position()) == (byte) TunerProtocol.MESSAGE_START) {
            MessageCenter.broadcastInitializing();
            // More than four bytes are needed so the header and the type byte at offset 4 can be
            // read.
            if (buffer.remaining() > 4) {
                if (checkMessageHeadV2(buffer)) {
                    // Big-endian length from offsets 1 and 2 plus the four header bytes; e.g. 0x01
                    // 0x02 gives 258 + 4 = 262 bytes.
                    int messageLength = (buffer.get(buffer.position() + 1) & 0xFF) * 256 + (buffer.get(buffer.position() + 2) & 0xFF) + 4;

                    // For type 0 the total length is recorded while gotLength is false, even
                    // before the rest of the frame has arrived; MessageCenter.checkInit later
                    // compares it with the bytes read.
                    if (0 == buffer.get(buffer.position() + 4)) {
                        // 接收初始化数据开始时获取一次长度
                        if (!DataCenter.getInstance().gotLength) {
                            DataCenter.getInstance().gotLength = true;
                            DataCenter.getInstance().progressType = 1;
                            DataCenter.getInstance().initByteCount = messageLength;
                            BroadcastUtils.send("ren.yinbao.tuner.initCount");
                        }
                    }
                    // Otherwise returns null with the position still on the frame start, so the
                    // caller keeps the partial frame.
                    if (buffer.remaining() >= messageLength) {
                        byte[] data = new byte[messageLength];
                        buffer.get(data);
                        return createMessageV2(data);
                    }
                }
            }
        } else {
            // This format needs four bytes to read the code at offset 1 and the length at offset
            // 2.
            if (buffer.remaining() >= 4) {
                if ((buffer.get(buffer.position() + 1) & 0xFF) != TunerProtocol.TUNER_COMMAND_REPLY) {
                    MessageCenter.broadcastInitializing();
                }
                // Body length plus four framing bytes; e.g. 0x10 gives a 20-byte frame.
                int messageLength = (buffer.get(buffer.position() + 2) & 0xFF) + 4;
                if (buffer.remaining() >= messageLength) {
                    byte[] data = new byte[messageLength];
                    Log.d("parse", "1:" + buffer.toString());
                    try {
                        buffer.get(data);
                    } catch (Exception e) {
                        Log.d("parse", "3:" + buffer.toString());
                        e.printStackTrace();
                    }
                    Log.d("parse", "2:" + buffer.toString());
                    // The frame is consumed before lookup, so an unknown code yields null here but
                    // its bytes are already gone.
                    return createMessage(data[1] & 0xFF, data);
                }
            }
        }

        return null;
    }


    private Message createMessage(int code, byte[] data) {
        Class messageClass = mMessageClassMaps.get(code);
        Message m = null;
        if (messageClass != null) {
            try {
                // Needs a public no-argument constructor; a failure here is logged.
                m = (Message) messageClass.newInstance();
                m.wrap(data);
            } catch (Exception e) {
                Log.e("createMessage", e.getLocalizedMessage());
            }
        } else {
            Log.e("createMessage", "not found MessageClass!");
        }

        return m;
    }

    // 头部：FA + 长度(2字节) + 校验
    private boolean checkMessageHeadV2(ByteBuffer message) {
        // The byte sum wraps to 8 bits; e.g. 0xFA + 0x00 + 0x10 = 0x10A keeps 0x0A, which must
        // equal the byte at offset 3.
        byte verify = (byte) (message.get(message.position())
                + message.get(message.position() + 1)
                + message.get(message.position() + 2));
        if (verify != message.get(message.position() + 3)) {
            ((Buffer) message).position(message.position() + 1);
            return false;
        }
        return true;
    }

    private Message createMessageV2(byte[] data) {
        if (!checkMessageBodyV2(data)) {
            return null;
        }

        int type = data[4];     // 包类型
        // An init frame (type 0) names its version at offset 5; other types use the version
        // already stored in DataCenter.
        int version = type == 0 ? data[5] : DataCenter.getInstance().protocolVersion;

        Message m = null;
        Class cls = getClassV2(type, version);
        if (cls != null) {
            try {
                // The cast requires V2 classes to extend Message2; a class that does not ends in
                // the catch with m still null.
                m = (Message2) cls.newInstance();
                m.wrap(data);
            } catch (Exception e) {
                Log.e("createMessage", e.getLocalizedMessage());
            }
        } else {
            Log.e("createMessage", "not found MessageClass!");
        }

        return m;
    }

    /**
     * The last byte must equal the low 8 bits of the sum of bytes from offset 4 up to, but not
     * including, the last byte. A frame with no byte between the type and the checksum has no
     * body, and fails too.
     */
    private boolean checkMessageBodyV2(byte[] data) {
        int verify = 0;
        for (int i = 4; i < data.length - 1; i ++) {
            verify += data[i];
        }
        // Summing signed bytes keeps the same low 8 bits as an unsigned sum; e.g. body 0x01 0x02
        // 0xFF gives 1+2-1=2 and 1+2+255=258, both with low byte 0x02.
        byte b = (byte)(verify&0xFF);
        if (data.length < 6 || b != data[data.length - 1]) {
            return false;
        }
        return true;
    }

}
