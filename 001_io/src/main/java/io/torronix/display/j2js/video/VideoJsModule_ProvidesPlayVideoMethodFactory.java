/*
 * Obtains the PluginMethodAdapter from VideoJsModule.providesPlayVideoMethod, feeding it a
 * VideoController and a PluginMethodAdapterFactory resolved from their providers.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.video.VideoController;

public final class VideoJsModule_ProvidesPlayVideoMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<VideoController> controllerProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvidesPlayVideoMethodFactory(
      Provider<VideoController> controllerProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are queried on each call, and nothing is cached here.
    return providesPlayVideoMethod(controllerProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter providesPlayVideoMethod(VideoController controller,
      PluginMethodAdapterFactory factory) {
    // A null from the module method is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.providesPlayVideoMethod(controller,
        factory));
  }
}
