package ren.yinbao.tuner.generated.callback;

/**
 * Hands a com.evnotec.EqualizerSeekBar value change to its binding's _internalCallbackOnChange12 with the source id the binding gave it.
 */
public final class OnValueChangeListener12 implements com.evnotec.EqualizerSeekBar.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnValueChangeListener12(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChange(int callbackArg_0) {
        mListener._internalCallbackOnChange12(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnChange12(int sourceId, int callbackArg_0);
    }
}
