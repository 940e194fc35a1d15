/*
 * Builds a current-location request for the wrapped client e and returns a task drawn from a
 * separate completion source, not from the client's own task. The client's task is obtained
 * directly or by reflection. The source is registered with the zzgb tracker under the same
 * duration, and zzfz and zzga link the two. zzcx then turns cancellation or an empty result into
 * failure.
 */
package com.google.android.libraries.places.internal;

import android.os.WorkSource;

import com.bumptech.glide.c;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.d;
import com.google.android.gms.location.e;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * Requests the current location and enforces a timeout on the request.
 */
public final class zzcy {
  /**
   * 30 seconds in milliseconds (30000), used as the request's durationMillis and as the tracker's
   * timeout.
   */
  private static final long zza = TimeUnit.SECONDS.toMillis(30);

  private final e zzb;
  private final zzgb zzc;

  public Task zza(CancellationToken cancellationToken) {

    d builder = new d();
    builder.a = 100;
    long durationMillis = zza;

    // Precondition check; with the 30000 ms constant it always passes.
    c.f(durationMillis > 0, "durationMillis must be greater than 0");

    CurrentLocationRequest locationRequest =
        new CurrentLocationRequest(
            60000L,
            0,
            builder.a,
            durationMillis,
            false,
            new WorkSource(null));
    Task locationFuture;
    // Falls back to a reflective lookup when e is not an interface.
    if (e.class.isInterface()) {
      locationFuture = zzb.c(locationRequest, cancellationToken);
    } else {
      try {
        Method method = e.class.getMethod("c", new Class[]{CurrentLocationRequest.class, CancellationToken.class});
        locationFuture =
            (Task) method.invoke(zzb, locationRequest, cancellationToken);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    zzgb monitor = zzc;
    // Ties the source to the caller's token when one is given; a null token gets an unlinked
    // source.
    TaskCompletionSource countdown = cancellationToken == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(cancellationToken);
    monitor.zza(countdown, durationMillis, "Location timeout.");
    // The client's task feeds zzfz and the source's completion feeds zzga, both holding the same
    // tracker and source. The returned task follows the source alone.
    locationFuture.continueWithTask(new zzfz(monitor, countdown));
    countdown.getTask().addOnCompleteListener(new zzga(monitor, countdown));
    return countdown.getTask().continueWithTask(new zzcx(this));
  }

  public zzcy(e client, zzgb timeoutTracker) {
    this.zzb = client;
    this.zzc = timeoutTracker;
  }
}
