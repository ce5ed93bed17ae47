/*
 * Supplies a DmEthernetRestarter.Driver by calling EthernetModule.Companion with no inputs.
 * Because there is nothing to hold, create() hands back one shared provider object, and get() runs
 * the same null-checked path as the static DmEthernetRestarterDriver().
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.ethernet.restart.dm.DmEthernetRestarter;

public final class EthernetModule_Companion_DmEthernetRestarterDriverFactory implements Provider<DmEthernetRestarter.Driver> {
  @Override
  public DmEthernetRestarter.Driver get() {
    return DmEthernetRestarterDriver();
  }

  public static EthernetModule_Companion_DmEthernetRestarterDriverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DmEthernetRestarter.Driver DmEthernetRestarterDriver() {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // caller either gets a driver or an exception.
    return Preconditions.checkNotNullFromProvides(EthernetModule.Companion.DmEthernetRestarterDriver());
  }

  /**
   * The holder defers building the shared instance until create() first touches it, and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final EthernetModule_Companion_DmEthernetRestarterDriverFactory INSTANCE = new EthernetModule_Companion_DmEthernetRestarterDriverFactory();
  }
}
