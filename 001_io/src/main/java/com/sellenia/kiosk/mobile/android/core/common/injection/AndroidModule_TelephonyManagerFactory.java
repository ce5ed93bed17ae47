/*
 * Returns the TelephonyManager that AndroidModule.INSTANCE gives for the Context taken from its
 * provider; get() and the static method share one code path, including the null check.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_TelephonyManagerFactory implements Provider<TelephonyManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_TelephonyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return TelephonyManager(contextProvider.get());
  }

  public static AndroidModule_TelephonyManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_TelephonyManagerFactory(contextProvider);
  }

    /**
     * A null manager from the module raises a NullPointerException here instead of being passed on
     * to the class being injected.
     */
    public static TelephonyManager TelephonyManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.TelephonyManager(context));
    }
}
