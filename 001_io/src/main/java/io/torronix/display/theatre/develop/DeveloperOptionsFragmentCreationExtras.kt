/*
 * Picks the CreationExtras used to build a view model. A supplied producer's non-null result comes
 * first. Next come the owner's default extras, if the owner has a default factory. Otherwise the
 * result is empty extras.
 */
package io.torronix.display.theatre.develop

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class DeveloperOptionsFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is resolved only when the producer is absent or returns null.
        return extrasProducer?.invoke().takeIf { it != null }
            ?: ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
