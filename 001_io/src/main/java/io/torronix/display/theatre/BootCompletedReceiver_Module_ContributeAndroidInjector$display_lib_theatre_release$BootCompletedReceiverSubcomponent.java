/*
 * Declares an AndroidInjector through which Dagger injects BootCompletedReceiver instances.
 */
package io.torronix.display.theatre;

import dagger.android.AndroidInjector;

public interface BootCompletedReceiver_Module_ContributeAndroidInjector$display_lib_theatre_release$BootCompletedReceiverSubcomponent extends AndroidInjector<BootCompletedReceiver> {
}
