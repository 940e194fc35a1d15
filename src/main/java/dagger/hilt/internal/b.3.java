package dagger.hilt.internal;

/**
 * Interface with a single no-argument method that returns an untyped Object.
 */
public interface b {
    Object b();
}
