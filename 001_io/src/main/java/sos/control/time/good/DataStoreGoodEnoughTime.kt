package sos.control.time.good

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

class DataStoreGoodEnoughTime(private val dataStore: DataStore<Time>) : GoodEnoughTime {

    override suspend fun get() = dataStore.data.first().time

    override suspend fun setAtLeast(time: Long) {
        dataStore.updateData { if (it.time < time) Time(time) else it }
    }
}
