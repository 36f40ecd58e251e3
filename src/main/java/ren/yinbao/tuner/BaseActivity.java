/*
 * Base screen that keeps itself current with shared tuner data. While the activity is resumed, it
 * listens for the "ren.yinbao.tuner.dataChanged" broadcast and calls onDataChanged for each one.
 * It also calls onDataChanged once on resume, so values that changed while the screen was paused
 * still show.
 */
package ren.yinbao.tuner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private BroadcastReceiver mDataChangedReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh receiver is made on each resume and paired with the unregister in onPause.
        mDataChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onDataChanged();
            }
        };
        registerReceiver(mDataChangedReceiver, new IntentFilter("ren.yinbao.tuner.dataChanged"));
        onDataChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause stops refreshes while the screen is not in the foreground.
        if (mDataChangedReceiver != null) {
            unregisterReceiver(mDataChangedReceiver);
        }
    }

    /**
     * Subclasses override this to read current values into their views; the default does nothing.
     */
    protected void onDataChanged() {
    }
}
