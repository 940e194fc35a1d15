package dagger.hilt.internal;

/**
 * Has no members; implementing it adds only the type.
 */
public interface a {}
