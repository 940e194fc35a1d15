/*
 * Supplies creation extras for a ViewModel from a lazily resolved owner, and reads the owner only
 * when invoked.
 */
package fenteza.android.libs.camcorder.presentation.capture

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class CreationExtrasLambda(val owner: Lazy<*>,val switchIndex: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val backStackEntry = (owner.value as ViewModelStoreOwner)
        // An owner without default extras yields CreationExtras.Empty instead of null.
        return (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
