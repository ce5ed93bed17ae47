/*
 * Supplies SharedPreferences by asking AndroidModule.INSTANCE for an instance for the Context read
 * from its provider, turning a null result into an exception.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_SharedPreferencesFactory implements Provider<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private AndroidModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is kept here, so whether callers share one SharedPreferences object depends
    // entirely on what the module returns on each call.
    return SharedPreferences(contextProvider.get());
  }

  public static AndroidModule_SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_SharedPreferencesFactory(contextProvider);
  }

    public static SharedPreferences SharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.SharedPreferences(context));
    }
}
