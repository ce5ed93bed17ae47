package sos.id.wlanmac

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Provides WLAN MAC address.
 */
@GenerateSwitching
interface WlanMacs {

    /**
     * @return `true` if requirements to read WLAN MAC address are satisfied.
     */
    @CheckingMethod
    suspend fun canRead(): Boolean

    /**
     * Returns WLAN MAC address.
     *
     * @return WLAN MAC address.
     * @throws InvalidWlanMacException if WLAN MAC read but is invalid.
     * @throws NoWifiException if device has no Wi-Fi.
     * @throws SecurityException if not enough permissions to read WLAN MAC.
     */
    @PerformingMethod(
        checkingMethodName = "canRead",
        description = "read"
    )
    /**
     * The checkingMethodName string must be kept in step if canRead is renamed.
     */
    suspend fun await(): WlanMac
}
