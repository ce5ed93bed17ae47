/*
 * Injector type for BootCompletedReceiver; its only behaviour is the inherited inject.
 */
package com.sellenia.kiosk.mobile.android.core.feature.boot;

import dagger.android.AndroidInjector;

public interface BootCompletedReceiver_Module_ContributeAndroidInjector$app_release$BootCompletedReceiverSubcomponent extends AndroidInjector<BootCompletedReceiver> {
}
