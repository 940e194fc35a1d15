package `in`.fenteza.android.features.verification.presentation.verify

import `in`.fenteza.android.core.ui.LoadingDialog
import `in`.fenteza.android.features.verification.domain.types.ServiceMode

/**
 * value 0 yields a LoadingDialog. Any other value yields the "SOURCE" argument, and
 * requireArguments throws if there are none.
 */
class FragmentValueProvider(
    private val fragment: SocialMediaVerificationBottomSheet,
    private val value: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (value) {
            0 -> LoadingDialog(fragment.requireContext())
            else -> fragment.requireArguments().getSerializable("SOURCE") as ServiceMode
        }
    }
}
