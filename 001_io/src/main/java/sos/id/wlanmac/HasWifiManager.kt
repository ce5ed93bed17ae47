/*
 * Probes once whether a WifiManager can be obtained, then reports the cached answer as a suspend
 * check and as a flow that emits one value.
 */
package sos.id.wlanmac

import android.net.wifi.WifiManager
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sos.extra.requirements.Requirement
import sos.extra.requirements.Satisfaction

internal class HasWifiManager(private val wifis: Provider<WifiManager>) : Requirement {
    /**
     * Any Throwable from get() counts as unavailable, and the cached result means later calls
     * never retry the provider.
     */
    private val hasWifiManager: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        try {
            wifis.get()
            true
        } catch (_: Throwable) {
            false
        }
    }

    override suspend fun isSatisfied() = hasWifiManager

    override fun satisfactionFlow(): Flow<Satisfaction> = flow {
        if (hasWifiManager) {
            emit(Satisfaction.SATISFIED)
        } else {
            emit(Satisfaction.FAILED)
        }
    }
}
