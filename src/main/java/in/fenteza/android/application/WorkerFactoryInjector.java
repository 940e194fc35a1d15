/*
 * Holds a ServiceFactory and an integer worker index, both fixed at construction and exposed as
 * public final fields.
 */
package in.fenteza.android.application;

public final class WorkerFactoryInjector implements androidx.hilt.work.b {
    public final int workerIndex;
    public final ServiceFactory applicationComponent;

    public WorkerFactoryInjector(ServiceFactory serviceFactory, int i) {
        this.workerIndex = i;
        this.applicationComponent = serviceFactory;
    }
}
