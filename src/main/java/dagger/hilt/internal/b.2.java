package dagger.hilt.internal;

public interface b {
    /**
     * Returns plain Object, so the caller must know the concrete type.
     */
    Object b();
}
