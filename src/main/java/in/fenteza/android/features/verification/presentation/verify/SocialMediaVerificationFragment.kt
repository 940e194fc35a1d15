/*
 * Shows a bottom sheet of verification options and turns a Google sign-in into an ID token
 * submission. A launcher registered at construction receives the sign-in result, resolves the
 * account in a coroutine and passes its token to submitToken, which forwards it with the provider
 * to the view model and logs the reply. Facebook callback outcomes are logged too.
 */
package `in`.fenteza.android.features.verification.presentation.verify

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import `in`.fenteza.android.R
import `in`.fenteza.android.core.ui.CowWalkingDialog
import `in`.fenteza.android.features.verification.analytics.VerificationAnalytics
import `in`.fenteza.android.features.verification.databinding.AbstractSocialMediaBottomSheetBinding
import `in`.fenteza.android.features.verification.domain.types.AuthProvider
import `in`.fenteza.android.features.verification.domain.types.Source
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logcat.asLog
import logcat.logcat

class SocialMediaVerificationFragment : HiltBaseFragment(), FacebookCallback<Void> {
    companion object {
        private const val REQUEST_CODE = 0
    }

    private val viewModel by viewModels<SocialMediaVerificationViewModel>()

    private val loadingDialog by lazy {
        CowWalkingDialog(requireContext())
    }

    /**
     * Read lazily on first use; requireArguments throws if the fragment has no arguments, and the
     * cast throws if the SOURCE entry is missing or not a Source.
     */
    private val source by lazy {
        requireArguments().getSerializable("SOURCE") as Source
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. Results other than RESULT_OK, such as a cancelled
     * sign-in, have their code logged and are otherwise ignored.
     */
    private val googleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            logcat { result.resultCode.toString() }
            return@registerForActivityResult
        }
        lifecycleScope.launch {
            try {
                // await suspends until the sign-in Task finishes and rethrows its failure; that
                // failure, and a null idToken hitting the non-null assertion, both end in the
                // catch below.
                val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).await()
                submitToken(
                    authProvider = AuthProvider.GOOGLE,
                    token = account.idToken!!
                )
            } catch (ex: Exception) {
                logcat { ex.asLog() }
            }
        }
    }

    private val callbackManager = CallbackManager.Factory.create()

    private lateinit var analytics: VerificationAnalytics

    private lateinit var binding: AbstractSocialMediaBottomSheetBinding

    private val onBackClick = View.OnClickListener {
        findNavController().popBackStack()
    }

    private val onGoogleClick = View.OnClickListener {
    }

    private val onEmailClick = View.OnClickListener {

    }

    private val onFacebookClick = View.OnClickListener {

    }

    private val onPhotoClick = View.OnClickListener {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<AbstractSocialMediaBottomSheetBinding>(
            inflater,
            R.layout.fragment_social_media_verification_bottom_sheet,
            container,
            false
        ).apply {
            // Lets bound LiveData expressions update with the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            closeButton.setOnClickListener(onBackClick)
            googleButton.setOnClickListener(onGoogleClick)
            facebookButton.setOnClickListener(onEmailClick)
            phoneNumberButton.setOnClickListener(onFacebookClick)
            photoButton.setOnClickListener(onPhotoClick)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.resultLiveData.observe(
            viewLifecycleOwner
        ) { result ->
            logcat { result.toString() }
        }
    }

    /**
     * Each call observes a fresh LiveData from the view model; it needs a live view, since
     * viewLifecycleOwner throws when none exists.
     */
    fun submitToken(authProvider: AuthProvider, token: String) {
        viewModel.submitToken(authProvider, token).observe(viewLifecycleOwner) { result ->
            logcat { "$authProvider: $result" }
        }
    }

    /**
     * The result type is Void, so the logged value is always the text null.
     */
    override fun onSuccess(result: Void?) {
        logcat { result.toString() }
    }

    override fun onCancel() {

    }

    override fun onError(error: FacebookException?) {
        logcat { "error" }
    }
}
