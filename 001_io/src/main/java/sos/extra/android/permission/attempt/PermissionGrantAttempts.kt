/*
 * A source of grant-attempt signals, each seen as a Unit.
 */
package sos.extra.android.permission.attempt

import kotlinx.coroutines.flow.Flow

interface PermissionGrantAttempts {

    fun asFlow(): Flow<Unit>
}
