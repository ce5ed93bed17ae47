/*
 * Supplies the DataStore that maps Integer keys to ProprietaryPowerTimerRule values, created by
 * CcProprietaryPowerTimerModule.Companion.DataStore from the Context and a
 * LegacyProprietaryPowerTimerRulesMigration. Both are resolved on every get, so the migration
 * object exists before the DataStore does and is handed to the module along with the Context.
 * Because nothing is kept here, each get call reaches the module method.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import io.torronix.android.control.timer.power.proprietary.LegacyProprietaryPowerTimerRulesMigration;

import java.util.Map;

import javax.inject.Provider;

import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule;

public final class CcProprietaryPowerTimerModule_Companion_DataStoreFactory implements Provider<DataStore<Map<Integer, ProprietaryPowerTimerRule>>> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the migration for legacy stored timer rules; it is resolved together with the Context
   * rather than lazily, so a failure to build it surfaces on get.
   */
  private final Provider<LegacyProprietaryPowerTimerRulesMigration> legacyProprietaryPowerTimerRulesMigrationProvider;

  private CcProprietaryPowerTimerModule_Companion_DataStoreFactory(Provider<Context> contextProvider, Provider<LegacyProprietaryPowerTimerRulesMigration> legacyProprietaryPowerTimerRulesMigrationProvider) {
    this.contextProvider = contextProvider;
    this.legacyProprietaryPowerTimerRulesMigrationProvider = legacyProprietaryPowerTimerRulesMigrationProvider;
  }

  @Override
  public DataStore<Map<Integer, ProprietaryPowerTimerRule>> get() {
    return DataStore(contextProvider.get(), legacyProprietaryPowerTimerRulesMigrationProvider.get());
  }

  public static CcProprietaryPowerTimerModule_Companion_DataStoreFactory create(Provider<Context> contextProvider, Provider<LegacyProprietaryPowerTimerRulesMigration> legacyProprietaryPowerTimerRulesMigrationProvider) {
    return new CcProprietaryPowerTimerModule_Companion_DataStoreFactory(contextProvider, legacyProprietaryPowerTimerRulesMigrationProvider);
  }

  public static DataStore<Map<Integer, ProprietaryPowerTimerRule>> DataStore(final Context context,
      final LegacyProprietaryPowerTimerRulesMigration legacyProprietaryPowerTimerRulesMigration) {
    // androidx DataStore fails when two instances are active on one file, so repeated calls must
    // not end up creating a second store for the same file; a null store raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcProprietaryPowerTimerModule.Companion.DataStore(context, legacyProprietaryPowerTimerRulesMigration));
  }
}
