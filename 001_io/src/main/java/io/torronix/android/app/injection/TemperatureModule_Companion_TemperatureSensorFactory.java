package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.info.temperature.TemperatureSensor;
import sos.info.temperature.android.AndroidTemperatureSensor;
import sos.info.temperature.philips.PhilipsTemperatureSensor;
import sos.info.temperature.tpv.TpvTemperatureSensor;
import sos.info.temperature.virtual.VirtualTemperatureSensor;

/**
 * Supplies a TemperatureSensor from four candidates via
 * TemperatureModule.Companion.TemperatureSensor. Two dependencies are factory objects, resolved
 * before the call. The other two are concrete sensor providers passed unresolved. The module
 * combines or chooses among them, and the result is null-checked.
 */
public final class TemperatureModule_Companion_TemperatureSensorFactory implements Provider<TemperatureSensor> {
  private final Provider<AndroidTemperatureSensor.Factory> androidTemperatureSensorProvider;

  /**
   * A concrete sensor provider that is forwarded, never resolved, by this class.
   */
  private final Provider<TpvTemperatureSensor> tpvTemperatureSensorProvider;

  private final Provider<PhilipsTemperatureSensor> philipsTemperatureSensorProvider;

  /**
   * A factory object that is resolved on every get, like the first field.
   */
  private final Provider<VirtualTemperatureSensor.Factory> virtualTemperatureSensorProvider;

  private TemperatureModule_Companion_TemperatureSensorFactory(Provider<AndroidTemperatureSensor.Factory> androidTemperatureSensorProvider, Provider<TpvTemperatureSensor> tpvTemperatureSensorProvider, Provider<PhilipsTemperatureSensor> philipsTemperatureSensorProvider, Provider<VirtualTemperatureSensor.Factory> virtualTemperatureSensorProvider) {
    this.androidTemperatureSensorProvider = androidTemperatureSensorProvider;
    this.tpvTemperatureSensorProvider = tpvTemperatureSensorProvider;
    this.philipsTemperatureSensorProvider = philipsTemperatureSensorProvider;
    this.virtualTemperatureSensorProvider = virtualTemperatureSensorProvider;
  }

  @Override
  public TemperatureSensor get() {
    // Resolution is mixed. The first and fourth arguments are obtained now, so both factory
    // objects are built on each call. The second and third stay as providers, so those two sensors
    // are constructed only if the module calls get on them. For example, if the module ends up
    // using only a factory-made sensor, the two concrete sensors are never instantiated.
    return TemperatureSensor(androidTemperatureSensorProvider.get(), tpvTemperatureSensorProvider, philipsTemperatureSensorProvider, virtualTemperatureSensorProvider.get());
  }

  public static TemperatureModule_Companion_TemperatureSensorFactory create(Provider<AndroidTemperatureSensor.Factory> androidTemperatureSensorProvider, Provider<TpvTemperatureSensor> tpvTemperatureSensorProvider, Provider<PhilipsTemperatureSensor> philipsTemperatureSensorProvider, Provider<VirtualTemperatureSensor.Factory> virtualTemperatureSensorProvider) {
    return new TemperatureModule_Companion_TemperatureSensorFactory(androidTemperatureSensorProvider, tpvTemperatureSensorProvider, philipsTemperatureSensorProvider, virtualTemperatureSensorProvider);
  }

  public static TemperatureSensor TemperatureSensor(AndroidTemperatureSensor.Factory androidTemperatureSensor,
      Provider<TpvTemperatureSensor> tpvTemperatureSensor,
      Provider<PhilipsTemperatureSensor> philipsTemperatureSensor,
      VirtualTemperatureSensor.Factory virtualTemperatureSensor) {
    // The parameter order is fixed by the module signature. A null sensor from the module raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TemperatureModule.Companion.TemperatureSensor(androidTemperatureSensor, tpvTemperatureSensor, philipsTemperatureSensor, virtualTemperatureSensor));
  }
}
