package ren.yinbao.tuner;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ren.yinbao.tuner.databinding.FragmentBassBinding;

/**
 * The bass tab (new UI): bass switch, center point, enhance and elasticity, bound to DataCenter.
 * Activities that contain this fragment must implement the
 * {@link BassFragment.OnFragmentInteractionListener} interface.
 * Use the {@link BassFragment#newInstance} factory method to create an instance of this fragment.
 */
public class BassFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static BassFragment newInstance(String param1, String param2) {
        BassFragment fragment = new BassFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentBassBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_bass, container, false);
        binding.setCenter(DataCenter.getInstance());
        return binding.getRoot();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
