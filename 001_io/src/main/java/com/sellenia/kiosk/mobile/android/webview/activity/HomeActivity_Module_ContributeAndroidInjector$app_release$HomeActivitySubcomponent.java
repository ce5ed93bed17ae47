/*
 * Subcomponent interface that inherits inject(HomeActivity) from AndroidInjector and declares no
 * members of its own.
 */
package com.sellenia.kiosk.mobile.android.webview.activity;

import dagger.android.AndroidInjector;

public interface HomeActivity_Module_ContributeAndroidInjector$app_release$HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
}
