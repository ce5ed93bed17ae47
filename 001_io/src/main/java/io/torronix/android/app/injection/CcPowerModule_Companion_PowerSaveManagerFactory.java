/*
 * Supplies the PowerSaveManager by giving CcPowerModule.Companion_2.PowerSaveManager a menu-based
 * and a Sicp-based candidate, both still wrapped in providers. This class builds neither; the
 * module method decides which, if either, to resolve, and each get call repeats that choice.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.power.display.philips.powersave.MenuPowerSaveManager;
import sos.control.power.display.philips.powersave.PowerSaveManager;
import sos.control.power.display.philips.powersave.SicpPowerSaveManager;

public final class CcPowerModule_Companion_PowerSaveManagerFactory implements Provider<PowerSaveManager> {
  private final Provider<MenuPowerSaveManager> lazyMenuPowerSaveManager;

  private final Provider<SicpPowerSaveManager> lazySicpPowerSaveManager;

  private CcPowerModule_Companion_PowerSaveManagerFactory(Provider<MenuPowerSaveManager> lazyMenuPowerSaveManager, Provider<SicpPowerSaveManager> lazySicpPowerSaveManager) {
    this.lazyMenuPowerSaveManager = lazyMenuPowerSaveManager;
    this.lazySicpPowerSaveManager = lazySicpPowerSaveManager;
  }

  @Override
  public PowerSaveManager get() {
    // The two providers differ in type, so their order is checked by the compiler.
    return PowerSaveManager(lazyMenuPowerSaveManager, lazySicpPowerSaveManager);
  }

  public static CcPowerModule_Companion_PowerSaveManagerFactory create(Provider<MenuPowerSaveManager> lazyMenuPowerSaveManager, Provider<SicpPowerSaveManager> lazySicpPowerSaveManager) {
    return new CcPowerModule_Companion_PowerSaveManagerFactory(lazyMenuPowerSaveManager, lazySicpPowerSaveManager);
  }

  public static PowerSaveManager PowerSaveManager(final Provider<MenuPowerSaveManager> lazyMenuPowerSaveManager,
      final Provider<SicpPowerSaveManager> lazySicpPowerSaveManager) {
    // A null manager from the module becomes a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.PowerSaveManager(lazyMenuPowerSaveManager, lazySicpPowerSaveManager));
  }
}
