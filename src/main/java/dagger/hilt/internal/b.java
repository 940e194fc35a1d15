package dagger.hilt.internal;

public interface b {
  /**
   * Returns an untyped Object, so callers must cast the result.
   */
  Object b();
}
