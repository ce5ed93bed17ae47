/*
 * Declares an injector for MainProcessProvider by extending AndroidInjector, adding no members.
 */
package com.sellenia.kiosk.mobile.android.core.common;

import dagger.android.AndroidInjector;

public interface MainProcessProvider_Module_ContributeAndroidInjector$app_release$MainProcessProviderSubcomponent extends AndroidInjector<MainProcessProvider> {
}
