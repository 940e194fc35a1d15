/*
 * Handle for one registration held in AnalyticsConnectorImpl's zzb map, keyed by the stored
 * string. Each operation first asks AnalyticsConnectorImpl.zzb whether that key is valid for the
 * connector and does nothing otherwise. The event-name calls act only for the key "fiam".
 */
package com.google.firebase.analytics.connector;

import com.google.firebase.analytics.connector.internal.zza;

import java.util.Set;

public final class a implements AnalyticsConnector.AnalyticsConnectorHandle {

  public final String a;

  public final AnalyticsConnectorImpl b;

  public a(AnalyticsConnectorImpl analyticsConnectors, String str) {
    this.b = analyticsConnectors;
    this.a = str;
  }

  @Override // com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle
  public final void registerEventNames(Set set) {
    // Null or empty sets are ignored, so passing an empty set leaves earlier names in place.
    if (AnalyticsConnectorImpl.zzb(this.b, this.a) && this.a.equals("fiam") && set != null && !set.isEmpty()) {
      ((zza) this.b.zzb.get(this.a)).zzb(set);
    }
  }

  @Override // com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle
  public final void unregister() {
    if (AnalyticsConnectorImpl.zzb(this.b, this.a)) {
      AnalyticsConnectorImpl analyticsConnectors = this.b;
      String str = this.a;
      AnalyticsConnector.AnalyticsConnectorListener listener = ((zza) analyticsConnectors.zzb.get(str)).zza();
      // Only a non-null listener is notified, with 0 and null, and the map entry is removed
      // whether or not a listener was set.
      if (listener != null) {
        listener.onMessageTriggered(0, null);
      }
      analyticsConnectors.zzb.remove(str);
    }
  }

  @Override // com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle
  public final void unregisterEventNames() {
    if (AnalyticsConnectorImpl.zzb(this.b, this.a) && this.a.equals("fiam")) {
      ((zza) this.b.zzb.get(this.a)).zzc();
    }
  }
}
