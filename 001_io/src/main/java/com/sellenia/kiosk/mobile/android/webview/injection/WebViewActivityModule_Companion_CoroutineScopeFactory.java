/*
 * Provides a CoroutineScope tied to a TheatreActivity. get() resolves the activity from its
 * provider and passes it to WebViewActivityModule.Companion each time, with no caching. A null
 * scope makes the not-null check throw NullPointerException. The static method takes the activity
 * directly.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import dagger.internal.Preconditions;

import io.torronix.display.theatre.TheatreActivity;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewActivityModule_Companion_CoroutineScopeFactory implements Provider<CoroutineScope> {
  private final Provider<TheatreActivity> activityProvider;

  private WebViewActivityModule_Companion_CoroutineScopeFactory(
      Provider<TheatreActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CoroutineScope get() {
    return CoroutineScope(activityProvider.get());
  }

  public static CoroutineScope CoroutineScope(TheatreActivity activity) {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.CoroutineScope(activity));
  }
}
