/*
 * Declares the AndroidInjector subcomponent type used to inject members into a TrueTimeService.
 */
package com.sellenia.kiosk.mobile.android.core.time.platform;

import dagger.android.AndroidInjector;

public interface TrueTimeService_Module_ContributeAndroidInjector$app_release$TrueTimeServiceSubcomponent extends AndroidInjector<TrueTimeService> {
}
