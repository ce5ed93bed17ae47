/*
 * Supplies a NetworkInfoProvider from CcInfoModule.Companion.NetworkInfoProvider, which receives
 * providers for both the Kitkat and the Marshmallow implementations. Neither is resolved here, so
 * calling get() constructs neither implementation directly. Only an implementation whose provider
 * the module calls get() on is built, and the other costs nothing.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.info.network.NetworkInfoProvider;
import sos.info.network.android.KitkatNetworkInfoProvider;
import sos.info.network.android.MarshmallowNetworkInfoProvider;

public final class CcInfoModule_Companion_NetworkInfoProviderFactory implements Provider<NetworkInfoProvider> {
  private final Provider<KitkatNetworkInfoProvider> kitkatNetworkInfoProviderProvider;

  private final Provider<MarshmallowNetworkInfoProvider> marshmallowNetworkInfoProviderProvider;

  /**
   * The constructor is private, so create() is the entry point, with the Kitkat provider first and
   * the Marshmallow provider second.
   */
  private CcInfoModule_Companion_NetworkInfoProviderFactory(Provider<KitkatNetworkInfoProvider> kitkatNetworkInfoProviderProvider, Provider<MarshmallowNetworkInfoProvider> marshmallowNetworkInfoProviderProvider) {
    this.kitkatNetworkInfoProviderProvider = kitkatNetworkInfoProviderProvider;
    this.marshmallowNetworkInfoProviderProvider = marshmallowNetworkInfoProviderProvider;
  }

  @Override
  public NetworkInfoProvider get() {
    // Both providers go through untouched, and each get() asks the module again.
    return NetworkInfoProvider(kitkatNetworkInfoProviderProvider, marshmallowNetworkInfoProviderProvider);
  }

  public static CcInfoModule_Companion_NetworkInfoProviderFactory create(Provider<KitkatNetworkInfoProvider> kitkatNetworkInfoProviderProvider, Provider<MarshmallowNetworkInfoProvider> marshmallowNetworkInfoProviderProvider) {
    return new CcInfoModule_Companion_NetworkInfoProviderFactory(kitkatNetworkInfoProviderProvider, marshmallowNetworkInfoProviderProvider);
  }

  /**
   * The two parameters have distinct generic types, so swapping Kitkat and Marshmallow fails to
   * compile.
   */
  public static NetworkInfoProvider NetworkInfoProvider(
      Provider<KitkatNetworkInfoProvider> kitkatNetworkInfoProviderProvider,
      Provider<MarshmallowNetworkInfoProvider> marshmallowNetworkInfoProviderProvider) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CcInfoModule.Companion.NetworkInfoProvider(kitkatNetworkInfoProviderProvider, marshmallowNetworkInfoProviderProvider));
  }
}
