/*
 * Supplies the PluginMethodAdapter from VideoJsModule.providesStopVideoMethod, built from a
 * VideoController and a PluginMethodAdapterFactory taken from their providers.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.video.VideoController;

public final class VideoJsModule_ProvidesStopVideoMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<VideoController> controllerProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvidesStopVideoMethodFactory(
      Provider<VideoController> controllerProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // No adapter is kept between calls, so every get() repeats both lookups and the module call.
    return providesStopVideoMethod(controllerProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter providesStopVideoMethod(VideoController controller,
      PluginMethodAdapterFactory factory) {
    // Shared by get() and direct callers; a null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.providesStopVideoMethod(controller,
        factory));
  }
}
