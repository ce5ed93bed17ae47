/*
 * Supplies a Kickstarter built by the ApplicationModule companion from the application Context. On
 * each get() it fetches the context, calls the module again and caches nothing. The static
 * Kickstarter helper lets a component skip the provider object, and a null result from the module
 * fails with a NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.core.feature.application.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.kickstarter.Kickstarter;

import javax.inject.Provider;

public final class ApplicationModule_Companion_KickstarterFactory implements Provider<Kickstarter> {
  private final Provider<Context> applicationProvider;

  private ApplicationModule_Companion_KickstarterFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Kickstarter get() {
    return Kickstarter(applicationProvider.get());
  }

  public static ApplicationModule_Companion_KickstarterFactory create(Provider<Context> applicationProvider) {
    return new ApplicationModule_Companion_KickstarterFactory(applicationProvider);
  }

  public static Kickstarter Kickstarter(Context application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.Kickstarter(application));
  }
}
