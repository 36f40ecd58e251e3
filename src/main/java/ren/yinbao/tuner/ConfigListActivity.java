package ren.yinbao.tuner;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The saved configs of Config.list(). A tap on one offers load, rename, delete and share; the
 * buttons save the current settings under a new name, reset to factory and send the current
 * settings again.
 */
public class ConfigListActivity extends AppCompatActivity {
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_list);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.listview_configs);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> showActions(mAdapter.getItem(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A file imported while this screen was in the background shows on return.
        refresh();
    }

    private void refresh() {
        mAdapter.clear();
        mAdapter.addAll(Config.list());
    }

    private void showActions(String name) {
        new AlertDialog.Builder(this)
                .setTitle(name)
                .setItems(R.array.config_actions, (dialog, which) -> {
                    if (which == 0) {
                        int version = Config.load(name);
                        Toast.makeText(this, version >= Config.CONFIG_V1 && version <= Config4.CONFIG_V4
                                ? R.string.config_loaded : R.string.config_unsupported, Toast.LENGTH_SHORT).show();
                    } else if (which == 1) {
                        askName(name);
                    } else if (which == 2) {
                        Config.delete(name);
                        refresh();
                    } else {
                        WeixinAPI.shareFile(name, Config.getPathFromConfig(name));
                    }
                })
                .show();
    }

    /**
     * Asks for a name: a new config of the current settings when from is null, else the new name of
     * from.
     */
    private void askName(String from) {
        EditText edit = new EditText(this);
        edit.setText(from);
        new AlertDialog.Builder(this)
                .setTitle(R.string.config_name)
                .setView(edit)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = edit.getText().toString().trim();
                    if (from == null) {
                        Config.create(name);
                    } else {
                        Config.rename(from, name);
                    }
                    refresh();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void onSaveButtonClicked(View view) {
        askName(null);
    }

    public void onResetButtonClicked(View view) {
        DataCenter.resetOrigin();
    }

    public void onSendButtonClicked(View view) {
        Config.sendV3();
    }
}
