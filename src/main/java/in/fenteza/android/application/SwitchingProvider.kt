/*
 * Builds one object from a dependency graph on request, chosen by the integer id (0 to 67) given
 * at construction. get() switches on that id, fetches each dependency from a provider field of
 * componentImpl, casts it to the type it needs and constructs the result. A wrongly wired provider
 * therefore fails with ClassCastException at the first get(), not at compile time. Ids lean on one
 * another: the event stack runs from Sherlock through EventLogger, EventLoggingUseCase and
 * EventService down to a Room DAO and a remote repository, while the network repositories wrap
 * Retrofit interfaces built from a base URL string and an HTTP client. get() keeps no cache of its
 * own; id 7 stores its database in AppDataBase.instance.
 */
package `in`.fenteza.android.application

import android.net.ConnectivityManager
import android.net.Uri
import androidx.room.Room
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import `in`.fenteza.android.R
import `in`.fenteza.android.core.analytics.data.AmplitudeAnalyticsTracker
import `in`.fenteza.android.core.analytics.data.FirebaseAnalyticsTracker
import `in`.fenteza.android.core.analytics.data.PermissionTracker
import `in`.fenteza.android.core.analytics.data.PushNotificationTracker
import `in`.fenteza.android.core.analytics.domain.AnalyticsService
import `in`.fenteza.android.core.analytics.domain.ForegroundTracker
import `in`.fenteza.android.core.analytics.domain.providers.AnalyticsProvider
import `in`.fenteza.android.core.analytics.domain.providers.AttributionProvider
import `in`.fenteza.android.core.analytics.domain.providers.PushProvider
import `in`.fenteza.android.core.data.gson.PhoneNumberSerializerDeserializer
import `in`.fenteza.android.core.data.BackendSetting
import `in`.fenteza.android.core.data.remote.SecretService
import `in`.fenteza.android.core.data.remote.UserApi
import `in`.fenteza.android.core.data.repositories.AuthRepository as UserRepository
import `in`.fenteza.android.core.data.services.MmiCredentialsService
import `in`.fenteza.android.core.data.services.DefaultCredentialsSource
import `in`.fenteza.android.core.data.services.UserService
import `in`.fenteza.android.core.data.web.WebCookieStore
import `in`.fenteza.android.core.data.web.AuthTokenStore
import `in`.fenteza.android.core.domain.services.CredentialsSink
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.remoteconfig.RemoteConfigManager
import `in`.fenteza.android.core.sharedpref.SharedPrefs
import `in`.fenteza.android.features.invite.data.apis.InviteApi
import `in`.fenteza.android.features.invite.data.repositories.ContactReader
import `in`.fenteza.android.features.invite.data.repositories.InviteRepository
import `in`.fenteza.android.features.networking.remote.http.ApiHttpClient
import `in`.fenteza.android.features.networking.remote.http.DefaultHttpClient
import `in`.fenteza.android.features.networking.remote.http.BaseHttpClient
import `in`.fenteza.android.features.networking.utils.ConnectivityChecker
import `in`.fenteza.android.features.notification.data.repositories.SharedPrefsNotificationTagRepository
import `in`.fenteza.android.features.nowebview.di.NoWebViewDependencies
import `in`.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker
import `in`.fenteza.android.features.onboarding.analytics.OnboardingEventTracker
import `in`.fenteza.android.features.onboarding.analytics.OnboardingScreenTracker
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTracker
import `in`.fenteza.android.features.onboarding.analytics.OnboardingTrackerHolder
import `in`.fenteza.android.features.onboarding.data.remote.apis.AuthApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.IpLocationApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.LocationApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.NotificationApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.StrikeApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.ThirdPartyLoginApi
import `in`.fenteza.android.features.onboarding.data.repositories.AuthRepository
import `in`.fenteza.android.features.onboarding.data.repositories.LocationRepository
import `in`.fenteza.android.features.onboarding.data.repositories.PhoneRepository
import `in`.fenteza.android.features.onboarding.data.repositories.ReferralRepository
import `in`.fenteza.android.features.onboarding.data.repositories.SettingsRepository
import `in`.fenteza.android.features.sell.SellDeepLinkHandler
import `in`.fenteza.android.features.sell.analytics.SellAnalyticsTracker
import `in`.fenteza.android.features.sell.analytics.DuplicatePostAnalytics
import `in`.fenteza.android.features.sell.analytics.PostTypeAnalytics
import `in`.fenteza.android.features.sell.data.local.SellDB
import `in`.fenteza.android.features.sell.data.local.daos.PostDao
import `in`.fenteza.android.features.sell.data.local.daos.ResourceDao
import `in`.fenteza.android.features.sell.data.remote.PostApi
import `in`.fenteza.android.features.sell.data.services.PostRepository
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.types.Gender
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.gson.AnimalGenderTypeAdapter
import `in`.fenteza.android.features.sell.gson.AnimalTypeTypeAdapter
import `in`.fenteza.android.features.sell.gson.CattleTypeTypeAdapter
import `in`.fenteza.android.features.upload.data.FirebaseUploadRepository
import `in`.fenteza.android.features.verification.analytics.VerificationAnalytics
import `in`.fenteza.android.features.verification.data.remote.RestoreRequestApi
import `in`.fenteza.android.features.verification.data.remote.UserVerificationApi
import `in`.fenteza.android.features.verification.data.service.VerificationRepository
import `in`.fenteza.android.gson.UriTypeAdapter
import `in`.fenteza.android.sherlock.EventLogger
import `in`.fenteza.android.sherlock.EventSyncer
import `in`.fenteza.android.sherlock.Sherlock
import `in`.fenteza.android.sherlock.data.local.AppDataBase
import `in`.fenteza.android.sherlock.data.local.EventDao
import `in`.fenteza.android.sherlock.data.repository.LocalEventRepository
import `in`.fenteza.android.sherlock.data.repository.RemoteEventRepository
import `in`.fenteza.android.sherlock.data.services.EventService
import `in`.fenteza.android.sherlock.domain.repositories.EventRepository
import `in`.fenteza.android.sherlock.domain.usecases.EventLoggingUseCase
import `in`.fenteza.android.sherlock.domain.usecases.EventSyncUseCase
import `in`.fenteza.android.sherlock.domain.usecases.PendingEventsUseCase
import `in`.fenteza.android.sherlock.schedulers.SyncEventScheduler
import javax.inject.Provider
import okhttp3.OkHttpClient

// Creates the binding identified by [id] for the singleton component.
class SwitchingProvider(
    val componentImpl: SingletonComponentImpl,
    val id: Int
) : Provider<Any> {

    /**
     * Each call runs the branch for id again and builds a new object, apart from the singletons it
     * reaches through AppDataBase.instance, SellDB.getInstance and the Firebase getters. The
     * result is typed Any, so the caller must cast it. An id outside 0 to 67 falls to the else
     * branch and throws AssertionError carrying that id.
     */
    override fun get(): Any {
        return when (id) {
            // Ids 0, 13, 31, 32, 33, 36 and 37 do not build anything themselves. They return a
            // WorkerSwitchingProvider that holds this provider and an index from 0 to 6, in that
            // order.
            0 -> WorkerSwitchingProvider(this, 0)
            1 -> {
                val sherlock = componentImpl.sherlockProvider.get() as Sherlock
                // The Gson comes from provider12, so PushNotificationTracker uses the
                // null-serialising, Uri-aware configuration of id 12 only if that provider is
                // wired to id 12.
                val gson = componentImpl.provider12.get() as Gson
                PushNotificationTracker(sherlock, gson)
            }
            2 -> {
                val eventLogger = componentImpl.provider3.get() as EventLogger
                val eventSyncer = componentImpl.provider10.get() as EventSyncer
                // This fetch still runs the scheduler's provider before Sherlock is built, even
                // though only the logger and the syncer are passed to the constructor.
                val jobScheduler = componentImpl.provider9.get() as SyncEventScheduler
                Sherlock(eventLogger, eventSyncer)
            }
            3 -> {
                val eventLoggingUseCase = componentImpl.provider4.get() as EventLoggingUseCase
                EventLogger(eventLoggingUseCase)
            }
            4 -> {
                val eventService = componentImpl.provider5.get() as EventService
                EventLoggingUseCase(eventService)
            }
            5 -> {
                val localRepository = componentImpl.provider6.get() as EventRepository
                val remoteRepository = componentImpl.provider8.get() as RemoteEventRepository
                val jobScheduler = componentImpl.provider9.get() as SyncEventScheduler
                // Id 5 brings together the local repository, the remote repository and the
                // scheduler. EventService is the single point that ids 4, 11 and 38 wrap.
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                EventService(localRepository, remoteRepository, jobScheduler, app)
            }
            6 -> {
                val eventDao = componentImpl.provider7.get() as EventDao
                LocalEventRepository(eventDao)
            }
            7 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                // Lazily creates the shared analytics database with double-checked locking.
                var database = AppDataBase.instance
                if (database == null) {
                    synchronized(AppDataBase.Companion) {
                        database = AppDataBase.instance
                        if (database == null) {
                            val builder = Room.databaseBuilder(
                                app,
                                AppDataBase::class.java,
                                "fenteza_analytics"
                            )
                            // Room's destructive fallback drops and recreates the tables when no
                            // migration path exists between schema versions. Events stored but not
                            // yet synced are lost on such an upgrade.
                            builder.fallbackToDestructiveMigration()
                            database = builder.build()
                            AppDataBase.instance = database
                        }
                    }
                }
                // The non-null assertion cannot fail here: database was either read as non-null or
                // assigned from builder.build() inside the lock.
                database!!.eventDao()
            }
            8 -> {
                // A fresh OkHttpClient is made for each build, so this repository does not share
                // connection pools or interceptors with the clients of ids 18 and 59.
                RemoteEventRepository(OkHttpClient())
            }
            9 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                SyncEventScheduler(app)
            }
            10 -> {
                val eventSyncUseCase = componentImpl.provider11.get() as EventSyncUseCase
                EventSyncer(eventSyncUseCase)
            }
            11 -> {
                val eventService = componentImpl.provider5.get() as EventService
                EventSyncUseCase(eventService)
            }
            12 -> {
                val gsonBuilder = GsonBuilder()
                // Gson normally leaves null fields out of its output. With serializeNulls they are
                // written as JSON null, and every Gson derived from this one through newBuilder
                // keeps that setting.
                gsonBuilder.serializeNulls()
                // registerTypeAdapter matches the exact type given. UriTypeAdapter handles values
                // whose declared type is Uri.
                gsonBuilder.registerTypeAdapter(
                    Uri::class.java,
                    UriTypeAdapter
                )
                gsonBuilder.create()
            }
            13 -> WorkerSwitchingProvider(this, 1)
            14 -> {
                val postDao = componentImpl.provider15.get() as PostDao
                val resourceDao = componentImpl.provider16.get() as ResourceDao
                // The base URL is read as a String and has "/api/" appended. If provider17 returns
                // "B", Retrofit gets "B/api/". Endpoint paths in PostApi must be relative, because
                // Retrofit drops the "/api/" segment when a path starts with a slash.
                val baseApiUrl = componentImpl.provider17.get() as String
                val baseHttpClient = componentImpl.provider18.get() as BaseHttpClient
                val internetConnectionManager = componentImpl.provider22.get() as ConnectivityChecker
                val sellPreferencesFile = componentImpl.provider23.get() as SharedPrefs
                val gson = componentImpl.provider24.get() as Gson

                // The PostApi instance is built inline with createRetrofit on each construction,
                // so it is not shared with any other binding.
                PostRepository(
                    postDao,
                    resourceDao,
                    baseHttpClient.createRetrofit("${baseApiUrl}/api/").create(PostApi::class.java),
                    internetConnectionManager,
                    sellPreferencesFile,
                    gson
                )
            }
            15 -> {
                val context = componentImpl.applicationModule.applicationContext
                SellDB.getInstance(context).postDao()
            }
            16 -> {
                val context = componentImpl.applicationModule.applicationContext
                SellDB.getInstance(context).resourceDao()
            }
            // Id 17 passes a base with no trailing slash, which is why its callers append segments
            // that start with "/". Id 21 passes the same host ending in "/".
            17 -> BackendSetting.url("https://marketplace.example")
            18 -> {
                val authTokenManager = componentImpl.authTokenStoreProvider.get() as AuthTokenStore
                val cookieManager = componentImpl.webClientProvider.get() as WebClient
                val gson = componentImpl.provider12.get() as Gson
                // Of the two HTTP clients here, this is the one that receives an AuthTokenStore.
                // Ids 14, 53, 57, 60, 61, 62, 63 and 66 all build their Retrofit interfaces from
                // provider18.
                ApiHttpClient(authTokenManager, cookieManager, gson)
            }
            19 -> {
                val cookieManager = componentImpl.webClientProvider.get() as WebClient
                // The token store is built on the WebClient from webClientProvider, the same
                // provider that ids 18, 25, 26, 47, 48 and 59 read.
                AuthTokenStore(cookieManager)
            }
            20 -> {
                val baseWebViewUrl = componentImpl.provider21.get() as String
                // The cookie store is keyed only by the string from provider21. It receives no
                // Gson and no HTTP client.
                WebCookieStore(baseWebViewUrl)
            }
            21 -> BackendSetting.url("https://marketplace.example/")
            22 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. If the system
                // returns null, the cast throws instead of passing null to
                // ConnectivityChecker.
                val systemService = app.getSystemService("connectivity") as ConnectivityManager
                ConnectivityChecker(systemService)
            }
            23 -> {
                val context = componentImpl.applicationModule.applicationContext
                // Ids 23, 27, 39 and 51 differ only in the name given to SharedPrefs:
                // "sell", "app", "download" and "user".
                SharedPrefs(context, "sell")
            }
            24 -> {
                // The sell Gson starts from the shared Gson of provider12 and adds the
                // CattleType, AnimalType and Gender adapters on top.
                val gson = componentImpl.provider12.get() as Gson
                // newBuilder copies the settings of the base Gson and leaves that instance
                // unchanged. The adapters added below therefore affect only the sell Gson.
                val sellGsonBuilder = gson.newBuilder()
                sellGsonBuilder.registerTypeAdapter(
                    CattleType::class.java,
                    CattleTypeTypeAdapter
                )
                sellGsonBuilder.registerTypeAdapter(
                    AnimalType::class.java,
                    AnimalTypeTypeAdapter
                )
                sellGsonBuilder.registerTypeAdapter(
                    Gender::class.java,
                    AnimalGenderTypeAdapter
                )
                sellGsonBuilder.create()
            }
            25 -> {
                // SellAnalyticsTracker receives the same AnalyticsService from
                // analyticsServiceImplProvider that ids 28 and 41 to 49 use, plus the Facebook and
                // Google loggers.
                val amplitudeEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                val permissionEventTracker = componentImpl.provider28.get() as ForegroundTracker
                val cookieManager = componentImpl.webClientProvider.get() as WebClient
                val facebookAnalytics = componentImpl.provider29.get() as AnalyticsService
                val googleAnalytics = componentImpl.googleAnalyticsServiceProvider.get() as AnalyticsService
                // All three loggers share the declared type AnalyticsService, so swapping their
                // positions here would still compile. The order expected is Amplitude logger,
                // foreground tracker, web client, Facebook logger, Google logger.
                SellAnalyticsTracker(amplitudeEventLogger, permissionEventTracker, cookieManager, facebookAnalytics, googleAnalytics)
            }
            26 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val cookieManager = componentImpl.webClientProvider.get() as WebClient
                val authTokenManager = componentImpl.authTokenStoreProvider.get() as AuthTokenStore
                val appSharedPreferencesFile = componentImpl.provider27.get() as SharedPrefs
                // The application must be an FentezaApplication, or one of these casts throws
                // ClassCastException. amplitudeClient is read once, when this logger is built.
                val application = app as AnalyticsProvider
                val amplitudeClient = (application as FentezaApplication).amplitudeClient
                // app, the application object, is passed as the last argument as well as being the
                // source of the Amplitude client.
                AmplitudeAnalyticsTracker(amplitudeClient, cookieManager, authTokenManager, appSharedPreferencesFile, app)
            }
            27 -> {
                val context = componentImpl.applicationModule.applicationContext
                // Builds the "app" preference wrapper that id 26 reads through provider27.
                SharedPrefs(context, "app")
            }
            28 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                // The activities' lifecycle tells the tracker when the app goes to the background.
                PermissionTracker(analyticsEventLogger).also {
                    // Every build of id 28 registers one more tracker. The application keeps a
                    // reference to each registered callback until it is unregistered.
                    androidx.hilt.work.c.a(componentImpl.applicationModule).registerActivityLifecycleCallbacks(it)
                }
            }
            29 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val pushProvider = app as PushProvider
                // appEventsLogger is read from the application when this binding is built. A
                // later reassignment of that field would not reach this logger.
                val client = (pushProvider as FentezaApplication).appEventsLogger
                // Id 30 also builds a FirebaseAnalyticsTracker, but from firebaseAnalytics rather
                // than appEventsLogger. Which of the two a caller receives depends on which
                // provider it is wired to.
                FirebaseAnalyticsTracker(client)
            }
            30 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val attributionProvider = app as AttributionProvider
                // Same pattern as id 29, but with firebaseAnalytics. The application must again
                // be an FentezaApplication.
                val firebaseAnalytics = (attributionProvider as FentezaApplication).firebaseAnalytics
                FirebaseAnalyticsTracker(firebaseAnalytics)
            }
            31 -> WorkerSwitchingProvider(this, 2)
            32 -> WorkerSwitchingProvider(this, 3)
            33 -> WorkerSwitchingProvider(this, 4)
            34 -> {
                // FirebaseStorage.getInstance uses the default Firebase app, which must already be
                // initialised, or this call throws.
                val storage = FirebaseStorage.getInstance()
                FirebaseUploadRepository(storage)
            }
            // This binding takes no dependencies and constructs a new DefaultCredentialsSource on
            // each call.
            35 -> DefaultCredentialsSource()
            36 -> WorkerSwitchingProvider(this, 5)
            37 -> WorkerSwitchingProvider(this, 6)
            38 -> {
                val eventService = componentImpl.provider5.get() as EventService
                // Ids 4, 11 and 38 each wrap the same provider5, so logging, syncing
                // and pending-event lookup share whatever EventService that provider returns.
                PendingEventsUseCase(eventService)
            }
            39 -> {
                val context = componentImpl.applicationModule.applicationContext
                SharedPrefs(context, "download")
            }
            40 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                // The file name is the package name plus a suffix.
                // Example: package "p.q" gives the file "p.q.sharedPreferences".
                val sharedPref = app.getSharedPreferences(app.packageName + ".sharedPreferences", android.content.Context.MODE_PRIVATE)
                // Unlike the SharedPrefs bindings, this one hands the repository a raw
                // SharedPreferences opened in private mode.
                SharedPrefsNotificationTagRepository(sharedPref)
            }
            41 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                // Ids 41, 43, 44 and 49 each build an object that takes only the logger from
                // analyticsServiceImplProvider.
                NoWebViewDependencies(analyticsEventLogger)
            }
            42 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                // provider28 must yield a ForegroundTracker. PermissionTracker from id 28 is the
                // tracker that the registration there attaches to the activity lifecycle.
                val permissionEventTracker = componentImpl.provider28.get() as ForegroundTracker
                val googleAnalyticsEventLogger = componentImpl.googleAnalyticsServiceProvider.get() as AnalyticsService
                val facebookAnalyticsEventLogger = componentImpl.provider29.get() as AnalyticsService
                // Here the Google logger comes before the Facebook logger, the reverse of id 25.
                // Ids 45 and 46 use the same Google-then-Facebook order after the Amplitude
                // logger.
                OnboardingErrorTracker(analyticsEventLogger, permissionEventTracker, googleAnalyticsEventLogger, facebookAnalyticsEventLogger)
            }
            43 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                OnboardingTracker(analyticsEventLogger)
            }
            44 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                OnboardingTrackerHolder(analyticsEventLogger)
            }
            45 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                val googleAnalyticsEventLogger = componentImpl.googleAnalyticsServiceProvider.get() as AnalyticsService
                val facebookAnalyticsEventLogger = componentImpl.provider29.get() as AnalyticsService
                OnboardingScreenTracker(analyticsEventLogger, googleAnalyticsEventLogger, facebookAnalyticsEventLogger)
            }
            46 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                val googleAnalyticsEventLogger = componentImpl.googleAnalyticsServiceProvider.get() as AnalyticsService
                val facebookAnalyticsEventLogger = componentImpl.provider29.get() as AnalyticsService
                OnboardingEventTracker(analyticsEventLogger, googleAnalyticsEventLogger, facebookAnalyticsEventLogger)
            }
            47 -> {
                val amplitudeEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                val cookieManager = componentImpl.webClientProvider.get() as WebClient
                // Ids 47 and 48 take the same pair of arguments in the same order: the Amplitude
                // logger and then the web client.
                DuplicatePostAnalytics(amplitudeEventLogger, cookieManager)
            }
            48 -> {
                val amplitudeEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                val cookieManager = componentImpl.webClientProvider.get() as WebClient
                PostTypeAnalytics(amplitudeEventLogger, cookieManager)
            }
            49 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceImplProvider.get() as AnalyticsService
                VerificationAnalytics(analyticsEventLogger)
            }
            50 -> {
                val sharedPreferences = componentImpl.provider51.get() as SharedPrefs
                // provider52 supplies the user Gson, which is the base Gson plus the PhoneNumber
                // adapter if that provider is wired to id 52.
                val userGson = componentImpl.provider52.get() as Gson
                val userApi = componentImpl.provider53.get() as UserApi
                // The argument order differs from the reading order above: UserService takes
                // userApi first.
                UserService(userApi, sharedPreferences, userGson)
            }
            51 -> {
                val context = componentImpl.applicationModule.applicationContext
                SharedPrefs(context, "user")
            }
            52 -> {
                val gson = componentImpl.provider12.get() as Gson
                // The user Gson keeps serializeNulls and the Uri adapter from the base Gson and
                // adds PhoneNumber handling. Each build creates a new
                // PhoneNumberSerializerDeserializer.
                val userGsonBuilder = gson.newBuilder()
                userGsonBuilder.registerTypeAdapter(
                    PhoneNumber::class.java,
                    PhoneNumberSerializerDeserializer()
                )
                userGsonBuilder.create()
            }
            53 -> {
                val baseApiUrl = componentImpl.provider17.get() as String
                val baseHttpClient = componentImpl.provider18.get() as BaseHttpClient
                // The base ends in "/api/user/", so UserApi endpoint paths are resolved under that
                // segment when they are relative.
                baseHttpClient.createRetrofit("${baseApiUrl}/api/user/")
                    .create(UserApi::class.java)
            }
            54 -> {
                val gson = componentImpl.provider12.get() as Gson
                // Firebase.remoteConfig returns the Remote Config instance of the default Firebase
                // app.
                val remoteConfig = Firebase.remoteConfig
                RemoteConfigManager(remoteConfig, gson)
            }
            55 -> {
                val reference = FirebaseStorage.getInstance().reference
                // This binding's value is a String, the bucket name of the default storage
                // reference, not a storage object. Consumers must cast it to String.
                reference.bucket
            }
            56 -> {
                val context = componentImpl.applicationModule.applicationContext
                // ContactReader receives the application context, not an Activity. Any runtime
                // permission checks are therefore not tied to a screen here.
                ContactReader(context)
            }
            57 -> {
                val baseApiUrl = componentImpl.provider17.get() as String
                val baseHttpClient = componentImpl.provider18.get() as BaseHttpClient
                val inviteApi = baseHttpClient.createRetrofit(baseApiUrl)
                    .create(InviteApi::class.java)
                InviteRepository(inviteApi)
            }
            58 -> {
                val application = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val httpClient = componentImpl.provider59.get() as BaseHttpClient
                // This binding uses provider59 rather than provider18, against
                // a fixed host instead of baseApiUrl (the fenteza.server setting can point it at
                // another server).
                val proIpApi = httpClient.createRetrofit(BackendSetting.url("https://pro.ip-api.com/"))
                    .create(IpLocationApi::class.java)
                // The key is read from string resources on each build and passed as a plain String
                // to PhoneRepository along with the API.
                val apiKey = application.getString(R.string.pro_ip_api_key)
                PhoneRepository(proIpApi, apiKey)
            }
            59 -> {
                val cookieManager = componentImpl.webClientProvider.get() as WebClient
                val gson = componentImpl.provider12.get() as Gson
                // DefaultHttpClient gets the same cookie manager and shared Gson that id 18 passes
                // to ApiHttpClient, but no AuthTokenStore.
                DefaultHttpClient(cookieManager, gson)
            }
            60 -> {
                val baseApiUrl = componentImpl.provider17.get() as String
                val httpHeaders = componentImpl.provider18.get() as BaseHttpClient
                // NotificationApi is created under "/api/" and handed to ReferralRepository, which
                // receives no other dependency.
                val notificationApi = httpHeaders.createRetrofit("${baseApiUrl}/api/")
                    .create(NotificationApi::class.java)
                ReferralRepository(
                    notificationApi
                )
            }
            61 -> {
                val baseApiUrl = componentImpl.provider17.get() as String
                val baseHttpClient = componentImpl.provider18.get() as BaseHttpClient
                // The local value named userApi holds a LocationApi built under "/zap/users/". Id
                // 63 uses a different "/zap/location/credentials/" base.
                val userApi = baseHttpClient.createRetrofit("${baseApiUrl}/zap/users/")
                    .create(LocationApi::class.java)
                LocationRepository(userApi)
            }
            62 -> {
                val application = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val baseApiUrl = componentImpl.provider17.get() as String
                val httpHeaders = componentImpl.provider18.get() as BaseHttpClient
                val strikeApi = httpHeaders.createRetrofit("${baseApiUrl}/api/report/")
                    .create(StrikeApi::class.java)
                // FLAG_DEBUGGABLE is a single bit, so the AND is non-zero only when that bit is
                // set. A flags value with only other bits set gives 0 and isDebuggable false.
                val isDebuggable = (application.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
                SettingsRepository(isDebuggable, strikeApi)
            }
            63 -> {
                val baseApiUrl = componentImpl.provider17.get() as String
                val httpClient = componentImpl.provider18.get() as BaseHttpClient
                // credentialsSinkProvider must yield a CredentialsSink. It is passed last, after
                // the user Gson and the SecretService API.
                val userService = componentImpl.credentialsSinkProvider.get() as CredentialsSink
                val userGson = componentImpl.provider52.get() as Gson
                val credentialApi = httpClient.createRetrofit("${baseApiUrl}/zap/location/credentials/")
                    .create(SecretService::class.java)
                // The credentials service decodes with the user Gson from provider52, not the base
                // Gson, so PhoneNumber fields use the custom adapter.
                MmiCredentialsService(userGson, credentialApi, userService)
            }
            64 -> {
                val baseApiUrl = componentImpl.provider17.get() as String
                // Both APIs below are built from this one client, fetched once. Each createRetrofit
                // call gets its own base path.
                val httpClient = componentImpl.provider59.get() as BaseHttpClient

                // Like id 58, this binding uses provider59 rather than provider18. The auth and
                // third-party login APIs are therefore built without going through ApiHttpClient.
                val authApi = httpClient.createRetrofit("${baseApiUrl}/zap/auth/")
                    .create(AuthApi::class.java)
                val thirdPartyApi = httpClient.createRetrofit("${baseApiUrl}/api/user/")
                    .create(ThirdPartyLoginApi::class.java)
                AuthRepository(authApi, thirdPartyApi)
            }
            65 -> {
                // UserRepository shares the UserApi from provider53 with UserService in
                // id 50.
                val userApi = componentImpl.provider53.get() as UserApi
                // The imported alias UserRepository refers to the core AuthRepository. The
                // unaliased AuthRepository used at id 64 is the onboarding class.
                UserRepository(userApi)
            }
            66 -> {
                val baseApiUrl = componentImpl.provider17.get() as String
                val httpHeaders = componentImpl.provider18.get() as BaseHttpClient
                // Two Retrofit instances come from one client with different bases: "/api/user/"
                // for verification and "/api/report/" for restore requests. Id 62 uses the same
                // report base for StrikeApi.
                val userVerificationApi = httpHeaders.createRetrofit("${baseApiUrl}/api/user/")
                    .create(UserVerificationApi::class.java)
                val reportApi = httpHeaders.createRetrofit("${baseApiUrl}/api/report/")
                    .create(RestoreRequestApi::class.java)
                VerificationRepository(userVerificationApi, reportApi)
            }
            67 -> {
                val sellService = componentImpl.sellServiceProvider.get() as SellService
                // sellServiceProvider must yield a SellService. The deep-link handler takes only
                // that service, with no direct access to PostRepository.
                SellDeepLinkHandler(sellService)
            }
            else -> throw AssertionError(id)
        }
    }

}
