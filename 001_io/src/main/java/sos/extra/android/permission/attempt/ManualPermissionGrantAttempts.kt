/*
 * Each mark stores a new object, which never equals the old one, so collectors see one more Unit.
 */
package sos.extra.android.permission.attempt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class ManualPermissionGrantAttempts : PermissionGrantAttempts {

    private val pings = MutableStateFlow(Any())

    fun mark() {
        pings.value = Any()
    }

    override fun asFlow(): Flow<Unit> = pings.map {}
}
