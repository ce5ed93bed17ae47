/*
 * Contract to switch content on or off and to observe that state as a flow.
 */
package sos.control.power.content

import kotlinx.coroutines.flow.Flow

interface ContentPower {

    suspend fun contentOn()

    suspend fun contentOff()

    fun contentOnFlow(): Flow<Boolean>
}
