/*
 * Feeds raw byte chunks into the GattLink test link and checks three things: what DataCenter then
 * holds, which broadcasts go out, and which frames the app writes back. Each test starts from a
 * fresh DataCenter and a link whose earlier output was read off. The MessagesTest helpers build
 * frames, turn them into bytes and list broadcasts. Frames the box sends start with 0xEF, or with
 * 0xFA for the checksummed kind, and frames the app writes start with 0xEE. The last tests call
 * TunerApplication and Bluetooth.send directly to cover encoding, the send-size limit and the
 * write retry timer.
 */
package ren.yinbao.tuner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ren.yinbao.tuner.MessagesTest.broadcasts;
import static ren.yinbao.tuner.MessagesTest.bytes;
import static ren.yinbao.tuner.MessagesTest.concat;
import static ren.yinbao.tuner.MessagesTest.frame;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Set;

/**
 * MessageParser's framing rules, the rule that ends the initial load, and TunerApplication's
 * direct calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    /**
     * The frame the app writes back for each counted frame it takes in.
     */
    private static final int[] ACK = frame(0xEE, 0xF6, 0);
    /**
     * The frame that asks the box to send its data again; sendInit also writes it.
     */
    private static final int[] READ = frame(0xEE, 0xF5, 0);
    private GattLink mBox;

    @Before
    public void setUp() throws Exception {
        // Each test needs a new DataCenter because the asserts compare stored values against their
        // zero defaults.
        MessagesTest.freshDataCenter();
        mBox = new GattLink();
        // Reads off and drops what the link has collected so far, so later sent() asserts see only
        // the test's own frames.
        mBox.sent();
    }

    @Test
    public void framesCutInPiecesWaitForTheirRest() {
        int[] f = concat(frame(0xEF, 0x05, 3), frame(0xEF, 0x07, -4));
        // The split falls inside the first frame and again inside the second, so each frame is
        // applied only once its last byte arrives.
        mBox.receive(Arrays.copyOfRange(f, 0, 2));
        mBox.receive(Arrays.copyOfRange(f, 2, 7));
        assertEquals(3, DataCenter.source());
        // After seven bytes the first frame is whole but the second is not, so the volume still
        // holds its default.
        assertEquals(0, DataCenter.mainVolume());
        mBox.receive(Arrays.copyOfRange(f, 7, f.length));
        assertEquals(-4, DataCenter.mainVolume());
    }

    @Test
    public void bytesBeforeAHeadAreDropped() {
        mBox.receive(concat(new int[]{0x00, 0x13, 0x37, 0x05}, frame(0xEF, 0x05, 2)));
        assertEquals(2, DataCenter.source());
        // The skipped bytes draw no reply; only the one good frame is acknowledged.
        assertArrayEquals(bytes(ACK), mBox.sent());
    }

    @Test
    public void badV2ChecksumsDropTheFrame() {
        // A bad header checksum skips the head byte and ends the pass.
        mBox.receive(0xFA, 0x00, 0x02, 0x00, 0x01, 0x01);
        // A bad body checksum drops the whole frame and ends the pass; what follows waits for
        // the next chunk.
        mBox.receive(concat(new int[]{0xFA, 0x00, 0x02, 0xFC, 0x01, 0x02}, frame(0xEF, 0x05, 2)));
        // Neither rejected frame produces an ACK broadcast.
        assertEquals(0, broadcasts(Tuner.BROADCAST_ACK).size());
        assertEquals(0, DataCenter.source());
        // This chunk starts the next pass, which first applies the 0xEF frame held back from the
        // previous chunk and then this one.
        mBox.receive(frame(0xEF, 0x07, -1));
        assertEquals(2, DataCenter.source());
        assertEquals(-1, DataCenter.mainVolume());
    }

    @Test
    public void aV1LoadEndsAtCodeZeroWhenItsFrameCountMatches() {
        // The 0x09 frame announces a count of 4, and the final code-0 frame carries two three-byte
        // big-endian numbers: 0x01ADB0 is 110000 and 0x01D4C0 is 120000.
        mBox.receive(concat(frame(0xEF, 0x09, 0, 4), frame(0xEF, 0x05, 1), frame(0xEF, 0xF6, 0),
                frame(0xEF, 0x07, -2), frame(0xEF, 0x00, 0x01, 0xAD, 0xB0, 0x01, 0xD4, 0xC0)));
        assertEquals(1, broadcasts(Tuner.BROADCAST_INITIALIZING).size());
        assertEquals(1, broadcasts(Tuner.BROADCAST_INIT_COUNT).size());
        assertEquals(4, broadcasts(Tuner.BROADCAST_LOAD_FORWARD).size());
        // Four counted frames as announced: acknowledged, not asked again; no type came, so 0.
        assertArrayEquals(bytes(ACK, ACK, ACK, ACK), mBox.sent());
        assertEquals(0, DataCenter.deviceType());
        Intent area = broadcasts(Tuner.BROADCAST_AREA_CHECK).get(0);
        assertEquals(110000, area.getIntExtra("areaCode", 0));
        assertEquals(120000, area.getIntExtra("lockCode", 0));
        // Only the second of the two numbers is kept in DataCenter, as lockAreaCode.
        assertEquals(120000, DataCenter.getInstance().lockAreaCode);
    }

    @Test
    public void anIncompleteV1LoadIsReadAgain() {
        // Five frames are announced but three arrive before code 0, so the app acknowledges the
        // three and then writes READ to load again.
        mBox.receive(concat(frame(0xEF, 0x09, 0, 5), frame(0xEF, 0x05, 1), frame(0xEF, 0x00)));
        assertArrayEquals(bytes(ACK, ACK, ACK, READ), mBox.sent());
        // Here the type is left at -1, whereas a load that ends with a matching count sets it to
        // 0.
        assertEquals(-1, DataCenter.deviceType());
    }

    @Test
    public void applicationSendCallsEncodeAsWritten() {
        TunerApplication app = (TunerApplication) RuntimeEnvironment.getApplication();
        app.sendInit();
        app.sendEffect(2);
        app.sendVolume(1, 5);
        app.sendDelay(3, 20);
        app.sendPhase(4, 1);
        // Band 20 goes out as the two bytes 0x03 0xE8 (1000), and the gain of -3 follows them.
        app.sendEqualizer(0, 20, -3);
        // The higher point goes first: 5000 is 0x13 0x88, then 500 is 0x01 0xF4. This is why point
        // 0 reads back as 5000 below.
        app.sendXover(1, 50, 500, 5000);
        app.sendTest(8, 1);
        // Test index 8 encodes as code 0x60 and index 0 as 0x61, as the expected frames show.
        app.sendTest(0, 1);
        // Volume, delay and phase codes add the channel to a base: 0x10+1, 0x20+3 and 0x30+4.
        assertArrayEquals(bytes(READ, frame(0xEE, 0x01, 2), frame(0xEE, 0x11, 5), frame(0xEE, 0x23, 20),
                frame(0xEE, 0x34, 1), frame(0xEE, 0x40, 0, 0x03, 0xE8, -3),
                frame(0xEE, 0x50, 1, 50, 0x13, 0x88, 0x01, 0xF4), frame(0xEE, 0x60, 1), frame(0xEE, 0x61, 1)),
                mBox.sent());
        TunerParameters parameters = app.getDataCenter().getCurrentEffectParameters();
        assertEquals(2, app.getDataCenter().getCurrentEffect());
        assertEquals(5, parameters.getVolume(1));
        assertEquals(20, parameters.getDelay(3));
        assertEquals(1, parameters.getPhase(4));
        assertEquals(-3, parameters.getEqualizer(0, 20));
        assertEquals(50, parameters.getXoverHighPass());
        assertEquals(5000, parameters.getXoverPointValue(0));
        assertEquals(500, parameters.getXoverPointValue(1));
    }

    @Test
    public void applicationReceivedDataDecodesAsWritten() {
        TunerApplication app = (TunerApplication) RuntimeEnvironment.getApplication();
        TunerParameters parameters = app.getDataCenter().getCurrentEffectParameters();
        byte[] volume = bytes(frame(0xEF, 0x12, -3));
        // Three bytes are not a whole frame, so the stored volume stays 0 until the rest arrives.
        app.receivedData(Arrays.copyOfRange(volume, 0, 3));
        assertEquals(0, parameters.getVolume(2));
        app.receivedData(Arrays.copyOfRange(volume, 3, volume.length));
        assertEquals(-3, parameters.getVolume(2));
        // The frame sent in two pieces still yields just one data-changed broadcast.
        assertEquals(1, broadcasts(Tuner.BROADCAST_DATA_CHANGED).size());

        app.receivedData(bytes(frame(0xEF, 0x12, 10)));
        // A volume of 10 is not taken and the stored -3 remains.
        assertEquals(-3, parameters.getVolume(2));
        // The pair 0x03 0xE8 (1000) maps back to band 20, matching how sendEqualizer wrote it.
        app.receivedData(bytes(frame(0xEF, 0x40, 1, 0x03, 0xE8, -6)));
        assertEquals(-6, parameters.getEqualizer(1, 20));
        // Two packets in one chunk are both read.
        app.receivedData(bytes(frame(0xEF, 0x10, 4), frame(0xEF, 0x11, -4)));
        assertEquals(4, parameters.getVolume(0));
        assertEquals(-4, parameters.getVolume(1));
        app.receivedData(bytes(frame(0xEF, 0x02, 2)));
        assertEquals(Tuner.TUNER_EQ_TYPE_LINKED, app.getDataCenter().getEqualizerType());
        assertEquals(false, app.getDataCenter().isCenterHidden());
        // A chunk that does not start with 0xEF is dropped whole.
        app.receivedData(bytes(new int[]{0x00}, frame(0xEF, 0x12, 4)));
        // The valid frame after the stray leading byte is lost along with it.
        assertEquals(-3, parameters.getVolume(2));
    }

    @Test
    public void aMessageLongerThanTheSendBufferIsDroppedAndTheNextOneGoes() {
        // 5121 bytes is over the send buffer, so this message is dropped; the READ sent next must
        // still go out alone.
        Bluetooth.send(new byte[5121]);
        Bluetooth.send(bytes(READ));
        assertArrayEquals(bytes(READ), mBox.sent());
    }

    @Test
    public void aRefusedWriteIsTriedAgainUntilTakenAndItsTimerEnds() throws Exception {
        // Threads that already existed are recorded so that only threads started by this send are
        // waited on below.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        mBox.refuseWrites(true);
        Bluetooth.send(bytes(READ));
        // Gives the refused write time to fail at least once before writes are allowed again.
        Thread.sleep(50);
        mBox.refuseWrites(false);
        byte[] sent = new byte[0];
        // Polls every 10 ms for up to 5 s, until the retried write shows up in the link's output.
        for (long end = System.currentTimeMillis() + 5000; sent.length == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            sent = mBox.sent();
        }
        assertArrayEquals(bytes(READ), sent);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads "Timer-N"; each new one must have finished within
            // 2 s of the write going through.
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
