/*
 * Gives the splash screen direct access to the web client, the auth token store and a SharedPrefs
 * store named "app" built from the application.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.splash

import android.app.Application

import `in`.fenteza.android.core.data.web.AuthTokenStore
import `in`.fenteza.android.core.domain.web.WebClient
import `in`.fenteza.android.core.platform.BaseViewModel
import `in`.fenteza.android.core.sharedpref.SharedPrefs

class SplashViewModel(
    val cookieManager: WebClient,
    val tokenManager: AuthTokenStore,
    app: Application
): BaseViewModel() {

    val sharedPreferences = SharedPrefs(app, "app")

}
