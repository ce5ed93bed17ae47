package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CcFirmwareModule_Companion_ProvideSharedPreferencesForFirmwareFactory implements Provider {
  /**
   * SharedPreferences for firmware, from the application context. The module must not return null
   * or this throws.
   */
  public static SharedPreferences provideSharedPreferencesForFirmware(Context appContext) {
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.provideSharedPreferencesForFirmware(appContext));
  }
}
