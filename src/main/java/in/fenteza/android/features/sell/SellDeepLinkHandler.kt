/*
 * Maps an incoming link to a SellOutcome by testing cases in order, and the first match wins. A
 * drafted /create post gives SELLER_LEFT_POST_DRAFTED, and /seller-dashboard with a postId gives
 * SELLER_POST_UPLOADED. /sell gives SELL, a rejected /post/edit with a postId gives REJECTED, and
 * anything else gives UNHANDLED. Only https links on one exact host qualify.
 */
package `in`.fenteza.android.features.sell

import android.net.Uri

import `in`.fenteza.android.features.sell.data.services.PostRepository
import `in`.fenteza.android.features.sell.domain.SellOutcome
import `in`.fenteza.android.features.sell.domain.services.SellService

internal class SellDeepLinkHandler(private val postRepository: SellService) {

    suspend fun resolveSellDestination(uri: Uri): SellOutcome {
        return when {
            hasDraftedPost(uri) -> SellOutcome.SELLER_LEFT_POST_DRAFTED
            uri.isAppUrl &&
                    uri.path == "/seller-dashboard" &&
                    uri.getQueryParameter("postId").isNotNull -> {
                postRepository.observePost(uri.getQueryParameter("postId")!!)
                (postRepository as PostRepository).preferences.removeValue("DRAFTED_POST_ID")
                SellOutcome.SELLER_POST_UPLOADED
            }
            uri.isAppUrl && uri.path == "/sell" -> SellOutcome.SELL
            // A missing rejected parameter reads as false, so "/post/edit?postId=7" is UNHANDLED
            // while "&rejected=true" makes it REJECTED.
            uri.isAppUrl && uri.path == "/post/edit" &&
                    uri.getBooleanQueryParameter(
                        "rejected",
                        false
                    ) && uri.getQueryParameter(
                "postId"
            ).isNotNull -> SellOutcome.REJECTED
            else -> SellOutcome.UNHANDLED
        }
    }

    private suspend fun hasDraftedPost(uri: Uri): Boolean {
        return when {
            uri.isAppUrl && uri.path == "/create" &&
                    uri.getQueryParameter("postId").isNotNull -> {
                // If the service reports no draft, the /create link falls through every later
                // branch and ends as UNHANDLED.
                postRepository.hasDraftedPost(uri.getQueryParameter("postId"))
            }
            else -> false
        }
    }

    private val String?.isNotNull: Boolean get() = this != null

    private val Uri.isAppUrl: Boolean
        get() = scheme == "https" && host == "market.example"
}
