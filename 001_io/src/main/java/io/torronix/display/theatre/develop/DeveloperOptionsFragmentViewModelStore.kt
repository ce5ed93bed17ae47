/*
 * Returns the view model store of an owner that is resolved lazily, the first time a store is
 * requested.
 */
package io.torronix.display.theatre.develop

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DeveloperOptionsFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
