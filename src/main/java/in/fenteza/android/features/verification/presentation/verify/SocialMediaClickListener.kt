/*
 * Handles clicks on the verification bottom sheet, and the action set at construction picks one of
 * four flows. Both login flows first track the network type and the sheet's page through
 * VerificationAnalytics, then start sign-in. Facebook's result returns through the sheet's
 * callbackManager, and Google's returns through its signInLauncher. The two help flows track a
 * help click. One shows the unblock request dialog with the view model's name and phone number,
 * and the other opens WhatsApp with a prefilled support message.
 */
package `in`.fenteza.android.features.verification.presentation.verify

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import `in`.fenteza.android.R
import `in`.fenteza.android.features.verification.analytics.VerificationAnalytics
import `in`.fenteza.android.features.verification.domain.types.ServiceMode
import `in`.fenteza.android.features.verification.presentation.request.UnblockRequestFragment
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.json.JSONObject

/**
 * action picks what a click does: 0 Facebook login, 1 Google sign-in, 2 unblock request form, any other
 * WhatsApp help.
 */
class SocialMediaClickListener(
    private val owner: SocialMediaVerificationBottomSheet,
    private val action: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val tracker = owner.mTracker
                // source is a lazy of Any, so it is cast back to the ServiceMode read from the
                // arguments.
                val source = owner.source.value as ServiceMode
                val properties = JSONObject()
                properties.put("TYPE", "FACEBOOK")
                properties.put("PAGE", source.toString())
                VerificationAnalytics.track(tracker, properties)
                val loginManager = LoginManager.getInstance()
                // Both this call and the registration below use the sheet's callbackManager, which
                // routes the login result to the registered callback.
                loginManager.logInWithReadPermissions(owner, owner.callbackManager, listOf("email"))
                // The bottom sheet itself receives the login result
                loginManager.registerCallback(owner.callbackManager, owner)
            }
            1 -> {
                val tracker = owner.mTracker
                val source = owner.source.value as ServiceMode
                val properties = JSONObject()
                properties.put("TYPE", "GOOGLE")
                properties.put("PAGE", source.toString())
                VerificationAnalytics.track(tracker, properties)
                // The client ID is looked up by name at runtime, so a missing resource gives 0
                // here, and getString below then throws Resources.NotFoundException.
                val resId =
                    owner.requireContext().resources.getIdentifier("default_web_client_id", "string", owner.requireContext().applicationInfo.packageName)
                val googleId = owner.getString(resId)
                // requestIdToken asks for an ID token for this client ID, which
                // GoogleSignInResultCoroutine later reads from the signed-in account.
                val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(googleId)
                    .requestEmail()
                    .build()

                val signInClient = GoogleSignIn.getClient(owner.requireContext(), signInOptions)

                // The sign-in result goes back to the sheet's launcher, not to this listener.
                owner.signInLauncher.launch(signInClient.signInIntent)
            }
            2 -> {
                owner.mTracker.trackHelpClick(owner.source.value as ServiceMode)
                val name = owner.viewModel.name
                val phoneNumber = owner.viewModel.phoneNumber
                val fragment = UnblockRequestFragment()
                val bundle = Bundle()
                bundle.putString("NAME", name)
                // The phone number is stored as a Serializable, so its type is whatever the view
                // model holds.
                bundle.putSerializable("PHONE_NUMBER", phoneNumber)
                fragment.arguments = bundle
                fragment.show(owner.parentFragmentManager, "UnblockRequestFragment")
            }
            else -> {
                owner.mTracker.trackHelpClick(owner.source.value as ServiceMode)
                try {
                    // The trailing & lets the text parameter follow directly, for example
                    // phone=X&text=Y.
                    val phone = "phone=${owner.viewModel.mRemoteConfig.getWhatsappSupportPhone()}&"
                    // Uri.encode keeps spaces and symbols in the formatted name and timestamp from
                    // breaking the query string.
                    val text = "text=${Uri.encode(owner.getString(
                        R.string.account_block_whatsapp_help,
                        owner.viewModel.name,
                        owner.viewModel.timestamp
                    ))}"
                    val context = owner.requireActivity()
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?${phone}${text}")).apply {
                            // Restricting the intent to WhatsApp means startActivity throws
                            // ActivityNotFoundException when WhatsApp is not installed, and the
                            // catch below logs it.
                            setPackage("com.whatsapp")
                        }
                    )
                } catch (e: Exception) {
                    owner.logcat(LogPriority.ERROR) { e.asLog() }
                }
            }
        }
    }
}
