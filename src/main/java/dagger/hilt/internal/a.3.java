package dagger.hilt.internal;

/**
 * Marker interface with no members; the component classes below implement it.
 */
public interface a {
}
