/*
 * Supplies the PluginMethodAdapter that
 * FingerprintJsModule.INSTANCE.provideSystemGetDeviceUidMethod builds from an IdentityManager and
 * a PluginMethodAdapterFactory. create keeps the two providers, and get resolves them in that
 * order before delegating. The module here is FingerprintJsModule, not DeviceInfoJsModule, even
 * though the class sits in the same package as the device-info factories.
 */
package io.torronix.display.j2js.id;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.identity.IdentityManager;

public final class FingerprintJsModule_ProvideSystemGetDeviceUidMethodFactory implements Provider {
  private final Provider<IdentityManager> identityManagerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  private FingerprintJsModule_ProvideSystemGetDeviceUidMethodFactory(Provider<IdentityManager> identityManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.identityManagerProvider = identityManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are asked again on every call; no result is cached here.
    return provideSystemGetDeviceUidMethod(identityManagerProvider.get(), factoryProvider.get());
  }

  public static FingerprintJsModule_ProvideSystemGetDeviceUidMethodFactory create(Provider<IdentityManager> identityManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new FingerprintJsModule_ProvideSystemGetDeviceUidMethodFactory(identityManagerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemGetDeviceUidMethod(
      IdentityManager identityManager, PluginMethodAdapterFactory factory) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FingerprintJsModule.INSTANCE.provideSystemGetDeviceUidMethod(identityManager, factory));
  }
}
