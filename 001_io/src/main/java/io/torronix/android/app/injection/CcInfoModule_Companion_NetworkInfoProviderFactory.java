package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.info.network.NetworkInfoProvider;
import sos.info.network.android.KitkatNetworkInfoProvider;
import sos.info.network.android.MarshmallowNetworkInfoProvider;

public final class CcInfoModule_Companion_NetworkInfoProviderFactory implements Provider {
  /**
   * Kitkat and Marshmallow variants arrive as providers. The module can call get() on only the one
   * it chooses, so the other is never constructed.
   */
  public static NetworkInfoProvider NetworkInfoProvider(
      Provider<KitkatNetworkInfoProvider> kitkatNetworkInfoProviderProvider,
      Provider<MarshmallowNetworkInfoProvider> marshmallowNetworkInfoProviderProvider) {
    return Preconditions.checkNotNullFromProvides(CcInfoModule.Companion.NetworkInfoProvider(kitkatNetworkInfoProviderProvider, marshmallowNetworkInfoProviderProvider));
  }
}
