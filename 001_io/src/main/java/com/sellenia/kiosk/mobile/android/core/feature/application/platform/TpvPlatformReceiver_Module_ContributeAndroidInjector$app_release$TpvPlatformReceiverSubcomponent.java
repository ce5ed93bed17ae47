/*
 * Injector type for TpvPlatformReceiver, whose only behaviour is the inherited inject method.
 */
package com.sellenia.kiosk.mobile.android.core.feature.application.platform;

import dagger.android.AndroidInjector;

public interface TpvPlatformReceiver_Module_ContributeAndroidInjector$app_release$TpvPlatformReceiverSubcomponent extends AndroidInjector<TpvPlatformReceiver> {
}
