// Stand-in for Firebase Cloud Storage's task: a Task that reports progress snapshots on the main thread.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public abstract class StorageTask<ResultT extends StorageTask.SnapshotBase> extends Task<ResultT> {

    /** The state of a task at one moment. */
    public static class SnapshotBase {
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final TaskCompletionSource<ResultT> result = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super ResultT>> progressListeners = new CopyOnWriteArrayList<>();

    /** The listener hears every progress snapshot posted after it is added. */
    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        // This is the only progress overload, and listeners always run on the main thread; the
        // public StorageTask also takes an Executor or an Activity for progress listeners.
        progressListeners.add(listener);
        return this;
    }

    protected final void progress(ResultT snapshot) {
        MAIN.post(() -> {
            for (OnProgressListener<? super ResultT> listener : progressListeners) {
                listener.onProgress(snapshot);
            }
        });
    }

    protected final void succeed(ResultT snapshot) {
        result.setResult(snapshot);
    }

    protected final void fail(Exception error) {
        result.setException(error);
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        result.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        result.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        result.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        result.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        result.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        result.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        result.getTask().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
        result.getTask().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return result.getTask().getException();
    }

    @Override
    public ResultT getResult() {
        return result.getTask().getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> type) throws X {
        return result.getTask().getResult(type);
    }

    /**
     * Nothing here can cancel the task, so this stays false; the public StorageTask has cancel(),
     * pause() and resume(), which this stub leaves out.
     */
    @Override
    public boolean isCanceled() {
        return result.getTask().isCanceled();
    }

    @Override
    public boolean isComplete() {
        return result.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return result.getTask().isSuccessful();
    }
}
