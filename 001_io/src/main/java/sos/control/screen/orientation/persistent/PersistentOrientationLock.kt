package sos.control.screen.orientation.persistent

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import javax.inject.Provider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import sos.control.screen.orientation.Orientation
import sos.control.screen.orientation.OrientationLock
import sos.control.screen.orientation.legacy.OrientationDto
import sos.control.screen.orientation.legacy.toOrientationDto

/**
 * The orientation the kiosk should show, kept in preferences; the actual driver mirrors it (see
 * SosService) and the screens request it.
 */
class PersistentOrientationLock(
    private val preferences: SharedPreferences,
    private val moshi: Provider<Moshi>,
) : OrientationLock {

    private val adapter by lazy { moshi.get().adapter(OrientationDto::class.java) }

    override fun orientation(): Flow<Orientation> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY) trySend(read())
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    override suspend fun lock(orientation: Orientation.Locked) = write(orientation)

    override suspend fun unlock() = write(Orientation.Unlocked)

    private fun read(): Orientation =
        preferences.getString(KEY, null)?.let { adapter.fromJson(it) }?.toOrientation() ?: Orientation.Unlocked

    private fun write(orientation: Orientation) {
        preferences.edit().putString(KEY, adapter.toJson(orientation.toOrientationDto())).commit()
    }

    private companion object {
        const val KEY = "orientation"
    }
}
