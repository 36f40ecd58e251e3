/*
 * Shows the combiner layout through data binding. It binds the shared DataCenter instance as the
 * layout variable center, so the layout reads from that object and writes to it.
 */
package ren.yinbao.tuner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ren.yinbao.tuner.databinding.ActivityCombinerBinding;

public class CombinerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCombinerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_combiner);
        binding.setCenter(DataCenter.getInstance());
    }
}
