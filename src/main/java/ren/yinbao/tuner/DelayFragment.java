package ren.yinbao.tuner;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ren.yinbao.tuner.databinding.FragmentDelayBinding;

/**
 * The Delay tab: one delay bar a channel, bound to DataCenter.
 * Activities that contain this fragment must implement the
 * {@link DelayFragment.OnFragmentInteractionListener} interface.
 * Use the {@link DelayFragment#newInstance} factory method to create an instance of this fragment.
 */
public class DelayFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static DelayFragment newInstance(String param1, String param2) {
        DelayFragment fragment = new DelayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentDelayBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_delay, container, false);
        binding.setCenter(DataCenter.getInstance());
        return binding.getRoot();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
