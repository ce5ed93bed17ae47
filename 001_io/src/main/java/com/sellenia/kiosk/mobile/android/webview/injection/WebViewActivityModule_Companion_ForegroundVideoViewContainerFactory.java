/*
 * Provides the ViewGroup that holds foreground video for a TheatreActivity. get() fetches the
 * activity from its provider each time and asks WebViewActivityModule.Companion for the container.
 * A null container makes the not-null check throw NullPointerException. The static method serves
 * callers that already have the activity.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import android.view.ViewGroup;

import dagger.internal.Preconditions;

import io.torronix.display.theatre.TheatreActivity;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewActivityModule_Companion_ForegroundVideoViewContainerFactory implements Provider<ViewGroup> {
  private final Provider<TheatreActivity> activityProvider;

  private WebViewActivityModule_Companion_ForegroundVideoViewContainerFactory(
      Provider<TheatreActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ViewGroup get() {
    return foregroundVideoViewContainer(activityProvider.get());
  }

  public static ViewGroup foregroundVideoViewContainer(TheatreActivity activity) {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.foregroundVideoViewContainer(activity));
  }
}
