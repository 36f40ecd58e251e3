/*
 * Turns layout resource IDs and view tags into typed binding objects for the app's seventeen
 * layouts, and turns binding-field indices into their names. A layout resource ID is first mapped
 * to a private number from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch
 * case in getDataBinder, which builds the matching binding only if the root view's tag equals that
 * layout's expected string. getLayoutId does the reverse, from tag to resource ID.
 * convertBrIdToString and getLayoutId read static tables held in two nested classes. Those tables
 * are filled once, when each class is first used.
 */
package ren.yinbao.tuner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ren.yinbao.tuner.databinding.ActivityCombinerBindingImpl;
import ren.yinbao.tuner.databinding.ActivityCrossOverBindingImpl;
import ren.yinbao.tuner.databinding.ActivityMainBindingImpl;
import ren.yinbao.tuner.databinding.FragmentBassBindingImpl;
import ren.yinbao.tuner.databinding.FragmentCombinerBindingImpl;
import ren.yinbao.tuner.databinding.FragmentCrossOverBindingImpl;
import ren.yinbao.tuner.databinding.FragmentDelayBindingImpl;
import ren.yinbao.tuner.databinding.FragmentEqualizerBindingImpl;
import ren.yinbao.tuner.databinding.FragmentEqualizerPage1BindingImpl;
import ren.yinbao.tuner.databinding.FragmentEqualizerPage2BindingImpl;
import ren.yinbao.tuner.databinding.FragmentEqualizerPage3BindingImpl;
import ren.yinbao.tuner.databinding.FragmentEqualizerPage4BindingImpl;
import ren.yinbao.tuner.databinding.FragmentEqualizerPage5BindingImpl;
import ren.yinbao.tuner.databinding.FragmentEqualizerPage6BindingImpl;
import ren.yinbao.tuner.databinding.FragmentTestBindingImpl;
import ren.yinbao.tuner.databinding.FragmentVolumePhaseBindingImpl;
import ren.yinbao.tuner.databinding.LayoutActionbarBindingImpl;

/**
 * Each private layout number and its tag string must stay in step across three places: the lookup
 * table, the switch cases and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must keep
     * meaning "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYCOMBINER = 1;

    private static final int LAYOUT_ACTIVITYCROSSOVER = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_FRAGMENTBASS = 4;

    private static final int LAYOUT_FRAGMENTCOMBINER = 5;

    private static final int LAYOUT_FRAGMENTCROSSOVER = 6;

    private static final int LAYOUT_FRAGMENTDELAY = 7;

    private static final int LAYOUT_FRAGMENTEQUALIZER = 8;

    private static final int LAYOUT_FRAGMENTEQUALIZERPAGE1 = 9;

    private static final int LAYOUT_FRAGMENTEQUALIZERPAGE2 = 10;

    private static final int LAYOUT_FRAGMENTEQUALIZERPAGE3 = 11;

    private static final int LAYOUT_FRAGMENTEQUALIZERPAGE4 = 12;

    private static final int LAYOUT_FRAGMENTEQUALIZERPAGE5 = 13;

    private static final int LAYOUT_FRAGMENTEQUALIZERPAGE6 = 14;

    private static final int LAYOUT_FRAGMENTTEST = 15;

    private static final int LAYOUT_FRAGMENTVOLUMEPHASE = 16;

    private static final int LAYOUT_LAYOUTACTIONBAR = 17;

    /**
     * Sized for the 17 entries put into it below. It maps resource IDs, which are not known until
     * resources are compiled, to the dense 1..17 range that the switch can use.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each put pairs one R.layout value with its private number; a layout left out here is
        // treated as unknown, and getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combiner, LAYOUT_ACTIVITYCOMBINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cross_over, LAYOUT_ACTIVITYCROSSOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bass, LAYOUT_FRAGMENTBASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combiner, LAYOUT_FRAGMENTCOMBINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cross_over, LAYOUT_FRAGMENTCROSSOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delay, LAYOUT_FRAGMENTDELAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer, LAYOUT_FRAGMENTEQUALIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer_page1, LAYOUT_FRAGMENTEQUALIZERPAGE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer_page2, LAYOUT_FRAGMENTEQUALIZERPAGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer_page3, LAYOUT_FRAGMENTEQUALIZERPAGE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer_page4, LAYOUT_FRAGMENTEQUALIZERPAGE4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer_page5, LAYOUT_FRAGMENTEQUALIZERPAGE5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer_page6, LAYOUT_FRAGMENTEQUALIZERPAGE6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volume_phase, LAYOUT_FRAGMENTVOLUMEPHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_actionbar, LAYOUT_LAYOUTACTIONBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource ID not in the table this yields 0, which skips the whole switch.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be one of these, so views from
            // unrelated layouts are never checked for a tag.
            final Object tag = view.getTag();
            // A known layout whose root has no tag stops here with a RuntimeException before any
            // case is tried.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: an exact string match on the tag builds that layout's
            // binding, and any other tag throws with the tag value in the message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMBINER: {
                    // The equals call is made on the literal, so it also works for a tag that is
                    // not a String; such a tag never matches and falls to the throw below.
                    if ("layout/activity_combiner_0".equals(tag)) {
                        return new ActivityCombinerBindingImpl(component, view);
                    }
                    // Reaching here means the view came from the activity_combiner resource but
                    // carries some other tag, so it is rejected rather than bound with the wrong
                    // class.
                    throw new IllegalArgumentException("The tag for activity_combiner is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCROSSOVER: {
                    if ("layout/activity_cross_over_0".equals(tag)) {
                        return new ActivityCrossOverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cross_over is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // For example, R.layout.fragment_bass maps to 4, and a root tagged
                // "layout/fragment_bass_0" gets a FragmentBassBindingImpl.
                case  LAYOUT_FRAGMENTBASS: {
                    if ("layout/fragment_bass_0".equals(tag)) {
                        return new FragmentBassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bass is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMBINER: {
                    if ("layout/fragment_combiner_0".equals(tag)) {
                        return new FragmentCombinerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_combiner is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCROSSOVER: {
                    if ("layout/fragment_cross_over_0".equals(tag)) {
                        return new FragmentCrossOverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cross_over is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELAY: {
                    if ("layout/fragment_delay_0".equals(tag)) {
                        return new FragmentDelayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEQUALIZER: {
                    if ("layout/fragment_equalizer_0".equals(tag)) {
                        return new FragmentEqualizerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equalizer is invalid. Received: " + tag);
                }
                // The six equalizer pages are separate layouts with their own numbers, 9 to 14,
                // and their own binding classes, even though the cases look alike.
                case  LAYOUT_FRAGMENTEQUALIZERPAGE1: {
                    if ("layout/fragment_equalizer_page1_0".equals(tag)) {
                        return new FragmentEqualizerPage1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equalizer_page1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEQUALIZERPAGE2: {
                    if ("layout/fragment_equalizer_page2_0".equals(tag)) {
                        return new FragmentEqualizerPage2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equalizer_page2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEQUALIZERPAGE3: {
                    if ("layout/fragment_equalizer_page3_0".equals(tag)) {
                        return new FragmentEqualizerPage3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equalizer_page3 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEQUALIZERPAGE4: {
                    if ("layout/fragment_equalizer_page4_0".equals(tag)) {
                        return new FragmentEqualizerPage4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equalizer_page4 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEQUALIZERPAGE5: {
                    if ("layout/fragment_equalizer_page5_0".equals(tag)) {
                        return new FragmentEqualizerPage5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equalizer_page5 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEQUALIZERPAGE6: {
                    if ("layout/fragment_equalizer_page6_0".equals(tag)) {
                        return new FragmentEqualizerPage6BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_equalizer_page6 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTEST: {
                    if ("layout/fragment_test_0".equals(tag)) {
                        return new FragmentTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVOLUMEPHASE: {
                    if ("layout/fragment_volume_phase_0".equals(tag)) {
                        return new FragmentVolumePhaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_volume_phase is invalid. Received: " + tag);
                }
                // Number 17, the last case, matches both the size of the lookup table and the
                // number of entries in InnerLayoutIdLookup.
                case  LAYOUT_LAYOUTACTIONBAR: {
                    if ("layout/layout_actionbar_0".equals(tag)) {
                        return new LayoutActionbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_actionbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a resource ID that the lookup table does not know; every known ID
        // either returns a binding or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, because views[0] is read below; a null or empty array gives null instead
        // of an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table as the single-view method, so an unknown ID again gives 0 and a null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout still needs a tag on its first root, or a RuntimeException is thrown
            // even though no case follows.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has no cases, so a known layout whose first view is tagged still falls
            // through to return null here.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map, since 0 is the result used for "no such
        // layout".
        if (tag == null) {
            return 0;
        }
        // Reading sKeys loads InnerLayoutIdLookup on first use, so its static block runs before
        // the map is read.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing; returning tmpVal directly would throw
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1, because exactly one other mapper is added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh instance of the data binding library's base-adapters mapper is created on each
        // call and added as the only dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Index-to-name table for binding fields. Indices 0 to 31 are dense and sorted by name after
     * "_all" at 0, and the initial capacity of 32 matches the entry count.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(32);

        static {
            // Index 0 is the "_all" entry; the field names start at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "bassCenterPoint");
            sKeys.put(2, "bassElasticity");
            sKeys.put(3, "bassEnhance");
            sKeys.put(4, "bassSwitch");
            sKeys.put(5, "center");
            sKeys.put(6, "combiners");
            sKeys.put(7, "crossOverHighFrequency");
            sKeys.put(8, "crossOverHighSlope");
            sKeys.put(9, "crossOverHighSlopes");
            sKeys.put(10, "crossOverLinkages");
            sKeys.put(11, "crossOverLowFrequency");
            sKeys.put(12, "crossOverLowSlope");
            sKeys.put(13, "crossOverLowSlopes");
            sKeys.put(14, "crossOverSelected");
            sKeys.put(15, "delays");
            sKeys.put(16, "effect");
            sKeys.put(17, "effectNumber");
            sKeys.put(18, "equalizerChannel");
            sKeys.put(19, "equalizerFrequencies");
            sKeys.put(20, "equalizerGains");
            sKeys.put(21, "equalizerQValues");
            sKeys.put(22, "linkage");
            sKeys.put(23, "mainVolume");
            sKeys.put(24, "newUi");
            sKeys.put(25, "pEQ");
            sKeys.put(26, "phases");
            sKeys.put(27, "source");
            sKeys.put(28, "stereoMono");
            sKeys.put(29, "tabButtonIndex");
            sKeys.put(30, "tests");
            sKeys.put(31, "volumes");
        }
    }

    /**
     * Holds the tag-to-resource table for getLayoutId; its 17 keys must be spelled exactly as the
     * tag literals in getDataBinder, or getLayoutId returns 0 for a tag that getDataBinder
     * accepts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each key is the layout name wrapped as "layout/<name>_0", the same form the switch
            // cases compare against.
            sKeys.put("layout/activity_combiner_0", R.layout.activity_combiner);
            sKeys.put("layout/activity_cross_over_0", R.layout.activity_cross_over);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/fragment_bass_0", R.layout.fragment_bass);
            sKeys.put("layout/fragment_combiner_0", R.layout.fragment_combiner);
            sKeys.put("layout/fragment_cross_over_0", R.layout.fragment_cross_over);
            sKeys.put("layout/fragment_delay_0", R.layout.fragment_delay);
            sKeys.put("layout/fragment_equalizer_0", R.layout.fragment_equalizer);
            sKeys.put("layout/fragment_equalizer_page1_0", R.layout.fragment_equalizer_page1);
            sKeys.put("layout/fragment_equalizer_page2_0", R.layout.fragment_equalizer_page2);
            sKeys.put("layout/fragment_equalizer_page3_0", R.layout.fragment_equalizer_page3);
            sKeys.put("layout/fragment_equalizer_page4_0", R.layout.fragment_equalizer_page4);
            sKeys.put("layout/fragment_equalizer_page5_0", R.layout.fragment_equalizer_page5);
            sKeys.put("layout/fragment_equalizer_page6_0", R.layout.fragment_equalizer_page6);
            sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
            sKeys.put("layout/fragment_volume_phase_0", R.layout.fragment_volume_phase);
            sKeys.put("layout/layout_actionbar_0", R.layout.layout_actionbar);
        }
    }
}
