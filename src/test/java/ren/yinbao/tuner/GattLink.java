/*
 * Builds a connected Bluetooth link on Robolectric shadows for the message tests. The constructor
 * opens the app's connection and gives its GATT a service to discover. It also wraps the app's
 * callback so that each characteristic write is copied into a buffer before the app hears of it.
 * Tests then read and clear that buffer with sent, inject box notifications with receive, and can
 * make writes fail with refuseWrites. The constructor and receive idle the main looper, so posted
 * work finishes before the test checks results.
 */
package ren.yinbao.tuner;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;

/**
 * Test helper: links Bluetooth to a GATT on Robolectric's shadows that offers the box's service
 * (AE00, write AE01, notify AE02), records the bytes the app writes and hands notifications to it.
 */
final class GattLink {
    /**
     * Bytes of every characteristic write since the last sent call, in the order the write
     * callbacks arrived.
     */
    private final ByteArrayOutputStream mSent = new ByteArrayOutputStream();
    private final BluetoothGatt mGatt;
    private final BluetoothGattCallback mApp;
    private final BluetoothGattCharacteristic mNotify;

    GattLink() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        Bluetooth.connect(device);
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        // The shadow device keeps each GATT opened on it, so the last one is the connection that
        // Bluetooth.connect just made.
        mGatt = gatts.get(gatts.size() - 1);
        BluetoothGattService service = new BluetoothGattService(uuid("ae00"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid("ae01"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        mNotify = new BluetoothGattCharacteristic(uuid("ae02"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // 2902 is the standard client characteristic configuration descriptor, the one written to
        // enable notifications.
        mNotify.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(mNotify);
        shadowOf(mGatt).addDiscoverableService(service);
        // The app's callback has to be taken before it is replaced below, because the wrapper
        // forwards each call to it.
        mApp = shadowOf(mGatt).getGattCallback();
        shadowOf(mGatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                mApp.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                mApp.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                mApp.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                // The written value is recorded before it is forwarded, so the buffer keeps the
                // order in which the writes completed.
                mSent.write(c.getValue(), 0, c.getValue().length);
                mApp.onCharacteristicWrite(gatt, c, status);
            }
        });
        // Reporting the connection starts the app's connection callbacks. Idling lets them run
        // before the constructor returns, so the bytes the app writes on connecting are already in
        // the buffer.
        shadowOf(mGatt).notifyConnection(device.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UUID uuid(String id) {
        // Expands a 16-bit id into the Bluetooth base UUID; for example, ae01 becomes
        // 0000ae01-0000-1000-8000-00805f9b34fb.
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    /**
     * While refused, writeCharacteristic returns false, as with another GATT operation pending.
     */
    void refuseWrites(boolean refuse) {
        shadowOf(mGatt).setWriteCharacteristicResult(refuse ? 1 : 0);
    }

    /**
     * The bytes written since the last call, then forgets them.
     */
    byte[] sent() {
        byte[] bytes = mSent.toByteArray();
        mSent.reset();
        return bytes;
    }

    /**
     * A notification from the box, as the app receives it.
     */
    void receive(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Ints let tests write 0xEF without casts. The cast keeps the low 8 bits, so 0xEF and
            // -17 give the same byte.
            data[i] = (byte) bytes[i];
        }
        mNotify.setValue(data);
        // Notifications bypass the wrapper and go straight to the app's callback. The looper is
        // then idled so that anything the app posted runs.
        mApp.onCharacteristicChanged(mGatt, mNotify);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
