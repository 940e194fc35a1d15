/*
 * Wraps a provider so its value is computed once: get fetches it on the first call, stores it in
 * b, then drops the provider, while c marks that no value is stored yet.
 */
package dagger.internal;

import in.fenteza.android.application.SwitchingProvider;

import javax.inject.Provider;

public final class b implements Provider {
  public static final Object c = new Object();

  public volatile Provider a;
  public volatile Object b = c;

  public b(SwitchingProvider provider) {
    this.a = provider;
  }

  public static Provider a(SwitchingProvider provider) {
    if (!((Object) provider instanceof b) && !((Object) provider instanceof a)) {
      return new b(provider);
    }
    return provider;
  }

  @Override
  public Object get() {
    Object result = b;
    if (result == c) {
      Provider providerReference = a;
      // A null provider means an earlier call already stored a value, so b is read again.
      if (providerReference == null) {
        result = b;
      } else {
        b = result = providerReference.get();
        a = null;
      }
    }
    return result;
  }
}
