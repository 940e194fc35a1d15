/*
 * Shows a non-cancellable dialog asking the user to confirm auto sign-in. A view event is logged
 * on create, and the session from the arguments fills the greeting and phone fields. The two
 * buttons go to listeners built once per fragment.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.autologin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import `in`.fenteza.android.R
import `in`.fenteza.android.features.onboarding.analytics.OnboardingErrorTracker
import `in`.fenteza.android.features.onboarding.databinding.ConfirmUserBinding
import `in`.fenteza.android.features.onboarding.domain.entities.UserSession
import javax.inject.Inject
import org.json.JSONObject

class AutoSignInFragment : HiltAutoLoginFragment() {

    @Inject
    lateinit var tracker: OnboardingErrorTracker

    /**
     * Each listener holds this fragment and its own int argument.
     */
    private val onConfirmClick = AutoLoginClickListener(this, 0)
    private val onDismissClick = AutoLoginClickListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = JSONObject().apply {
            // org.json removes a key that is put with a null value, so the logged object is empty.
            put("TYPE", null)
        }
        OnboardingErrorTracker.logEvent(tracker, "VIEWED", "AUTOLOGIN", data, 4)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<ConfirmUserBinding>(
            inflater, R.layout.fragment_auto_signin_dialog, container, false
        )

        // A missing or wrongly typed argument gives null, which leaves the greeting null and the
        // phone text empty.
        val userSession = arguments?.getSerializable("AutoSignInUser") as? UserSession

        binding.apply {
            greetingName = userSession?.name
            userName = userSession?.phoneNumber?.value?.toString().orEmpty()
            yesButton.setOnClickListener(onConfirmClick)
            noButton.setOnClickListener(onDismissClick)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        dialog?.setCancelable(false)
        // The dialog exists by onStart, so its window can be widened to full width here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * A single slot shared by every instance and exposed to Java as a static field.
         */
        @JvmField
        var pendingCallback: ((Any?) -> Any?)? = null
    }
}
