/*
 * Sets the watchdog on a WatchdogBroadcastReceiver by assigning its package-visible field
 * directly.
 */
package io.torronix.display.watchdog;

import sos.content.watchdog.Watchdog;

public final class WatchdogBroadcastReceiver_MembersInjector {
  public static void injectWatchdog(WatchdogBroadcastReceiver instance, Watchdog watchdog) {
    instance.watchdog = watchdog;
  }
}
