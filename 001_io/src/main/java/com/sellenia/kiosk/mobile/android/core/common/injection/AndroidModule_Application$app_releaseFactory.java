/*
 * Bridges KioskApplication to the plain Application type: get() takes the KioskApplication from
 * its provider and returns whatever AndroidModule.INSTANCE.Application$app_release makes of it,
 * after a non-null check.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.Application;

import com.sellenia.kiosk.mobile.android.core.common.KioskApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_Application$app_releaseFactory implements Provider<Application> {
  private final Provider<KioskApplication> applicationProvider;

  private AndroidModule_Application$app_releaseFactory(Provider<KioskApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return Application$app_release(applicationProvider.get());
  }

  public static AndroidModule_Application$app_releaseFactory create(Provider<KioskApplication> applicationProvider) {
    return new AndroidModule_Application$app_releaseFactory(applicationProvider);
  }

    /**
     * Its result type, Application, is the input AndroidModule_ApplicationContextFactory expects,
     * so the two factories can be chained.
     */
    public static Application Application$app_release(KioskApplication application) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.Application$app_release(application));
    }
}
