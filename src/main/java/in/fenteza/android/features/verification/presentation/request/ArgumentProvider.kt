/*
 * Supplies one value per index for UnblockRequestFragment: index 0 gives a new loading dialog,
 * index 1 gives the NAME argument or a fixed fallback name, and any other index gives the
 * PHONE_NUMBER argument cast to PhoneNumber.
 */
package `in`.fenteza.android.features.verification.presentation.request

import `in`.fenteza.android.core.domain.vo.PhoneNumber
import `in`.fenteza.android.core.ui.LoadingDialog

internal class ArgumentProvider constructor(private val argumentIndex : Int,
                        private val fragment : UnblockRequestFragment) : Function0<Any> {

    /**
     * Each call builds or reads the value again. The fragment must be attached with arguments set,
     * or requireContext and requireArguments throw.
     */
    override fun invoke(): Any = when (argumentIndex) {
        0 -> LoadingDialog(fragment.requireContext())
        1 -> fragment.requireArguments().getString("NAME")
            ?: "\u092a\u0936\u0941\u092a\u093e\u0932\u0915 \u091c\u0940"
        else -> fragment.requireArguments().getSerializable("PHONE_NUMBER") as PhoneNumber
    }
}
