/*
 * Stand-in for InputPasswordDialog of the cloudist.cc library, which no registry here serves: a dialog fragment with
 * a message and a six-digit entry that hands the whole entry to its TextChangeListener after each change. It holds
 * only the members ConnectionActivity calls (show and dismiss are DialogFragment's). The message view has the id
 * android.R.id.message and the entry android.R.id.edit.
 */
package cloudist.cc.library.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cloudist.cc.library.TextChangeListener;

public class InputPasswordDialog extends DialogFragment {

    private String mMessage;
    private TextChangeListener mListener;
    private TextView mMessageView;
    private EditText mEntry;

    public static InputPasswordDialog newInstance() {
        return new InputPasswordDialog();
    }

    public void setMessage(String message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    public void setTextChangeListener(TextChangeListener listener) {
        mListener = listener;
    }

    public void clearPassword() {
        if (mEntry != null) {
            mEntry.setText("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        mMessageView = new TextView(getContext());
        mMessageView.setId(android.R.id.message);
        mMessageView.setText(mMessage);
        layout.addView(mMessageView);

        mEntry = new EditText(getContext());
        mEntry.setId(android.R.id.edit);
        mEntry.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mEntry.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.textChange(s.toString());
                }
            }
        });
        layout.addView(mEntry);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMessageView = null;
        mEntry = null;
    }
}
