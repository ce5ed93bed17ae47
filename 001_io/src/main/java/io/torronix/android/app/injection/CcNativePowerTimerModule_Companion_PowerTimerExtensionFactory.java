package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.timer.power.PowerTimerExtension;
import sos.control.timer.power.benq.BenqPowerTimerExtension;
import sos.control.timer.power.philips.PhilipsPowerTimerExtension;
import sos.control.timer.power.xbh.XbhPowerTimerExtension;

public final class CcNativePowerTimerModule_Companion_PowerTimerExtensionFactory implements Provider {
  /**
   * The Benq and Philips parameters are Factory types despite names ending in Provider; only xbh
   * is a real Provider. A null extension throws NullPointerException.
   */
  public static PowerTimerExtension PowerTimerExtension(
      BenqPowerTimerExtension.Factory benqPowerTimerExtensionFactoryProvider,
      PhilipsPowerTimerExtension.Factory philipsPowerTimerExtensionFactoryProvider,
      Provider<XbhPowerTimerExtension> xbhPowerTimerExtension) {
    return Preconditions.checkNotNullFromProvides(CcNativePowerTimerModule.Companion.PowerTimerExtension(benqPowerTimerExtensionFactoryProvider, philipsPowerTimerExtensionFactoryProvider, xbhPowerTimerExtension));
  }
}
