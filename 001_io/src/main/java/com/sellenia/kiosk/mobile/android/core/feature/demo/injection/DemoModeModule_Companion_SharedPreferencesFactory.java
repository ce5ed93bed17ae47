/*
 * Supplies SharedPreferences from the DemoModeModule companion for the Context returned by the
 * provider. A null result from the module fails with a NullPointerException, and the static helper
 * allows direct calls.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemoModeModule_Companion_SharedPreferencesFactory implements Provider<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private DemoModeModule_Companion_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call fetches the context again and asks the module anew, with no cached value.
    return SharedPreferences(contextProvider.get());
  }

  public static DemoModeModule_Companion_SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new DemoModeModule_Companion_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences SharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DemoModeModule.Companion.SharedPreferences(context));
  }
}
