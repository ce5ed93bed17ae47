/*
 * Turns a Context provider into a Provider of AppOpsManager, delegating the lookup to
 * AndroidModule.INSTANCE and throwing a NullPointerException instead of returning null.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.AppOpsManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_AppOpsManagerFactory implements Provider<AppOpsManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_AppOpsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppOpsManager get() {
    // The Context is read here on each call, not in create(), which only stores the provider.
    return AppOpsManager(contextProvider.get());
  }

  public static AndroidModule_AppOpsManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_AppOpsManagerFactory(contextProvider);
  }

    public static AppOpsManager AppOpsManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.AppOpsManager(context));
    }
}
