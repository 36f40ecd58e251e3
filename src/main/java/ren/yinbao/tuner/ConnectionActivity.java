/*
 * Lets the user pick a Bluetooth LE device from a scan list, connect to it and pass its six-digit
 * password check, and also change that password. onCreate builds the agreement text, wires the
 * device list and registers three broadcast receivers, then starts the chain scanBluetoothDevice,
 * checkAndScan, doScan; the enable-Bluetooth and location-permission callbacks resume that chain
 * where it stopped. A list click starts the connection, and the broadcasts then drive the password
 * prompt, the wrong-password reset or closing the screen. mCloseBluetooth is shared by these steps
 * and decides whether onDestroy drops the connection.
 */
package ren.yinbao.tuner;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cloudist.cc.library.TextChangeListener;
import cloudist.cc.library.widget.InputPasswordDialog;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.evnotec.ProgressDialog;
import com.evnotec.ToastUtils;

public class ConnectionActivity extends AppCompatActivity {

    /**
     * Request codes only tell the two result callbacks apart, so they just need to differ.
     */
    private static final int REQUEST_ENABLE_BLUETOOTH = 0;
    private static final int REQUEST_LOCATION_PERMISSION = 1;

    /**
     * Set once a connection attempt starts or a password fails, and cleared only by the
     * initializing broadcast, so leaving this screen before initialization starts disconnects.
     */
    private boolean mCloseBluetooth = false;

    /**
     * All three receivers stay null when onCreate returns early for missing BLE support, which is
     * why onDestroy checks each before unregistering.
     */
    private BroadcastReceiver mInitializingReceiver;
    private BroadcastReceiver mPasswordRequiredReceiver;
    private BroadcastReceiver mPasswordCheckReceiver;

    private LeDeviceListAdapter mDeviceListAdapter;
    private ProgressDialog mConnectingIndicator;
    private InputPasswordDialog mPasswordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_connection);

        // The two links are click spans inside one text, and they only react to taps because of
        // the LinkMovementMethod set below.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("您已同意");

        //可点击的“用户协议内容”
        SpannableString agreementString = new SpannableString("《用户服务协议》");
        // Each link below gets a click span and a colour span, both over its whole text and
        // both with the same flag.
        agreementString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ConnectionActivity.this, TextActivity.class);
                // The extra names which text file TextActivity shows, here the agreement and below
                // the privacy text.
                intent.putExtra("name", "agreement.txt");
                startActivity(intent);
            }
        }, 0, agreementString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置“用户协议内容”的前景颜色，此处使用蓝色
        agreementString.setSpan(new ForegroundColorSpan(Color.parseColor("#009ad6")),
                0,
                agreementString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(agreementString);
        spannableStringBuilder.append("和");

        //可点击的“隐私政策内容”
        SpannableString privacyString = new SpannableString("《用户隐私协议》");
        //为“隐私政策内容”添加可点击事件
        privacyString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ConnectionActivity.this, TextActivity.class);
                intent.putExtra("name", "privacy.txt");
                startActivity(intent);
            }
        }, 0, privacyString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置“隐私政策内容”的前景颜色，此处使用蓝色
        privacyString.setSpan(new ForegroundColorSpan(Color.parseColor("#009ad6")),
                0,
                privacyString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //将“隐私政策内容”连接到spannableStringBuilder
        spannableStringBuilder.append(privacyString);
        spannableStringBuilder.append("。");
        final TextView textView = findViewById(R.id.agreementTextView);
        textView.setTextSize(13);
        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Checked after the agreement text is set but before any receiver is registered or scan
        // started, so an unsupported device leaves nothing to tear down.
        if (!Bluetooth.hasBluetoothLE()) {
            ToastUtils.show(R.string.ble_not_supported);
            finish();
            return;
        }

        // 初始化 ListView 适配器。
        ListView listView = findViewById(R.id.listview_devices);
        mDeviceListAdapter = new LeDeviceListAdapter(this);
        listView.setAdapter(mDeviceListAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Set before connecting so that closing the screen mid-connection also disconnects.
            mCloseBluetooth = true;

            BluetoothDevice device = mDeviceListAdapter.getDevice(position);

            // The connect call is posted 100 ms later on the main looper while the spinner shows
            // at once, so the indicator appears before connecting begins.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> Bluetooth.connect(device),
                    100);

            mConnectingIndicator = ProgressDialog.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(getString(R.string.connecting));
            mConnectingIndicator.show();
        });

        mPasswordRequiredReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast can arrive with no spinner created, hence the null check.
                if (null != mConnectingIndicator) {
                    mConnectingIndicator.dismiss();
                }

                mPasswordDialog = InputPasswordDialog.newInstance();
                mPasswordDialog.setMessage(getString(R.string.input_password));
                mPasswordDialog.setTextChangeListener(new TextChangeListener() {
                    @Override
                    public void textChange(String text) {
                        // Acts only once all six digits are typed; the digits become an int, so
                        // "012345" is stored as 12345.
                        if (text.length() == 6) {
                            int password = Integer.parseInt(text);
                            // After storing the password, init state is reset and a new init
                            // message is sent, so the device is asked again and answers with
                            // either the initializing or the wrong-password broadcast.
                            DataCenter.getInstance().setPassword(password, false);
                            DataCenter.resetInit();
                            MessageCenter.sendNewInitMessage();
                        }
                    }
                });
                mPasswordDialog.show(ConnectionActivity.this.getSupportFragmentManager(), "");
            }
        };
        registerReceiver(mPasswordRequiredReceiver,
                new IntentFilter("ren.yinbao.tuner.password.required"));
        mPasswordCheckReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clears the typed digits so the dialog can take a new attempt, and marks the link
                // as one to drop on close.
                mPasswordDialog.clearPassword();
                mConnectingIndicator.dismiss();
                ToastUtils.show(getString(R.string.wrong_password));
                DataCenter.updateConnected(false);
                mCloseBluetooth = true;
            }
        };
        registerReceiver(mPasswordCheckReceiver,
                new IntentFilter("ren.yinbao.tuner.password.wrong"));
        mInitializingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (null != mConnectingIndicator) {
                    mConnectingIndicator.dismiss();
                }
                if (null != mPasswordDialog) {
                    mPasswordDialog.dismiss();
                }

                // Initialization has begun, so the connection is kept when this screen finishes.
                mCloseBluetooth = false;
                ConnectionActivity.this.finish();
            }
        };
        registerReceiver(mInitializingReceiver,
                new IntentFilter("ren.yinbao.tuner.initializing"));

        scanBluetoothDevice();
    }

    /**
     * 扫描获取设备信息。
     */
    private void scanBluetoothDevice() {
        // Scanning starts directly only if Bluetooth is on; otherwise the system enable prompt is
        // shown and onActivityResult continues.
        if (Bluetooth.isOpen()) {
            checkAndScan();
        } else {
            // 用户没有开启蓝牙，应引导用户开启蓝牙。
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, REQUEST_ENABLE_BLUETOOTH);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            // A refusal only shows a toast; no scan starts until the screen is opened again.
            if (resultCode == RESULT_OK) {
                // 允许开启蓝牙。
                checkAndScan();
            } else {
                // 用户不允许开启蓝牙。
                ToastUtils.show(getString(R.string.turn_on_bluetooth));
            }
        }
    }

    private void checkAndScan() {
        // Defaults to granted because before Android M location permission is granted at install
        // and checkSelfPermission is not called.
        int hasPermission = PackageManager.PERMISSION_GRANTED;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            hasPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
        } else {
            doScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Scans only when the first result is a grant; a denial or an empty result array, as when
        // the request is cancelled, shows a toast instead.
        if (requestCode == REQUEST_LOCATION_PERMISSION
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doScan();
        } else {
            ToastUtils.show(getString(R.string.need_position));
        }
    }

    /**
     * 开始扫描。
     */
    private void doScan() {
        // The adapter is updated only on the UI thread, whatever thread the scan callback runs on.
        Bluetooth.startScan((device, rssi, scanRecord) -> runOnUiThread(() -> mDeviceListAdapter.addDevice(device)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Scanning stops on every destroy, whether or not a connection is kept.
        Bluetooth.stopScan();
        if (mCloseBluetooth) {
            Bluetooth.disconnect();
            DataCenter.updateConnected(false);
        }
        if (null != mInitializingReceiver) {
            unregisterReceiver(mInitializingReceiver);
            mInitializingReceiver = null;
        }
        if (null != mPasswordCheckReceiver) {
            unregisterReceiver(mPasswordCheckReceiver);
        }
        if (null != mPasswordRequiredReceiver) {
            unregisterReceiver(mPasswordRequiredReceiver);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_connect, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_password) {
            // The change-password item does nothing while no device is connected.
            if (!DataCenter.getInstance().connected.get()) {
                return true;
            }

            InputPasswordDialog dialog = InputPasswordDialog.newInstance();
            dialog.setMessage(getString(R.string.new_password));
            dialog.setTextChangeListener(new TextChangeListener() {
                // Holds the first entry across calls: null means the next six digits are the new
                // password, non-null means they are the confirmation.
                String mNewPassword = null;

                @Override
                public void textChange(String text) {
                    if (text.length() == 6) {
                        if (null == mNewPassword) {
                            mNewPassword = text;
                            dialog.setMessage(getString(R.string.confirm_password));
                            dialog.clearPassword();
                        } else {
                            // A match saves the password with true as its second argument and
                            // closes; a mismatch resets to the first step, so both entries must be
                            // typed again.
                            if (text.equals(mNewPassword)) {
                                int password = Integer.parseInt(text);
                                DataCenter.getInstance().setPassword(password, true);
                                dialog.dismiss();
                            } else {
                                ToastUtils.show(getString(R.string.password_different));
                                dialog.setMessage(getString(R.string.new_password));
                                mNewPassword = null;
                                dialog.clearPassword();
                            }
                        }
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
