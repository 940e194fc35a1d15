/*
 * Continuation that replaces a finished location task with a failed one in two cases: a cancelled
 * task gives status code 16, and a task with neither result nor exception gives status code 8. Any
 * other task passes through unchanged.
 */
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.j;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzcx implements Continuation {
  final zzcy zza;

  @Override
  public Object then(Task task) {
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
    // Cancellation is tested first; in the next test, && reaches getResult only when getException
    // is null.
    if (task.isCanceled()) {
      taskCompletionSource.trySetException(new j(new Status(
          /* statusCode= */ 16,
          "Location request was cancelled. Please try again.")));
    } else if (task.getException() == null && task.getResult() == null) {
      taskCompletionSource.trySetException(new j(new Status(
          /* statusCode= */ 8, "Location unavailable.")));
    }
    // The fresh source only receives an exception in the two branches above, so this check chooses
    // between the failed task and the original one.
    return taskCompletionSource.getTask().getException() != null
        ? taskCompletionSource.getTask() : task;
  }

  public zzcx(zzcy requester) {
    this.zza = requester;
  }
}
