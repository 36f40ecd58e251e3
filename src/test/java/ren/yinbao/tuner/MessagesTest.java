/*
 * Tests the message layer from end to end on a GattLink. Frames the box would notify are cut apart
 * by MessageParser and read into DataCenter, and DataCenter edits are written back as frames whose
 * bytes are compared exactly. Static helpers build the expected bytes: frame builds a V1 frame, v2
 * builds a V2 frame, and shorts, filled, bytes, toInts and concat shape payloads. freshDataCenter
 * is also used by MainScreenTest. Each test starts from a fresh DataCenter and a new link whose
 * connection bytes are set aside, and the parser's static gain classes are restored afterwards.
 */
package ren.yinbao.tuner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ren.yinbao.tuner.message.EqualizerGainsMessage;
import ren.yinbao.tuner.message.ImportMessage;

/**
 * Per message family: a frame as the box sends it, cut by MessageParser and read into DataCenter,
 * and the frame the app sends for an edit.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private GattLink mBox;
    private byte[] mConnectBytes;

    @Before
    public void setUp() throws Exception {
        freshDataCenter();
        mBox = new GattLink();
        // The bytes written while connecting are kept apart, so each test's first sent call starts
        // empty.
        mConnectBytes = mBox.sent();
    }

    @After
    public void tearDown() {
        // A 72-band device switches the parser's gain codes for every later parser.
        for (int code = 65; code <= 72; code++) {
            // Maps codes 65 to 72 back to EqualizerGainsMessage. Later parsers then read one-byte
            // gains again, as equalizerGainsFrequenciesAndQValues expects.
            parserClasses().put(code, EqualizerGainsMessage.class);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Class> parserClasses() {
        try {
            Field field = MessageParser.class.getDeclaredField("mMessageClassMaps");
            field.setAccessible(true);
            // field.get(null) reads the map as a static field of MessageParser.
            return (Map<Integer, Class>) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test rather than silently skipping the reset.
            throw new AssertionError(e);
        }
    }

    static void freshDataCenter() throws Exception {
        Constructor<DataCenter> constructor = DataCenter.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field instance = DataCenter.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Replaces the singleton through its private constructor, so no state from an earlier test
        // in this JVM remains.
        instance.set(null, constructor.newInstance());
        Field held = TunerApplication.class.getDeclaredField("mDataCenter");
        held.setAccessible(true);
        // The application keeps its own reference, which is pointed at the same new instance.
        held.set(RuntimeEnvironment.getApplication(), DataCenter.getInstance());
        MessageCenter.reset();
    }

    /**
     * A V1 frame: head, code, length, payload, checksum of the payload.
     */
    static int[] frame(int head, int code, int... payload) {
        int[] f = new int[payload.length + 4];
        f[0] = head;
        f[1] = code;
        // The length byte counts the payload only; for example, frame(0xEE, 0xF5, 0) gives EE F5
        // 01 00 00.
        f[2] = payload.length;
        int sum = 0;
        for (int i = 0; i < payload.length; i++) {
            f[3 + i] = payload[i];
            sum += payload[i];
        }
        // The checksum is the payload sum in its low 8 bits, so negative values still give a byte.
        // For example, a payload of -5 sums to -5, and -5 & 0xFF is 251, the same byte as -5.
        f[f.length - 1] = sum & 0xFF;
        return f;
    }

    static byte[] bytes(int[]... frames) {
        List<Byte> list = new ArrayList<>();
        for (int[] f : frames) {
            for (int b : f) {
                // The cast keeps each int's low 8 bits, so both 0xEE and small negative values
                // become single bytes.
                list.add((byte) b);
            }
        }
        byte[] out = new byte[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    static List<Intent> broadcasts(String action) {
        List<Intent> found = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        // Broadcasts recorded by the application's shadow, filtered by action. No receiver needs
        // to be registered.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found.add(intent);
            }
        }
        return found;
    }

    static int[] shorts(int... values) {
        int[] out = new int[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            // Big-endian, high byte first: 1234 gives 0x04, 0xD2. Values are cut to 16 bits, so
            // -275 gives 0xFE, 0xED.
            out[2 * i] = (values[i] >> 8) & 0xFF;
            out[2 * i + 1] = values[i] & 0xFF;
        }
        return out;
    }

    static int[] filled(int count, int value, int first) {
        int[] out = new int[count];
        Arrays.fill(out, value);
        // The first entry is set after the fill, so filled(12, 0, -3) gives -3 followed by eleven
        // zeros. count must be at least 1.
        out[0] = first;
        return out;
    }

    /**
     * The acknowledgement the app writes for each frame it reads under protocol 0.
     */
    private static final int[] ACK = frame(0xEE, 0xF6, 0);

    @Test
    public void connectingSendsTheReadRequestAndPasswordAnswersAreBroadcast() {
        // The only bytes written on connecting are this one request frame.
        assertArrayEquals(bytes(frame(0xEE, 0xF5, 0)), mConnectBytes);

        mBox.receive(frame(0xEF, 0xF6, 1));
        // An answer value of 1 raises the password-required broadcast, and a value of 2 below
        // raises the password-wrong one.
        assertEquals(1, broadcasts(Tuner.BROADCAST_PASSWORD_REQUIRED).size());

        DataCenter.getInstance().setPassword(123456, false);
        MessageCenter.sendNewInitMessage();
        // The password goes out as three big-endian bytes after a 0 byte: 123456 is 0x01E240.
        assertArrayEquals(bytes(frame(0xEE, 0xF0, 0, 0x01, 0xE2, 0x40)), mBox.sent());
        mBox.receive(frame(0xEF, 0xF6, 2));
        assertEquals(1, broadcasts(Tuner.BROADCAST_PASSWORD_WRONG).size());
        // Answers of code 246 are no init traffic: the connection screen stays, nothing is acknowledged.
        assertEquals(0, broadcasts(Tuner.BROADCAST_INITIALIZING).size());
        assertEquals(0, mBox.sent().length);
    }

    @Test
    public void volumesDelaysAndPhases() {
        // Three frames arrive in one notification, and the parser has to separate them.
        mBox.receive(concat(frame(0xEF, 0x1A, filled(12, 0, -3)),
                frame(0xEF, 0x2A, shorts(filled(12, 0, 1234))),
                frame(0xEF, 0x3A, filled(12, 1, 0))));
        assertEquals(-3, DataCenter.volume(0));
        // The delay is read from two bytes: 0x04, 0xD2 is 1234.
        assertEquals(1234, DataCenter.delay(0));
        assertEquals(0, DataCenter.phase(0));
        assertEquals(1, DataCenter.phase(11));
        // Reading echoes nothing back: the box only gets its acknowledgements under protocol 0.
        assertArrayEquals(bytes(ACK, ACK, ACK), mBox.sent());

        DataCenter.updateVolume(11, -5, true);
        DataCenter.updateDelay(3, 1234, true);
        DataCenter.updatePhase(10, 1, true);
        DataCenter.updateMute(2, 1, true);
        // Each edit with send set to true writes one frame at once, in call order. The delay of
        // 1234 goes out as 0x04, 0xD2.
        assertArrayEquals(bytes(frame(0xEE, 0x1C, -5), frame(0xEE, 0x23, 0x04, 0xD2), frame(0xEE, 0x3B, 1),
                frame(0xEE, 0x03, 2, 1)), mBox.sent());
    }

    @Test
    public void equalizerGainsFrequenciesAndQValues() {
        int[] gains = filled(36, 0, -11);
        gains[35] = 40;
        mBox.receive(concat(frame(0xEF, 0x42, gains), frame(0xEF, 0x71, filled(36, 70, 35)),
                frame(0xEF, 0x79, shorts(filled(36, 100, 1000)))));
        // Each one-byte gain step reads as 25 here: -11 gives -275, and 40 gives 1000.
        assertEquals(-275, DataCenter.equalizerGain(1, 0));
        assertEquals(1000, DataCenter.equalizerGain(1, 35));
        assertEquals(35, DataCenter.equalizerQValue(1, 0));
        assertEquals(1000, DataCenter.equalizerFrequency(1, 0));
        // Clears the acknowledgements, so only the edit frames are compared.
        mBox.sent();

        DataCenter.updateEqualizerGain(2, 0, -275);
        DataCenter.updateEqualizerQValue(0, 0, 35);
        // No frame filled index 9, so its frequency frame carries the default table with only the
        // first entry changed.
        int[] frequencies = Tuner.TUNER_EQUALIZER_FREQUENCIES.clone();
        frequencies[0] = 1000;
        DataCenter.updateEqualizerFrequency(9, 0, 1000);
        // Gains go back out as one byte per step, with -275 becoming -11 again.
        assertArrayEquals(bytes(frame(0xEE, 0x43, filled(36, 0, -11)), frame(0xEE, 0x70, filled(36, 70, 35)),
                frame(0xEE, 0x92, shorts(frequencies))), mBox.sent());
    }

    @Test
    public void crossOver() {
        // One record: 3, then 500 as 0x01F4, slope 2, 5000 as 0x1388, and slope 3.
        mBox.receive(frame(0xEF, 0x51, 3, 0x01, 0xF4, 2, 0x13, 0x88, 3));
        assertEquals(500, DataCenter.crossOverHighFrequency(3));
        assertEquals(2, DataCenter.crossOverHighSlope(3));
        assertEquals(5000, DataCenter.crossOverLowFrequency(3));
        assertEquals(3, DataCenter.crossOverLowSlope(3));
        mBox.sent();

        DataCenter.updateCrossOverLowSlope(3, 4, true);
        // Changing one slope resends the whole record, with only the last byte changed.
        assertArrayEquals(bytes(frame(0xEE, 0x51, 3, 0x01, 0xF4, 2, 0x13, 0x88, 4)), mBox.sent());
    }

    @Test
    public void effectModeSourceAndMainVolume() {
        mBox.receive(concat(frame(0xEF, 0x04, 2), frame(0xEF, 0x1A, filled(12, 0, 7)), frame(0xEF, 0x01, 1),
                frame(0xEF, 0x05, 3), frame(0xEF, 0x07, -10)));
        // The mode frame chooses the effect the following frames fill.
        assertEquals(7, DataCenter.volumes(2)[0]);
        // Effect 1 stays untouched, even though the later 0x01 frame makes 1 the current effect.
        assertEquals(0, DataCenter.volumes(1)[0]);
        assertEquals(1, DataCenter.effect());
        assertEquals(3, DataCenter.source());
        assertEquals(-10, DataCenter.mainVolume());
        // One acknowledgement per frame read: five in all.
        assertArrayEquals(bytes(ACK, ACK, ACK, ACK, ACK), mBox.sent());

        // From -10, one step sends -9.
        DataCenter.increaseMainVolume();
        DataCenter.getInstance().setSource(4);
        DataCenter.updateMode(3);
        DataCenter.getInstance().setEffect(0);
        assertArrayEquals(bytes(frame(0xEE, 0x07, -9), frame(0xEE, 0x05, 4), frame(0xEE, 0x04, 3),
                frame(0xEE, 0x01, 0)), mBox.sent());
    }

    @Test
    public void combinersTestsBassAndStereo() {
        mBox.receive(frame(0xEF, 0x08, 1, 5));
        assertEquals(5, DataCenter.combiner(1));
        mBox.sent();

        DataCenter.getInstance().setCombiner(2, -3);
        DataCenter.getInstance().toggleTest(3);
        DataCenter.getInstance().setTest(0, 1);
        DataCenter.getInstance().setBassEnhance(7);
        DataCenter.getInstance().setStereoMono(2, true);
        // Each setter sends its own frame in call order; the bass frame carries 7 as its fourth
        // byte.
        assertArrayEquals(bytes(frame(0xEE, 0x08, 2, -3), frame(0xEE, 0x63, 1), frame(0xEE, 0x60, 1),
                frame(0xEE, 0x0A, 0, 0, 0, 7, 0), frame(0xEE, 0x0B, 4)), mBox.sent());
    }

    @Test
    public void deviceAndTypeFrames() {
        // Two frames at once: 0x09 with bytes 0 and 50 gives an init count of 50, and 0x02 sets
        // the device type.
        mBox.receive(concat(frame(0xEF, 0x09, 0, 50), frame(0xEF, 0x02, 0x0D)));
        assertEquals(50, DataCenter.initCount());
        assertEquals(1, broadcasts(Tuner.BROADCAST_INIT_COUNT).size());
        assertEquals(0x0D, DataCenter.deviceType());
        assertEquals(1, broadcasts(Tuner.BROADCAST_DEVICE_TYPE).size());
        // The effect count, the PEQ flag and the 72-band flag are all derived from the one device
        // type byte 0x0D.
        assertEquals(6, DataCenter.effectNumber());
        assertTrue(DataCenter.isPEQ());
        assertTrue(DataCenter.isGain72());
        // Low bits 2: nine effects, each with its own settings.
        mBox.receive(concat(frame(0xEF, 0x02, 0x02), frame(0xEF, 0x04, 8), frame(0xEF, 0x1A, filled(12, 0, 7))));
        // Mode 8, the last of the nine effects, receives the volume frame that follows it.
        assertEquals(9, DataCenter.effectNumber());
        assertEquals(7, DataCenter.volumes(8)[0]);
        // Sets the mode back to 0, so the gain frame below fills effect 0.
        mBox.receive(frame(0xEF, 0x04, 0));

        // A 72-band box sends each gain in 2 bytes, in hundredths.
        mBox.receive(frame(0xEF, 0x41, shorts(filled(36, 0, -275))));
        // Two-byte gains are taken as they are: -275 stays -275, with no scaling by 25.
        assertEquals(-275, DataCenter.equalizerGain(0, 0));
        mBox.sent();
        DataCenter.updateEqualizerGain(1, 0, 150);
        // The edit goes out as a two-byte gain frame, 150 per band for index 1.
        assertArrayEquals(bytes(frame(0xEE, 0x42, shorts(filled(36, 0, 150)))), mBox.sent());
    }

    @Test
    public void v2InitAndAcknowledgement() {
        // 2000 bytes leave room; only the bytes up to the position go into the frame.
        ByteBuffer body = ByteBuffer.allocate(2000);
        body.put((byte) 0).put((byte) 1).putInt(0x00060001).put((byte) 1);
        body.put(new byte[]{0x01, (byte) 0xAD, (byte) 0xB0}).put(new byte[3]).put((byte) 1);
        body.put((byte) 4).put(new byte[11]).putShort((short) 258).put(new byte[22]).put(new byte[12]);
        body.putShort((short) 1000).put((byte) 2).putShort((short) 3000).put((byte) 1).put(new byte[66]);
        body.put(new byte[]{1, 2, 3, 4});
        body.put((byte) -4).put(new byte[35]).putShort((short) 30).put(new byte[70]).put((byte) 50).put(new byte[35]);
        body.put(new byte[11 * 144]);
        body.put(new byte[]{0, 2, -5, 1, 2, 3, 5});
        byte[] frame = v2(body);
        // toInts sign-extends and receive casts back, so the bytes arrive unchanged.
        mBox.receive(toInts(frame));

        DataCenter center = DataCenter.getInstance();
        // The values below are read from fixed offsets in the body built above. For example, the
        // three bytes 01 AD B0 read big-endian give the area code 110000.
        assertEquals(1, center.protocolVersion);
        assertEquals(0x00060001, center.deviceId);
        assertTrue(center.getNewUi());
        assertTrue(DataCenter.isPEQ());
        assertEquals(3, DataCenter.effectNumber());
        assertEquals(4, DataCenter.volumes(0)[0]);
        assertEquals(258, DataCenter.delays(0)[0]);
        assertEquals(1000, DataCenter.crossOverHighFrequency(0, 0));
        assertEquals(3000, DataCenter.crossOverLowFrequency(0, 0));
        assertArrayEquals(new int[]{1, 2, 3, 4}, DataCenter.bassArgs(0));
        // The gain byte -4 reads as -100, the same 25 per step as one-byte V1 gains.
        assertEquals(-100, DataCenter.equalizerGains(0, 0)[0]);
        assertEquals(30, DataCenter.equalizerFrequencies(0, 0)[0]);
        assertEquals(50, DataCenter.equalizerQValues(0, 0)[0]);
        assertEquals(2, DataCenter.source());
        assertEquals(-5, DataCenter.mainVolume());
        assertArrayEquals(new int[]{1, 2, 3}, DataCenter.combiners());
        assertEquals(5, DataCenter.stereoMono());
        Intent area = broadcasts(Tuner.BROADCAST_AREA_CHECK).get(0);
        assertEquals(110000, area.getIntExtra("areaCode", 0));
        assertEquals(0, area.getIntExtra("lockCode", -1));
        assertEquals(1, center.progressType);
        // initByteCount counts every byte of the frame, including the header and checksum.
        assertEquals(frame.length, center.initByteCount);
        // The whole state came, so nothing is asked again; protocol 1 sends no acknowledgements.
        assertEquals(0, mBox.sent().length);

        // A short V2 frame whose body is the single byte 1. The header sum 0xFA + 0x00 + 0x02 is
        // 0xFC, and the body checksum is 1.
        mBox.receive(0xFA, 0x00, 0x02, 0xFC, 0x01, 0x01);
        assertEquals(1, broadcasts(Tuner.BROADCAST_ACK).size());

        MessageCenter.sendImportMessage(true);
        ByteBuffer settings = ByteBuffer.allocate(7).put(new byte[]{0, 2, -5, 1, 2, 3, 5});
        // An import with true sends one V2 frame: type 2, then the same seven settings bytes that
        // ended the init body.
        assertArrayEquals(v2(ByteBuffer.allocate(8).put((byte) 2).put(settings.array())), mBox.sent());
        MessageCenter.sendImportMessage(false);
        byte[] effect0 = mBox.sent();
        // The body's type byte 0x10 sits at index 4, just after the four header bytes.
        assertEquals(0x10, effect0[4]);
        // The expected total is 13 plus six frames of this size.
        assertEquals(MessageCenter.getImportMessagesLength(), 13 + 6 * effect0.length);
        // ImportMessage.create(2) builds the same bytes that the send wrote.
        assertArrayEquals(effect0, ImportMessage.create(2).data());
    }

    /**
     * A V2 frame around the body (type first) up to its position.
     */
    static byte[] v2(ByteBuffer body) {
        int size = body.position();
        // Five bytes of framing around the body: the head, two length bytes and a header sum in
        // front, and a checksum at the end.
        byte[] f = new byte[size + 5];
        f[0] = (byte) 0xFA;
        f[1] = (byte) ((size + 1) >> 8);
        // The length counts the body plus the checksum, high byte first, so an 8-byte body gives
        // 00 09.
        f[2] = (byte) (size + 1);
        // The header sum keeps the low 8 bits of the first three bytes. For an 8-byte body, 0xFA +
        // 0x09 is 0x103, which is stored as 0x03.
        f[3] = (byte) (f[0] + f[1] + f[2]);
        System.arraycopy(body.array(), 0, f, 4, size);
        int sum = 0;
        for (int i = 4; i < f.length - 1; i++) {
            sum += f[i];
        }
        // Body bytes are summed as signed values; the cast keeps the low 8 bits, the same as an
        // unsigned sum.
        f[f.length - 1] = (byte) sum;
        return f;
    }

    static int[] toInts(byte[] b) {
        int[] out = new int[b.length];
        for (int i = 0; i < b.length; i++) {
            // Sign-extends, so 0xFA becomes -6; GattLink.receive casts it back to the same byte.
            out[i] = b[i];
        }
        return out;
    }

    static int[] concat(int[]... frames) {
        // Joins the frames into one stream, so they arrive in a single notification.
        return toInts(bytes(frames));
    }
}
