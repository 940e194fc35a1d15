/*
 * Supplies the ViewModelStore of a lazily resolved owner, so ViewModels are scoped to that owner
 * rather than to the caller.
 */
package fenteza.android.libs.camcorder.presentation.capture

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreLambda(val owner: Lazy<*>,val switchIndex: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolves the ViewModelStoreOwner held by the lazy
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
