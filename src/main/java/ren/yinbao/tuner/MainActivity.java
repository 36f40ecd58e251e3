/*
 * Main screen of the tuner app. It hosts the tab fragments, the channel buttons and a custom
 * action bar, and reacts to broadcasts sent inside the app. Connection broadcasts drive a progress
 * dialog that follows device initialisation through DataCenter counters, and data broadcasts
 * refresh the centre-channel and bass controls. Area-check broadcasts start a one-shot location
 * lookup; the result is reverse-geocoded and compared with the device's area code, and a mismatch
 * shows a lock dialog. On first launch a blocking agreement dialog must be accepted, and VIEW
 * intents carrying a config file are passed to Config once storage read permission is held.
 */
package ren.yinbao.tuner;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evnotec.ProgressDialog;
import com.evnotec.TabButton;
import com.evnotec.TestFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ren.yinbao.tuner.databinding.ActivityMainBinding;
import ren.yinbao.tuner.databinding.LayoutActionbarBinding;

/**
 * Implements each hosted fragment's interaction listener; the single onFragmentInteraction at the
 * end serves all of them and does nothing.
 */
public class MainActivity extends BaseActivity implements TestFragment.OnFragmentInteractionListener,
        DelayFragment.OnFragmentInteractionListener,
        VolumePhaseFragment.OnFragmentInteractionListener,
        EqualizerFragment.OnFragmentInteractionListener,
        CombinerFragment.OnFragmentInteractionListener,
        BassFragment.OnFragmentInteractionListener,
        CrossOverFragment.OnFragmentInteractionListener {

    /**
     * Request code sent with the storage permission request; onRequestPermissionsResult matches on
     * it to resume the pending config copy.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 101;

    /**
     * Maps a channel button's view id to its tuner channel. onChannelButtonClicked looks ids up
     * here, and any other id returns null and is ignored. Because the map is raw, values come back
     * as Object and are cast to int at the call site.
     */
    private static final Map BUTTON_TO_CHANNEL_MAPS = new HashMap(){{
        put(R.id.frontLeftButton, Tuner.TUNER_CHANNEL_FRONT_LEFT);
        put(R.id.frontRightButton, Tuner.TUNER_CHANNEL_FRONT_RIGHT);
        put(R.id.centerLeftButton, Tuner.TUNER_CHANNEL_CENTER_LEFT);
        put(R.id.centerRightButton, Tuner.TUNER_CHANNEL_CENTER_RIGHT);
        put(R.id.subwooferLeftButton, Tuner.TUNER_CHANNEL_SUBWOOFER_LEFT);
        put(R.id.subwooferRightButton, Tuner.TUNER_CHANNEL_SUBWOOFER_RIGHT);
        put(R.id.rearLeftButton, Tuner.TUNER_CHANNEL_REAR_LEFT);
        put(R.id.rearRightButton, Tuner.TUNER_CHANNEL_REAR_RIGHT);
    }};

    private ToggleButton mStatusButton;
    /**
     * Created on the initializing broadcast and set to null when loading completes; while it is
     * null, loadForward broadcasts return early.
     */
    private ProgressDialog mLoadDialog;

    private BroadcastReceiver mDataReceiver;
    private BroadcastReceiver mLoadReceiver;
    private BroadcastReceiver mDeviceTypeReceiver;

    private TabButton mBassButton;
    private Button mCenterLeftButton;
    private Button mCenterRightButton;

    /**
     * Makes the listener act only on the first location after an area check, although every
     * enabled provider is asked for an update; the area-check receiver clears it.
     */
    private boolean checkedLocation = false;
    private RequestQueue mRequestQueue;
    private BroadcastReceiver mAreaCheckReceiver;
    /**
     * Area code from the latest area-check broadcast; the geocoded city code is compared against
     * it.
     */
    private int mAreaCode;

    private LocationListener locListener = new LocationListener() {
        public void onLocationChanged(Location location){
            if (!checkedLocation) {
                String provider = location.getProvider();
                Log.d("onLocationChanged", "New location from : " + provider);
                Log.d("onLocationChanged", location.getLatitude() + " : " + location.getLongitude());
                checkedLocation = true;
                // 请求地理位置服务
                String areaLocation = String.format(Locale.ENGLISH, "%s/reverse_geocoding/v3/?ak=YOUR_BAIDU_AK&output=json&coordtype=wgs84ll&location=%f,%f&mcode=YOUR_MCODE", System.getProperty("tuner.geocoder", "https://api.map.baidu.com"), location.getLatitude(), location.getLongitude());
                JsonObjectRequest addressRequest = new JsonObjectRequest(Request.Method.GET, areaLocation, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d("onLocationChanged", "Response: " + response.toString());
                        try {
                            String adCode = response.getJSONObject("result").getJSONObject("addressComponent").getString("adcode");
                            int cityCode = Integer.parseInt(adCode);
                            // 提取省会城市码的前两位就可以了
                            cityCode = (cityCode / 10000) * 10000;
                            // On a mismatch the city code is sent to the device through
                            // MessageCenter and the user is shown the lock dialog; equal codes do
                            // nothing.
                            if (cityCode != mAreaCode) {
                                MessageCenter.sendLockMessage(cityCode);
                                showLockDialog(cityCode);
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are only logged. checkedLocation stays true, so no
                        // further location is handled until the next area-check broadcast.
                        Log.d("onErrorResponse", "error: " + error.toString());
                    }
                });
                // One request queue serves every lookup; onDestroy stops it.
                if (mRequestQueue == null) {
                    mRequestQueue = Volley.newRequestQueue(MainActivity.this);
                }
                mRequestQueue.add(addressRequest);
            }
        }
        public void onProviderDisabled(String provider) {
        }
        public void onProviderEnabled(String provider) {
        }
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    };

    /**
     * Informational dialog showing the locked area code; its confirm button only closes it. Used
     * after a geocoding mismatch and when an area-check broadcast already carries a lock code.
     */
    private void showLockDialog(int cityCode) {
        TextView tv = new TextView(MainActivity.this);
        tv.setPadding(10,10,10,10);
        tv.setGravity(Gravity.CENTER);
        tv.setText("该设备已锁定：" + cityCode);
        new AlertDialog.Builder(MainActivity.this)
                .setTitle(getString(R.string.dialog_lock))
                .setIcon(android.R.drawable.ic_dialog_info)
                .setView(tv)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                })
                .show();
    }

    /**
     * Holds a VIEW intent whose config copy is waiting on the storage permission;
     * onRequestPermissionsResult consumes it and clears it.
     */
    private Intent mRequestIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setCenter(DataCenter.getInstance());
        // The action bar is built before init() because init registers the load receiver, whose
        // handlers use mStatusButton, and setCustomActionBar assigns it.
        setCustomActionBar();
        init();
        // These lookups come before the first updateUI; setCenterVisibility skips the change while
        // either button is null.
        mCenterLeftButton = findViewById(R.id.centerLeftButton);
        mCenterRightButton = findViewById(R.id.centerRightButton);
        mBassButton = binding.getRoot().findViewById(R.id.bassButton);
        updateUI();
        mDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateUI();
            }
        };
        // Receivers are registered as not exported, so only broadcasts from this app reach them;
        // onDestroy unregisters each one.
        ContextCompat.registerReceiver(this, mDataReceiver, new IntentFilter("ren.yinbao.tuner.dataChanged"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        mDeviceTypeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 底盘设备的类型信息已接收到
                updateTurntable();
            }
        };
        ContextCompat.registerReceiver(this, mDeviceTypeReceiver, new IntentFilter("ren.yinbao.tuner.deviceType"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Runs once now as well, not only when a deviceType broadcast arrives.
        updateTurntable();
        // The delay tab is the starting content. Tab clicks later replace it in the same
        // container. A recreated activity gets its tab back from the saved state instead.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, DelayFragment.newInstance("", ""), "home").commit();
        }

        // 显示用户协议和隐私协议对话框
        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);
        // Shown until the user accepts. Acceptance is stored under agree-to-agreement, so later
        // launches skip the dialog.
        if (!sharedPreferences.getBoolean("agree-to-agreement", false)) {
            AlertDialog.Builder agreement = new AlertDialog.Builder(this);
            agreement.setTitle("用户协议和隐私政策");
            TextView agreeTv = new TextView(this);
            agreeTv.setClickable(true);
            agreeTv.setTextSize(16.0f);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("尊敬的用户：\n");
            ssb.append("      在正式使用本APP之前，您必须先认真阅读");
            SpannableString agreementString = new SpannableString("《用户服务协议》");
            // The span range 0 to 8 covers all eight characters of the bracketed title, so the
            // whole title is clickable and coloured. A tap opens TextActivity with the file name
            // in its name extra.
            agreementString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(MainActivity.this, TextActivity.class);
                    intent.putExtra("name", "agreement.txt");
                    startActivity(intent);
                }
            }, 0,8,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            agreementString.setSpan(new ForegroundColorSpan(Color.parseColor("#009ad6")), 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(agreementString);
            ssb.append("和");
            SpannableString privacyString = new SpannableString("《用户隐私协议》");
            privacyString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(MainActivity.this, TextActivity.class);
                    intent.putExtra("name", "privacy.txt");
                    startActivity(intent);
                }
            }, 0,8,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            privacyString.setSpan(new ForegroundColorSpan(Color.parseColor("#009ad6")), 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(privacyString);
            ssb.append("，包括免除或者限制开发者责任的免责条款及对用户的权利限制。 请您审阅并同意或不同意本服务条款。");
            agreeTv.setText(ssb);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the titles would
            // only be coloured.
            agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
            FrameLayout mFrameLayout = new FrameLayout(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int dp = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
            lp.topMargin = lp.leftMargin = lp.rightMargin = dp;
            agreeTv.setLayoutParams(lp);
            mFrameLayout.addView(agreeTv);
            agreement.setView(mFrameLayout);
            // Together with setCanceledOnTouchOutside below, this keeps the back key and outside
            // taps from dismissing the dialog, so the user must choose. Declining ends the whole
            // process.
            agreement.setCancelable(false);
            agreement.setPositiveButton("同意", (dialog, which) -> {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("agree-to-agreement",true);
                editor.apply();
            });
            agreement.setNegativeButton("不同意", (dialog, which) -> { System.exit(0); });
            AlertDialog ad = agreement.create();
            ad.setCanceledOnTouchOutside(false); // 点击屏幕时或按后退键时此对话框不消失
            ad.show();
        }

        LocationManager mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        mAreaCheckReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An area code of zero means no check is wanted. A non-zero lockCode means the
                // device is already locked, so the dialog is shown without any location lookup.
                int code = intent.getIntExtra("areaCode", 0);
                int lockCode = intent.getIntExtra("lockCode", 0);
                if (code == 0) {
                    return;
                }
                if (lockCode != 0) {
                    showLockDialog(lockCode);
                    return;
                }
                // 检测是否具有定位权限
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The flag is cleared and the code stored before updates are requested, so the
                // first location from any enabled provider is the one geocoded. Locations arriving
                // later from other providers are dropped by the listener. Updates are delivered on
                // the main looper.
                checkedLocation = false;
                mAreaCode = code;
                List<String> providers = mLocationManager.getProviders(true);
                for (String provider: providers) {
                    mLocationManager.requestSingleUpdate(provider, locListener, getMainLooper());
                }
            }
        };
        ContextCompat.registerReceiver(this, mAreaCheckReceiver, new IntentFilter("ren.yinbao.tuner.areaCheck"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Replaces the default action bar with a data-bound layout over DataCenter, wires its config
     * and connect buttons, and keeps the status toggle for the load receiver.
     * getSupportActionBar() must be non-null here, so the theme has to provide an action bar.
     */
    private void setCustomActionBar() {
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, // 宽度充满父窗体
                ActionBar.LayoutParams.MATCH_PARENT, // 高度充满父窗体
                Gravity.CENTER); // 内容居中
        LayoutActionbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_actionbar, null, false);
        binding.setCenter(DataCenter.getInstance());
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(binding.getRoot(), lp);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM); //自定义ActionBar
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.getCustomView().findViewById(R.id.configButton).setOnClickListener(view ->
                startActivity(new Intent(this, ConfigListActivity.class)));
        actionBar.getCustomView().findViewById(R.id.connectButton).setOnClickListener(view ->
                openConnectionActivity());
        mStatusButton = actionBar.getCustomView().findViewById(R.id.statusButton);
    }

    /**
     * Delegates to DataCenter.effectNumber(); it runs at startup and on every deviceType
     * broadcast.
     */
    private void updateTurntable() {
        DataCenter.effectNumber();
    }

    /**
     * Registers the load receiver first, then handles a config file in the launching intent. The
     * copy happens now only if checkPermission returns true; otherwise it waits for the permission
     * result.
     */
    private void init() {
        initLoadDialog();
        Intent intent = getIntent();
        if (checkPermission(intent)) {
            copyConfigFile(intent);
        }
    }

    /**
     * One receiver handles four actions in order. initializing marks the device connected and
     * creates the dialog, initCount sets the real maximum and shows it, each loadForward advances
     * it, and disconnected resets the counters.
     */
    private void initLoadDialog() {
        IntentFilter filter = new IntentFilter("ren.yinbao.tuner.initializing");
        filter.addAction("ren.yinbao.tuner.initCount");
        filter.addAction("ren.yinbao.tuner.disconnected");
        filter.addAction("ren.yinbao.tuner.loadForward");
        mLoadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("ren.yinbao.tuner.initializing")) {
                    DataCenter.updateConnected(true);
                    mStatusButton.setChecked(true);
                    // 124 is only the starting maximum; the initCount broadcast replaces it before
                    // the dialog is shown.
                    mLoadDialog = ProgressDialog
                            .create(MainActivity.this)
                            .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                            .setLabel(getString(R.string.initializing))
                            .setMaxProgress(124);
                } else if (intent.getAction().equals("ren.yinbao.tuner.initCount")) {
                    // progressType 1 measures progress in bytes, against initByteCount as the
                    // total; any other value counts steps up to DataCenter.initCount(). This
                    // branch expects an initializing broadcast to have created the dialog already.
                    if (DataCenter.getInstance().progressType == 1) {
                        mLoadDialog.setMaxProgress(DataCenter.getInstance().initByteCount);
                    } else {
                        mLoadDialog.setMaxProgress(DataCenter.initCount());
                    }
                    mLoadDialog.show();
                } else if (intent.getAction().equals("ren.yinbao.tuner.disconnected")) {
                    // On disconnect the byte counter and initOk are reset so the next connection
                    // starts from zero. The dialog is hidden and its progress zeroed but the
                    // object is kept, so later loadForward broadcasts still update it.
                    mStatusButton.setChecked(false);
                    DataCenter.getInstance().readByteCount = 0;
                    DataCenter.getInstance().initOk = false;
                    if (mLoadDialog != null) {
                        mLoadDialog.dismiss();
                        mLoadDialog.setProgress(0);
                    }
                } else {
                    // loadForward broadcasts that arrive when no load is in progress are ignored.
                    if (mLoadDialog == null) {
                        return;
                    }
                    if (DataCenter.getInstance().progressType == 1) {
                        mLoadDialog.setProgress(DataCenter.getInstance().readByteCount);
                        Log.d("Init", "******* " + DataCenter.getInstance().initByteCount + " : " + DataCenter.getInstance().readByteCount);
                    } else {
                        mLoadDialog.stepForward();
                    }
                    // Once complete, the dialog reference is dropped so further loadForward
                    // broadcasts are ignored, and initOk marks the device data as fully loaded.
                    if (mLoadDialog.isCompleted()) {
                        mLoadDialog.dismiss();
                        mLoadDialog = null;
                        DataCenter.getInstance().initOk = true;
                    }
                }
            }
        };
        ContextCompat.registerReceiver(this, mLoadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every receiver registered in onCreate and initLoadDialog is unregistered here, and the
        // request queue, if a lookup ever created it, stops dispatching geocoding requests.
        unregisterReceiver(mLoadReceiver);
        unregisterReceiver(mDataReceiver);
        unregisterReceiver(mDeviceTypeReceiver);
        unregisterReceiver(mAreaCheckReceiver);
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
    }

    /**
     * Hides both centre-channel buttons when DataCenter reports the centre as hidden; INVISIBLE
     * keeps their space in the layout.
     */
    private void updateUI() {
        if (((TunerApplication) getApplication()).getDataCenter().isCenterHidden()) {
            setCenterVisibility(View.INVISIBLE);
        } else {
            setCenterVisibility(View.VISIBLE);
        }
    }

    private void setCenterVisibility(int visibility) {
        if (mCenterLeftButton != null && mCenterRightButton != null) {
            mCenterLeftButton.setVisibility(visibility);
            mCenterRightButton.setVisibility(visibility);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_connect) {
            openConnectionActivity();
            return true;
        } else if (id == R.id.action_config) {
            startActivity(new Intent(this, ConfigListActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void startChannelActivity(int channel) {
        Intent intent = new Intent(this, ChannelActivity.class);
        intent.putExtra("CHANNEL", channel);
        startActivity(intent);
    }

    private void startActivity(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Shared click handler for all eight channel buttons; it opens ChannelActivity with the mapped
     * channel in the CHANNEL extra.
     */
    public void onChannelButtonClicked(View view) {
        Object channel = BUTTON_TO_CHANNEL_MAPS.get(view.getId());
        if (channel != null) {
            startChannelActivity((int) channel);
        }
    }

    /**
     * Each tab click stores its index, 0 to 6, in DataCenter and replaces the container's fragment
     * with a new instance under its own tag. The bass tab's visibility is refreshed from showNewUI
     * on every click, and ids not listed leave the fragment unchanged.
     */
    public void onButtonClicked(View view) {
        mBassButton.setVisibility(DataCenter.getInstance().showNewUI ? View.VISIBLE : View.GONE);
        switch (view.getId()) {
            case R.id.delayButton: {
                DataCenter.setTabButtonIndex(0);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, DelayFragment.newInstance("", ""), "delay").commit();
                break;
            }
            case R.id.volumeButton: {
                DataCenter.setTabButtonIndex(1);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, VolumePhaseFragment.newInstance("", ""), "VolumePhase").commit();
                break;
            }
            case R.id.equalizerButton: {
                DataCenter.setTabButtonIndex(2);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, EqualizerFragment.newInstance("", ""), "Equalizer").commit();
                break;
            }
            case R.id.combinerButton: {
                DataCenter.setTabButtonIndex(3);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, CombinerFragment.newInstance("", ""), "Combiner").commit();
                break;
            }
            case R.id.testButton: {
                DataCenter.setTabButtonIndex(4);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, TestFragment.newInstance("", ""), "test").commit();
                break;
            }
            case R.id.crossOverButton: {
                DataCenter.setTabButtonIndex(5);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, CrossOverFragment.newInstance("", ""), "CrossOver").commit();
                break;
            }
            case R.id.bassButton: {
                DataCenter.setTabButtonIndex(6);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, BassFragment.newInstance("", ""), "Bass").commit();
                break;
            }
        }
    }

    /**
     * Only shows a toast for the toggle's new state; a ToggleButton has already flipped by the
     * time its onClick runs.
     */
    public void onLinkageButtonClicked(View view) {
        ToggleButton button = (ToggleButton) view;
        if (button.isChecked()) {
            Toast.makeText(this, R.string.linkage_mode, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.independent_mode, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Choosing an input source only sets the button's title to the chosen array entry; nothing is
     * sent to the device here.
     */
    public void onSourceButtonClicked(View view) {
        TabButton button = (TabButton) view;
        CharSequence[] inputSources = getResources().getTextArray(R.array.inputSources);
        new AlertDialog.Builder(this)
                        .setItems(inputSources, (dialog, which) -> {
                            button.setTitle(inputSources[which].toString());
                            dialog.dismiss();
                        })
                        .show();
    }

    /**
     * Same as the source picker but over the effects_6 array; only the button title changes.
     */
    public void onEffectButtonClicked(View view) {
        TabButton button = (TabButton) view;
        CharSequence[] effects = getResources().getTextArray(R.array.effects_6);
        new AlertDialog.Builder(this)
                    .setItems(effects, (dialog, which) -> {
                        button.setTitle(effects[which].toString());
                        dialog.dismiss();
                    })
                    .show();
    }

    private void openConnectionActivity() {
        Intent intent = new Intent(this, ConnectionActivity.class);
        startActivity(intent);
    }

    /**
     * The ToggleButton flips itself before this runs, so flipping it back makes isChecked report
     * the state before the click. A checked button closes Bluetooth and marks DataCenter as
     * disconnected; an unchecked one opens the connection screen. Either way the button is left as
     * it was before the click.
     */
    public void onBluetoothButtonClicked(View view) {
        ToggleButton button = (ToggleButton) view;
        button.setChecked(!button.isChecked());
        if (button.isChecked()) {
            Bluetooth.close();
            DataCenter.updateConnected(false);
        } else {
            openConnectionActivity();
        }
    }

    public void onVolumeUpButtonClicked(View view) {
        DataCenter.increaseMainVolume();
    }

    public void onVolumeDownButtonClicked(View view) {
        DataCenter.decreaseMainVolume();
    }

    /**
     * A VIEW intent delivered to the running activity goes through the same permission check and
     * copy as the launching intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (checkPermission(intent)) {
            copyConfigFile(intent);
        }
    }

    /**
     * Copies only for VIEW intents, passing the data URI as a string to Config.copy. A null intent
     * is ignored, which covers an mRequestIntent that was already consumed.
     */
    protected void copyConfigFile(Intent intent) {
        if (intent == null) {
            return;
        }
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Config.copy(intent.getDataString());
        }
    }

    /**
     * Returns true only for a VIEW intent when storage read permission is already granted; other
     * intents return false without asking. Without the permission it requests it and parks the
     * intent for onRequestPermissionsResult. A second request before the answer replaces the
     * parked intent.
     */
    private boolean checkPermission(Intent intent) {
        if (!Intent.ACTION_VIEW.equals(intent.getAction())) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission to read storage
            // Request the permission.
            // The callback method gets the result of the request.
            ActivityCompat
                    .requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_EXTERNAL_STORAGE);
            mRequestIntent = intent;
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE: {
                // Only one permission is requested, so only the first result is checked. An empty
                // result means the request was cancelled.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    copyConfigFile(mRequestIntent);
                    mRequestIntent = null;
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Exiting needs confirmation. Confirming finishes through super, closes Bluetooth and then
        // ends the whole process; cancelling keeps the activity.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.confirm_exit))
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    super.onBackPressed();
                    Bluetooth.close();
                    System.exit(0);
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                })
                .show();
    }

    /**
     * Hook from BaseActivity; it shows the bass tab only while showNewUI is set.
     */
    @Override
    protected void onDataChanged() {
        mBassButton.setVisibility(DataCenter.getInstance().showNewUI ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {}

    LocationManager mLocationManager;
}
