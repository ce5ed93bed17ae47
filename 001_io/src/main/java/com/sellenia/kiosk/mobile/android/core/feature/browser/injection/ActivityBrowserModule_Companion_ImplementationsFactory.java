/*
 * Supplies the browser Implementations by passing the application Context from the provider to the
 * ActivityBrowserModule companion. The static Implementations helper holds the logic for direct
 * calls and turns a null module result into a NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.core.feature.browser.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.content.browser.manager.remote.Implementations;

public final class ActivityBrowserModule_Companion_ImplementationsFactory implements Provider<Implementations> {
  private final Provider<Context> applicationProvider;

  private ActivityBrowserModule_Companion_ImplementationsFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Implementations get() {
    // No value is kept, so every call builds its result again from a freshly fetched context.
    return Implementations(applicationProvider.get());
  }

  public static ActivityBrowserModule_Companion_ImplementationsFactory create(Provider<Context> applicationProvider) {
    return new ActivityBrowserModule_Companion_ImplementationsFactory(applicationProvider);
  }

  public static Implementations Implementations(Context application) {
    return Preconditions.checkNotNullFromProvides(ActivityBrowserModule.Companion.Implementations(application));
  }
}
