/*
 * Subcomponent interface that inherits inject(LauncherActivity) from AndroidInjector and adds no
 * members of its own.
 */
package com.sellenia.kiosk.mobile.android.webview.activity;

import dagger.android.AndroidInjector;

public interface LauncherActivity_Module_ContributeAndroidInjector$app_release$LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
}
