package ren.yinbao.tuner.generated.callback;

/**
 * Hands a com.evnotec.VolumeSeekBar value change to its binding's _internalCallbackOnChange with the source id the binding gave it.
 */
public final class OnValueChangeListener implements com.evnotec.VolumeSeekBar.OnValueChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnValueChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChange(int callbackArg_0) {
        mListener._internalCallbackOnChange(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnChange(int sourceId, int callbackArg_0);
    }
}
