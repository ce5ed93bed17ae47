package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CcPackageModule_Companion_SharedPreferencesForPmFactory implements Provider {
  /**
   * Obtained per call with the given context; a null result throws NullPointerException rather
   * than reaching consumers.
   */
  public static SharedPreferences SharedPreferencesForPm(final Context context) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.SharedPreferencesForPm(context));
  }
}
