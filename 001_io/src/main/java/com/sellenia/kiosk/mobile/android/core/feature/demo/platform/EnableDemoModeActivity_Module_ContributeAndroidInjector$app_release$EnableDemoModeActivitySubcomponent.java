/*
 * Declares the injector whose inject call fills an EnableDemoModeActivity's members, following the
 * AndroidInjector contract.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.platform;

import dagger.android.AndroidInjector;

public interface EnableDemoModeActivity_Module_ContributeAndroidInjector$app_release$EnableDemoModeActivitySubcomponent extends AndroidInjector<EnableDemoModeActivity> {
}
