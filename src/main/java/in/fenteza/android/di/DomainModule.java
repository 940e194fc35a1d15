package in.fenteza.android.di;

import androidx.datastore.preferences.a;

public abstract class DomainModule {

    public static final org.koin.core.module.a module;

    static {
        a moduleDefinition = a.m0;
        org.koin.core.module.a koinModule = new org.koin.core.module.a(false, false);
        moduleDefinition.invoke(koinModule);
        module = koinModule;
    }
}
