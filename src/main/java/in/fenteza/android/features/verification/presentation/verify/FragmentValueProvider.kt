package `in`.fenteza.android.features.verification.presentation.verify

import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.verification.domain.types.ServiceMode

/**
 * kind 0 yields a LoadingDialog. Any other kind yields the "SOURCE" argument, and
 * requireArguments throws if there are none.
 */
class FragmentValueProvider(
    private val fragment: SocialMediaVerificationBottomSheet,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> LoadingDialog(fragment.requireContext())
            else -> fragment.requireArguments().getSerializable("SOURCE") as ServiceMode
        }
    }
}
