/*
 * Shows a text file from the app assets in a scrolling view, with the file name taken from the
 * launching intent's "name" extra.
 */
package ren.yinbao.tuner;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text);

        String name = getIntent().getStringExtra("name");
        String text = readFromAssets(name);
        TextView content = findViewById(R.id.content);
        // Lets the TextView scroll its own content without a surrounding scroll view.
        content.setMovementMethod(new ScrollingMovementMethod());
        content.setText(text);
    }

    private String readFromAssets(String name) {
        // Any failure to open or read ends in an empty string; each line is rejoined with "\n", so
        // "\r\n" line endings come out as plain newlines.
        try (InputStream is = getAssets().open(name)) {
            InputStreamReader isr=new InputStreamReader(is);
            BufferedReader br=new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line).append("\n");
            }

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
