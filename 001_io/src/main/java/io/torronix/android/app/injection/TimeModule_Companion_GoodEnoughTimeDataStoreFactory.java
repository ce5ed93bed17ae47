package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.migrations.SharedPreferencesMigration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.good.Time;

/**
 * Supplies a DataStore of Time built by TimeModule.Companion.GoodEnoughTimeDataStore. It uses the
 * resolved Context and a resolved SharedPreferencesMigration, so that stored values can be
 * migrated from SharedPreferences into the store. A null store is rejected.
 */
public final class TimeModule_Companion_GoodEnoughTimeDataStoreFactory implements Provider<DataStore<Time>> {
  private final Provider<Context> contextProvider;
  /**
   * Supplies the migration object. It is resolved on every get and handed to the module with the
   * Context.
   */
  private final Provider<SharedPreferencesMigration<Time>> sharedPreferencesMigrationProvider;

  private TimeModule_Companion_GoodEnoughTimeDataStoreFactory(Provider<Context> contextProvider, Provider<SharedPreferencesMigration<Time>> sharedPreferencesMigrationProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesMigrationProvider = sharedPreferencesMigrationProvider;
  }

  @Override
  public DataStore<Time> get() {
    // Context is resolved first, then the migration. Both are concrete values by the time the
    // module runs.
    return GoodEnoughTimeDataStore(contextProvider.get(), sharedPreferencesMigrationProvider.get());
  }

  public static TimeModule_Companion_GoodEnoughTimeDataStoreFactory create(Provider<Context> contextProvider, Provider<SharedPreferencesMigration<Time>> sharedPreferencesMigrationProvider) {
    return new TimeModule_Companion_GoodEnoughTimeDataStoreFactory(contextProvider, sharedPreferencesMigrationProvider);
  }

  public static DataStore<Time> GoodEnoughTimeDataStore(Context context,
      SharedPreferencesMigration<Time> sharedPreferencesMigration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no DataStore.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.GoodEnoughTimeDataStore(context, sharedPreferencesMigration));
  }
}
