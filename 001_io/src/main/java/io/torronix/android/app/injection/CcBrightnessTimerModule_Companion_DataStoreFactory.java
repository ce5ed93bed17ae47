/*
 * Supplies the DataStore holding a list of BrightnessTimerRule entries, built by
 * CcBrightnessTimerModule.Companion.DataStore from the application Context and a
 * LegacyBrightnessTimerRulesMigration. Both inputs are resolved before the module call, so a
 * migration object exists whenever a store is requested. What the migration does and when it runs
 * are decided by the module and the migration class.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import io.torronix.android.control.timer.brightness.LegacyBrightnessTimerRulesMigration;

import java.util.List;

import javax.inject.Provider;

import sos.control.timer.brightness.BrightnessTimerRule;

public final class CcBrightnessTimerModule_Companion_DataStoreFactory implements Provider<DataStore<List<BrightnessTimerRule>>> {
  private final Provider<Context> appContextProvider;

  /**
   * Unlike the deferred providers in other factories here, this one is always resolved in get().
   */
  private final Provider<LegacyBrightnessTimerRulesMigration> migrationProvider;

  private CcBrightnessTimerModule_Companion_DataStoreFactory(Provider<Context> appContextProvider, Provider<LegacyBrightnessTimerRulesMigration> migrationProvider) {
    this.appContextProvider = appContextProvider;
    this.migrationProvider = migrationProvider;
  }

  @Override
  public DataStore<List<BrightnessTimerRule>> get() {
    // The Context is resolved first, then the migration, and both happen on every get() with no
    // caching in this class.
    return DataStore(appContextProvider.get(), migrationProvider.get());
  }

  public static CcBrightnessTimerModule_Companion_DataStoreFactory create(Provider<Context> appContextProvider, Provider<LegacyBrightnessTimerRulesMigration> migrationProvider) {
    return new CcBrightnessTimerModule_Companion_DataStoreFactory(appContextProvider, migrationProvider);
  }

  /**
   * This takes concrete instances rather than providers, so a caller that already holds both can
   * build the store without a factory object.
   */
  public static DataStore<List<BrightnessTimerRule>> DataStore(Context appContext,
      LegacyBrightnessTimerRulesMigration migration) {
    // If the module returns null, a NullPointerException is thrown instead of a null DataStore
    // being handed out.
    return Preconditions.checkNotNullFromProvides(CcBrightnessTimerModule.Companion.DataStore(appContext, migration));
  }
}
