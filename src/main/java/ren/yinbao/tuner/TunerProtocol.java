/*
 * Builds the byte frames the app sends to the tuner: a three-byte head (the write mode byte 0xEE,
 * a command code, the payload length), then the payload, then one checksum byte. Each public
 * create*Command method picks a code, often by adding a channel offset to a group's first code. It
 * then passes its values to createShortCommand for a single byte or to createLongCommand for
 * several. Both build their head with createWriteCommandHead and join head, payload and checksum
 * into a new array with packCommand. The class holds no state, so the builders can be called in
 * any order.
 */
package ren.yinbao.tuner;

/**
 * @Package ren.yinbao.tuner
 * @Description: create control command bytes array
 */
public final class TunerProtocol {

    public static final int TUNER_COMMAND_INIT = 0x00;       //init
    public static final int TUNER_COMMAND_EFFECT = 0x01;     //effect
    public static final int TUNER_COMMAND_TYPE = 0x02;
    public static final int TUNER_COMMAND_MUTE = 0x03;       //mute
    public static final int TUNER_COMMAND_MODE = 0x04;
    public static final int TUNER_COMMAND_SOURCE = 0x05;
    public static final int TUNER_COMMAND_SLOPE = 0x06;
    public static final int TUNER_COMMAND_MAIN_VOLUME = 0x07;
    public static final int TUNER_COMMAND_COMBINER = 0x08;
    public static final int TUNER_COMMAND_DEVICE = 0x09;
    public static final int TUNER_COMMAND_BASS = 0x0a;       //bass enhance
    public static final int TUNER_COMMAND_STEREO = 0x0b;
    public static final int TUNER_COMMAND_LOCK = 0x0c;       //lock all settings
    /**
     * Volume, delay and phase codes list channels in the same order from 0x10, 0x20 and 0x30.
     * createVolumeCommand, createDelayCommand and createPhaseCommand reach a channel by adding its
     * offset to the group's FRONT_LEFT code.
     */
    public static final int TUNER_COMMAND_VOLUME_FRONT_LEFT = 0x10;
    public static final int TUNER_COMMAND_VOLUME_FRONT_RIGHT = 0x11;
    public static final int TUNER_COMMAND_VOLUME_CENTER_LEFT = 0x12;
    public static final int TUNER_COMMAND_VOLUME_CENTER_RIGHT = 0x13;
    public static final int TUNER_COMMAND_VOLUME_SUBWOOFER_LEFT = 0x14;
    public static final int TUNER_COMMAND_VOLUME_SUBWOOFER_RIGHT = 0x15;
    public static final int TUNER_COMMAND_VOLUME_REAR_LEFT = 0x16;
    public static final int TUNER_COMMAND_VOLUME_REAR_RIGHT = 0x17;
    public static final int TUNER_COMMAND_VOLUME_CH5L = 0x18;
    public static final int TUNER_COMMAND_VOLUME_CH5R = 0x19;
    public static final int TUNER_COMMAND_VOLUME_ALL = 0x1a;
    public static final int TUNER_COMMAND_VOLUME_CH6L = 0x1b;
    public static final int TUNER_COMMAND_VOLUME_CH6R = 0x1c;

    public static final int TUNER_COMMAND_DELAY_FRONT_LEFT = 0x20;
    public static final int TUNER_COMMAND_DELAY_FRONT_RIGHT = 0x21;
    public static final int TUNER_COMMAND_DELAY_CENTER_LEFT = 0x22;
    public static final int TUNER_COMMAND_DELAY_CENTER_RIGHT = 0x23;
    public static final int TUNER_COMMAND_DELAY_SUBWOOFER_LEFT = 0x24;
    public static final int TUNER_COMMAND_DELAY_SUBWOOFER_RIGHT = 0x25;
    public static final int TUNER_COMMAND_DELAY_REAR_LEFT = 0x26;
    public static final int TUNER_COMMAND_DELAY_REAR_RIGHT = 0x27;
    public static final int TUNER_COMMAND_DELAY_CH5L = 0x28;
    public static final int TUNER_COMMAND_DELAY_CH5R = 0x29;
    public static final int TUNER_COMMAND_DELAY_ALL = 0x2a;
    public static final int TUNER_COMMAND_DELAY_CH6L = 0x2b;
    public static final int TUNER_COMMAND_DELAY_CH6R = 0x2c;

    public static final int TUNER_COMMAND_PHASE_FRONT_LEFT = 0x30;
    public static final int TUNER_COMMAND_PHASE_FRONT_RIGHT = 0x31;
    public static final int TUNER_COMMAND_PHASE_CENTER_LEFT = 0x32;
    public static final int TUNER_COMMAND_PHASE_CENTER_RIGHT = 0x33;
    public static final int TUNER_COMMAND_PHASE_SUBWOOFER_LEFT = 0x34;
    public static final int TUNER_COMMAND_PHASE_SUBWOOFER_RIGHT = 0x35;
    public static final int TUNER_COMMAND_PHASE_REAR_LEFT = 0x36;
    public static final int TUNER_COMMAND_PHASE_REAR_RIGHT = 0x37;
    public static final int TUNER_COMMAND_PHASE_CH5L = 0x38;
    public static final int TUNER_COMMAND_PHASE_CH5R = 0x39;
    public static final int TUNER_COMMAND_PHASE_ALL = 0x3a;
    public static final int TUNER_COMMAND_PHASE_CH6L = 0x3b;
    public static final int TUNER_COMMAND_PHASE_CH6R = 0x3c;

    /**
     * EQUALIZER (0x40) carries the channel inside its payload, while the per-channel codes start
     * at 0x41, so createEqualizerCommand(channel, int[]) maps channel 0 to 0x41, not 0x40.
     */
    public static final int TUNER_COMMAND_EQUALIZER = 0x40;
    public static final int TUNER_COMMAND_EQUALIZER_FRONT_LEFT = 0x41;
    public static final int TUNER_COMMAND_EQUALIZER_FRONT_RIGHT = 0x42;
    public static final int TUNER_COMMAND_EQUALIZER_CENTER_LEFT = 0x43;
    public static final int TUNER_COMMAND_EQUALIZER_CENTER_RIGHT = 0x44;
    public static final int TUNER_COMMAND_EQUALIZER_SUBWOOFER_LEFT = 0x45;
    public static final int TUNER_COMMAND_EQUALIZER_SUBWOOFER_RIGHT = 0x46;
    public static final int TUNER_COMMAND_EQUALIZER_REAR_LEFT = 0x47;
    public static final int TUNER_COMMAND_EQUALIZER_REAR_RIGHT = 0x48;
    public static final int TUNER_COMMAND_EQUALIZER_CH5L = 0x49;
    public static final int TUNER_COMMAND_EQUALIZER_CH5R = 0x4a;
    public static final int TUNER_COMMAND_EQUALIZER_CH6L = 0x4b;
    public static final int TUNER_COMMAND_EQUALIZER_CH6R = 0x4c;

    /**
     * Frequency codes run 0x78 to 0x7f and then jump to 0x91 to 0x94, and the Q-value codes below
     * jump likewise from 0x77 to 0x81, so adding an offset to FRONT_LEFT does not reach the
     * CH5/CH6 codes; no builder in this class computes these codes.
     */
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_FRONT_LEFT = 0x78;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_FRONT_RIGHT = 0x79;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_CENTER_LEFT = 0x7a;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_CENTER_RIGHT = 0x7b;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_SUBWOOFER_LEFT = 0x7c;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_SUBWOOFER_RIGHT = 0x7d;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_REAR_LEFT = 0x7e;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_REAR_RIGHT = 0x7f;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_CH5L = 0x91;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_CH5R = 0x92;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_CH6L = 0x93;
    public static final int TUNER_COMMAND_EQUALIZER_FREQUENCY_CH6R = 0x94;

    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_FRONT_LEFT = 0x70;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_FRONT_RIGHT = 0x71;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_CENTER_LEFT = 0x72;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_CENTER_RIGHT = 0x73;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_SUBWOOFER_LEFT = 0x74;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_SUBWOOFER_RIGHT = 0x75;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_REAR_LEFT = 0x76;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_REAR_RIGHT = 0x77;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_CH5L = 0x81;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_CH5R = 0x82;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_CH6L = 0x83;
    public static final int TUNER_COMMAND_EQUALIZER_QVALUE_CH6R = 0x84;

    /**
     * Sent by createXoverCommand, which puts the channel in the payload instead of adding it to
     * the code.
     */
    public static final int TUNER_COMMAND_XOVER = 0x50;

    public static final int TUNER_COMMAND_CROSS_OVER = 0x51;

    /**
     * createTestCommand sends TEST_ALL for the all-channels case and otherwise adds the channel to
     * TEST_FRONT_LEFT; the named per-channel codes cover offsets 0 through 7.
     */
    public static final int TUNER_COMMAND_TEST_ALL = 0x60;
    public static final int TUNER_COMMAND_TEST_FRONT_LEFT = 0x61;
    public static final int TUNER_COMMAND_TEST_FRONT_RIGHT = 0x62;
    public static final int TUNER_COMMAND_TEST_CENTER_LEFT = 0x63;
    public static final int TUNER_COMMAND_TEST_CENTER_RIGHT = 0x64;
    public static final int TUNER_COMMAND_TEST_SUBWOOFER_LEFT = 0x65;
    public static final int TUNER_COMMAND_TEST_SUBWOOFER_RIGHT = 0x66;
    public static final int TUNER_COMMAND_TEST_REAR_LEFT = 0x67;
    public static final int TUNER_COMMAND_TEST_REAR_RIGHT = 0x68;

    public static final int TUNER_COMMAND_READ = 0xF5;                //读
    public static final int TUNER_COMMAND_REPLY = 0xF6;               //读取应答
    public static final int TUNER_COMMAND_REQUEST = 0xF7;             //写入请求，

    public static final int TUNER_COMMAND_CONNECT = 0xF0;              //连接
    public static final int TUNER_COMMAND_PASSWORD = 0xF1;             //密码

    /**
     * createWriteCommandHead starts every frame the app writes with this byte.
     */
    public static final int TUNER_MODE_WRITE = 0xEE;
    public static final int TUNER_MODE_READ = 0xEF;

    public static final int MESSAGE_START = 0xFA;
    public static final int MESSAGE_INIT = 0x00;
    public static final int MESSAGE_ACK = 0x01;
    public static final int MESSAGE_IMPORT = 0x02;
    public static final int MESSAGE_IMPORT1 = 0x10;
    public static final int MESSAGE_IMPORT2 = 0x11;
    public static final int MESSAGE_IMPORT3 = 0x12;
    public static final int MESSAGE_IMPORT4 = 0x13;
    public static final int MESSAGE_IMPORT5 = 0x14;
    public static final int MESSAGE_IMPORT6 = 0x15;

    /**
     * One-byte payload form: head, then payload, then checksum, so the result is always
     * head.length + 2 bytes (5 with the three-byte head).
     */
    private static byte[] packCommand(byte[] head, byte payload, byte checksum) {
        byte[] command = new byte[head.length + 1 + 1];
        System.arraycopy(head, 0, command, 0, head.length);
        command[head.length] = payload;
        command[head.length + 1] = checksum;
        return command;
    }

    /**
     * Array form: the payload is copied right after the head and the checksum goes last; an empty
     * payload yields only the head plus the checksum.
     */
    private static byte[] packCommand(byte[] head, byte[] payload, byte checksum) {
        byte[] command = new byte[head.length + payload.length + 1];
        System.arraycopy(head, 0, command, 0, head.length);
        System.arraycopy(payload, 0, command, head.length, payload.length);
        command[head.length + payload.length] = checksum;
        return command;
    }

    /**
     * With a one-byte payload, the checksum is that same byte. Only the low 8 bits of value are
     * sent; createEffectCommand(5) gives EE 01 01 05 05.
     */
    private static byte[] createShortCommand(int code, int value) {
        byte[] head = createWriteCommandHead(code, 1);
        byte payload = (byte) (value & 0xFF);
        return packCommand(head, payload, payload);
    }

    /**
     * Each value keeps only its low 8 bits in the payload, while the checksum sums the full ints
     * and then masks to 8 bits, which equals the byte sum mod 256. Example: createMuteCommand(2,
     * 1) gives values {2, 1}, sum 3, frame EE 03 02 02 01 03. An empty array gives EE, the code,
     * 00, 00.
     */
    public static byte[] createLongCommand(int code, int[] values) {
        // The length byte is values.length cast to byte, so only the low 8 bits of the count are
        // sent.
        byte[] head = createWriteCommandHead(code, values.length);
        byte[] payload = new byte[values.length];
        int checksum = 0;
        for (int i = 0; i < values.length; i++) {
            int v = values[i];
            payload[i] = (byte) v;
            checksum += v;
        }
        return packCommand(head, payload, (byte) (checksum & 0xFF));
    }

    /**
     * Create effect command
     *
     * @param value effect
     * @return byte array to control
     */
    public static byte[] createEffectCommand(int value) {
        return createShortCommand(TUNER_COMMAND_EFFECT, value);
    }

    /**
     * Create mute command
     *
     * @param channel mute channel
     * @param value   mute state
     * @return byte array to control
     */
    public static byte[] createMuteCommand(int channel, int value) {
        // Uses the multi-byte form so the channel travels in the payload rather than in the code.
        return createLongCommand(TUNER_COMMAND_MUTE,
                new int[]{channel, value});
    }

    /**
     * Create phase command
     *
     * @param channel phase channel
     * @param value   phase value
     * @return byte array to control
     */
    public static byte[] createPhaseCommand(int channel, int value) {
        // Channel 1 gives 0x30 + 1 = 0x31, the PHASE_FRONT_RIGHT code; the low byte of value is
        // both payload and checksum.
        return createShortCommand(TUNER_COMMAND_PHASE_FRONT_LEFT + channel, value);
    }

    /**
     * Create delay command
     *
     * @param channel delay channel
     * @param value   delay value
     * @return byte array to control
     */
    public static byte[] createDelayCommand(int channel, int value) {
        // Channel 9 gives 0x20 + 9 = 0x29, the DELAY_CH5R code.
        return createShortCommand(TUNER_COMMAND_DELAY_FRONT_LEFT + channel, value);
    }

    /**
     * Create volume command
     *
     * @param channel volume channel
     * @param value   volume value
     * @return byte array to control
     */
    public static byte[] createVolumeCommand(int channel, int value) {
        // Channel 10 gives 0x10 + 10 = 0x1a, the VOLUME_ALL code.
        return createShortCommand(TUNER_COMMAND_VOLUME_FRONT_LEFT + channel, value);
    }

    /**
     * Create equalizer command, such as gain/freqency/q value
     *
     * @param channel equalizer channel
     * @param value   value
     * @return byte array to control
     */
    public static byte[] createEqualizerCommand(int channel, int[] value) {
        // value may hold any number of bytes; its length becomes the frame's length byte and all
        // of them feed the checksum.
        return createLongCommand(TUNER_COMMAND_EQUALIZER_FRONT_LEFT + channel, value);
    }

    /**
     * Create equalizer command with frequency and gain
     *
     * @param channel   equalizer channel
     * @param frequency frequency value, sent as two bytes
     * @param gain      gain value
     * @return byte array to control
     */
    public static byte[] createEqualizerCommand(int channel, int frequency, int gain) {
        // Frequency is split high byte first, so only values 0 to 65535 arrive intact. Example:
        // channel 0, frequency 1000 (0x03E8), gain 12 gives values {0, 3, 232, 12}, checksum 247,
        // frame EE 40 04 00 03 E8 0C F7.
        return createLongCommand(TUNER_COMMAND_EQUALIZER,
                new int[]{channel, (frequency >> 8) & 0xFF, frequency & 0xFF, gain});
    }

    /**
     * Create crossover freq command
     *
     * @param channel crossover channel
     * @param value   crossover type
     * @param front   first frequency, sent as two bytes
     * @param rear    second frequency, sent as two bytes
     * @return byte array to control
     */
    public static byte[] createXoverCommand(int channel, int value, int front, int rear) {
        // Six payload bytes: channel, type, then front and rear, each as high byte then low byte;
        // front 80 and rear 12000 become 00 50 and 2E E0.
        return createLongCommand(TUNER_COMMAND_XOVER,
                new int[]{channel, value, (front >> 8) & 0xFF, front & 0xFF, (rear >> 8) & 0xFF, rear & 0xFF});
    }

    /**
     * Create test command
     *
     * @param channel test channel
     * @param value   test value
     * @return byte array to control
     */
    public static byte[] createTestCommand(int channel, int value) {
        // The all-channels case is checked first because it has its own code rather than an offset
        // from TEST_FRONT_LEFT.
        if (channel == Tuner.TUNER_CHANNEL_ALL) {
            return createShortCommand(TUNER_COMMAND_TEST_ALL, value);
        }
        return createShortCommand(TUNER_COMMAND_TEST_FRONT_LEFT + channel, value);
    }

    /**
     * Framed with the same write head 0xEE as the other builders; only the code 0xF5 differs, e.g.
     * value 3 gives EE F5 01 03 03.
     */
    public static byte[] createReadCommand(int value) {
        return createShortCommand(TUNER_COMMAND_READ, value);
    }

    /**
     * Same one-byte frame with code 0xF6, e.g. value 0 gives EE F6 01 00 00.
     */
    public static byte[] createReplyCommand(int value) {
        return createShortCommand(TUNER_COMMAND_REPLY, value);
    }

    /**
     * Every frame starts with these three bytes; code and length are cast to byte, so each must
     * fit in 0 to 255 to arrive unchanged.
     */
    private static byte[] createWriteCommandHead(int code, int length) {
        byte[] head = new byte[3];
        head[0] = (byte) TUNER_MODE_WRITE;
        head[1] = (byte) code;
        head[2] = (byte) length;
        return head;
    }
}
