/*
 * Creates a notification channel on demand. ensureChannel gets the system NotificationManager
 * through a Context resolved by Koin and returns if the channel already exists. Otherwise it sets
 * importance, vibration and sound by matching the id against r.f(2) to r.f(8), and falls back to a
 * high-importance channel named from a string resource. Text comes from the Context passed in,
 * while the manager comes from the lazily resolved Context.
 */
package in.fenteza.android.features.notification.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.concurrent.r;

import in.fenteza.android.R;
import in.fenteza.android.data.local.KoinDependencyResolver;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class NotificationChannelManager implements KoinComponent {

    public static final NotificationChannelManager instance = new NotificationChannelManager();
    /**
     * Built after instance in static order, so the resolver gets the finished singleton; NONE
     * means no lock guards the first resolution.
     */
    public static final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new KoinDependencyResolver(instance, 4));

    /**
     * Default Kotlin lazy, which is synchronized, so the system service is looked up once;
     * ensureChannel casts the result to NotificationManager.
     */
    public static final Lazy notificationManagerLazy = LazyKt.lazy(
            () -> instance.getContext().getSystemService(Context.NOTIFICATION_SERVICE));
    /**
     * A NotificationManagerCompat for the same resolved Context, created on first access.
     */
    public static final Lazy secondaryManagerLazy = LazyKt.lazy(
            () -> NotificationManagerCompat.from(instance.getContext()));

    public static void ensureChannel(
            Context context,
            String channelId
    ) {
        final NotificationChannel channel;

        // Channels exist only from API 26, so on earlier devices there is nothing to create.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        NotificationManager manager =
                (NotificationManager) notificationManagerLazy.getValue();

        // An existing channel is left as it is, so changing a branch below affects only devices
        // that have not yet created that id.
        if (manager.getNotificationChannel(channelId) != null) {
            return;
        }

        // r.f(2), r.f(3) and r.f(5) get high importance with vibration, and r.f(4) gets high
        // importance without it. r.f(6) and r.f(8) get default importance with vibration, and
        // r.f(7) gets default importance without it. r.f(5) and r.f(8) are also silent, and every
        // matched id uses the id itself as its visible name.
        if (Objects.equals(channelId, r.f(2))) {

            NotificationChannelFactory.ensureChannelSupport();

            channel = NotificationChannelFactory.createHighChannel(channelId, channelId);

            channel.setDescription(
                    context.getString(R.string.notificationDescription)
            );

            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.enableVibration(channel);

        } else if (Objects.equals(channelId, r.f(3))) {

            NotificationChannelFactory.ensureChannelSupport();

            channel = NotificationChannelFactory.createHighChannel(channelId, channelId);

            channel.setDescription(
                    context.getString(R.string.notificationDescription)
            );

            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.enableVibration(channel);

        } else if (Objects.equals(channelId, r.f(4))) {

            NotificationChannelFactory.ensureChannelSupport();

            channel = NotificationChannelFactory.createHighChannel(channelId, channelId);

            channel.setDescription(
                    context.getString(R.string.notificationDescription)
            );

            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.disableVibration(channel);

        } else if (Objects.equals(channelId, r.f(5))) {

            NotificationChannelFactory.ensureChannelSupport();

            channel = NotificationChannelFactory.createHighChannel(channelId, channelId);

            channel.setDescription(
                    context.getString(R.string.notificationDescription)
            );

            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.enableVibration(channel);
            // setSound(null, null) runs last here, so this channel vibrates and lights up but
            // plays no sound.
            NotificationChannelFactory.silenceChannel(channel);

        } else if (Objects.equals(channelId, r.f(6))) {

            NotificationChannelFactory.ensureChannelSupport();

            channel = NotificationChannelFactory.createDefaultChannel(channelId, channelId);

            channel.setDescription(
                    context.getString(R.string.notificationDescription)
            );

            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.enableVibration(channel);

        } else if (Objects.equals(channelId, r.f(7))) {

            NotificationChannelFactory.ensureChannelSupport();

            channel = NotificationChannelFactory.createDefaultChannel(channelId, channelId);

            channel.setDescription(
                    context.getString(R.string.notificationDescription)
            );

            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.disableVibration(channel);

        } else if (Objects.equals(channelId, r.f(8))) {

            NotificationChannelFactory.ensureChannelSupport();

            channel = NotificationChannelFactory.createDefaultChannel(channelId, channelId);

            channel.setDescription(
                    context.getString(R.string.notificationDescription)
            );

            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.enableVibration(channel);
            NotificationChannelFactory.silenceChannel(channel);

        } else {
            // An unmatched id, for example "orders", is shown under the notificationChannel string
            // formatted with "orders". It gets high importance, lights and vibration, the same as
            // r.f(2).
            String label =
                    context.getString(R.string.notificationChannel, channelId);

            NotificationChannelFactory.ensureChannelSupport();

            channel = NotificationChannelFactory.createHighChannelWithLabel(channelId, label);

            channel.setDescription(
                    context.getString(R.string.notificationDescription)
            );

            NotificationChannelFactory.enableLights(channel);
            NotificationChannelFactory.enableVibration(channel);
        }

        // Creating the channel registers it; a later call with the same id returns early at the
        // existence check above.
        manager.createNotificationChannel(channel);
    }

    public final Context getContext() {
        // Resolved through Koin on the first call, so getKoin must find a started Koin context.
        return (Context) contextLazy.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
