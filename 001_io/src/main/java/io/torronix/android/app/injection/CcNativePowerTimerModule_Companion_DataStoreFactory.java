/*
 * Supplies the DataStore holding PowerTimerRule values in a map keyed by Integer, built by
 * CcNativePowerTimerModule.Companion.DataStore from the application Context and a
 * LegacyNativePowerTimerRulesMigration. Both inputs are resolved before the module call. What the
 * migration does is defined by the module and that class.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import io.torronix.android.control.timer.power.LegacyNativePowerTimerRulesMigration;

import java.util.Map;

import javax.inject.Provider;

import sos.control.timer.power.PowerTimerRule;

public final class CcNativePowerTimerModule_Companion_DataStoreFactory implements Provider<DataStore<Map<Integer, PowerTimerRule>>> {
  private final Provider<Context> appContextProvider;

  /**
   * This provider is always resolved in get(), so a migration object is obtained each time a store
   * is requested.
   */
  private final Provider<LegacyNativePowerTimerRulesMigration> migrationProvider;

  private CcNativePowerTimerModule_Companion_DataStoreFactory(Provider<Context> appContextProvider, Provider<LegacyNativePowerTimerRulesMigration> migrationProvider) {
    this.appContextProvider = appContextProvider;
    this.migrationProvider = migrationProvider;
  }

  @Override
  public DataStore<Map<Integer, PowerTimerRule>> get() {
    // The Context is resolved first, then the migration, on every get(). Nothing is cached in this
    // class.
    return DataStore(appContextProvider.get(), migrationProvider.get());
  }

  public static CcNativePowerTimerModule_Companion_DataStoreFactory create(Provider<Context> appContextProvider, Provider<LegacyNativePowerTimerRulesMigration> migrationProvider) {
    return new CcNativePowerTimerModule_Companion_DataStoreFactory(appContextProvider, migrationProvider);
  }

  /**
   * This takes concrete instances, so callers that already hold a Context and a migration can get
   * the store without a factory.
   */
  public static DataStore<Map<Integer, PowerTimerRule>> DataStore(Context appContext,
      LegacyNativePowerTimerRulesMigration migration) {
    // A null DataStore from the module ends in a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(CcNativePowerTimerModule.Companion.DataStore(appContext, migration));
  }
}
