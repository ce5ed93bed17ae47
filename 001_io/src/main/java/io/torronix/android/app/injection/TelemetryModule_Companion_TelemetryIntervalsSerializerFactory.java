package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.KSerializer;

import sos.environment.TelemetryIntervals;

/**
 * Supplies the KSerializer for TelemetryIntervals from the module with no dependencies. It reuses
 * a single lazily created factory instance.
 */
public final class TelemetryModule_Companion_TelemetryIntervalsSerializerFactory implements Provider<KSerializer<TelemetryIntervals>> {
  @Override
  public KSerializer<TelemetryIntervals> get() {
    return TelemetryIntervalsSerializer();
  }

  public static TelemetryModule_Companion_TelemetryIntervalsSerializerFactory create() {
    // Every create call returns the same shared factory.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initialises this holder on first access to INSTANCE, so the factory is created once
   * and only when first needed.
   */
  private static final class InstanceHolder {
    private static final TelemetryModule_Companion_TelemetryIntervalsSerializerFactory INSTANCE = new TelemetryModule_Companion_TelemetryIntervalsSerializerFactory();
  }

  public static KSerializer<TelemetryIntervals> TelemetryIntervalsSerializer() {
    // The module is asked for the serializer on every get, and a null result throws.
    return Preconditions.checkNotNullFromProvides(TelemetryModule.Companion.TelemetryIntervalsSerializer());
  }
}
