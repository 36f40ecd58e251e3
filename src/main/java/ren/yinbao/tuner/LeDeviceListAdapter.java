/*
 * Keeps scanned devices in the order first seen and serves them to a list view as rows of the
 * platform two-line item, name above address. getDevice and getItem turn a tapped position back
 * into its device.
 */
package ren.yinbao.tuner;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * ConnectionActivity's list of the devices a scan found, each once, a row showing name and address.
 */
public class LeDeviceListAdapter extends BaseAdapter {
    private final ArrayList<BluetoothDevice> mDevices = new ArrayList<>();
    private final LayoutInflater mInflater;

    public LeDeviceListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void addDevice(BluetoothDevice device) {
        // contains() uses BluetoothDevice equality, which compares addresses, so repeated scan
        // results for one device add no second row, and the list is only redrawn when a device is
        // really added.
        if (!mDevices.contains(device)) {
            mDevices.add(device);
            notifyDataSetChanged();
        }
    }

    public BluetoothDevice getDevice(int position) {
        return mDevices.get(position);
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id. No device is ever removed here, so a row's position does
        // not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused, and both texts are overwritten below.
        if (view == null) {
            view = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BluetoothDevice device = mDevices.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(device.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(device.getAddress());
        return view;
    }
}
