package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import io.torronix.android.control.timer.power.proprietary.LegacyProprietaryPowerTimerRulesMigration;

import java.util.Map;

import javax.inject.Provider;

import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule;

public final class CcProprietaryPowerTimerModule_Companion_DataStoreFactory implements Provider {
  /**
   * Rules are keyed by Integer; the legacy migration goes to the module with the context, and a
   * null DataStore throws here.
   */
  public static DataStore<Map<Integer, ProprietaryPowerTimerRule>> DataStore(final Context context,
      final LegacyProprietaryPowerTimerRulesMigration legacyProprietaryPowerTimerRulesMigration) {
    return Preconditions.checkNotNullFromProvides(CcProprietaryPowerTimerModule.Companion.DataStore(context, legacyProprietaryPowerTimerRulesMigration));
  }
}
