package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import sos.environment.EnvironmentManager;

public final class TelemetryModule_Companion_TemperatureIntervalFactory implements Provider {
  /**
   * Only the Flow object is checked for null; the values it emits are not examined here.
   */
  public static Flow<Integer> TemperatureInterval(EnvironmentManager environmentManager) {
    return Preconditions.checkNotNullFromProvides(TelemetryModule.Companion.TemperatureInterval(environmentManager));
  }
}
