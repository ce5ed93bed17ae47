/*
 * Supplies a StatefulBrowserManager built by the ActivityBrowserModule companion from an Activity
 * and an Implementations value, each taken from its own provider. The static
 * StatefulBrowserManager helper carries the logic so a component can call it directly, and a null
 * result from the module fails with a NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.core.feature.browser.injection;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.content.browser.manager.remote.Implementations;
import sos.content.browser.manager.stateful.StatefulBrowserManager;

public final class ActivityBrowserModule_Companion_StatefulBrowserManagerFactory implements Provider<StatefulBrowserManager> {
  private final Provider<Activity> activityProvider;
  private final Provider<Implementations> implementationsProvider;

  private ActivityBrowserModule_Companion_StatefulBrowserManagerFactory(Provider<Activity> activityProvider, Provider<Implementations> implementationsProvider) {
    this.activityProvider = activityProvider;
    this.implementationsProvider = implementationsProvider;
  }

  @Override
  public StatefulBrowserManager get() {
    // The activity is fetched before the implementations, and both are fetched again on every
    // call, because this provider caches nothing.
    return StatefulBrowserManager(activityProvider.get(), implementationsProvider.get());
  }

  public static ActivityBrowserModule_Companion_StatefulBrowserManagerFactory create(Provider<Activity> activityProvider, Provider<Implementations> implementationsProvider) {
    return new ActivityBrowserModule_Companion_StatefulBrowserManagerFactory(activityProvider, implementationsProvider);
  }

  public static StatefulBrowserManager StatefulBrowserManager(Activity activity,
      Implementations implementations) {
    return Preconditions.checkNotNullFromProvides(ActivityBrowserModule.Companion.StatefulBrowserManager(activity, implementations));
  }
}
