// Stand-in for a live-data library's non-sticky LiveData (not served on Maven Central): map a holds, per observer key, whether the value was delivered.
package com.kunminx.architecture.ui.callback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ConcurrentHashMap;

import app.event.KeyedOnceObserver;

public class ProtectedUnPeekLiveDataV5<T> extends LiveData<T> {
    public final ConcurrentHashMap<Integer, Boolean> a = new ConcurrentHashMap<>();

    // A new observer's key starts as delivered, so it never gets the value held before it came.
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Integer key = a.size();
        a.put(key, true);
        super.observe(owner, new KeyedOnceObserver(this, key, observer));
    }

    @Override
    public void setValue(T value) {
        a.replaceAll((key, delivered) -> false);
        super.setValue(value);
    }

    // Drops the held value; observers skip that change.
    public void clear() {
        setValue(null);
    }
}
