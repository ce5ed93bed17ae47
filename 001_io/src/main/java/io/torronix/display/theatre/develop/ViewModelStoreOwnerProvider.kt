/*
 * Produces a ViewModelStoreOwner by calling a stored producer on each request.
 */
package io.torronix.display.theatre.develop

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) {

    /**
     * The cast throws when the producer returns null or a non-owner.
     */
    operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
