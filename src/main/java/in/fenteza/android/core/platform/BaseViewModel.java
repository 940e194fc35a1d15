/*
 * Shared abstract base for view models, inheriting debug logging on clear.
 */
package in.fenteza.android.core.platform;

import in.fenteza.android.core.platform.loggable.LoggableViewModel;

public abstract class BaseViewModel extends LoggableViewModel {
}
