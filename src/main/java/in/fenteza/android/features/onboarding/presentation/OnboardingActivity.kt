/*
 * Hosts onboarding navigation, copies a Firebase dynamic link from a matching launch intent into
 * an extra, and keeps one network callback registered between onCreate and onDestroy. The nav host
 * fragment is looked up lazily through NavHostProvider, so it can only be read after the layout is
 * set. Activity results go to its first child fragment, and every destination change calls the
 * keyboard-hide listener.
 */
package `in`.fenteza.android.features.onboarding.presentation

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.constraints.trackers.h

import `in`.fenteza.android.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class OnboardingActivity : OnboardingBaseActivity() {
    /**
     * Kind 1 selects the fragment branch; the first read must come after setContentView, or the
     * lookup finds nothing and the cast fails.
     */
    private val navHostFragment by lazy { NavHostProvider(1, this).invoke() as NavHostFragment }

    /**
     * The same instance goes to both requestNetwork and unregisterNetworkCallback, so it is
     * created once per activity.
     */
    private val networkCallback = h(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An empty fragment list makes index 0 throw; that and any other failure is logged instead
        // of crashing.
        try {
            (navHostFragment.childFragmentManager.fragments[0] as? Fragment)
                ?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.asLog() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        // Runs in lifecycleScope, so it is cancelled with the activity and does not hold up the
        // rest of onCreate.
        lifecycleScope.launch {
            // Intents without data, or whose host differs, skip the link lookup.
            if (intent.data?.host != "app-links.example") return@launch

            val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent).await()

            // The extra is added only after await resumes, so code reading the intent during
            // onCreate may not see it. The splash screen reads it as a string.
            intent = intent.putExtra("DynamicLink", dynamicLink?.link?.toString())
        }

        setContentView(R.layout.activity_onboarding)

        val request = NetworkRequest.Builder()
            .addCapability(12)
            .addTransportType(1)
            .addTransportType(0)
            .build()

        // The same check gates unregistering in onDestroy, so registration and unregistration stay
        // paired.
        if (com.facebook.appevents.cloudbridge.d.J(this, "android.permission.CHANGE_NETWORK_STATE")) {
            val connectivityManager = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                    getSystemService(ConnectivityManager::class.java)
                else -> null
            }
            connectivityManager?.requestNetwork(request, networkCallback)
        }

        val imm = getSystemService("input_method") as InputMethodManager
        val navController = navHostFragment.navController

        val keyboardHideListener = KeyboardHideListener(
            imm,
            this
        )
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            keyboardHideListener.hideKeyboard(controller, destination)
        }
    }

    override fun onDestroy() {
        if (com.facebook.appevents.cloudbridge.d.J(this, "android.permission.CHANGE_NETWORK_STATE")) {
            val connectivityManager = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                    getSystemService(ConnectivityManager::class.java)
                else -> null
            }

            connectivityManager?.unregisterNetworkCallback(networkCallback)
        }

        super.onDestroy()
    }
}
