/*
 * When the class loads, creates an empty Koin module, passes it to a.l0.invoke and publishes the
 * result as module.
 */
package in.fenteza.android.di;

import androidx.datastore.preferences.a;

public abstract class DataModule {
    public static final org.koin.core.module.Module module;

    static {
        a moduleDefinition = a.l0;
        org.koin.core.module.Module koinModule = new org.koin.core.module.Module(false, false);
        moduleDefinition.invoke(koinModule);
        module = koinModule;
    }
}
