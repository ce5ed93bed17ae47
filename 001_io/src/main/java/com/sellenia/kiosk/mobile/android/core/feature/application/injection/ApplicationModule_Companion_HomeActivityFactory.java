/*
 * Supplies the ComponentName for the home activity by passing the application Context from the
 * provider to the ApplicationModule companion. Each get() repeats the call and caches nothing, and
 * the static HomeActivity helper rejects a null result with a NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.core.feature.application.injection;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_HomeActivityFactory implements Provider<ComponentName> {
  private final Provider<Context> applicationProvider;

  private ApplicationModule_Companion_HomeActivityFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ComponentName get() {
    return HomeActivity(applicationProvider.get());
  }

  public static ApplicationModule_Companion_HomeActivityFactory create(Provider<Context> applicationProvider) {
    return new ApplicationModule_Companion_HomeActivityFactory(applicationProvider);
  }

  public static ComponentName HomeActivity(Context application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.HomeActivity(application));
  }
}
