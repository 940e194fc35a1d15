/*
 * Singleton Koin component that lazily resolves a Context and opens a private SharedPreferences
 * file from it. The preferences are opened only on the first getSharedPreferences call.
 */
package in.fenteza.android.features.notification.data;

import android.content.Context;
import android.content.SharedPreferences;

import in.fenteza.android.data.local.KoinDependencyResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class NotificationDataComponent implements KoinComponent {

    public static final NotificationDataComponent instance = new NotificationDataComponent();
    /**
     * Declared after instance, so the resolver receives the singleton that is already built; NONE
     * means this lazy takes no lock.
     */
    public static final Lazy localDataLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new KoinDependencyResolver(instance, 3));

    /**
     * The preferences file the notification tags are kept in, shared with the tags repository.
     */
    public static final Lazy managerLazy = LazyKt.lazy(() -> {
        // For a package named x.y, the file opened is "x.y.sharedPreferences".
        Context context = (Context) localDataLazy.getValue();
        return context.getSharedPreferences(context.getPackageName() + ".sharedPreferences", Context.MODE_PRIVATE);
    });

    public final SharedPreferences getSharedPreferences() {
        return (SharedPreferences) managerLazy.getValue();
    }

    @Override
    public final Koin getKoin() {
        // GlobalContext.get throws if Koin has not been started, so neither lazy may be read
        // before then.
        return GlobalContext.INSTANCE.get();
    }
}
