package `in`.fenteza.android.features.verification.presentation.verify

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.r
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.a1
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.fenteza.android.BuildConfig
import `in`.fenteza.android.R
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.verification.analytics.VerificationAnalytics
import `in`.fenteza.android.features.verification.databinding.BaseVerificationOptionsBinding
import `in`.fenteza.android.features.verification.domain.types.ServiceMode
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import `in`.fenteza.android.features.verification.presentation.request.Hilt_RequestSheet
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class SocialMediaVerificationBottomSheet : Hilt_RequestSheet(1), FacebookCallback<LoginResult> {
	val viewModel: SocialMediaVerificationViewModel by viewModels()

	val loadingDialog: LoadingDialog by lazy {
		LoadingDialog(requireContext())
	}

	/**
	 * This throws if the arguments are missing or hold no SOURCE, because a null cannot be cast to
	 * ServiceMode.
	 */
	val source = lazy(FragmentValueProvider(this, 1))

	lateinit var mTracker: VerificationAnalytics

	val callbackManager: CallbackManager = CallbackManager.Factory.create()

	// Verifies the signed in Google account's ID token; any failure dismisses the sheet.
	val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		lifecycleScope.launch {
			// This also catches the NullPointerException from a missing ID token below, so a null
			// token dismisses the sheet like a cancelled sign-in.
			try {
				val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)

				val account = task.await()

				submitVerification(SocialMedia.GOOGLE, account.idToken!!)
			} catch (e: Exception) {
				logcat(LogPriority.DEBUG) { e.asLog() }

				dismiss()
			}
		}
	}

	lateinit var mBinding: BaseVerificationOptionsBinding

	override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
		mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_social_media_verification_bottom_sheet, null, false)

		mBinding.apply {
			toolbar.setOnMenuItemClickListener(menuItemListener)
			facebookBtn.setOnClickListener(facebookClickListener)
			googleBtn.setOnClickListener(googleClickListener)
			customerHelpButton.setOnClickListener(customerHelpClickListener)
			whatsappHelpButton.setOnClickListener(whatsappHelpClickListener)
			executePendingBindings()
		}

		// isCancelable is false, so back press and outside taps do nothing. Only the toolbar menu
		// item, a verified status or a failed Google sign-in dismiss the sheet.
		return BottomSheetDialog(requireContext()).also {
			isCancelable = false
			it.setContentView(mBinding.root)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val statusHandler = r(this, 19)
		viewModel.getVerificationStatus().observe(this) { statusHandler.invoke(it) }
	}

	/**
	 * onDismissCallback lives in the companion object, so it is shared by every instance and fires
	 * on each dismissal until it is cleared.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		onDismissCallback?.invoke()
	}

	private val menuItemListener = Toolbar.OnMenuItemClickListener {
		dismiss()

		true
	}

	// Opens the unblock request form.
	private val customerHelpClickListener = SocialMediaClickListener(this, 2)

	private val googleClickListener = View.OnClickListener {
		// requestIdToken with the client ID is what makes account.idToken available to
		// submitVerification.
		val googleSignInClient = GoogleSignIn.getClient(
			requireContext(),
			GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestEmail()
				.requestIdToken(BuildConfig.GOOGLE_CLIENT_ID)
				.build()
		)

		signInLauncher.launch(googleSignInClient.signInIntent)
	}

	private val facebookClickListener = View.OnClickListener {
	}

	// Asks for help on WhatsApp.
	private val whatsappHelpClickListener = SocialMediaClickListener(this, 3)

	private fun submitVerification(media: SocialMedia, token: String) {
		// The fragment is the lifecycle owner, so the request runs only while the fragment is at
		// least started.
		val resultHandler = a1(14, this, media)
		viewModel.verifySocialMedia(media, token).observe(this) { resultHandler.invoke(it) }
	}

	/**
	 * The account is linked, so the sheet has done its job.
	 */
	fun onVerified() {
		dismiss()
	}

	override fun onSuccess(result: LoginResult) {
		logcat { result.toString() }
	}

	override fun onCancel() {

	}

	override fun onError(error: FacebookException) {
		logcat { "error" }
	}

	companion object {
		const val SOURCE = "SOURCE"

		// Invoked every time the sheet is dismissed.
		var onDismissCallback: (() -> Unit)? = null

		/**
		 * Shows the sheet for the page given as source; onDismiss replaces the shared callback.
		 */
		fun show(source: ServiceMode, fragmentManager: FragmentManager, onDismiss: (() -> Unit)?) {
			onDismissCallback = onDismiss
			val sheet = SocialMediaVerificationBottomSheet()
			sheet.arguments = Bundle().apply { putSerializable(SOURCE, source) }
			sheet.show(fragmentManager, "SocialMediaVerificationBottomSheet")
		}
	}
}
