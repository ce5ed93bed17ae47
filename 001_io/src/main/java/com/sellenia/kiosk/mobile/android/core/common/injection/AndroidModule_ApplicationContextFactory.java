/*
 * Derives a Context from an Application by calling AndroidModule.INSTANCE.ApplicationContext with
 * the value its provider returns, and throws if that call yields null.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike most factories here, which take a Provider<Context>, this one produces the Context type
 * those factories consume.
 */
public final class AndroidModule_ApplicationContextFactory implements Provider<Context> {
  private final Provider<Application> applicationProvider;

  private AndroidModule_ApplicationContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return ApplicationContext(applicationProvider.get());
  }

  public static AndroidModule_ApplicationContextFactory create(Provider<Application> applicationProvider) {
    return new AndroidModule_ApplicationContextFactory(applicationProvider);
  }

    public static Context ApplicationContext(Application application) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.ApplicationContext(application));
    }
}
