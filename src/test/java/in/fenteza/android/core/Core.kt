package `in`.fenteza.android.core

import android.webkit.CookieManager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import `in`.fenteza.android.application.FentezaApplication
import `in`.fenteza.android.application.SingletonComponentImpl
import `in`.fenteza.android.core.data.web.AuthTokenStore
import `in`.fenteza.server.BackendServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** What the core tests do as the app's callers and as a signed-in user. */
object Core {
    fun app(): FentezaApplication = ApplicationProvider.getApplicationContext()

    /** The app's singleton Hilt component, as the Application built it. */
    fun graph(): SingletonComponentImpl = app().componentManager.generatedComponent() as SingletonComponentImpl

    /** A device whose web session holds no cookies yet (the cookie jar outlives each test's Application). */
    fun noCookies() = CookieManager.getInstance().removeAllCookies(null)

    /** Logs the phone in at the backend (login, the SMS's OTP, verify) and answers the access token. */
    fun signIn(server: BackendServer, phone: Long): String {
        call("POST", "/zap/auth/login", "{\"phone\":$phone}", null)
        val verified = call("POST", "/zap/auth/verify", "{\"phone\":$phone,\"otp\":\"${server.lastOtp(phone)}\"}", null)
        return verified.getAsJsonObject("data").get("accessToken").asString
    }

    /** Keeps the token as the app does after a login: the session's accessToken cookie. */
    fun keepSession(token: String) = (graph().authTokenStoreProvider.get() as AuthTokenStore).saveAccessToken(token)

    fun call(method: String, path: String, json: String?, token: String?): JsonObject {
        val request = Request.Builder().url(System.getProperty("fenteza.server") + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("accessToken", token)
        OkHttpClient().newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Everything the flow emits, collected as a caller of the core layer collects it. */
    fun collect(flow: suspend () -> Flow<*>): List<Any?> = runBlocking { withTimeout(10_000) { flow().toList() } }
}
