/*
 * An ArrayList that can be passed where an ObservableList is required. Adding or removing change
 * callbacks does nothing, so list changes are never reported to them, and set simply delegates.
 */
package ren.yinbao.tuner;

import androidx.databinding.ObservableList;

import java.util.ArrayList;

public class CombinerArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {

    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {

    }

    @Override
    public T set(int i, T t) {
        return super.set(i, t);
    }
}
