package com.evnotec;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;
import ren.yinbao.tuner.databinding.FragmentTestBinding;

/**
 * The test tab: a speaker test toggle for each channel and one for all, bound to DataCenter.
 * Activities that contain this fragment must implement the
 * {@link TestFragment.OnFragmentInteractionListener} interface.
 * Use the {@link TestFragment#newInstance} factory method to create an instance of this fragment.
 */
public class TestFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static TestFragment newInstance(String param1, String param2) {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentTestBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_test, container, false);
        binding.setCenter(DataCenter.getInstance());
        return binding.getRoot();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
