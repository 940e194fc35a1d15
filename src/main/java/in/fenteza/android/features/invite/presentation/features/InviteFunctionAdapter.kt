/*
 * Runs one of several callback bodies, chosen by caseIndex. Each instance pairs a receiver with an
 * index, and invoke casts both receiver and argument to the types that case expects, so a
 * mismatched pair throws ClassCastException. Case 0 invites a tapped contact through a chat app,
 * cases 1 and 2 store map credentials, and case 3 submits an auto-read OTP and observes the
 * result.
 */
package `in`.fenteza.android.features.invite.presentation.features

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import `in`.fenteza.android.R
import `in`.fenteza.android.core.domain.vo.MmiCredentials
import `in`.fenteza.android.features.invite.domain.entities.PhoneContact
import `in`.fenteza.android.features.onboarding.analytics.OnboardingScreenTracker
import `in`.fenteza.android.features.onboarding.presentation.features.otp.AutoOtpResultObserver
import `in`.fenteza.android.features.onboarding.presentation.features.otp.AutoOtpVerificationFragment
import `in`.fenteza.android.features.onboarding.presentation.features.otp.OtpRequestLauncher
import com.evtetro.sdk.services.account.EvtetroAccountManager
import org.json.JSONObject

class InviteFunctionAdapter(
    private val receiver: Any,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    /**
     * Every branch returns Unit; the Any return type lets one class stand in for several callback
     * shapes.
     */
    override fun invoke(it: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Invites the tapped contact on WhatsApp with a link to the app.
                val contact = it as PhoneContact
                val fragment = receiver as InviteFragment
                // The store link is built from this app's installed package name, so it follows
                // the application id.
                val link = "https://play.google.com/store/apps/details?id=" + fragment.requireContext().packageName
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    setPackage("com.whatsapp")
                    putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.invite_whatsapp_message, link))
                    // WhatsApp opens the chat of this number; "+91" and spaces are left out.
                    putExtra("jid", "91" + contact.phone.replace("+91", "").replace(" ", "") + "@s.whatsapp.net")
                }
                // startActivity throws ActivityNotFoundException when no installed app matches the
                // package set on the intent; the toast replaces a crash.
                try {
                    fragment.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(fragment.requireContext(), R.string.invite_whatsapp_missing, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            in 1..2 -> {
                // Cases 1 and 2 both pass the credentials to the Evtetro account manager.
                setMapMyIndiaKeys(it as MmiCredentials)
                return Unit
            }
            3 -> {
                // The SMS the retriever read on the auto OTP screen.
                val code = it as String
                val fragment = receiver as AutoOtpVerificationFragment
                val properties = JSONObject()
                properties.put("TYPE", "AUTOFILL")
                OnboardingScreenTracker.logEvent(fragment.tracker, "SUBMIT", "OTP", properties, 4)
                // The code needs at least four characters, e.g. "482913" gives "4829".
                val otp = code.substring(0, 4)
                // Observing with viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed.
                val viewModel = fragment.viewModel
                viewModel.OtpRequestLauncher(otp)
                    .observe(fragment.viewLifecycleOwner, Observer(AutoOtpResultObserver(fragment, 0)))
                return Unit
            }
            // The sell kinds of this group (InviteFunctionAdapter.sell.kt) are not part of this
            // build.
            else -> return Unit
        }
    }

    /**
     * Writes both values on the SDK's shared instance, so later credentials overwrite earlier
     * ones.
     */
    private fun setMapMyIndiaKeys(it: MmiCredentials) {
        with(EvtetroAccountManager.getInstance()){
            setAtlasClientId(it.clientId)
            setAtlasClientSecret(it.clientSecret)
        }
    }
}
