package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.telemetry.MetricRegistry;
import sos.telemetry.dagger.DaggerMetricRegistry;

/**
 * Supplies the MetricRegistry by resolving a DaggerMetricRegistry.Factory and handing it to
 * TelemetryModule.Companion.MetricRegistry. A null registry is rejected.
 */
public final class TelemetryModule_Companion_MetricRegistryFactory implements Provider<MetricRegistry> {
  private final Provider<DaggerMetricRegistry.Factory> daggerFactoryProvider;

  private TelemetryModule_Companion_MetricRegistryFactory(
      Provider<DaggerMetricRegistry.Factory> daggerFactoryProvider) {
    this.daggerFactoryProvider = daggerFactoryProvider;
  }

  @Override
  public MetricRegistry get() {
    // The factory is resolved and the module invoked on every call. This class holds no registry.
    return MetricRegistry(daggerFactoryProvider.get());
  }

  public static TelemetryModule_Companion_MetricRegistryFactory create(
      Provider<DaggerMetricRegistry.Factory> daggerFactoryProvider) {
    return new TelemetryModule_Companion_MetricRegistryFactory(daggerFactoryProvider);
  }

  public static MetricRegistry MetricRegistry(DaggerMetricRegistry.Factory daggerFactory) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(TelemetryModule.Companion.MetricRegistry(daggerFactory));
  }
}
