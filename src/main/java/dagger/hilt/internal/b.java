package dagger.hilt.internal;

public interface b extends GeneratedComponentManager<Object> {
  /**
   * Returns an untyped Object, so callers must cast the result.
   */
  Object b();

  /** The Hilt runtime (EntryPoints, the component managers) asks for the component by this name. */
  @Override
  default Object generatedComponent() {
    return b();
  }
}
