package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import sos.environment.EnvironmentManager;

/**
 * Supplies a Flow of Integer interval values derived from the EnvironmentManager by
 * TelemetryModule.Companion.TemperatureInterval. A null flow is rejected.
 */
public final class TelemetryModule_Companion_TemperatureIntervalFactory implements Provider<Flow<Integer>> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  private TelemetryModule_Companion_TemperatureIntervalFactory(
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public Flow<Integer> get() {
    // The EnvironmentManager is resolved on each call and the module builds the flow again. This
    // factory only returns the flow and never collects it.
    return TemperatureInterval(environmentManagerProvider.get());
  }

  public static TelemetryModule_Companion_TemperatureIntervalFactory create(
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new TelemetryModule_Companion_TemperatureIntervalFactory(environmentManagerProvider);
  }

  public static Flow<Integer> TemperatureInterval(EnvironmentManager environmentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no flow.
    return Preconditions.checkNotNullFromProvides(TelemetryModule.Companion.TemperatureInterval(environmentManager));
  }
}
