package sos.dev.options.manager.datastore

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import sos.dev.options.DeveloperOptions
import sos.dev.options.manager.DeveloperOptionsManager

class DataStoreDeveloperOptionsManager(
    private val store: DataStore<DeveloperOptions>,
) : DeveloperOptionsManager {

    override val developerOptions: Flow<DeveloperOptions> get() = store.data

    override suspend fun updateDeveloperOptions(update: suspend (DeveloperOptions) -> DeveloperOptions) {
        store.updateData(update)
    }
}
