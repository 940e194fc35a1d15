// Sell kinds of the merged function object InviteFunctionAdapter: draft updates of an older sell
// form's view model and the progress notifications of the two resource workers. No code of the app
// builds these kinds (the sell form and the workers in the build do this work themselves), so they
// stay out of the build (README); InviteFunctionAdapter.kt holds the kinds the app builds.
package `in`.fenteza.android.features.invite.presentation.features

import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.features.post.SellViewModel
import `in`.fenteza.android.features.sell.workers.ResourceTranscoderWorker
import `in`.fenteza.android.features.sell.workers.ResourceUploadWorker

class InviteFunctionAdapter(
    private val receiver: Any,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(it: Any?): Any {
        // Receiver and argument are cast per case, so a mismatched pair throws ClassCastException.
        when (caseIndex) {
            in 4..10 -> return (receiver as SellViewModel).updateDraft((it as Animal))
            11 -> {
                progress(receiver as ResourceTranscoderWorker, (it as Number).toInt())
                return Unit
            }
            else -> {
                progress(receiver as ResourceUploadWorker, (it as Number).toInt())
                return Unit
            }
        }
    }

    private fun progress(receiver: ResourceTranscoderWorker, it: Int) {
        with(receiver){
            val notification = notificationBuilder.apply {
                // Progress is determinate, out of 100. At 100 the notification is posted once more
                // and then cancelled.
                setProgress(100, it, false)
            }.build()
            with(notificationManager){
                // The transcoder uses id 1001 and the upload uses 1002, so each can update or
                // cancel its own notification.
                notify(1001, notification)
                if(it == 100) cancel(1001)
            }
        }
    }

    private fun progress(receiver: ResourceUploadWorker, it: Int) {
        with(receiver){
            val notification = notificationBuilder.apply {
                setProgress(100, it, false)
            }.build()
            with(notificationManager){
                notify(1002, notification)
                if(it == 100) cancel(1002)
            }
        }
    }
}
