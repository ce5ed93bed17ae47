/*
 * Supplies the JavaScript bridge method adapter that reads the volume, as a Provider. get() takes
 * a VolumeManager and a PluginMethodAdapterFactory from their providers and passes them to the
 * static method. That method calls the AudioJsModule singleton and rejects a null result. The
 * constructor is private, so create is the only way to build one.
 */
package io.torronix.display.j2js.control.audio;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.volume.VolumeManager;

public final class AudioJsModule_ProvideGetVolumeMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<VolumeManager> volumeManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private AudioJsModule_ProvideGetVolumeMethodFactory(Provider<VolumeManager> volumeManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.volumeManagerProvider = volumeManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each call asks both providers again. No adapter or dependency is kept between calls.
    return provideGetVolumeMethod(volumeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static AudioJsModule_ProvideGetVolumeMethodFactory create(Provider<VolumeManager> volumeManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new AudioJsModule_ProvideGetVolumeMethodFactory(volumeManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter provideGetVolumeMethod(VolumeManager volumeManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // A null from AudioJsModule makes checkNotNullFromProvides throw, so this always returns an
    // adapter or fails.
    return Preconditions.checkNotNullFromProvides(AudioJsModule.INSTANCE.provideGetVolumeMethod(volumeManager, pluginMethodAdapterFactory));
  }
}
