package io.torronix.android.app.injection;

import android.content.SharedPreferences;

import androidx.datastore.migrations.SharedPreferencesMigration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.good.Time;

/**
 * Supplies the SharedPreferencesMigration of Time through
 * TimeModule.Companion.GoodEnoughTimeSharedPreferencesMigration. The SharedPreferences provider is
 * passed unresolved. A null migration is rejected.
 */
public final class TimeModule_Companion_GoodEnoughTimeSharedPreferencesMigrationFactory implements Provider<SharedPreferencesMigration<Time>> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private TimeModule_Companion_GoodEnoughTimeSharedPreferencesMigrationFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesMigration<Time> get() {
    // The SharedPreferences provider is forwarded, not resolved. Building the migration therefore
    // does not obtain SharedPreferences. The module decides when get is called on it.
    return GoodEnoughTimeSharedPreferencesMigration(sharedPreferencesProvider);
  }

  public static TimeModule_Companion_GoodEnoughTimeSharedPreferencesMigrationFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TimeModule_Companion_GoodEnoughTimeSharedPreferencesMigrationFactory(sharedPreferencesProvider);
  }

  public static SharedPreferencesMigration<Time> GoodEnoughTimeSharedPreferencesMigration(
      Provider<SharedPreferences> sharedPreferences) {
    // A null migration from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.GoodEnoughTimeSharedPreferencesMigration(sharedPreferences));
  }
}
