package ren.yinbao.tuner.generated.callback;

/**
 * Hands a com.evnotec.TuningSeekBar value change to its binding's _internalCallbackOnChange1 with the source id the binding gave it.
 */
public final class OnValueChangeListener1 implements com.evnotec.TuningSeekBar.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnValueChangeListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChange(int callbackArg_0) {
        mListener._internalCallbackOnChange1(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnChange1(int sourceId, int callbackArg_0);
    }
}
