package io.torronix.android.app.injection;

import android.content.ComponentName;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import sos.control.firmware.update.FirmwareUpdater;
import sos.control.firmware.update.android.AndroidFirmwareUpdater;
import sos.control.firmware.update.devicepolicy.DeviceOwnerFirmwareUpdater;
import sos.control.firmware.update.dm.DmFirmwareUpdater;
import sos.control.firmware.update.philips.PhilipsFirmwareUpdater;
import sos.control.firmware.update.xbh.XbhFirmwareUpdater;

/**
 * The result is a list of providers rather than updaters, so each updater is constructed only when
 * get() is called on its entry.
 */
public final class CcFirmwareModule_Companion_ProvideFirmwareUpdatersFactory implements Provider {
  /**
   * The device-owner updater needs the admin ComponentName and is built through its Factory; the
   * other updaters arrive as providers. A null list throws.
   */
  public static List<Provider<? extends FirmwareUpdater>> provideFirmwareUpdaters(
      Provider<AndroidFirmwareUpdater> androidFirmwareUpdaterProvider,
      DeviceOwnerFirmwareUpdater.Factory deviceOwnerFirmwareUpdaterFactory,
      ComponentName ccAdminComponentName, Provider<DmFirmwareUpdater> dmFirmwareUpdaterProvider,
      Provider<PhilipsFirmwareUpdater> philipsFirmwareUpdaterProvider,
      Provider<XbhFirmwareUpdater> xbhFirmwareUpdaterProvider) {
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.provideFirmwareUpdaters(androidFirmwareUpdaterProvider, deviceOwnerFirmwareUpdaterFactory, ccAdminComponentName, dmFirmwareUpdaterProvider, philipsFirmwareUpdaterProvider, xbhFirmwareUpdaterProvider));
  }
}
