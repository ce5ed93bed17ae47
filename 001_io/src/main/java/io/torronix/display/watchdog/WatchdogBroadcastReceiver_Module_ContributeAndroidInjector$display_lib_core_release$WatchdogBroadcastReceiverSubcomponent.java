/*
 * Declares Dagger's AndroidInjector for WatchdogBroadcastReceiver, which supplies the receiver's
 * injected field.
 */
package io.torronix.display.watchdog;

import dagger.android.AndroidInjector;

public interface WatchdogBroadcastReceiver_Module_ContributeAndroidInjector$display_lib_core_release$WatchdogBroadcastReceiverSubcomponent extends AndroidInjector<WatchdogBroadcastReceiver> {
}
