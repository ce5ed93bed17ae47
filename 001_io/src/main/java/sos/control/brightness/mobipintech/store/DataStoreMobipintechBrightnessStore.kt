package sos.control.brightness.mobipintech.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sos.control.brightness.Brightness

/**
 * A fixed brightness is kept as its share of the range; with none kept the brightness is
 * automatic, which is also where a new device starts.
 */
class DataStoreMobipintechBrightnessStore(
    private val store: DataStore<Preferences>,
) : MobipintechBrightnessStore {

    override fun preferredBrightnessFlow(): Flow<Brightness> = store.data
        .map { preferences -> preferences[RELATIVE]?.let { Brightness.Relative(it) } ?: Brightness.Automatic }
        .distinctUntilChanged()

    override suspend fun savePreferredBrightness(brightness: Brightness) {
        store.edit { preferences ->
            when (brightness) {
                Brightness.Automatic -> preferences.remove(RELATIVE)
                is Brightness.Relative -> preferences[RELATIVE] = brightness.value
            }
        }
    }

    private companion object {
        val RELATIVE = floatPreferencesKey("relative_brightness")
    }
}
