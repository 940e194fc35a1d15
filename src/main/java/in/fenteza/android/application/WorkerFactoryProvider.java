/*
 * Holds a SwitchingProvider and an integer index in two final fields set once by the constructor;
 * no methods are declared here.
 */
package in.fenteza.android.application;

public final class WorkerFactoryProvider implements androidx.hilt.work.b {

    public final int index;
    public final SwitchingProvider singletonImpl;

    public WorkerFactoryProvider(SwitchingProvider singletonImpl, int index) {
        this.index = index;
        this.singletonImpl = singletonImpl;
    }
}
