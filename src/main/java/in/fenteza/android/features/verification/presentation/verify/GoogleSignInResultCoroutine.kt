/*
 * Reads the Google account from the sign-in activity result, awaiting the task, and passes its ID
 * token to the fragment's verifyWithToken as SocialMedia.GOOGLE. If any step throws, the exception
 * is logged and the fragment is passed to s.t0.
 */
package `in`.fenteza.android.features.verification.presentation.verify

import androidx.activity.result.ActivityResult
import androidx.camera.core.impl.utils.s
import com.google.android.gms.auth.api.signin.GoogleSignIn
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import logcat.asLog
import logcat.logcat

class GoogleSignInResultCoroutine(
    private val result: ActivityResult,
    private val fragment: SocialMediaVerificationBottomSheet
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).await()
            // The !! turns a missing ID token into a NullPointerException, which the catch below
            // handles like any other sign-in failure.
            val idToken = account.idToken!!
            fragment.verifyWithToken(SocialMedia.GOOGLE, idToken)
        } catch (e: Exception) {
            scope.logcat { e.asLog() }
            s.t0(fragment)
        }
    }
}
