package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.wlanmac.AndroidNetworkInterfaceWlanMacs;
import sos.id.wlanmac.DeviceOwnerWlanMacs;
import sos.id.wlanmac.SetWifiEnabledWlanMacs;
import sos.id.wlanmac.WifiInfoWlanMacs;
import sos.id.wlanmac.WlanMacs;
import sos.id.wlanmac.cache.CachingWlanMacs;

public final class WlanMacsModule_Companion_WlanMacsFactory implements Provider {
  /**
   * Three sources come in as Providers and are built only on demand, while the set-wifi and
   * caching layers come in as assisted Factories.
   */
  public static WlanMacs WlanMacs(Provider<AndroidNetworkInterfaceWlanMacs> androidNetworkInterfaceWlanMacs,
      Provider<WifiInfoWlanMacs> wifiInfoWlanMacs,
      Provider<DeviceOwnerWlanMacs> deviceOwnerWlanMacs,
      SetWifiEnabledWlanMacs.Factory setWifiEnabledWlanMacsFactory,
      CachingWlanMacs.Factory cachingWlanMacsFactory) {
    return Preconditions.checkNotNullFromProvides(WlanMacsModule.Companion.WlanMacs(androidNetworkInterfaceWlanMacs, wifiInfoWlanMacs, deviceOwnerWlanMacs, setWifiEnabledWlanMacsFactory, cachingWlanMacsFactory));
  }
}
