package ren.yinbao.tuner;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ren.yinbao.tuner.databinding.FragmentVolumePhaseBinding;

/**
 * The volume/phase tab: volume, phase and mute a channel, bound to DataCenter.
 * Activities that contain this fragment must implement the
 * {@link VolumePhaseFragment.OnFragmentInteractionListener} interface.
 * Use the {@link VolumePhaseFragment#newInstance} factory method to create an instance of this fragment.
 */
public class VolumePhaseFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static VolumePhaseFragment newInstance(String param1, String param2) {
        VolumePhaseFragment fragment = new VolumePhaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentVolumePhaseBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_volume_phase, container, false);
        binding.setCenter(DataCenter.getInstance());
        return binding.getRoot();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
