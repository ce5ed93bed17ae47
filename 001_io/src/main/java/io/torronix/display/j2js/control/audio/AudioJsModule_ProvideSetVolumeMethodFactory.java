/*
 * Supplies the JavaScript bridge method adapter that sets the volume, as a Provider. get() takes a
 * VolumeManager and a PluginMethodAdapterFactory from their providers and passes them to the
 * static method. That method calls the AudioJsModule singleton and rejects a null result.
 * Construction goes only through create, since the constructor is private.
 */
package io.torronix.display.j2js.control.audio;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.volume.VolumeManager;

public final class AudioJsModule_ProvideSetVolumeMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<VolumeManager> volumeManagerProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  private AudioJsModule_ProvideSetVolumeMethodFactory(Provider<VolumeManager> volumeManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.volumeManagerProvider = volumeManagerProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The volume manager and adapter factory are fetched fresh on every call. This factory caches
    // neither.
    return provideSetVolumeMethod(volumeManagerProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static AudioJsModule_ProvideSetVolumeMethodFactory create(Provider<VolumeManager> volumeManagerProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new AudioJsModule_ProvideSetVolumeMethodFactory(volumeManagerProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginMethodAdapter provideSetVolumeMethod(VolumeManager volumeManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws when the module returns null, so get() never returns a null
    // adapter.
    return Preconditions.checkNotNullFromProvides(AudioJsModule.INSTANCE.provideSetVolumeMethod(volumeManager, pluginMethodAdapterFactory));
  }
}
