/*
 * Subcomponent interface that inherits inject(DebugFragment) from AndroidInjector and declares no
 * members of its own.
 */
package com.sellenia.kiosk.mobile.android.debug;

import dagger.android.AndroidInjector;

public interface DebugFragment_Module_ContributeAndroidInjector$app_release$DebugFragmentSubcomponent extends AndroidInjector<DebugFragment> {
}
