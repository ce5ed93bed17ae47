package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import io.torronix.android.control.timer.power.LegacyNativePowerTimerRulesMigration;

import java.util.Map;

import javax.inject.Provider;

import sos.control.timer.power.PowerTimerRule;

public final class CcNativePowerTimerModule_Companion_DataStoreFactory implements Provider {
  /**
   * Rules are keyed by Integer here, unlike the String-keyed action timer store. The legacy
   * migration is passed to the module with the context.
   */
  public static DataStore<Map<Integer, PowerTimerRule>> DataStore(Context appContext,
      LegacyNativePowerTimerRulesMigration migration) {
    return Preconditions.checkNotNullFromProvides(CcNativePowerTimerModule.Companion.DataStore(appContext, migration));
  }
}
