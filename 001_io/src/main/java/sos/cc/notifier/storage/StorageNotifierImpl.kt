/*
 * Reads the storage units from StorageInfoProvider and reports them by creating and performing a
 * NotifyStorageStatus action. Failures from either step propagate to the caller.
 */
package sos.cc.notifier.storage

import javax.inject.Inject
import sos.cc.action.device.storage.NotifyStorageStatus
import sos.info.storage.StorageInfoProvider
import timber.log.Timber

internal class StorageNotifierImpl @Inject constructor(
    private val actionFactory: NotifyStorageStatus.Factory,
    private val storageInfoProvider: StorageInfoProvider
) : StorageNotifier {

    override suspend fun notifyStorage() {
        Timber.i("Will report storage...")

        val storage = storageInfoProvider.getStorageUnits()
        val action = actionFactory.create(storage)
        action.perform()
    }
}
