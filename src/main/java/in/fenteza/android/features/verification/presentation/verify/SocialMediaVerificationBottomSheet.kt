package `in`.fenteza.android.features.verification.presentation.verify

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.fenteza.android.BuildConfig
import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.verification.analytics.VerificationAnalytics
import `in`.fenteza.android.features.verification.databinding.FragmentSocialMediaVerificationBottomSheetBinding
import `in`.fenteza.android.features.verification.domain.types.SocialMedia
import `in`.fenteza.android.features.verification.domain.types.Source
import `in`.fenteza.android.features.verification.presentation.request.HiltRequestSheet
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class SocialMediaVerificationBottomSheet : HiltRequestSheet(1), com.facebook.u {
	private val viewModel: SocialMediaVerificationViewModel by viewModels()

	private val loadingDialog: LoadingDialog by lazy {
		LoadingDialog(requireContext())
	}

	/**
	 * This throws if the arguments are missing or hold no SOURCE, because a null cannot be cast to
	 * Source.
	 */
	private val source by lazy {
		requireArguments().getSerializable(SOURCE) as Source
	}

	var analytics: VerificationAnalytics? = null

	private val callbackManager = com.facebook.internal.j()

	// Verifies the signed in Google account's ID token; any failure dismisses the sheet.
	private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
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

	private lateinit var mBinding: FragmentSocialMediaVerificationBottomSheetBinding

	override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
		mBinding = FragmentSocialMediaVerificationBottomSheetBinding.inflate(layoutInflater, null, false)

		mBinding.apply {
			toolbar.setOnMenuItemClickListener(menuItemListener)
			facebookButton.setOnClickListener(facebookClickListener)
			googleButton.setOnClickListener(googleClickListener)
			customerHelpButton.setOnClickListener(cancelClickListener)
			whatsappHelpButton.setOnClickListener(appleClickListener)
			executePendingBindings()
		}

		// isCancelable is false, so back press and outside taps do nothing. Only the toolbar menu
		// item, the help button or a failed Google sign-in dismiss the sheet.
		return BottomSheetDialog(requireContext()).also {
			isCancelable = false
			it.setContentView(mBinding.root)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.getVerificationStatus().observe(this) {
		}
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

	private val cancelClickListener = View.OnClickListener {
		dismiss()
	}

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

	private val appleClickListener = View.OnClickListener {
	}

	private fun submitVerification(media: SocialMedia, token: String) {
		// The fragment is the lifecycle owner, so the request runs only while the fragment is at
		// least started.
		viewModel.verifySocialMedia(media, token).observe(this) {
		}
	}

	companion object {
		const val SOURCE = "SOURCE"

		// Invoked every time the sheet is dismissed.
		var onDismissCallback: (() -> Unit)? = null
	}
}
