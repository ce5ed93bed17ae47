/*
 * Obtains a SharedPreferences from the application Context through
 * CcFirmwareModule.Companion.provideSharedPreferencesForFirmware and rejects a null result. Its
 * type matches the oldSharedPreferencesProvider input of the firmware DataStore factory in this
 * package.
 */
package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory implements Provider<SharedPreferences> {
  private final Provider<Context> appContextProvider;

  private CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get() calls the module again with the Context. Whether the same preferences come back
    // is decided by the module's code.
    return provideSharedPreferencesForFirmware(appContextProvider.get());
  }

  public static CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory create(Provider<Context> appContextProvider) {
    return new CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory(appContextProvider);
  }

  public static SharedPreferences provideSharedPreferencesForFirmware(Context appContext) {
    // A null SharedPreferences from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.provideSharedPreferencesForFirmware(appContext));
  }
}
