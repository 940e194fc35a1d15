/*
 * Runs queued tasks on at most one thread, which is let go after 30 idle units of the given time
 * unit.
 */
package com.google.firebase.analytics;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a extends ThreadPoolExecutor {
  public a(TimeUnit ts, ArrayBlockingQueue arrayBlockingQueue) {
    super(0, 1, 30, ts, arrayBlockingQueue);
  }
}
