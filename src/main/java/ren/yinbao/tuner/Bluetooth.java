/*
 * Single process-wide link to one BLE audio device: it scans, opens a GATT connection, and finds
 * service ae00 with write characteristic ae01 and notify characteristic ae02. send queues whole
 * messages. nextSend loads one message at a time into a 5120-byte buffer, nextWrite cuts it into
 * chunks of at most 20 bytes, and onCharacteristicWrite asks for the next chunk only after the
 * device acknowledges the previous one. Incoming notifications go to MessageCenter. Connection
 * changes are broadcast as connected, disconnected and sent, and any non-connected state triggers
 * a reconnect 500 ms later.
 */
package ren.yinbao.tuner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evnotec.BroadcastUtils;
import com.evnotec.FormatUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public final class Bluetooth {
    /**
     * Set only by startScan and cleared by stopScan; writing and connecting never use it.
     */
    private BluetoothAdapter mAdapter;
    /**
     * Kept so stopScan can stop the very scan that startScan began.
     */
    private BluetoothAdapter.LeScanCallback mScanCallback;
    /**
     * Current connection, or null when none. sendData drops messages while it is null, and the
     * retry timer stops when it becomes null.
     */
    private BluetoothGatt mGatt;
    /**
     * Found during service discovery; until then write20Bytes writes nothing.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private BluetoothGattCharacteristic mNotifyCharacteristic;
    /**
     * Holds the message being sent. Its capacity caps message length, and its position marks the
     * next unsent byte.
     */
    private ByteBuffer mBuffer = ByteBuffer.allocate(5120);
    /**
     * Messages waiting to be sent, in arrival order; every access holds the lock on this instance.
     */
    private LinkedList<byte[]> mDataList = new LinkedList<>();
    /**
     * True while a message is in flight. sendData starts a new send chain only when it is false.
     */
    private boolean mWriting = false;
    /**
     * startWrite goes ahead only while mAttemptsLeft is positive. nextSend resets it per message.
     */
    private static final int ATTEMPT_TIMES = 5;
    /**
     * One budget shared by the first write and all failure retries of the current message.
     * Example: nextSend sets it to 5, and startWrite uses one, leaving 4. Four failed chunks,
     * counted across the whole message, are rewritten; the fifth failure finds 0 and moves on to
     * the next message.
     */
    private int mAttemptsLeft = 0;
    /**
     * The last chunk handed to the characteristic. A failure resends it, and a success adds its
     * length to importCount.
     */
    private byte[] mChunk;
    /**
     * Running total of notification bytes, used only in the log line.
     */
    private int mReceivedBytes = 0;

    /**
     * Private constructor, so mInstance is the only object; the static methods all work on it.
     */
    private Bluetooth() {
    }

    private static Bluetooth mInstance = new Bluetooth();

    /**
     * 设备是否支持蓝牙4.0
     *
     * @return true: 支持蓝牙4.0
     * false: 不支持蓝牙4.0
     */
    static boolean hasBluetoothLE() {
        return TunerApplication.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 是否打开了蓝牙
     *
     * @return true: 已经打开了蓝牙
     * false: 没有打开蓝牙
     */
    static boolean isOpen() {
        BluetoothManager manager = (BluetoothManager) TunerApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        // getAdapter can be null on a device without Bluetooth, and that counts as not open.
        BluetoothAdapter adapter = manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 开始扫描设备
     *
     * @param scanCallback 扫描回调
     */
    static void startScan(BluetoothAdapter.LeScanCallback scanCallback) {
        BluetoothManager manager = (BluetoothManager) TunerApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        // The adapter and callback are stored so stopScan can stop this exact scan.
        mInstance.mAdapter = manager.getAdapter();
        mInstance.mScanCallback = scanCallback;
        mInstance.mAdapter.startLeScan(scanCallback);
    }

    /**
     * 停止扫描
     */
    static void stopScan() {
        // Does nothing unless startScan ran. Clearing both fields makes a second call a no-op.
        if (mInstance.mAdapter != null && mInstance.mScanCallback != null) {
            mInstance.mAdapter.stopLeScan(mInstance.mScanCallback);
            mInstance.mAdapter = null;
            mInstance.mScanCallback = null;
        }
    }

    /**
     * 连接设备
     */
    static void connect(BluetoothDevice device) {
        // Any previous GATT is closed first so only one connection is held.
        if (mInstance.mGatt != null) {
            close();
        }
        // From Android M on, the LE transport is forced; older versions use connectGatt's default
        // transport. autoConnect is false in both cases, and events go to mGattCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mInstance.mGatt = device.connectGatt(
                    TunerApplication.getContext(),
                    false,
                    mInstance.mGattCallback,
                    BluetoothDevice.TRANSPORT_LE);
        } else {
            mInstance.mGatt = device.connectGatt(
                    TunerApplication.getContext(),
                    false,
                    mInstance.mGattCallback);
        }
    }

    /**
     * 断开设备
     */
    static void disconnect() {
        if (mInstance.mGatt != null) {
            // Disconnect is followed by close to release the client. Nulling mGatt makes later
            // sends drop and ends any pending write-retry timer.
            mInstance.mGatt.disconnect();
            mInstance.mGatt.close();
            mInstance.mGatt = null;
        }
    }

    /**
     * Returns false if ae02 has not been found or the local enable fails. Otherwise it returns
     * whether the descriptor write was accepted for sending, and the device's answer arrives in
     * onDescriptorWrite.
     */
    public boolean setCharacteristicNotification(boolean enable) {
        if (mNotifyCharacteristic == null) {
            return false;
        }
        if (mGatt.setCharacteristicNotification(mNotifyCharacteristic, enable) == false) {
            return false;
        }
        // 0x2902 is the standard Client Characteristic Configuration descriptor, which tells the
        // peripheral whether to send notifications.
        BluetoothGattDescriptor clientConfig = mNotifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (enable) {
            clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            clientConfig.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        return mGatt.writeDescriptor(clientConfig);
    }

    private void sendData(byte[] b) {
        if (mGatt == null) {
            return;
        }
        // A message that does not fit the buffer is logged and dropped.
        if (b.length > mBuffer.capacity()) {
            Log.e("Bluetooth", "data too long!");
            return;
        }
        // Queuing and the mWriting test share one lock, so only one caller starts nextSend. Later
        // messages wait for the running chain to reach them.
        synchronized (this) {
            mDataList.add(b);
            if (mWriting) {
                return;
            }
            mWriting = true;
        }
        nextSend();
    }

    private void nextSend() {
        synchronized (this) {
            // An empty queue ends the chain and clears mWriting, so the next sendData starts a new
            // one.
            if (mDataList.isEmpty()) {
                mWriting = false;
                return;
            }
        }
        mWriting = true;
        // clear, put and flip leave the position at 0 and the limit at the message length.
        // Example: a 45-byte message gives limit 45.
        mBuffer.clear();
        synchronized (this) {
            mBuffer.put(mDataList.pop());
        }
        mBuffer.flip();
        // Each message starts with the full attempt budget.
        mAttemptsLeft = ATTEMPT_TIMES;
        startWrite();
    }

    private void abortWrite() {
        mGatt.abortReliableWrite();
    }

    private void startWrite() {
        // The first chunk of a message uses one attempt.
        if (mAttemptsLeft-- > 0) {
            nextWrite();
        }
    }

    private void nextWrite() {
        byte[] b;
        // Chunks are at most 20 bytes. Example: 45 bytes go out as 20, 20 and 5, each written only
        // after the previous one is acknowledged.
        if (mBuffer.hasRemaining()) {
            b = new byte[mBuffer.remaining() > 20 ? 20 : mBuffer.remaining()];
            mBuffer.get(b, 0, b.length);
            write20Bytes(b);
        } else {
            BroadcastUtils.send("ren.yinbao.tuner.sent");
            mBuffer.clear();
            nextSend();
        }
    }

    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.d("BluetoothGattCallback",
                    "onConnectionStateChange"
                            + " status:" + status
                            + " newState:" + newState);
            // On connect, any partly sent buffer is dropped and mWriting is cleared; queued
            // messages stay in the queue. Characteristics are picked up in onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mBuffer.clear();
                mWriting = false;
                gatt.discoverServices();
            } else {
                // Only a full disconnect is broadcast. Every other non-connected state also
                // schedules gatt.connect on the main thread after 500 ms.
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    BroadcastUtils.send("ren.yinbao.tuner.disconnected");
                }
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gatt.connect();
                    }
                }, 500);
            }
        }

        @Override
        public void onServicesDiscovered(@NonNull BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Log.d("BluetoothGattCallback", "onServicesDiscovered status:" + status);
            Log.d("BluetoothGattCallback", "Services.size:" + gatt.getServices().size());
            for (BluetoothGattService service : gatt.getServices()) {
                Log.d("服务", "" + service.getUuid());
                // Only service ae00 is examined; all other services are skipped.
                if (!service.getUuid().equals(UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb"))) {
                    continue;
                }
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    Log.d("特征", "" + characteristic.getUuid().toString());

                    if (characteristic.getUuid().equals(UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb"))) {
                        Log.i("写", "Characteristic: AE01");
                        mWriteCharacteristic = characteristic;
                        for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                            Log.i("写 Descriptor", "" + descriptor.getUuid().toString());
                        }
                    }

                    // Notifications are enabled locally, and the CCCD is written so the device
                    // starts sending. A successful descriptor write is reported in
                    // onDescriptorWrite.
                    if (characteristic.getUuid().equals(UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb"))) {
                        Log.i("通知", "Characteristic: AE02");
                        mNotifyCharacteristic = characteristic;
                        Log.i("设置通知", "" + mGatt.setCharacteristicNotification(characteristic, true));
                        for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                            Log.i("Descriptor", "" + descriptor.getUuid().toString());
                        }
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        mGatt.writeDescriptor(descriptor);
                    }

                }
            }
        }

        @Override
        public void onDescriptorWrite(
                @NonNull BluetoothGatt gatt,
                @NonNull BluetoothGattDescriptor descriptor,
                int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Any successful descriptor write is taken as the link being ready. That includes the
            // ae02 setup write and writes from setCharacteristicNotification.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BroadcastUtils.send("ren.yinbao.tuner.connected");
            }
        }

        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt,
                                            @NonNull BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            byte[] data = characteristic.getValue();
            mReceivedBytes += data.length;
            Log.d("BluetoothGattCallback", "onCharacteristicChanged 接收:(" + mReceivedBytes + ", " + data.length + ")" + FormatUtils.toHexString(data));
            // While DataCenter's progressType is 1 and initOk is false, each incoming packet
            // broadcasts loadForward.
            if (DataCenter.getInstance().progressType == 1 && !DataCenter.getInstance().initOk) {
                BroadcastUtils.send("ren.yinbao.tuner.loadForward");
            }
            // Raw packet bytes are handed on as received; splitting them into messages is left to
            // MessageCenter.
            MessageCenter.receiveMessage(data);
        }

        @Override
        public void onCharacteristicWrite(
                @NonNull BluetoothGatt gatt,
                @NonNull BluetoothGattCharacteristic characteristic,
                int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            // On success, the acknowledged chunk counts toward importCount, and nextWrite sends
            // the next chunk or finishes the message.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d("Bluetooth", "*** SUCCESS: " + FormatUtils.toHexString(mChunk));
                DataCenter.getInstance().importCount += mChunk.length;
                nextWrite();
            } else {
                Log.d("Bluetooth", "*** FAIL(" + status + "): " + FormatUtils.toHexString(mChunk));
                // A failed chunk is written again while the message's attempts last; then the
                // message is given up and the next one starts.
                if (mAttemptsLeft-- > 0) {
                    write20Bytes(mChunk);
                } else {
                    nextSend();
                }
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

        }
    };

    private void write20Bytes(byte[] b) {
        // Without ae01, or for chunks over 20 bytes, nothing is written. nextWrite never builds
        // chunks larger than 20 bytes.
        if (mWriteCharacteristic == null) {
            return;
        }
        if (b.length > 20) {
            return;
        }
        Log.d("Bluetooth", "@@@ write20Bytes: " + FormatUtils.toHexString(b));
        // Stored before writing so the callback can count or resend exactly this chunk.
        mChunk = b;
        mWriteCharacteristic.setValue(b);
        // writeCharacteristic returns false while another GATT operation is pending. The write is
        // then retried every 10 ms on a timer thread until it is accepted or the GATT is closed,
        // and the timer ends then.
        if (!mGatt.writeCharacteristic(mWriteCharacteristic)) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // mGatt is read into a local on each tick, so a close between the null test
                    // and the write call cannot cause a null dereference.
                    BluetoothGatt gatt = mGatt;
                    if (gatt == null || gatt.writeCharacteristic(mWriteCharacteristic)) {
                        timer.cancel();
                    }
                }
            }, 10, 10);
        }
    }

    static void send(byte[] b) {
        // The hex log is split into 1000-byte slices. Example: 2500 bytes log as 0–1000, 1000–2000
        // and 2000–2500. The long counter keeps i*1000 from overflowing.
        for (long i = 0; i * 1000 < b.length; i++) {
            Log.d("Bluetooth", "+++ send: " + FormatUtils.toHexString(Arrays.copyOfRange(b, (int) (i * 1000), (int) Math.min((i + 1) * 1000, b.length))));
        }
        mInstance.sendData(b);
    }

    /**
     * 关闭 GATT 连接
     */
    static void close() {
        // Unlike disconnect, this only closes the client and clears the field.
        if (mInstance.mGatt != null) {
            mInstance.mGatt.close();
            mInstance.mGatt = null;
        }
    }
}
