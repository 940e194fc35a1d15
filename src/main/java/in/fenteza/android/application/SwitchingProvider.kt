package `in`.fenteza.android.application

import android.net.ConnectivityManager
import android.net.Uri
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import `in`.fenteza.android.R
import `in`.fenteza.android.core.analytics.data.AmplitudeEventLogger
import `in`.fenteza.android.core.analytics.data.ExternalAnalyticsEventLogger
import `in`.fenteza.android.core.analytics.data.RuntimePermissionTracker
import `in`.fenteza.android.core.analytics.data.SherlockAnalyticsEventLogger
import `in`.fenteza.android.core.analytics.domain.AnalyticsEventLogger
import `in`.fenteza.android.core.analytics.domain.PermissionEventTracker
import `in`.fenteza.android.core.analytics.domain.providers.AnalyticsProvider
import `in`.fenteza.android.core.analytics.domain.providers.AttributionProvider
import `in`.fenteza.android.core.analytics.domain.providers.PushProvider
import `in`.fenteza.android.core.data.gson.PhoneNumberSerializerDeserializer
import `in`.fenteza.android.core.data.remote.CredentialApi
import `in`.fenteza.android.core.data.remote.UserApi
import `in`.fenteza.android.core.data.repositories.UserRepository
import `in`.fenteza.android.core.data.services.CredentialService
import `in`.fenteza.android.core.data.services.DeviceService
import `in`.fenteza.android.core.data.services.UserServiceImpl
import `in`.fenteza.android.core.data.web.FentezaCookieManagerImpl
import `in`.fenteza.android.core.data.web.AuthTokenManager
import `in`.fenteza.android.core.domain.services.UserService
import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.core.domain.web.FentezaCookieManager
import `in`.fenteza.android.core.remoteconfig.RemoteConfigRepository
import `in`.fenteza.android.core.sharedpref.SharedPreferencesFile
import `in`.fenteza.android.features.invite.data.apis.InviteApi
import `in`.fenteza.android.features.invite.data.repositories.InviteContactsRepository
import `in`.fenteza.android.features.invite.data.repositories.InviteRepository
import `in`.fenteza.android.features.networking.remote.http.AuthenticatedHttpClient
import `in`.fenteza.android.features.networking.remote.http.BasicHttpClient
import `in`.fenteza.android.features.networking.remote.http.HttpClient
import `in`.fenteza.android.features.networking.utils.InternetConnectionManager
import `in`.fenteza.android.features.notification.data.repositories.NotificationPreferencesRepository
import `in`.fenteza.android.features.nowebview.di.NoWebViewAnalytics
import `in`.fenteza.android.features.onboarding.analytics.OnboardingAnalytics
import `in`.fenteza.android.features.onboarding.analytics.OnboardingPromptAnalytics
import `in`.fenteza.android.features.onboarding.analytics.OnboardingScreenAnalytics
import `in`.fenteza.android.features.onboarding.analytics.PhoneLoginAnalytics
import `in`.fenteza.android.features.onboarding.analytics.ProfileSetupAnalytics
import `in`.fenteza.android.features.onboarding.data.remote.apis.AuthApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.NotificationApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.ProIpApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.StrikeApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.ThirdPartyApi
import `in`.fenteza.android.features.onboarding.data.remote.apis.UserProfileApi
import `in`.fenteza.android.features.onboarding.data.repositories.AuthRepository
import `in`.fenteza.android.features.onboarding.data.repositories.NotificationRepository
import `in`.fenteza.android.features.onboarding.data.repositories.PhoneRepository
import `in`.fenteza.android.features.onboarding.data.repositories.SettingsRepository
import `in`.fenteza.android.features.onboarding.data.repositories.UserProfileRepository
import `in`.fenteza.android.features.sell.SellUseCase
import `in`.fenteza.android.features.sell.analytics.SellAnalytics
import `in`.fenteza.android.features.sell.analytics.SellFormAnalytics
import `in`.fenteza.android.features.sell.analytics.SellMediaAnalytics
import `in`.fenteza.android.features.sell.data.local.SellDB
import `in`.fenteza.android.features.sell.data.local.daos.PostDao
import `in`.fenteza.android.features.sell.data.local.daos.ResourceDao
import `in`.fenteza.android.features.sell.data.remote.PostApi
import `in`.fenteza.android.features.sell.data.services.PostRepository
import `in`.fenteza.android.features.sell.domain.services.SellService
import `in`.fenteza.android.features.sell.domain.types.AnimalGender
import `in`.fenteza.android.features.sell.domain.types.AnimalType
import `in`.fenteza.android.features.sell.domain.types.CattleType
import `in`.fenteza.android.features.sell.gson.AnimalGenderTypeAdapter
import `in`.fenteza.android.features.sell.gson.AnimalTypeTypeAdapter
import `in`.fenteza.android.features.sell.gson.CattleTypeTypeAdapter
import `in`.fenteza.android.features.upload.data.FirebaseStorageUploader
import `in`.fenteza.android.features.verification.analytics.VerificationAnalytics
import `in`.fenteza.android.features.verification.data.remote.ReportApi
import `in`.fenteza.android.features.verification.data.remote.UserVerificationApi
import `in`.fenteza.android.features.verification.data.service.UserVerificationService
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
import `in`.fenteza.android.sherlock.schedulers.SyncJobScheduler
import javax.inject.Provider

// Creates the binding identified by [id] for the singleton component.
class SwitchingProvider(
    val componentImpl: SingletonComponentImpl,
    val id: Int
) : Provider<Any> {

    /**
     * Builds a new object on every call for the binding numbered by id. Only ids 7, 15 and 16 hand
     * back shared database objects, and any caching of the result is up to the componentImpl
     * providers. Ids outside 0..67 reach the else branch and throw AssertionError carrying the id.
     */
    override fun get(): Any {
        return when (id) {
            // Ids 0, 13, 31, 32, 33, 36 and 37 map in order to WorkerSwitchingProvider indices 0
            // to 6, each index used once. Renumbering one side without the other would hand out
            // the wrong worker binding.
            0 -> WorkerSwitchingProvider(this, 0)
            1 -> {
                // Each "as" cast throws ClassCastException if the provider returns another type,
                // so the cast here must match what that provider builds.
                val sherlock = componentImpl.metricsRepositoryProvider.get() as Sherlock
                val gson = componentImpl.gsonProvider.get() as Gson
                SherlockAnalyticsEventLogger(sherlock, gson)
            }
            2 -> {
                val eventLogger = componentImpl.recordEventUseCaseProvider.get() as EventLogger
                val eventSyncer = componentImpl.sherlockRepositoryProvider.get() as EventSyncer
                val jobScheduler = componentImpl.syncEventSchedulerProvider.get() as SyncJobScheduler
                Sherlock(eventLogger, eventSyncer)
            }
            3 -> {
                val eventLoggingUseCase = componentImpl.eventLoggingUseCaseProvider.get() as EventLoggingUseCase
                EventLogger(eventLoggingUseCase)
            }
            4 -> {
                val eventService = componentImpl.eventServiceProvider.get() as EventService
                EventLoggingUseCase(eventService)
            }
            5 -> {
                // The local repository is fetched through the EventRepository interface, while the
                // remote one is fetched as the concrete RemoteEventRepository.
                val localRepository = componentImpl.localRepositoryProvider.get() as EventRepository
                val remoteRepository = componentImpl.remoteRepositoryProvider.get() as RemoteEventRepository
                val jobScheduler = componentImpl.syncEventSchedulerProvider.get() as SyncJobScheduler
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                EventService(localRepository, remoteRepository, jobScheduler, app)
            }
            6 -> {
                val eventDao = componentImpl.eventDaoProvider.get() as EventDao
                LocalEventRepository(eventDao)
            }
            7 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                // Lazily creates the shared analytics database with double-checked locking.
                var database = AppDataBase.instance
                // First check without the lock keeps later calls from contending once the database
                // exists.
                if (database == null) {
                    synchronized(AppDataBase.Companion) {
                        // Re-read inside the lock because another thread may have built the
                        // database between the first check and acquiring the monitor. Without this
                        // second check two databases could be built and one would overwrite the
                        // other in AppDataBase.instance.
                        database = AppDataBase.instance
                        if (database == null) {
                            val builder = androidx.camera.core.impl.utils.executor.f.i(
                                app,
                                AppDataBase::class.java,
                                "fenteza_analytics"
                            )
                            builder.l = false
                            builder.m = true
                            database = builder.b()
                            // Publish only after the database is fully built, so the unlocked
                            // check above never sees a half-made instance through this path.
                            AppDataBase.instance = database
                        }
                    }
                }
                // database is non-null here because it was either read non-null or just assigned
                // inside the lock.
                database!!.eventDao()
            }
            8 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val facebookContext = com.facebook.f(app)
                RemoteEventRepository(facebookContext)
            }
            9 -> {
                val app = androidx.hilt.work.c.a(componentImpl.applicationModule)
                SyncJobScheduler(app)
            }
            10 -> {
                val eventSyncUseCase = componentImpl.eventSyncUseCaseProvider.get() as EventSyncUseCase
                EventSyncer(eventSyncUseCase)
            }
            11 -> {
                val eventService = componentImpl.eventServiceProvider.get() as EventService
                EventSyncUseCase(eventService)
            }
            12 -> {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.g_2 = true
                gsonBuilder.b(
                    UriTypeAdapter,
                    Uri::class.java
                )
                gsonBuilder.create()
            }
            13 -> WorkerSwitchingProvider(this, 1)
            14 -> {
                // Each cast fetches its dependency through componentImpl, so the order of these
                // reads does not matter to PostRepository.
                val postDao = componentImpl.postDaoProvider.get() as PostDao
                val resourceDao = componentImpl.resourceDaoProvider.get() as ResourceDao
                val baseApiUrl = componentImpl.urlProvider.get() as String
                val baseHttpClient = componentImpl.baseHttpClientProvider.get() as HttpClient
                val internetConnectionManager = componentImpl.connectivityCheckerProvider.get() as InternetConnectionManager
                val sellPreferencesFile = componentImpl.sharedPrefsProvider.get() as SharedPreferencesFile
                val gson = componentImpl.sellGsonProvider.get() as Gson

                PostRepository(
                    postDao,
                    resourceDao,
                    baseHttpClient.getRetrofit("${baseApiUrl}/api/").create(PostApi::class.java),
                    internetConnectionManager,
                    sellPreferencesFile,
                    gson
                )
            }
            15 -> {
                val db = componentImpl.applicationModule.applicationContext
                // SellDB.getInstance is asked for the database on each call, and only the DAO is
                // returned. Ids 15 and 16 draw their DAOs from SellDB.getInstance for the same
                // context.
                SellDB.getInstance(db).postDao()
            }
            16 -> {
                val db = componentImpl.applicationModule.applicationContext
                SellDB.getInstance(db).resourceDao()
            }
            // No trailing slash, because callers append paths that start with "/".
            17 -> "https://marketplace.example"
            18 -> {
                val authTokenManager = componentImpl.webDataSource.get() as AuthTokenManager
                val cookieManager = componentImpl.webRepository.get() as FentezaCookieManager
                val gson = componentImpl.gsonProvider.get() as Gson
                AuthenticatedHttpClient(authTokenManager, cookieManager, gson)
            }
            19 -> {
                val cookieManager = componentImpl.webRepository.get() as FentezaCookieManager
                AuthTokenManager(cookieManager)
            }
            20 -> {
                val baseWebViewUrl = componentImpl.baseWebViewUrlProvider.get() as String
                FentezaCookieManagerImpl(baseWebViewUrl)
            }
            // Unlike id 17, this value keeps its trailing slash.
            21 -> "https://marketplace.example/"
            22 -> {
                val db = androidx.hilt.work.c.a(componentImpl.applicationModule)
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. If the system
                // returns null, the cast throws instead of passing null to
                // InternetConnectionManager.
                val systemService = db.getSystemService("connectivity") as ConnectivityManager
                InternetConnectionManager(systemService)
            }
            23 -> {
                val db = componentImpl.applicationModule.applicationContext
                // Ids 23, 27, 39 and 51 differ only in the name given to SharedPreferencesFile:
                // "sell", "app", "download" and "user".
                SharedPreferencesFile(db, "sell")
            }
            24 -> {
                // The sell Gson starts from the shared Gson of gsonProvider and adds the
                // CattleType, AnimalType and AnimalGender adapters on top.
                val gson = componentImpl.gsonProvider.get() as Gson
                val gsonBuilder1 = GsonBuilder(gson)
                gsonBuilder1.b(
                    CattleTypeTypeAdapter,
                    CattleType::class.java
                )
                gsonBuilder1.b(
                    AnimalTypeTypeAdapter,
                    AnimalType::class.java
                )
                gsonBuilder1.b(
                    AnimalGenderTypeAdapter,
                    AnimalGender::class.java
                )
                gsonBuilder1.create()
            }
            25 -> {
                // SellAnalytics receives the same AnalyticsEventLogger from
                // analyticsServiceProvider that ids 28 and 41 to 49 use, plus the Facebook and
                // Google loggers.
                val amplitudeEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                val permissionEventTracker = componentImpl.foregroundTrackerProvider.get() as PermissionEventTracker
                val cookieManager = componentImpl.webRepository.get() as FentezaCookieManager
                val facebookAnalytics = componentImpl.facebookAnalyticsProvider.get() as AnalyticsEventLogger
                val googleAnalytics = componentImpl.googleAnalyticsProvider.get() as AnalyticsEventLogger
                SellAnalytics(amplitudeEventLogger, permissionEventTracker, cookieManager, facebookAnalytics, googleAnalytics)
            }
            26 -> {
                val db = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val cookieManager = componentImpl.webRepository.get() as FentezaCookieManager
                val authTokenManager = componentImpl.webDataSource.get() as AuthTokenManager
                val appSharedPreferencesFile = componentImpl.appSharedPrefsProvider.get() as SharedPreferencesFile
                // The application must be an FentezaApplication, or one of these casts throws
                // ClassCastException. mAmplitudeClient is read once, when this logger is built.
                val application = db as AnalyticsProvider
                val amplitudeClient = (application as FentezaApplication).mAmplitudeClient
                // db, the application object, is passed as the last argument as well as being the
                // source of the Amplitude client.
                AmplitudeEventLogger(amplitudeClient, cookieManager, authTokenManager, appSharedPreferencesFile, db)
            }
            27 -> {
                val db = componentImpl.applicationModule.applicationContext
                SharedPreferencesFile(db, "app")
            }
            28 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                RuntimePermissionTracker(analyticsEventLogger)
            }
            29 -> {
                val db = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val application1 = db as PushProvider
                // mAppEventsLogger is read from the application when this binding is built. A
                // later reassignment of that field would not reach this logger.
                val client = (application1 as FentezaApplication).mAppEventsLogger
                ExternalAnalyticsEventLogger(client)
            }
            30 -> {
                val db = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val application2 = db as AttributionProvider
                // Same pattern as id 29, but with mFirebaseAnalytics. The application must again
                // be an FentezaApplication.
                val firebaseAnalytics = (application2 as FentezaApplication).mFirebaseAnalytics
                ExternalAnalyticsEventLogger(firebaseAnalytics)
            }
            31 -> WorkerSwitchingProvider(this, 2)
            32 -> WorkerSwitchingProvider(this, 3)
            33 -> WorkerSwitchingProvider(this, 4)
            34 -> {
                // FirebaseStorage.getInstance() uses the default FirebaseApp and throws if
                // Firebase has not been initialised before this binding is requested.
                val storage = FirebaseStorage.getInstance()
                FirebaseStorageUploader(storage)
            }
            35 -> DeviceService()
            36 -> WorkerSwitchingProvider(this, 5)
            37 -> WorkerSwitchingProvider(this, 6)
            38 -> {
                val eventService = componentImpl.eventServiceProvider.get() as EventService
                // Ids 4, 11 and 38 each wrap the same eventServiceProvider, so logging, syncing
                // and pending-event lookup share whatever EventService that provider returns.
                PendingEventsUseCase(eventService)
            }
            39 -> {
                val db = componentImpl.applicationModule.applicationContext
                SharedPreferencesFile(db, "download")
            }
            40 -> {
                val db = androidx.hilt.work.c.a(componentImpl.applicationModule)
                // Mode 0 is Context.MODE_PRIVATE. The file name is the package name plus a suffix.
                // Example: package "p.q" gives the file "p.q.sharedPreferences".
                val sharedPref = db.getSharedPreferences(db.packageName + ".sharedPreferences", 0)
                NotificationPreferencesRepository(sharedPref)
            }
            41 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                NoWebViewAnalytics(analyticsEventLogger)
            }
            42 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                val permissionEventTracker = componentImpl.foregroundTrackerProvider.get() as PermissionEventTracker
                val googleAnalyticsEventLogger = componentImpl.googleAnalyticsProvider.get() as AnalyticsEventLogger
                val facebookAnalyticsEventLogger = componentImpl.facebookAnalyticsProvider.get() as AnalyticsEventLogger
                OnboardingAnalytics(analyticsEventLogger, permissionEventTracker, googleAnalyticsEventLogger, facebookAnalyticsEventLogger)
            }
            43 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                OnboardingScreenAnalytics(analyticsEventLogger)
            }
            44 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                OnboardingPromptAnalytics(analyticsEventLogger)
            }
            45 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                val googleAnalyticsEventLogger = componentImpl.googleAnalyticsProvider.get() as AnalyticsEventLogger
                val facebookAnalyticsEventLogger = componentImpl.facebookAnalyticsProvider.get() as AnalyticsEventLogger
                PhoneLoginAnalytics(analyticsEventLogger, googleAnalyticsEventLogger, facebookAnalyticsEventLogger)
            }
            46 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                val googleAnalyticsEventLogger = componentImpl.googleAnalyticsProvider.get() as AnalyticsEventLogger
                val facebookAnalyticsEventLogger = componentImpl.facebookAnalyticsProvider.get() as AnalyticsEventLogger
                ProfileSetupAnalytics(analyticsEventLogger, googleAnalyticsEventLogger, facebookAnalyticsEventLogger)
            }
            47 -> {
                val amplitudeEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                val cookieManager = componentImpl.webRepository.get() as FentezaCookieManager
                SellFormAnalytics(amplitudeEventLogger, cookieManager)
            }
            48 -> {
                val amplitudeEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                val cookieManager = componentImpl.webRepository.get() as FentezaCookieManager
                SellMediaAnalytics(amplitudeEventLogger, cookieManager)
            }
            49 -> {
                val analyticsEventLogger = componentImpl.analyticsServiceProvider.get() as AnalyticsEventLogger
                VerificationAnalytics(analyticsEventLogger)
            }
            50 -> {
                val sharedPreferences = componentImpl.userPreferencesProvider.get() as SharedPreferencesFile
                val userGson = componentImpl.userGsonProvider.get() as Gson
                val userApi = componentImpl.userApiProvider.get() as UserApi
                // The argument order differs from the reading order above: UserServiceImpl takes
                // userApi first.
                UserServiceImpl(userApi, sharedPreferences, userGson)
            }
            51 -> {
                val db = componentImpl.applicationModule.applicationContext
                SharedPreferencesFile(db, "user")
            }
            52 -> {
                val gson = componentImpl.gsonProvider.get() as Gson
                // The user Gson keeps the shared configuration and adds the PhoneNumber
                // serializer/deserializer, so PhoneNumber values go through that class in both
                // directions.
                val gsonBuilder2 = GsonBuilder(gson)
                gsonBuilder2.b(
                    PhoneNumberSerializerDeserializer(),
                    PhoneNumber::class.java
                )
                gsonBuilder2.create()
            }
            53 -> {
                val baseApiUrl = componentImpl.urlProvider.get() as String
                val baseHttpClient = componentImpl.baseHttpClientProvider.get() as HttpClient
                // "/api/user/" ends with a slash, so Retrofit accepts it as a base URL. UserApi
                // paths resolve below it.
                baseHttpClient.getRetrofit("${baseApiUrl}/api/user/")
                    .create(UserApi::class.java)
            }
            54 -> {
                val gson = componentImpl.gsonProvider.get() as Gson
                // Firebase.remoteConfig is the remote config of the default FirebaseApp.
                val remoteConfig = Firebase.remoteConfig
                RemoteConfigRepository(remoteConfig, gson)
            }
            55 -> {
                val reference = FirebaseStorage.getInstance().reference
                // This binding is the bucket name String of the default storage reference, not a
                // storage object.
                reference.bucket
            }
            56 -> {
                val db = componentImpl.applicationModule.applicationContext
                InviteContactsRepository(db)
            }
            57 -> {
                val baseApiUrl = componentImpl.urlProvider.get() as String
                val baseHttpClient = componentImpl.baseHttpClientProvider.get() as HttpClient
                // Unlike the other API bindings, this base URL gets no path appended, so InviteApi
                // paths resolve from the root of baseApiUrl.
                val inviteApi = baseHttpClient.getRetrofit(baseApiUrl)
                    .create(InviteApi::class.java)
                InviteRepository(inviteApi)
            }
            58 -> {
                val application = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val httpClient = componentImpl.httpClientProvider.get() as HttpClient
                // This binding uses httpClientProvider rather than baseHttpClientProvider, against
                // a fixed host instead of baseApiUrl.
                val proIpApi = httpClient.getRetrofit("https://pro.ip-api.com/")
                    .create(ProIpApi::class.java)
                // The key comes from the string resource R.string.pro_ip_api_key at build time and
                // is handed to PhoneRepository alongside the API.
                val string = application.getString(R.string.pro_ip_api_key)
                PhoneRepository(proIpApi, string)
            }
            59 -> {
                val cookieManager = componentImpl.webRepository.get() as FentezaCookieManager
                val gson = componentImpl.gsonProvider.get() as Gson
                // BasicHttpClient gets the same cookie manager and shared Gson that id 18 passes
                // to AuthenticatedHttpClient, but no AuthTokenManager.
                BasicHttpClient(cookieManager, gson)
            }
            60 -> {
                val baseApiUrl = componentImpl.urlProvider.get() as String
                val httpHeaders = componentImpl.baseHttpClientProvider.get() as HttpClient
                val notificationApi = httpHeaders.getRetrofit("${baseApiUrl}/api/")
                    .create(NotificationApi::class.java)
                NotificationRepository(
                    notificationApi
                )
            }
            61 -> {
                val baseApiUrl = componentImpl.urlProvider.get() as String
                val baseHttpClient = componentImpl.baseHttpClientProvider.get() as HttpClient
                val userApi = baseHttpClient.getRetrofit("${baseApiUrl}/zap/users/")
                    .create(UserProfileApi::class.java)
                UserProfileRepository(userApi)
            }
            62 -> {
                val application = androidx.hilt.work.c.a(componentImpl.applicationModule)
                val baseApiUrl = componentImpl.urlProvider.get() as String
                val httpHeaders = componentImpl.baseHttpClientProvider.get() as HttpClient
                val strikeApi = httpHeaders.getRetrofit("${baseApiUrl}/api/report/")
                    .create(StrikeApi::class.java)
                // 2 is ApplicationInfo.FLAG_DEBUGGABLE
                val isDebuggable = (application.applicationInfo.flags and 2) != 0
                SettingsRepository(isDebuggable, strikeApi)
            }
            63 -> {
                val baseApiUrl = componentImpl.urlProvider.get() as String
                val httpClient = componentImpl.baseHttpClientProvider.get() as HttpClient
                val userService = componentImpl.userServiceProvider.get() as UserService
                val userGson = componentImpl.userGsonProvider.get() as Gson
                // The credential path ends with "/" so that Retrofit accepts it as a base URL.
                val credentialApi = httpClient.getRetrofit("${baseApiUrl}/zap/location/credentials/")
                    .create(CredentialApi::class.java)
                CredentialService(userGson, credentialApi, userService)
            }
            64 -> {
                val baseApiUrl = componentImpl.urlProvider.get() as String
                // Both APIs below are built from this one client, fetched once. Each getRetrofit
                // call gets its own base path.
                val httpClient = componentImpl.httpClientProvider.get() as HttpClient

                val authApi = httpClient.getRetrofit("${baseApiUrl}/zap/auth/")
                    .create(AuthApi::class.java)
                val thirdPartyApi = httpClient.getRetrofit("${baseApiUrl}/api/user/")
                    .create(ThirdPartyApi::class.java)
                AuthRepository(authApi, thirdPartyApi)
            }
            65 -> {
                // UserRepository shares the UserApi from userApiProvider with UserServiceImpl in
                // id 50.
                val userApi = componentImpl.userApiProvider.get() as UserApi
                UserRepository(userApi)
            }
            66 -> {
                val baseApiUrl = componentImpl.urlProvider.get() as String
                val httpHeaders = componentImpl.baseHttpClientProvider.get() as HttpClient
                // One client builds two Retrofit bases, for "/api/user/" and "/api/report/".
                // StrikeApi in id 62 uses the same report path.
                val userVerificationApi = httpHeaders.getRetrofit("${baseApiUrl}/api/user/")
                    .create(UserVerificationApi::class.java)
                val reportApi = httpHeaders.getRetrofit("${baseApiUrl}/api/report/")
                    .create(ReportApi::class.java)
                UserVerificationService(userVerificationApi, reportApi)
            }
            67 -> {
                val sellService = componentImpl.sellServiceProvider.get() as SellService
                SellUseCase(sellService)
            }
            else -> throw AssertionError(id)
        }
    }

}
