/*
 * Supplies the hosting activity's default ViewModel creation extras; every kind returns the same
 * value, and requireActivity throws if the fragment is not attached.
 */
package `in`.fenteza.android.features.onboarding.presentation.features.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(
    private val fragment: Fragment,
    private val kind: Int
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    when (this.kind) {
      0 -> {
        return fragment.requireActivity().defaultViewModelCreationExtras
      }

      1 -> {
        return fragment.requireActivity().defaultViewModelCreationExtras
      }

      else -> {
        return fragment.requireActivity().defaultViewModelCreationExtras
      }
    }
  }
}
