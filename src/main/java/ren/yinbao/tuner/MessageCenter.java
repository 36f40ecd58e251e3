/*
 * Buffers bytes arriving from the Bluetooth link, cuts them into messages through MessageParser
 * and reacts to each one, and also sends outgoing messages through Bluetooth.send. All state lives
 * in one static instance: a 12 KB receive buffer kept in write mode between calls, plus counters
 * that track the initial data load. A load starts with sendInitMessage or sendNewInitMessage. Each
 * non-reply message received while loading bumps the count, and the INIT message ends the load,
 * which is then either accepted or requested again.
 */
package ren.yinbao.tuner;

import android.util.Log;

import com.evnotec.BroadcastUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import ren.yinbao.tuner.message.AckMessage;
import ren.yinbao.tuner.message.ConnectMessage;
import ren.yinbao.tuner.message.EqualizerGainsMessage;
import ren.yinbao.tuner.message.EqualizerGainsMessage2;
import ren.yinbao.tuner.message.ImportMessage;
import ren.yinbao.tuner.message.LockMessage;
import ren.yinbao.tuner.message.Message;
import ren.yinbao.tuner.message.ReadMessage;

final class MessageCenter {
    private static final String TAG = "MessageCenter";
    /**
     * Number of non-reply messages a complete initial load is expected to deliver; checkInit
     * accepts it alongside DataCenter.initCount().
     */
    public static final int INIT_COUNT = 124;
    private static MessageCenter mInstance = new MessageCenter();
    private static boolean mInited = false;

    /**
     * Holds unparsed bytes; it stays in write mode between calls, so position() is the count of
     * bytes still waiting for a complete frame.
     */
    private ByteBuffer mBuffer = ByteBuffer.allocate(12 * 1024);
    private boolean mParsing;
    private boolean mLoading = true;
    private int mLoadCount = 0;
    private int mImportIndex = 0;

    /**
     * Clears pending bytes and restarts load counting, but leaves mInited set, so no new
     * initializing broadcast follows until an init message is sent.
     */
    static void reset() {
        ((Buffer) mInstance.mBuffer).clear();
        mInstance.mLoading = true;
        mInstance.mLoadCount = 0;
    }

    static void receiveMessage(byte[] message) {
        synchronized (mInstance) {
            if (message == null || message.length <= 0) {
                return;
            }
            int total = message.length;
            // Records the bytes still buffered plus the new chunk; checkInit compares this with
            // the length announced by a V2 init frame.
            DataCenter.getInstance().readByteCount = mInstance.mBuffer.position() + total;

            do {
                // Copies at most the free space, parses to free room, and loops; e.g. 15000 bytes
                // into an empty buffer go in as 12288, then 2712 if parsing consumes the first
                // part.
                int length = total > mInstance.mBuffer.remaining() ? mInstance.mBuffer.remaining() : total;
                mInstance.mBuffer.put(message, message.length - total, length);
                total -= length;
                mInstance.parseMessage();
                // Still full after parsing means no complete frame could be cut from 12 KB, so the
                // whole buffer is dropped; without this, remaining would stay 0 and the loop would
                // never finish.
                if (!mInstance.mBuffer.hasRemaining()) {
                    ((Buffer) mInstance.mBuffer).clear();
                }
            } while (total > 0);
        }
    }

    private void parseMessage() {
        synchronized (this) {
            // Skips when a parse pass is already running on this instance, so the buffer is never
            // flipped twice over.
            if (mParsing) {
                return;
            }
            mParsing = true;
        }
        ((Buffer) mBuffer).flip();

        MessageParser parser = new MessageParser();
        while (mBuffer.hasRemaining()) {
            // Stops at the first null, which comes for an incomplete frame and also for a frame
            // that was consumed but not recognised; bytes after it wait for the next
            // receiveMessage.
            Message m = parser.parse(mBuffer);
            if (m == null) {
                break;
            }
            processMessage(m);
        }

        // Moves the unread tail, such as a half-received frame, to the start and returns the
        // buffer to write mode.
        mBuffer.compact();

        mParsing = false;
    }

    private void processMessage(Message message) {
        message.read();
        // Reply messages neither count toward the load nor trigger an ack.
        if (message.code() != TunerProtocol.TUNER_COMMAND_REPLY) {
            if (mLoading) {
                mLoadCount ++;
                BroadcastUtils.send("ren.yinbao.tuner.loadForward");
                Log.d("Init", mLoadCount + " : " + message.code());
            }
            BroadcastUtils.send("ren.yinbao.tuner.dataChanged");
            // Only protocol version 0 acknowledges each data message.
            if (DataCenter.getInstance().protocolVersion == 0) {
                sendAckMessage();
            }
        }
        if (message.code() == TunerProtocol.TUNER_COMMAND_INIT) {
            mLoading = false;
            // An init message arriving with a count or byte total that matches neither expectation
            // restarts the whole load.
            if (!checkInit()) {
                sendInitMessage();
            } else if (mLoadCount != MessageCenter.INIT_COUNT
                    && DataCenter.getInstance().progressType == 0
                    && DataCenter.deviceType() == -1) {
                // Reached when the load passed checkInit but not with exactly INIT_COUNT messages,
                // progressType is 0 and the device type is still -1; the device type is then set
                // to 0.
                DataCenter.updateDeviceType(0);
            }
        }
    }

    private boolean checkInit() {
        return mLoadCount == INIT_COUNT || mLoadCount == DataCenter.initCount()
                || DataCenter.getInstance().readByteCount == DataCenter.getInstance().initByteCount;
    }

    private void send(Message message) {
        if (message != null) {
            Bluetooth.send(message.data());
        } else {
            Log.e(TAG, "*** send(): Message is null!");
        }
    }

    static void sendMessage(Message message) {
        mInstance.send(message);
    }

    static void sendInitMessage() {
        mInstance.mLoading = true;
        mInstance.mLoadCount = 0;
        // Clearing mInited lets the next parsed frame broadcast initializing once again for this
        // load.
        mInited = false;
        mInstance.send(ReadMessage.create(DataCenter.getInstance().getManufacturerId()));
    }

    static void sendNewInitMessage() {
        mInstance.mLoading = true;
        mInstance.mLoadCount = 0;
        mInited = false;
        mInstance.send(ConnectMessage.create(DataCenter.getInstance().getManufacturerId()
                , DataCenter.getInstance().getPassword()));
    }

    static void broadcastInitializing() {
        if (!mInited) {
            mInited = true;
            BroadcastUtils.send("ren.yinbao.tuner.initializing");
        }
    }

    static void sendAckMessage() {
        mInstance.send(AckMessage.create());
    }

    static void sendEqualizerGainsMessage(int index) {
        if (DataCenter.isGain72()) {
            mInstance.send(EqualizerGainsMessage2.create(index));
        } else {
            mInstance.send(EqualizerGainsMessage.create(index));
        }
    }

    /**
     * Restart sets the next index to 1; each call sends the current index and advances it, so a
     * restart followed by six more calls sends 1 through 7, after which calls send nothing until
     * the next restart. Before any restart the first call sends index 0.
     */
    static void sendImportMessage(boolean restart) {
        if (restart) {
            mInstance.mImportIndex = 1;
        }
        if (mInstance.mImportIndex >= 0 && mInstance.mImportIndex <= 7) {
            int index = mInstance.mImportIndex ++;
            mInstance.send(ImportMessage.create(index));
        }
    }

    static int getImportMessagesLength() {
        // Sums the encoded sizes of the same seven messages, indexes 1 to 7, that a restarted
        // import sequence sends.
        return ImportMessage.create(1).data().length
                + ImportMessage.create(2).data().length
                + ImportMessage.create(3).data().length
                + ImportMessage.create(4).data().length
                + ImportMessage.create(5).data().length
                + ImportMessage.create(6).data().length
                + ImportMessage.create(7).data().length;
    }

    static void sendLockMessage(int value) {
        mInstance.send(LockMessage.create(value));
    }
}
