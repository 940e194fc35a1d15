package `in`.fenteza.android.features.invite.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import `in`.fenteza.android.core.domain.vo.MmiCredentials
import `in`.fenteza.android.features.onboarding.presentation.features.verification.OtpVerificationCoroutine
import `in`.fenteza.android.features.onboarding.presentation.features.verification.PhoneVerificationFragment
import `in`.fenteza.android.features.onboarding.presentation.features.verification.VerificationResultHandler
import `in`.fenteza.android.features.sell.domain.vo.Animal
import `in`.fenteza.android.features.sell.presentation.features.post.SellViewModel
import `in`.fenteza.android.features.sell.workers.ResourceTranscoderWorker
import `in`.fenteza.android.features.sell.workers.ResourceUploadWorker
import com.evtetro.sdk.services.account.EvtetroAccountManager
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One function object serves several call sites. caseIndex picks the branch and fixes what types
 * receiver and the argument must be.
 */
class DelegatingFunctionAdapter(
    private val receiver: Any,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(it: Any?): Any {
        // Receiver and argument are cast per case, so a mismatched pair throws ClassCastException.
        when (caseIndex) {
            0 -> throw NullPointerException()
            in 1..2 -> {
                // Cases 1 and 2 both pass the credentials to the Evtetro account manager.
                setMapMyIndiaKeys(it as MmiCredentials)
                return Unit
            }
            3 -> {
                val code = it as String
                val fragment = receiver as PhoneVerificationFragment
                val analytics = fragment.analytics
                val properties = JSONObject()
                properties.put("TYPE", "AUTOFILL")
                analytics.trackEvent("SUBMIT", "OTP", properties = properties)
                fragment.viewModel
                // Only the first four characters become the OTP. A code shorter than four throws
                // StringIndexOutOfBoundsException.
                val otp = code.substring(0, 4)
                val viewModel = fragment.viewModel
                val phoneNumber = fragment.args.phoneNumber
                val result = MutableLiveData<Any?>()
                viewModel.viewModelScope.launch(
                    block = OtpVerificationCoroutine(viewModel, phoneNumber, otp, result)
                )
                val handler = VerificationResultHandler(fragment, 0)
                // Observed with the view lifecycle, so the handler stops once the fragment's view
                // is destroyed.
                result.observe(fragment.viewLifecycleOwner, Observer { value -> handler.invoke(value) })
                return Unit
            }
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

    private fun setMapMyIndiaKeys(it: MmiCredentials) {
        with(EvtetroAccountManager.getInstance()){
            setAtlasClientId(it.clientId)
            setAtlasClientSecret(it.clientSecret)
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
