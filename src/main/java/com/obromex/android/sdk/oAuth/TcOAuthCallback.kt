/*
 * Callback for an OAuth result: TcOAuthData on success, TcOAuthError on failure.
 */
package com.obromex.android.sdk.oAuth

import androidx.annotation.Keep

@Keep
interface TcOAuthCallback {

    fun onSuccess(tcOAuthData: TcOAuthData)

    fun onFailure(tcOAuthError: TcOAuthError)
}
