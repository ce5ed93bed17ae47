package io.torronix.android.app.injection;

import android.content.SharedPreferences;

import androidx.datastore.migrations.SharedPreferencesMigration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.good.Time;

public final class TimeModule_Companion_GoodEnoughTimeSharedPreferencesMigrationFactory implements Provider {
  public static SharedPreferencesMigration<Time> GoodEnoughTimeSharedPreferencesMigration(
      Provider<SharedPreferences> sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.GoodEnoughTimeSharedPreferencesMigration(sharedPreferences));
  }
}
