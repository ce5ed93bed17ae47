/*
 * Serves the model from a DataStore and asks the wrapped source only when nothing is stored yet,
 * while the brand always comes from the wrapped source.
 */
package sos.id.brandmodel.cache

import androidx.datastore.core.DataStore
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sos.id.brandmodel.Brand
import sos.id.brandmodel.BrandModel
import sos.id.brandmodel.InvalidModelException
import sos.id.brandmodel.Model

class CachingBrandModel(
    private val modelStore: DataStore<Model?>,
    actual: Provider<out BrandModel>,
) : BrandModel {
    @Suppress("UNCHECKED_CAST")
    private val actual: Provider<out BrandModel> = DoubleCheck.provider(actual as Provider<BrandModel>)
    private val mutex = Mutex()

    /**
     * A stored model counts as readable without consulting the wrapped source.
     */
    override suspend fun canRead(): Boolean = if (modelStore.data.first() != null) true else actual.get().canRead()

    override suspend fun brand(): Brand = actual.get().brand()

    override suspend fun model(): Model {
        modelStore.data.first()?.let { return it }
        // A second read under the lock lets waiting callers reuse a model that the first caller
        // stored.
        return mutex.withLock {
            (
                modelStore.data.first()
                    ?: modelStore.updateData {
                        fetchModel()
                    }
                ) ?: throw InvalidModelException("")
        }
    }

    private suspend fun fetchModel(): Model = actual.get().model()

    interface Factory {
        fun create(actual: Provider<out BrandModel>): CachingBrandModel
    }
}
