// Stand-in for a live-data library's non-sticky LiveData (not served on Maven Central): flags a (skip), b (has value), c (value may be delivered).
package com.kunminx.architecture.ui.callback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.event.GuardedChangeObserver;

public class ProtectedUnPeekLiveDataV3<T> extends LiveData<T> {
    public boolean a;
    public boolean b;
    public boolean c;

    // Closing c keeps the held value from the new observer; the next setValue opens it again.
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        c = false;
        super.observe(owner, new GuardedChangeObserver(this, observer));
    }

    @Override
    public void setValue(T value) {
        b = c = true;
        super.setValue(value);
    }

    // Drops the held value; observers skip that change.
    public void clear() {
        a = true;
        setValue(null);
        a = c = false;
    }
}
