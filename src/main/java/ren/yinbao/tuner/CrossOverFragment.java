package ren.yinbao.tuner;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ren.yinbao.tuner.databinding.FragmentCrossOverBinding;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link CrossOverFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link CrossOverFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CrossOverFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * The list position is the index passed to DataCenter, so the add order in onCreateView
     * defines it.
     */
    private ArrayList<ToggleButton> mChannelButtons = new ArrayList<>();
    private ArrayList<ToggleButton> mLinkageButtons = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CrossOverFragment.
     */
    public static CrossOverFragment newInstance(String param1, String param2) {
        CrossOverFragment fragment = new CrossOverFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built without newInstance, and both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentCrossOverBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_cross_over, container, false);
        binding.setCenter(DataCenter.getInstance());

        View view = binding.getRoot();

        // Channels are added in the same order as CrossOverActivity, fl=0 through swr=7, so both
        // screens send the same index for the same button. Listeners are set in code here instead
        // of through the layout. A view made again for the same fragment starts the lists anew.
        mChannelButtons.clear();
        mLinkageButtons.clear();
        ToggleButton button = view.findViewById(R.id.flButton);
        mChannelButtons.add(button);
        button.setOnClickListener(v -> onChannelButtonClicked(v));

        button = view.findViewById(R.id.frButton);
        mChannelButtons.add(button);
        button.setOnClickListener(v -> onChannelButtonClicked(v));

        button = view.findViewById(R.id.rlButton);
        mChannelButtons.add(button);
        button.setOnClickListener(v -> onChannelButtonClicked(v));

        button = view.findViewById(R.id.rrButton);
        mChannelButtons.add(button);
        button.setOnClickListener(v -> onChannelButtonClicked(v));

        button = view.findViewById(R.id.clButton);
        mChannelButtons.add(button);
        button.setOnClickListener(v -> onChannelButtonClicked(v));

        button = view.findViewById(R.id.crButton);
        mChannelButtons.add(button);
        button.setOnClickListener(v -> onChannelButtonClicked(v));

        button = view.findViewById(R.id.swlButton);
        mChannelButtons.add(button);
        button.setOnClickListener(v -> onChannelButtonClicked(v));

        button = view.findViewById(R.id.swrButton);
        mChannelButtons.add(button);
        button.setOnClickListener(v -> onChannelButtonClicked(v));

        // Linkage indices are front=0, rear=1, center=2, subwoofer=3, matching CrossOverActivity.
        button = view.findViewById(R.id.frontLinkageButton);
        mLinkageButtons.add(button);
        button.setOnClickListener(v -> onLinkageButtonClicked(v));

        button = view.findViewById(R.id.rearLinkageButton);
        mLinkageButtons.add(button);
        button.setOnClickListener(v -> onLinkageButtonClicked(v));

        button = view.findViewById(R.id.centerLinkageButton);
        mLinkageButtons.add(button);
        button.setOnClickListener(v -> onLinkageButtonClicked(v));

        button = view.findViewById(R.id.subwooferLinkageButton);
        mLinkageButtons.add(button);
        button.setOnClickListener(v -> onLinkageButtonClicked(v));

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; attaching to any other context
        // throws at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that onButtonPressed afterwards does nothing.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void onChannelButtonClicked(View view) {
        ToggleButton button = (ToggleButton) view;

        // Re-checked because the click already toggled the button. The selected channel must stay
        // checked when tapped again.
        button.setChecked(true);
        DataCenter.selectCrossOverChannel(mChannelButtons.indexOf(button));
    }

    public void onLinkageButtonClicked(View view) {
        ToggleButton button = (ToggleButton) view;

        // isChecked reflects the state after this click.
        DataCenter.updateCrossOverLinkage(mLinkageButtons.indexOf(button), button.isChecked());
    }
}
