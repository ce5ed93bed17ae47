package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.wlanmac.AndroidNetworkInterfaceWlanMacs;
import sos.id.wlanmac.DeviceOwnerWlanMacs;
import sos.id.wlanmac.SetWifiEnabledWlanMacs;
import sos.id.wlanmac.WifiInfoWlanMacs;
import sos.id.wlanmac.WlanMacs;
import sos.id.wlanmac.cache.CachingWlanMacs;

/**
 * Supplies WlanMacs through WlanMacsModule.Companion.WlanMacs from five dependencies. Three are
 * MAC source implementations, passed as unresolved providers. Two are factories, resolved before
 * the call. The module combines them into one WlanMacs, and the result is null-checked.
 */
public final class WlanMacsModule_Companion_WlanMacsFactory implements Provider<WlanMacs> {
  /**
   * The first of three source providers that this class forwards without ever resolving.
   */
  private final Provider<AndroidNetworkInterfaceWlanMacs> androidNetworkInterfaceWlanMacsProvider;

  private final Provider<WifiInfoWlanMacs> wifiInfoWlanMacsProvider;

  private final Provider<DeviceOwnerWlanMacs> deviceOwnerWlanMacsProvider;

  /**
   * Supplies a factory that, like cachingWlanMacsFactoryProvider, is resolved on every get.
   */
  private final Provider<SetWifiEnabledWlanMacs.Factory> setWifiEnabledWlanMacsFactoryProvider;

  private final Provider<CachingWlanMacs.Factory> cachingWlanMacsFactoryProvider;

  private WlanMacsModule_Companion_WlanMacsFactory(Provider<AndroidNetworkInterfaceWlanMacs> androidNetworkInterfaceWlanMacsProvider, Provider<WifiInfoWlanMacs> wifiInfoWlanMacsProvider, Provider<DeviceOwnerWlanMacs> deviceOwnerWlanMacsProvider, Provider<SetWifiEnabledWlanMacs.Factory> setWifiEnabledWlanMacsFactoryProvider, Provider<CachingWlanMacs.Factory> cachingWlanMacsFactoryProvider) {
    this.androidNetworkInterfaceWlanMacsProvider = androidNetworkInterfaceWlanMacsProvider;
    this.wifiInfoWlanMacsProvider = wifiInfoWlanMacsProvider;
    this.deviceOwnerWlanMacsProvider = deviceOwnerWlanMacsProvider;
    this.setWifiEnabledWlanMacsFactoryProvider = setWifiEnabledWlanMacsFactoryProvider;
    this.cachingWlanMacsFactoryProvider = cachingWlanMacsFactoryProvider;
  }

  @Override
  public WlanMacs get() {
    // The three source providers are passed as they are, so each source is constructed only if the
    // module calls get on it. The two factories are resolved now, on every call. For example, a
    // get where the module uses only the wifi-info source builds that source and both factories,
    // but not the other two sources.
    return WlanMacs(androidNetworkInterfaceWlanMacsProvider, wifiInfoWlanMacsProvider, deviceOwnerWlanMacsProvider, setWifiEnabledWlanMacsFactoryProvider.get(), cachingWlanMacsFactoryProvider.get());
  }

  public static WlanMacsModule_Companion_WlanMacsFactory create(Provider<AndroidNetworkInterfaceWlanMacs> androidNetworkInterfaceWlanMacsProvider, Provider<WifiInfoWlanMacs> wifiInfoWlanMacsProvider, Provider<DeviceOwnerWlanMacs> deviceOwnerWlanMacsProvider, Provider<SetWifiEnabledWlanMacs.Factory> setWifiEnabledWlanMacsFactoryProvider, Provider<CachingWlanMacs.Factory> cachingWlanMacsFactoryProvider) {
    return new WlanMacsModule_Companion_WlanMacsFactory(androidNetworkInterfaceWlanMacsProvider, wifiInfoWlanMacsProvider, deviceOwnerWlanMacsProvider, setWifiEnabledWlanMacsFactoryProvider, cachingWlanMacsFactoryProvider);
  }

  public static WlanMacs WlanMacs(Provider<AndroidNetworkInterfaceWlanMacs> androidNetworkInterfaceWlanMacs,
      Provider<WifiInfoWlanMacs> wifiInfoWlanMacs,
      Provider<DeviceOwnerWlanMacs> deviceOwnerWlanMacs,
      SetWifiEnabledWlanMacs.Factory setWifiEnabledWlanMacsFactory,
      CachingWlanMacs.Factory cachingWlanMacsFactory) {
    // The order must match the module signature. The first three arguments are providers and the
    // last two are factory values. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WlanMacsModule.Companion.WlanMacs(androidNetworkInterfaceWlanMacs, wifiInfoWlanMacs, deviceOwnerWlanMacs, setWifiEnabledWlanMacsFactory, cachingWlanMacsFactory));
  }
}
