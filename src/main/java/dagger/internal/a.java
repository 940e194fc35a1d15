package dagger.internal;

import javax.inject.Provider;

public final class a implements Provider {
  /**
   * Marks a value not yet computed, so a cached null stays distinct from unset.
   */
  public static final Object c = new Object();

  public volatile Provider a;
  public volatile Object b = c;

  public a(Provider provider) {
    this.a = provider;
  }

  /**
   * Returns a {@link javax.inject.Provider} that caches the value from the given delegate provider.
   *
   * @throws NullPointerException if the given delegate provider is null.
   */
  public static Provider a(Provider delegate) {
    if (delegate == null) {
      throw new NullPointerException();
    }
    // Already caching; return it unwrapped.
    if (delegate instanceof a) {
      return delegate;
    }
    return new a(delegate);
  }

  @Override
  public Object get() {
    Object result = b;
    if (result == c) {
      // Double-checked: the lock is taken only while b is unset, then b is re-read.
      synchronized (this) {
        result = b;
        if (result == c) {
          result = a.get();
          Object current = b;
          // Locks are reentrant, so a circular call may cache first; a different result fails.
          if (current != c && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          b = result;
          // Release the provider once the value is cached.
          a = null;
        }
      }
    }
    return result;
  }
}
