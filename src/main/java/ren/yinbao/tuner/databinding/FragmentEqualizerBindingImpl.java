/*
 * Binds a DataCenter to the equalizer screen. Eight channel toggles each select one value of
 * center.equalizerChannel, from 0 to 7, when clicked, and a linkage toggle reads and writes
 * center.linkage. setCenter and the change reports that onChangeCenter receives set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, works out which toggles should be checked and pushes those states to the views.
 * Clicks come back through numbered OnClickListener wrappers into _internalCallbackOnClick, which
 * maps each source id to a channel, and channels pair up as 0/1, 2/3, 4/5 and 6/7.
 */
package ren.yinbao.tuner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ren.yinbao.tuner.BR;
import ren.yinbao.tuner.DataCenter;
import ren.yinbao.tuner.R;

/**
 * Acting as the click Listener lets one method, _internalCallbackOnClick, serve all eight channel
 * toggles, told apart by the source id each wrapper was built with.
 */
public class FragmentEqualizerBindingImpl extends FragmentEqualizerBinding implements ren.yinbao.tuner.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; the numbers are their slots in the bindings
     * array, placed after the bound views at 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.constraintLayout4, 11);
        sViewsWithIds.put(R.id.resetButton, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN carries source id N. The constructor builds them, and executeBindings
     * attaches 1 to flButton, 2 to frButton, 3 to rlButton, 4 to rrButton, 5 to clButton, 6 to
     * crButton, 7 to swlButton and 8 to swrButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Writes the linkage toggle's checked state back into center.linkage. It runs on every check
     * change, including changes made by executeBindings. The checked setter used there skips
     * unchanged values, so a rebind that leaves the state as it is writes nothing back.
     */
    private androidx.databinding.InverseBindingListener linkageButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: center.linkage
            //         is center.setLinkage((boolean) callbackArg_0)
            boolean callbackArg_0 = linkageButton.isChecked();
            // localize variables for thread safety
            // center
            DataCenter center = mCenter;
            // center != null
            boolean centerJavaLangObjectNull = false;

            // With no center the toggle's new state is dropped, and the view keeps it until a
            // binding pass that covers linkage sets it again from the model.
            centerJavaLangObjectNull = (center) != (null);
            if (centerJavaLangObjectNull) {
                center.setLinkage(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array: the ten tagged views at 0 to
     * 9 and the sViewsWithIds entries at 10 to 12.
     */
    public FragmentEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed objects: only center, in slot 0, which updateRegistration and
     * onFieldChange use. The indexes read here must match the slots mapBindings filled;
     * bindings[0], the root layout, is kept as mboundView0.
     */
    private FragmentEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // These tags only served mapBindings in locating the views, so they are cleared once the
        // fields hold the views.
        this.clButton.setTag(null);
        this.crButton.setTag(null);
        this.flButton.setTag(null);
        this.frButton.setTag(null);
        this.linkageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlButton.setTag(null);
        this.rrButton.setTag(null);
        this.swlButton.setTag(null);
        this.swrButton.setTag(null);
        // Links the root view to this binding, so getBinding on that view returns this object.
        setRootTag(root);
        // listeners
        mCallback6 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 6);
        mCallback2 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 5);
        mCallback1 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 1);
        mCallback8 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 8);
        mCallback4 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 4);
        mCallback7 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 7);
        mCallback3 = new ren.yinbao.tuner.generated.callback.OnClickListener(this, 3);
        // The first pass must run before any toggle reacts, because only it attaches the click
        // callbacks and the linkage listener, through the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs 0x8, so pending bits are dropped. They are not
                // needed, because 0x8 lies inside every mask executeBindings tests (0xf, 0xb and
                // the listener mask 0x8), and everything is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is due; executeBindings resets them to 0, so this turns
            // false only after a pass has taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than center is rejected and reported with false.
        if (BR.center == variableId) {
            // A value that is not a DataCenter fails this cast with ClassCastException; null
            // passes and leaves the screen bound to no center.
            setCenter((DataCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenter(@Nullable DataCenter Center) {
        // Moves the observer in slot 0 from the previous center to this one, so later property
        // changes arrive at onFieldChange; null only removes it.
        updateRegistration(0, Center);
        this.mCenter = Center;
        synchronized(this) {
            // 0x1 lies in both the toggle mask 0xf and the linkage mask 0xb, so a new center
            // refreshes all nine toggles.
            mDirtyFlags |= 0x1L;
        }
        // BR.center is the same id that setVariable accepts.
        notifyPropertyChanged(BR.center);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((DataCenter) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that something bound changed and a rebind is needed. A
     * property id not listed returns false and changes nothing on screen.
     */
    private boolean onChangeCenter(DataCenter Center, int fieldId) {
        // fieldId 0 means every property changed and is treated like a new center. BR.linkage sets
        // 0x2, which the masks below use as linkage. BR.equalizerChannel sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.linkage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.equalizerChannel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them inside one synchronized block means a change reported
        // during this pass sets fresh bits. The next pass then picks it up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each channel toggle is checked for its own channel, or for its paired
        // channel while linkage is on.
        DataCenter center = mCenter;
        // These defaults stand when center is null: channel 0 and linkage false. flButton then
        // ends up checked, and every other toggle, linkage included, unchecked.
        int centerEqualizerChannel = 0;
        boolean centerLinkage = false;
        boolean centerEqualizerChannelInt0 = false;
        boolean centerEqualizerChannelInt1 = false;
        boolean centerEqualizerChannelInt2 = false;
        boolean centerEqualizerChannelInt3 = false;
        boolean centerEqualizerChannelInt4 = false;
        boolean centerEqualizerChannelInt5 = false;
        boolean centerEqualizerChannelInt6 = false;
        boolean centerEqualizerChannelInt7 = false;

        // 0xf covers a new center, a linkage change, a channel change and full invalidation; any
        // one of them makes all eight channel toggles be recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

                if (center != null) {
                    // read center.equalizerChannel
                    centerEqualizerChannel = center.getEqualizerChannel();
                }

                // Each IntN is true when the selected channel equals N. A value outside 0 to 7
                // leaves all eight false, and then no channel toggle is checked.
                centerEqualizerChannelInt0 = (centerEqualizerChannel) == (0);
                centerEqualizerChannelInt4 = (centerEqualizerChannel) == (4);
                centerEqualizerChannelInt1 = (centerEqualizerChannel) == (1);
                centerEqualizerChannelInt5 = (centerEqualizerChannel) == (5);
                centerEqualizerChannelInt2 = (centerEqualizerChannel) == (2);
                centerEqualizerChannelInt6 = (centerEqualizerChannel) == (6);
                centerEqualizerChannelInt3 = (centerEqualizerChannel) == (3);
                centerEqualizerChannelInt7 = (centerEqualizerChannel) == (7);
            // Bits above 0x8 are used only inside this local copy. Each comparison records its
            // outcome as one of two bits, such as 0x800000000 for channel == 0 and 0x400000000 for
            // not equal. The not-equal bits later decide which toggles need linkage read.
            if ((dirtyFlags & 0xfL) != 0) {
                if (centerEqualizerChannelInt0) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (centerEqualizerChannelInt4) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (centerEqualizerChannelInt1) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (centerEqualizerChannelInt5) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (centerEqualizerChannelInt2) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (centerEqualizerChannelInt6) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (centerEqualizerChannelInt3) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (centerEqualizerChannelInt7) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // 0xb leaves out the channel bit 0x4. A change of channel alone therefore neither
            // reads linkage here nor resets the linkage toggle; the block below reads linkage
            // instead.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (center != null) {
                        // read center.linkage
                        centerLinkage = center.getLinkage();
                    }
                // For a toggle whose own channel is not selected, linkage picks the next branch
                // bit. Example for flButton: channel 1 gives 0x400000000, and linkage on then sets
                // 0x80, which makes the later block compare the channel with 1.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (centerLinkage) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (centerLinkage) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (centerLinkage) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (centerLinkage) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if (centerLinkage) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (centerLinkage) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (centerLinkage) {
                            dirtyFlags |= 0x80000000L;
                    } else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (centerLinkage) {
                            dirtyFlags |= 0x200000000L;
                    } else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }
        // a channel that is not selected depends on center.linkage
        if ((dirtyFlags & 0x414440510L) != 0) {

                if (center != null) {
                    // read center.linkage
                    centerLinkage = center.getLinkage();
                }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (centerLinkage) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (centerLinkage) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (centerLinkage) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (centerLinkage) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (centerLinkage) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (centerLinkage) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (centerLinkage) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (centerLinkage) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // with linkage on, the paired channel is read again
        if ((dirtyFlags & 0x28222a080L) != 0) {

                if (center != null) {
                    // read center.equalizerChannel
                    centerEqualizerChannel = center.getEqualizerChannel();
                }
            // 0x80000000 comes from channel != 1 with linkage on, which is frButton's fallback, so
            // this compares the channel with 0, the other half of that pair. The same pattern
            // repeats for the other seven toggles.
            if ((dirtyFlags & 0x80000000L) != 0) {
                    centerEqualizerChannelInt0 = (centerEqualizerChannel) == (0);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (centerEqualizerChannelInt0) {
                            dirtyFlags |= 0x800000000L;
                    } else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                    centerEqualizerChannelInt4 = (centerEqualizerChannel) == (4);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (centerEqualizerChannelInt4) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    centerEqualizerChannelInt1 = (centerEqualizerChannel) == (1);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (centerEqualizerChannelInt1) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                    centerEqualizerChannelInt5 = (centerEqualizerChannel) == (5);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (centerEqualizerChannelInt5) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                    centerEqualizerChannelInt2 = (centerEqualizerChannel) == (2);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (centerEqualizerChannelInt2) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                    centerEqualizerChannelInt6 = (centerEqualizerChannel) == (6);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (centerEqualizerChannelInt6) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                    centerEqualizerChannelInt3 = (centerEqualizerChannel) == (3);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (centerEqualizerChannelInt3) {
                            dirtyFlags |= 0x20000000L;
                    } else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    centerEqualizerChannelInt7 = (centerEqualizerChannel) == (7);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (centerEqualizerChannelInt7) {
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }

        // center.linkage ? center.equalizerChannel == paired channel : false
        boolean centerLinkageCenterEqualizerChannelInt1 = (dirtyFlags & 0x400000000L) != 0 && centerLinkage ? centerEqualizerChannelInt1 : false;
        boolean centerLinkageCenterEqualizerChannelInt4 = (dirtyFlags & 0x400000L) != 0 && centerLinkage ? centerEqualizerChannelInt4 : false;
        boolean centerLinkageCenterEqualizerChannelInt2 = (dirtyFlags & 0x10000000L) != 0 && centerLinkage ? centerEqualizerChannelInt2 : false;
        boolean centerLinkageCenterEqualizerChannelInt7 = (dirtyFlags & 0x100L) != 0 && centerLinkage ? centerEqualizerChannelInt7 : false;
        boolean centerLinkageCenterEqualizerChannelInt3 = (dirtyFlags & 0x10L) != 0 && centerLinkage ? centerEqualizerChannelInt3 : false;
        boolean centerLinkageCenterEqualizerChannelInt6 = (dirtyFlags & 0x4000000L) != 0 && centerLinkage ? centerEqualizerChannelInt6 : false;
        boolean centerLinkageCenterEqualizerChannelInt0 = (dirtyFlags & 0x40000L) != 0 && centerLinkage ? centerEqualizerChannelInt0 : false;
        boolean centerLinkageCenterEqualizerChannelInt5 = (dirtyFlags & 0x400L) != 0 && centerLinkage ? centerEqualizerChannelInt5 : false;

        boolean clButtonChecked = false;
        boolean crButtonChecked = false;
        boolean flButtonChecked = false;
        boolean frButtonChecked = false;
        boolean rlButtonChecked = false;
        boolean rrButtonChecked = false;
        boolean swlButtonChecked = false;
        boolean swrButtonChecked = false;
        // Worked example with channel 3 and linkage on: crButton is checked through Int3. clButton
        // misses Int2, so 0x10 and then 0x200000 are set, Int3 is compared, and its fallback is
        // true. No other toggle matches, so exactly two are checked; with linkage off only
        // crButton is.
        if ((dirtyFlags & 0xfL) != 0) {
                clButtonChecked = ((centerEqualizerChannelInt2) ? (true) : (centerLinkageCenterEqualizerChannelInt3));
                rlButtonChecked = ((centerEqualizerChannelInt6) ? (true) : (centerLinkageCenterEqualizerChannelInt7));
                swlButtonChecked = ((centerEqualizerChannelInt4) ? (true) : (centerLinkageCenterEqualizerChannelInt5));
                frButtonChecked = ((centerEqualizerChannelInt1) ? (true) : (centerLinkageCenterEqualizerChannelInt0));
                swrButtonChecked = ((centerEqualizerChannelInt5) ? (true) : (centerLinkageCenterEqualizerChannelInt4));
                rrButtonChecked = ((centerEqualizerChannelInt7) ? (true) : (centerLinkageCenterEqualizerChannelInt6));
                crButtonChecked = ((centerEqualizerChannelInt3) ? (true) : (centerLinkageCenterEqualizerChannelInt2));
                flButtonChecked = ((centerEqualizerChannelInt0) ? (true) : (centerLinkageCenterEqualizerChannelInt1));
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.clButton, clButtonChecked);
            // setChecked writes only when the value differs. A click flips a toggle on its own
            // before its listener sets the channel, and the shown state comes back in line with
            // center when a pass under 0xf runs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.crButton, crButtonChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flButton, flButtonChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.frButton, frButtonChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rlButton, rlButtonChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rrButton, rrButtonChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swlButton, swlButtonChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swrButton, swrButtonChecked);
        }
        // Only 0x8, set by invalidateAll, attaches listeners, so they stay in place across
        // setCenter. The callbacks read mCenter at click time, so a new center needs no new
        // listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.clButton.setOnClickListener(mCallback5);
            this.crButton.setOnClickListener(mCallback6);
            this.flButton.setOnClickListener(mCallback1);
            this.frButton.setOnClickListener(mCallback2);
            // No plain checked-change listener is passed, only the inverse listener that copies
            // the toggle's state into center.linkage.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.linkageButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, linkageButtonandroidCheckedAttrChanged);
            this.rlButton.setOnClickListener(mCallback3);
            this.rrButton.setOnClickListener(mCallback4);
            this.swlButton.setOnClickListener(mCallback7);
            this.swrButton.setOnClickListener(mCallback8);
        }
        // The linkage toggle is pushed for a new center, a linkage change or full invalidation,
        // but not for a channel change. With center null, centerLinkage stays false and the toggle
        // is unchecked.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.linkageButton, centerLinkage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mCenter at click time, so clicks follow whatever center is set now. With no
        // center, or a source id not listed, the click does nothing. Source ids 1 to 8 map to
        // channels 0, 1, 6, 7, 2, 3, 4 and 5.
        boolean centerJavaLangObjectNull = false;
        // localize variables for thread safety
        boolean centerJavaLangObjectNull1 = false;
        // center
        DataCenter center = mCenter;
        // center != null
        boolean centerJavaLangObjectNull2 = false;
        // center != null
        boolean centerJavaLangObjectNull3 = false;
        // center != null
        boolean centerJavaLangObjectNull4 = false;
        // center != null
        boolean centerJavaLangObjectNull5 = false;
        // center != null
        boolean centerJavaLangObjectNull6 = false;
        // center != null
        boolean centerJavaLangObjectNull7 = false;

        switch(sourceId) {
            // clButton selects channel 2. If center then reports BR.equalizerChannel,
            // onChangeCenter sets 0x4, and the next pass checks clButton and, with linkage on,
            // crButton as well.
            case 5: {
                // localize variables for thread safety
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull = (center) != (null);
                if (centerJavaLangObjectNull) {


                    center.setEqualizerChannel(2);
                }
                break;
            }
            // crButton selects 3, the partner of clButton's 2.
            case 6: {
                // localize variables for thread safety
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull1 = (center) != (null);
                if (centerJavaLangObjectNull1) {


                    center.setEqualizerChannel(3);
                }
                break;
            }
            // frButton selects 1, paired with flButton's 0.
            case 2: {
                // localize variables for thread safety
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull2 = (center) != (null);
                if (centerJavaLangObjectNull2) {


                    center.setEqualizerChannel(1);
                }
                break;
            }
            // rlButton selects 6, so source ids and channel numbers do not run in the same order
            // here.
            case 3: {
                // localize variables for thread safety
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull3 = (center) != (null);
                if (centerJavaLangObjectNull3) {


                    center.setEqualizerChannel(6);
                }
                break;
            }
            // swlButton selects 4, paired with swrButton's 5.
            case 7: {
                // localize variables for thread safety
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull4 = (center) != (null);
                if (centerJavaLangObjectNull4) {


                    center.setEqualizerChannel(4);
                }
                break;
            }
            // rrButton selects 7, the partner of rlButton's 6.
            case 4: {
                // localize variables for thread safety
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull5 = (center) != (null);
                if (centerJavaLangObjectNull5) {


                    center.setEqualizerChannel(7);
                }
                break;
            }
            // swrButton selects 5, so swlButton also shows as checked while linkage is on.
            case 8: {
                // localize variables for thread safety
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull6 = (center) != (null);
                if (centerJavaLangObjectNull6) {


                    center.setEqualizerChannel(5);
                }
                break;
            }
            // flButton selects 0, the same channel a null center leaves shown as selected.
            case 1: {
                // localize variables for thread safety
                // center
                center = mCenter;
                // center != null
                centerJavaLangObjectNull7 = (center) != (null);
                if (centerJavaLangObjectNull7) {


                    center.setEqualizerChannel(0);
                }
                break;
            }
        }
    }

}
