/*
 * Entry screen of the sell flow. onCreate reads an incoming link, stores its UTM values as cookies
 * and its raw query in preferences, logs a push click, cancels and forgets the tapped
 * notification, and signs in anonymously when there is no user. Only then does it pick a
 * navigation graph. setupNavGraph shows the sell graph when a network is available; otherwise it
 * shows a no-internet graph whose fragment gets a retry hook that calls setupNavGraph again.
 */
package `in`.fenteza.android.features.sell.presentation

import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import `in`.fenteza.android.R
import `in`.fenteza.android.core.analytics.domain.notification.NotificationHandler
import `in`.fenteza.android.core.analytics.domain.notification.PushNotificationEvent
import `in`.fenteza.android.core.analytics.domain.notification.TimestampFormatter
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.sharedpref.SharedPrefs
import `in`.fenteza.android.features.networking.utils.ConnectivityChecker
import `in`.fenteza.android.features.nointernet.NoInternetFragment
import `in`.fenteza.android.features.notification.data.repositories.SharedPrefsNotificationTagRepository
import `in`.fenteza.android.features.notification.domain.repository.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import fenteza.android.libs.camcorder.presentation.HiltComponentActivity

@AndroidEntryPoint
class SellActivity : HiltComponentActivity(1) {

    @Inject
    lateinit var mInternetConnectionManager: ConnectivityChecker

    @Inject
    lateinit var mFentezaCookieManager: WebClient

    @Inject
    lateinit var mPushNotificationEventLogger: NotificationHandler

    @Inject
    lateinit var mNotificationTagsRepository: NotificationRepository

    @Inject
    lateinit var mAppPreferences: SharedPrefs

    /**
     * Each call re-checks connectivity and replaces the whole graph with setGraph, so a retry that
     * finds a network swaps the no-internet screen for the sell graph.
     */
    fun setupNavGraph() {
        // The cast sits outside the try, so if navHost is not a NavHostFragment this throws
        // instead of finishing the activity.
        val navHost: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment

        if(mInternetConnectionManager.isNetworkAvailable()) {
            val navController = navHost.navController
            val navGraphInflater = navController.navInflater
            val navGraph =
                navGraphInflater.inflate(R.xml.sell_nav_graph)
            navController.setGraph(navGraph, null)
        }
        else {
            try {
                val navController = navHost.navController
                val navGraphInflater = navController.navInflater
                val navGraph = navGraphInflater.inflate(R.xml.nointernet_nav_graph)
                navController.setGraph(navGraph, null)

                // setGraph does not add the start fragment synchronously, so the lookup waits 100
                // ms. If the first child is still not a NoInternetFragment, as? gives null and no
                // retry hook is set.
                lifecycleScope.launch {
                    val delayTime = 100L
                    delay(delayTime)
                    val noInternetFragment =
                        navHost.childFragmentManager.fragments.firstOrNull() as? NoInternetFragment

                    noInternetFragment?.retryAction = { setupNavGraph() }
                }
            } catch(exception: Exception) {
                // Any failure while inflating or setting the no-internet graph closes the
                // activity.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sell)

        // A link in the intent data wins over the push deep-link extra; with neither, the whole
        // link block is skipped.
        val externalUrl = intent.dataString ?: intent.getStringExtra("EXTRA_KEY_PN_DEEPLINK")
        if(externalUrl != null) {
            // getQueryParameter throws UnsupportedOperationException for a non-hierarchical URI
            // such as mailto:x.
            val uri: Uri = Uri.parse(externalUrl)
            val utmCampaign = uri.getQueryParameter("utm_campaign")
            // Each UTM value is written only when present. For example, "?utm_source=sms" sets
            // latestUtmSource and leaves the other three cookies as they were.
            if(utmCampaign != null) {
                mFentezaCookieManager.setCookie("latestUtmCampaign", utmCampaign, 0)
            }

            val utmSource = uri.getQueryParameter("utm_source")
            if(utmSource != null) {
                mFentezaCookieManager.setCookie("latestUtmSource", utmSource, 0)
            }

            val utmMedium = uri.getQueryParameter("utm_medium")
            if(utmMedium != null) {
                mFentezaCookieManager.setCookie("latestUtmMedium", utmMedium, 0)
            }

            val utmContent = uri.getQueryParameter("utm_content")
            if(utmContent != null) {
                mFentezaCookieManager.setCookie("latestUtmContent", utmContent, 0)
            }

            // The post a link names (a rejected post's edit link) is the one the form opens.
            uri.getQueryParameter("postId")?.let { intent.putExtra("POST_ID", it) }

            // The whole raw query, e.g. "utm_source=sms&postId=42", is stored. A link without '?'
            // has a null query and leaves QPARAMS unchanged.
            val query = uri.query
            if(query != null) {
                mAppPreferences.putStringValue("QPARAMS", query)
            }
        }

        val utmCampaign = intent.extras?.getString("EXTRA_KEY_PN_CAMPAIGN")
        val status = intent.extras?.getString("EXTRA_KEY_PN_METRIC_ID")
        // A click is logged only when both the campaign extra and the metric-id extra are present,
        // stamped with the current time.
        if(utmCampaign != null && status != null) {
            mPushNotificationEventLogger.sendPushNotificationEvent(
                PushNotificationEvent(
                    utmCampaign,
                    TimestampFormatter.formatIsoTimestamp(System.currentTimeMillis()),
                    status,
                    "CLICKED",
                )
            )
        }

        val notifTag = intent.extras?.getString("EXTRA_KEY_PN_NOTIF_TAG")
        if(notifTag != null) {
            val notificationMap = mNotificationTagsRepository.getNotificationTags()
            // The tag maps to a notification id; cancelling it removes that notification if it is
            // still shown.
            notificationMap[notifTag]?.let {
                val notificationId = it
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId)
            }
            // Drop the tag and store the remaining tags back
            val tagsRepository = mNotificationTagsRepository as SharedPrefsNotificationTagRepository
            val tagsMap = tagsRepository.getNotificationTags()
            tagsMap.remove(notifTag)
            // The remaining map is rewritten as JSON under notification_tags even when the tag was
            // unknown and nothing was removed; apply() saves it in the background.
            tagsRepository.preferences.edit()
                .putString("notification_tags", JSONObject(tagsMap).toString())
                .apply()
        }

        if(FirebaseAuth.getInstance().currentUser == null) {
            // A failed sign-in is only logged, and the flow continues without a user.
            FirebaseAuth.getInstance().signInAnonymously()
                .addOnFailureListener { e -> logcat(LogPriority.ERROR) { "signInAnonymously:FAILURE" + e.asLog() } }
        }

        // Runs last, after POST_ID and the other intent and preference changes are in place.
        setupNavGraph()
    }
}
