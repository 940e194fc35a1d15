/*
 * LiveData observer that forwards each changed value to a stored Function1 callback. The index
 * selects a switch case in onChanged, but every case, default included, does the same two steps:
 * it passes the callback to e0.g, then invokes it with the new value.
 */
package in.fenteza.android.core.utils.extentions;

import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.internal.model.e0;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    /**
     * Any int is accepted; values outside 0 to 4 fall through to the default case.
     */
    public final int index;
    public final Function1 callback;

    public LiveDataObserver(final int index, final Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onChanged(final Object value) {
        final int i = this.index;
        final Function1 paramLiveDataObserver = this.callback;
        // The value is passed on unchanged and untyped, because Observer is used here without a
        // type argument.
        switch (i) {
            case 0:
                e0.g(paramLiveDataObserver, "$tmp0");
                paramLiveDataObserver.invoke(value);
                return;
            case 1:
                e0.g(paramLiveDataObserver, "$tmp0");
                paramLiveDataObserver.invoke(value);
                return;
            case 2:
                e0.g(paramLiveDataObserver, "$tmp0");
                paramLiveDataObserver.invoke(value);
                return;
            case 3:
                e0.g(paramLiveDataObserver, "$tmp0");
                paramLiveDataObserver.invoke(value);
                return;
            case 4:
                e0.g(paramLiveDataObserver, "$tmp0");
                paramLiveDataObserver.invoke(value);
                return;
            default:
                e0.g(paramLiveDataObserver, "$tmp0");
                paramLiveDataObserver.invoke(value);
                return;
        }
    }
}
