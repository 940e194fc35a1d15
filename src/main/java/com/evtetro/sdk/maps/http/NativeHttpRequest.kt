package com.evtetro.sdk.maps.http

import android.util.Base64

import androidx.annotation.Keep
import androidx.appcompat.widget.w
import androidx.camera.camera2.internal.compat.workaround.b

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.internal.d
import com.evtetro.sdk.maps.Evtetro
import com.evtetro.sdk.maps.EvtetroMapConfiguration
import com.evtetro.sdk.maps.constants.MapConstants
import com.evtetro.sdk.maps.module.http.HttpCallback
import com.evtetro.sdk.maps.module.http.EvtetroHttpClient
import com.evtetro.sdk.maps.module.http.PublicKeyHolder
import com.evtetro.sdk.services.account.EvtetroAccountManager

import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.Cipher

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.internal.connection.n
import okhttp3.k0
import okhttp3.m0

@Keep
class NativeHttpRequest @Keep private constructor(
    @field:Keep
    @param:Keep
    private var nativePtr: Long, resourceUrl: String, etag: String?, lastModified: String?, offline: Boolean
) : ResponseHandler {


    /**
     * Always a fresh EvtetroHttpClient per request, so its connectionPool field holds only this
     * request's call and cancel cannot reach any other request.
     */
    private val httpRequest: HttpConfig

    /**
     * Guards nativePtr, so a handler cannot call into native code once cancel has zeroed the
     * pointer.
     */
    internal val lock = ReentrantLock()

    init {
        Evtetro.getModuleProvider() as d
        httpRequest = EvtetroHttpClient()

        // Handle local:// URLs
        if (resourceUrl.startsWith("local://")) {
            // Local URLs skip the token rewriting, host check and headers below.
            executeLocalRequest(resourceUrl)
        } else {
            // Execute remote request
            val tag = "map_tile"
            val httpCallback = HttpCallback(this)
            try {
                // mmi_h is always replaced, while v_mmi is replaced only when an SDK key is set;
                // otherwise it stays in the URL.
                var url = resourceUrl.replace("mmi_h", "mt1")
                if (EvtetroAccountManager.getInstance().mapSDKKey != null) {
                    url = url.replace("v_mmi", EvtetroAccountManager.getInstance().mapSDKKey)
                }

                if (!url.startsWith("http")) {
                    url = "https://$url"
                }

                // Unless other URLs are allowed, the lowercased URL must contain one of the two
                // fixed substrings. Otherwise the failure is reported and no call is made.
                if (!EvtetroMapConfiguration.getInstance().isAllowOtherUrls() && !url.lowercase(Locale.getDefault())
                        .contains("mapmyindia") && !url.lowercase(Locale.getDefault()).contains("evtetro")
                ) {
                    httpCallback.notifyFailure(Exception(String.format("[HTTP] Invalid resourceUrl %s", url)))
                } else {
                    // Failures here and below are reported through httpCallback, and any exception
                    // is caught at the end, so the constructor itself returns normally.
                    val parsedUrl = url.toHttpUrlOrNull()
                    if (parsedUrl == null) {
                        httpCallback.notifyFailure(Exception(String.format("[HTTP] Unable to parse resourceUrl %s", url)))
                    } else {
                        val builder = m0()

                        // Only vector styles with a tile path enter this branch. Raster requests
                        // keep the URL as built above.
                        if (EvtetroMapConfiguration.getInstance()
                                .isUsingRasterStyle() == false && (url.contains("/vector_tile/") || url.contains("/map_tile/") || url.contains(
                                "/vectorTiles/"
                            ))
                        ) {
                            val encryption = b.b
                            // When encryption.a is null, the tile URL is sent unchanged and no
                            // TILE value is added.
                            if (encryption.a != null) {
                                url = if (url.contains(tag)) url.replace(
                                    tag,
                                    "vectorTiles"
                                ) else url.replace(
                                    VECTOR_TILE,
                                    "vectorTiles"
                                )
                                val endPath = url.lastIndexOf("vectorTiles/") + 12
                                val path = url.substring(endPath, url.length)
                                url = url.replace(path, "pbf")
                                val keyHolder = PublicKeyHolder.instance
                                var publicKey: PublicKey? = null
                                // The public key is decoded once and cached in the holder
                                if (keyHolder.publicKey == null) {
                                    val encodedKey = encryption.a
                                    if (encodedKey != null) {
                                        try {
                                            val keyBytes = Base64.decode(encodedKey, Base64.NO_WRAP)
                                            publicKey = KeyFactory.getInstance("RSA")
                                                .generatePublic(X509EncodedKeySpec(keyBytes))
                                            keyHolder.publicKey = publicKey
                                        } catch (e: NoSuchAlgorithmException) {
                                            e.printStackTrace()
                                        } catch (e: InvalidKeySpecException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                // When the holder already had a key, the block above was skipped,
                                // so the cached key is taken here.
                                if (publicKey == null) {
                                    publicKey = keyHolder.publicKey
                                }
                                // With PKCS1 padding the plaintext must fit the key. A 2048-bit
                                // key allows at most 245 bytes, and a longer path throws, which
                                // the outer catch reports as a failure.
                                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                                val encrypted = cipher.doFinal(path.toByteArray())
                                // NO_WRAP keeps the encoded text free of line breaks.
                                val tile = String(Base64.encode(encrypted, Base64.NO_WRAP))
                                builder.c("Content-Type", "text/plain")
                                builder.c("TILE", tile)
                            }
                        }

                        // The URL used from here on is the rewritten one, which ends in pbf for
                        // encrypted tiles.
                        builder.f(url)
                        com.google.firebase.crashlytics.internal.metadata.c.q(
                            builder,
                            Any::class,
                            url.lowercase(MapConstants.LOCALE)
                        )
                        builder.a("User-Agent", EvtetroHttpClient.userAgent)

                        // A null or empty etag or lastModified adds no header. If-None-Match takes
                        // precedence over If-Modified-Since.
                        if (!etag.isNullOrEmpty()) {
                            builder.a("If-None-Match", etag)
                        } else if (!lastModified.isNullOrEmpty()) {
                            builder.a("If-Modified-Since", lastModified)
                        }

                        val request = w(builder)
                        val httpClient: k0 = EvtetroHttpClient.httpClient

                        val call = n(
                            httpClient, request, false
                        )
                        (httpRequest as EvtetroHttpClient).connectionPool = call
                        // Enqueueing is asynchronous, so the constructor returns before any
                        // response arrives.
                        FirebasePerfOkHttpClient.enqueue(call, httpCallback)
                    }
                }
            } catch (exception: Exception) {
                httpCallback.notifyFailure(exception)
            }
        }
    }

    /**
     * Execute local:// request
     */
    private fun executeLocalRequest(resourceUrl: String?) {
        // The request's result is handled by the task, not by an HttpCallback.
        LocalRequestTask(com.google.firebase.storage.c(this, 4)).execute(resourceUrl)
    }

    /**
     * Cancel request
     */
    fun cancel() {
        val httpRequest = this.httpRequest
        // This is null when nothing was enqueued (local URLs, rejected URLs, or an exception
        // before the call was stored). In that case cancel only clears the pointer.
        val connectionPool = (httpRequest as EvtetroHttpClient).connectionPool
        if (connectionPool != null) {
            String.format(
                "[HTTP] This request was cancelled (%s). This is expected for tiles " +
                        "that were being prefetched but are no longer needed for the map to render.",
                connectionPool.b.b_2
            )
            httpRequest.connectionPool.cancel()
        }

        lock.lock()
        // From here on, both handlers drop their results.
        nativePtr = 0
        lock.unlock()
    }

    /**
     * Handle failure
     */
    override fun handleFailure(error: Int, errorMessage: String?) {
        lock.lock()
        // Results that arrive after cancel find a zero pointer and are discarded.
        if (nativePtr != 0L) {
            nativeOnFailure(error, errorMessage)
        }
        lock.unlock()
    }

    /**
     * Handle response
     */
    override fun onResponse(
        code: Int,
        etag: String?,
        lastModified: String?,
        cacheControl: String?,
        expires: String?,
        errorMessage: String?,
        errorStatus: String?,
        body: ByteArray?
    ) {
        lock.lock()
        // As in handleFailure, a zeroed pointer drops the response instead of passing it to native
        // code.
        if (nativePtr != 0L) {
            nativeOnResponse(
                code,
                etag,
                lastModified,
                cacheControl,
                expires,
                errorMessage,
                errorStatus,
                body
            )
        }
        lock.unlock()
    }

    @Keep
    external fun nativeOnResponse(
        code: Int,
        etag: String?,
        lastModified: String?,
        cacheControl: String?,
        expires: String?,
        errorMessage: String?,
        errorStatus: String?,
        body: ByteArray?
    )

    @Keep
    private external fun nativeOnFailure(error: Int, errorMessage: String?)


    companion object {
        // Rewritten to vectorTiles when the URL does not contain map_tile.
        private const val VECTOR_TILE = "vector_tile"
    }
}
