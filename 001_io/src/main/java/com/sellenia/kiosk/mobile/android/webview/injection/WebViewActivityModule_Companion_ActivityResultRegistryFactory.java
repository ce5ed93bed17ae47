/*
 * Provides an ActivityResultRegistry for a TheatreActivity. get() takes the activity from its
 * provider on each call and passes it to WebViewActivityModule.Companion. A null result makes the
 * not-null check throw NullPointerException. The static method does the same for a caller that
 * already has the activity at hand.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Preconditions;

import io.torronix.display.theatre.TheatreActivity;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewActivityModule_Companion_ActivityResultRegistryFactory implements Provider<ActivityResultRegistry> {
  private final Provider<TheatreActivity> activityProvider;

  private WebViewActivityModule_Companion_ActivityResultRegistryFactory(
      Provider<TheatreActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityResultRegistry get() {
    return activityResultRegistry(activityProvider.get());
  }

  public static ActivityResultRegistry activityResultRegistry(TheatreActivity activity) {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.activityResultRegistry(activity));
  }
}
