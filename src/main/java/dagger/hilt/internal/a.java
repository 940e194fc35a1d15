package dagger.hilt.internal;

/**
 * Has no members; implementing it marks a generated component, which EntryPoints casts to an
 * entry point.
 */
public interface a extends GeneratedComponent {}
