/*
 * Writes a Watchdog and a KioskManager straight into the matching fields of a MainProcessProvider,
 * one static method per field, with no null checks.
 */
package com.sellenia.kiosk.mobile.android.core.common;

import sos.content.watchdog.Watchdog;
import sos.control.kiosk.KioskManager;

public final class MainProcessProvider_MembersInjector {
    public static void injectWatchdog(MainProcessProvider mainProcessProvider, Watchdog watchdog) {
        mainProcessProvider.watchdog = watchdog;
    }

    public static void injectKiosk(MainProcessProvider mainProcessProvider, KioskManager kioskManager) {
        mainProcessProvider.kiosk = kioskManager;
    }
}
