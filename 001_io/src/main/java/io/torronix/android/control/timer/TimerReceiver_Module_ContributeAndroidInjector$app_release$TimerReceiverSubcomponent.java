package io.torronix.android.control.timer;

import dagger.android.AndroidInjector;

/**
 * Subcomponent through which dagger.android injects a TimerReceiver.
 */
public interface TimerReceiver_Module_ContributeAndroidInjector$app_release$TimerReceiverSubcomponent extends AndroidInjector<TimerReceiver> {
}
