package io.torronix.display.j2js.control.audio;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.volume.VolumeManager;

public final class AudioJsModule_ProvideGetVolumeMethodFactory implements Provider<PluginMethodAdapter> {
  public static PluginMethodAdapter provideGetVolumeMethod(VolumeManager volumeManager,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // The module result is returned as is, but a null throws NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(AudioJsModule.INSTANCE.provideGetVolumeMethod(volumeManager, pluginMethodAdapterFactory));
  }
}
