/*
 * Picks the ViewModel factory for a lazily resolved owner, preferring the owner's default factory.
 * The lazy is read only on invoke, so the owner need not exist when this object is built.
 */
package fenteza.android.libs.camcorder.presentation.capture

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(val fragment: Fragment,val owner: Lazy<*>,val switchIndex: Int) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val backStackEntry = (owner.value as ViewModelStoreOwner)
        // Falls back to the fragment's factory when the owner provides none
        return (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
