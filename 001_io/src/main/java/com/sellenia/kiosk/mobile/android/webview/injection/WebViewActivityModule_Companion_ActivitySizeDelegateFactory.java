/*
 * Provides an ActivitySize.Delegate from WebViewActivityModule.Companion. Unlike its sibling
 * factories it takes a plain Activity rather than a TheatreActivity, so any Activity provider
 * fits. get() resolves the activity on each call, and a null delegate makes the not-null check
 * throw NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import android.app.Activity;

import dagger.internal.Preconditions;

import io.torronix.display.theatre.misc.ActivitySize;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewActivityModule_Companion_ActivitySizeDelegateFactory implements Provider<ActivitySize.Delegate> {
  private final Provider<Activity> activityProvider;

  private WebViewActivityModule_Companion_ActivitySizeDelegateFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivitySize.Delegate get() {
    return activitySizeDelegate(activityProvider.get());
  }

  public static ActivitySize.Delegate activitySizeDelegate(Activity activity) {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.activitySizeDelegate(activity));
  }
}
