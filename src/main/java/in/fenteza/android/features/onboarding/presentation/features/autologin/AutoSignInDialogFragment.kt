/*
 * Shows a non-cancelable, full-width dialog offering to sign in with an account passed in the
 * arguments, and records a view event when created. The account's name and phone number are bound
 * into the layout. The accept and reject buttons get click listeners built from this fragment with
 * codes 0 and 1. The parent class injects the tracker during onAttach, so it is set before
 * onCreate uses it.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.autologin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.analytics.AnalyticsTracker
import `in`.fenteza.android.features.onboarding.databinding.AutoSignInBinding
import `in`.fenteza.android.features.onboarding.domain.entities.UserAccount
import javax.inject.Inject
import org.json.JSONObject

class AutoSignInDialogFragment : HiltInjectableFragment() {

    companion object {
        var eventCallback: ((event: AutoLoginEvent) -> Unit)? = null
    }

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.trackEvent(
            eventName = "VIEWED",
            screenName = "AUTOLOGIN",
            eventProperties = JSONObject().apply {
                put("TYPE", null)
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // This is set on every onStart, so tapping outside the dialog or pressing back never
        // dismisses it.
        isCancelable = false
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: AutoSignInBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_auto_signin_dialog, container, false
        )

        val userAccount: UserAccount? =
            arguments?.getSerializable("AutoSignInUser") as? UserAccount?
        binding.user = userAccount?.name
        // A missing account or phone number gives an empty string instead of null.
        binding.mobile = userAccount?.phoneNumber?.value?.toString().orEmpty()
        binding.ctaAccept.setOnClickListener(confirmClickListener)
        binding.ctaReject.setOnClickListener(cancelClickListener)

        return binding.root
    }

    private val confirmClickListener = AutoLoginClickListener(this, 0)

    private val cancelClickListener = AutoLoginClickListener(this, 1)
}
