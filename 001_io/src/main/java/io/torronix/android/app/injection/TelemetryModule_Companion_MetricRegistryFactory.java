package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.telemetry.MetricRegistry;
import sos.telemetry.dagger.DaggerMetricRegistry;

public final class TelemetryModule_Companion_MetricRegistryFactory implements Provider {
  /**
   * The registry is built through the given factory; a null result throws NullPointerException.
   */
  public static MetricRegistry MetricRegistry(DaggerMetricRegistry.Factory daggerFactory) {
    return Preconditions.checkNotNullFromProvides(TelemetryModule.Companion.MetricRegistry(daggerFactory));
  }
}
