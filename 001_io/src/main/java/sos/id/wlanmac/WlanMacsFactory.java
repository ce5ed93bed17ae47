/*
 * Static entry points that forward to Kotlin file-level functions: one builds a WlanMacs from a
 * provider list, one wraps a WlanMacs with a timeout.
 */
package sos.id.wlanmac;

import java.util.List;

import javax.inject.Provider;

public final class WlanMacsFactory {
    public static WlanMacs switching(List<? extends Provider<? extends WlanMacs>> providers) {
        return WlanMacsFactory__SwitchingWlanMacsKt.switching(providers);
    }
    public static WlanMacs withTimeout_HG0u8IE(WlanMacs inner, long timeout) {
        return WlanMacsFactory__WlanMacsFactoryKt.withTimeout_HG0u8IE(inner, timeout);
    }
}
