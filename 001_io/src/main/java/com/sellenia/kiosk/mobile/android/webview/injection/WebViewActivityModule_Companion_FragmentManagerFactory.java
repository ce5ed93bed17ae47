/*
 * Provides the FragmentManager of a TheatreActivity. get() resolves the activity from its provider
 * on each call and passes it to WebViewActivityModule.Companion, with nothing cached. A null
 * manager makes the not-null check throw NullPointerException. The static method takes the
 * activity directly.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import io.torronix.display.theatre.TheatreActivity;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewActivityModule_Companion_FragmentManagerFactory implements Provider<FragmentManager> {
  private final Provider<TheatreActivity> activityProvider;

  private WebViewActivityModule_Companion_FragmentManagerFactory(
      Provider<TheatreActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager(activityProvider.get());
  }

  public static FragmentManager fragmentManager(TheatreActivity activity) {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.fragmentManager(activity));
  }
}
