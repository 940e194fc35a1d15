/*
 * Starts the app's process-wide services when the process is created: Sentry crash reporting, a
 * Koin container, logcat, Amplitude, Firebase Analytics, the Facebook event logger, Sherlock
 * metrics, the default notification channel and an anonymous Firebase sign-in. The order in
 * onCreate matters: fields are injected through the base class, so mSherlock is used only after
 * its onCreate, and amplitudeClient is assigned before the background thread that sets its device
 * ID starts. WorkManager reads workManagerConfiguration to get the injected worker factory.
 */
package `in`.fenteza.android.application

import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.Configuration
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import `in`.fenteza.android.R
import `in`.fenteza.android.core.data.BackendSetting
import `in`.fenteza.android.core.analytics.domain.providers.AnalyticsProvider
import `in`.fenteza.android.core.analytics.domain.providers.AttributionProvider
import `in`.fenteza.android.core.analytics.domain.providers.PushProvider
import `in`.fenteza.android.features.notification.push.NotificationChannelManager
import `in`.fenteza.android.sherlock.Sherlock
import `in`.fenteza.android.sherlock.data.models.MetricsConfig
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import javax.inject.Inject
import kotlin.concurrent.thread
import logcat.AndroidLogcatLogger
import logcat.LogcatLogger
import logcat.logcat
import org.koin.core.context.startKoin

@Suppress("TooManyFunctions")
class FentezaApplication :
    HiltFentezaApplication(),
    Configuration.Provider,
    AnalyticsProvider,
    AttributionProvider,
    PushProvider,
    DefaultLifecycleObserver {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Handed to WorkManager by workManagerConfiguration, so workers are built with injected
     * dependencies rather than by reflection.
     */
    @Inject
    internal lateinit var workerFactory: HiltWorkerFactory

    @Inject
    internal lateinit var mSherlock: Sherlock

    /**
     * Assigned only in configureAmplitude. Reading it before that throws
     * UninitializedPropertyAccessException, which is why the advertising-ID thread starts
     * afterwards.
     */
    internal lateinit var amplitudeClient: AmplitudeClient

    internal lateinit var firebaseAnalytics: FirebaseAnalytics

    internal lateinit var appEventsLogger: AppEventsLogger

    /**
     * Without an installed logger, logcat { } calls log nothing. This makes later calls, such as
     * the advertising-ID one, reach Android's log.
     */
    private fun setupLogcat() {
        LogcatLogger.install(AndroidLogcatLogger())
    }

    /**
     * Sets up the shared Amplitude instance with the app's API key, then keeps it in
     * amplitudeClient for later use.
     */
    private fun configureAmplitude() {
        val client = Amplitude.getInstance()
        client.initialize(this, getString(R.string.amplitude_api_key))

        client.enableLocationListening()

        // foreground tracking is registered only once and only when the client is set up
        client.enableForegroundTracking(this)

        // Queued events are not flushed when the app closes.
        client.setFlushEventsOnClose(false)
        client.trackSessionEvents(true)
        // 5 × 60 × 1000 = 300,000 ms. A return within that gap continues the previous session
        // instead of starting a new one.
        client.setMinTimeBetweenSessionsMillis(5 * 60 * 1000L) // 5 minutes

        amplitudeClient = client
    }

    /**
     * ContextCompat returns PackageManager's code, and PermissionChecker.PERMISSION_GRANTED holds
     * the same value, so the comparison is valid.
     */
    fun hasPermission(permissionName: String): Boolean = ContextCompat.checkSelfPermission(
        applicationContext,
        permissionName,
    ) == PermissionChecker.PERMISSION_GRANTED

    override fun onCreate() {
        super<HiltFentezaApplication>.onCreate()

        // Sentry is set up first so that failures in the remaining setup steps can be reported.
        SentryAndroid.init(this) { options: SentryAndroidOptions ->
            options.dsn = "https://public-key@sentry.example/1"
            // Add a callback that will be used before the event is sent to Sentry.
            // With this callback, you can modify the event or, when returning null, also discard the event.
            options.beforeSend =
                SentryOptions.BeforeSendCallback { event: SentryEvent, hint: Any? ->
                    // modify the event here or return null
                    event
                }
        }

        // The second container: DataModule and DomainModule, with this application as its context.
        startKoin { androidx.datastore.core.r(this@FentezaApplication, 4).invoke(this) }
        setupLogcat()
        configureAmplitude()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        appEventsLogger = AppEventsLogger.newLogger(this)

        // getAdvertisingIdInfo blocks on Play services and throws if called on the main thread.
        // The ID may be null, and it is passed to Amplitude as is.
        thread {
            val adInfo: String? =
                AdvertisingIdClient.getAdvertisingIdInfo(this@FentezaApplication).id
            logcat { "Advertising Id : $adInfo" }
            amplitudeClient.setDeviceId(adInfo)
        }

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val scheduleConfig =
            MetricsConfig(
                N_TOKEN = "YOUR_SHERLOCK_TOKEN"
            ).apply {
                N_METRIC_HOOK_URL = BackendSetting.url("https://app.example/api/notification/metrics")
                N_APP_RELEASE_AS = "prod"
                N_APP_VERSION = "release"
                N_APP_PLATFORM = "ANDROID"
                // No fetch or activate happens here. The value comes from the last activated
                // config, or is 0 if none has been set.
                N_PUSH_PERIOD = firebaseRemoteConfig.getLong("sherlock_scheduling_period")
            }
        mSherlock.initialize(
            MetricsConfig(scheduleConfig),
        )

        // Creates the channel at startup so that notifications sent with the default channel ID
        // have a channel to post to.
        NotificationChannelManager.ensureChannel(
            this,
            getString(R.string.default_channel_id),
        )
        // request anonymous login from firebase
        if (null == FirebaseAuth.getInstance().currentUser) {
            FirebaseAuth.getInstance()
                .signInAnonymously().addOnFailureListener {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.setCustomKey("step", "SetupActivity-onStart-login-anonymously")
                    crashlytics.recordException(it)
                }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * Builds a new Configuration on each read. This relies on workerFactory having been injected
     * first.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
