package in.fenteza.android.application;

public final class WorkerSwitchingProvider implements androidx.hilt.work.b {
  public final int id;

  public final SwitchingProvider switchingProvider;

  /**
   * The id is stored as given, with no range check.
   */
  public WorkerSwitchingProvider(SwitchingProvider switchingProvider, int id) {
    this.id = id;
    this.switchingProvider = switchingProvider;
  }
}
