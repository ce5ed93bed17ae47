/*
 * Provides the empty-state ViewGroup for a TheatreActivity. get() resolves the activity on each
 * call and asks WebViewActivityModule.Companion for the view. A null view makes the not-null check
 * throw NullPointerException, and the static method accepts the activity directly.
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
public final class WebViewActivityModule_Companion_EmptyViewFactory implements Provider<ViewGroup> {
  private final Provider<TheatreActivity> activityProvider;

  private WebViewActivityModule_Companion_EmptyViewFactory(
      Provider<TheatreActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ViewGroup get() {
    return emptyView(activityProvider.get());
  }

  public static ViewGroup emptyView(TheatreActivity activity) {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.emptyView(activity));
  }
}
