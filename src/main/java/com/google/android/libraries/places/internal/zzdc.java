package com.google.android.libraries.places.internal;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * A {@link Comparator} that compares {@link ScanResult} objects by their signal strength level in
 * descending order, i.e. {@code 0} is considered higher than {@code -1}.
 */
public final class zzdc implements Comparator<ScanResult> {
  public static final zzdc zza = new zzdc();

  private zzdc() {}

  @Override
  public int compare(ScanResult a, ScanResult b) {
    // Reading this field makes sure zzdd is initialized.
    int initTrigger = zzdd.zza;
    return b.level - a.level;
  }
}
