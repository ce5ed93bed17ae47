/*
 * Subcomponent interface that inherits inject(DebugActivity) from AndroidInjector and declares no
 * members of its own.
 */
package com.sellenia.kiosk.mobile.android.debug;

import dagger.android.AndroidInjector;

public interface DebugActivity_Module_ContributeAndroidInjector$app_release$DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
}
