/*
 * Hands out the PowerManager that AndroidModule.INSTANCE returns for the Context from its
 * provider, checked for null by checkNotNullFromProvides.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_PowerManagerFactory implements Provider<PowerManager> {
  private final Provider<Context> contextProvider;

  /**
   * Reached only through create(); the provider it stores is final and is not called until get()
   * runs.
   */
  private AndroidModule_PowerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return PowerManager(contextProvider.get());
  }

  public static AndroidModule_PowerManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_PowerManagerFactory(contextProvider);
  }

    public static PowerManager PowerManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.PowerManager(context));
    }
}
