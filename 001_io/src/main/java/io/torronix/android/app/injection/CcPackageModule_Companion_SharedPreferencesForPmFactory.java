/*
 * Supplies a SharedPreferences instance obtained through
 * CcPackageModule.Companion.SharedPreferencesForPm from the Context.
 */
package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CcPackageModule_Companion_SharedPreferencesForPmFactory implements Provider<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private CcPackageModule_Companion_SharedPreferencesForPmFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get calls the module again; whether that returns the same preferences object depends on
    // the module method, since this class stores none.
    return SharedPreferencesForPm(contextProvider.get());
  }

  public static CcPackageModule_Companion_SharedPreferencesForPmFactory create(Provider<Context> contextProvider) {
    return new CcPackageModule_Companion_SharedPreferencesForPmFactory(contextProvider);
  }

  public static SharedPreferences SharedPreferencesForPm(final Context context) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.SharedPreferencesForPm(context));
  }
}
