package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.info.temperature.TemperatureSensor;
import sos.info.temperature.android.AndroidTemperatureSensor;
import sos.info.temperature.philips.PhilipsTemperatureSensor;
import sos.info.temperature.tpv.TpvTemperatureSensor;
import sos.info.temperature.virtual.VirtualTemperatureSensor;

public final class TemperatureModule_Companion_TemperatureSensorFactory implements Provider {
  /**
   * Two sources come in as assisted Factories and two as Providers; the Providers' sensors are
   * created only if the module calls get().
   */
  public static TemperatureSensor TemperatureSensor(AndroidTemperatureSensor.Factory androidTemperatureSensor,
      Provider<TpvTemperatureSensor> tpvTemperatureSensor,
      Provider<PhilipsTemperatureSensor> philipsTemperatureSensor,
      VirtualTemperatureSensor.Factory virtualTemperatureSensor) {
    return Preconditions.checkNotNullFromProvides(TemperatureModule.Companion.TemperatureSensor(androidTemperatureSensor, tpvTemperatureSensor, philipsTemperatureSensor, virtualTemperatureSensor));
  }
}
