package ren.yinbao.tuner;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import ren.yinbao.tuner.databinding.FragmentEqualizerBinding;

/**
 * The equalizer tab: channel and linkage toggles, a reset button and a ViewPager of six pages of
 * band bars, all bound to DataCenter.
 * Activities that contain this fragment must implement the
 * {@link EqualizerFragment.OnFragmentInteractionListener} interface.
 * Use the {@link EqualizerFragment#newInstance} factory method to create an instance of this
 * fragment.
 */
public class EqualizerFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static final int[] PAGES = {
            R.layout.fragment_equalizer_page1, R.layout.fragment_equalizer_page2,
            R.layout.fragment_equalizer_page3, R.layout.fragment_equalizer_page4,
            R.layout.fragment_equalizer_page5, R.layout.fragment_equalizer_page6};

    public static EqualizerFragment newInstance(String param1, String param2) {
        EqualizerFragment fragment = new EqualizerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentEqualizerBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_equalizer, container, false);
        binding.setCenter(DataCenter.getInstance());
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                ViewDataBinding page = DataBindingUtil.inflate(inflater, PAGES[position], pager, false);
                page.setVariable(BR.center, DataCenter.getInstance());
                pager.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                pager.removeView((View) object);
            }
        });
        // As the equalizer screen's reset menu: only the selected channel's gains go back to 0.
        binding.resetButton.setOnClickListener(v ->
                DataCenter.resetEqualizerGains(DataCenter.getInstance().getEqualizerChannel()));
        return binding.getRoot();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
