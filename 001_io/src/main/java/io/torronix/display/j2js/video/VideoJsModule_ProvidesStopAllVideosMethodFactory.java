/*
 * Hands a VideoController and a PluginMethodAdapterFactory, both resolved from providers, to
 * VideoJsModule.providesStopAllVideosMethod and returns the PluginMethodAdapter it yields.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.video.VideoController;

public final class VideoJsModule_ProvidesStopAllVideosMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<VideoController> controllerProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvidesStopAllVideosMethodFactory(
      Provider<VideoController> controllerProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Each get() asks both providers again and calls the module method again; nothing is cached
    // here.
    return providesStopAllVideosMethod(controllerProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter providesStopAllVideosMethod(VideoController controller,
      PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.providesStopAllVideosMethod(controller,
        factory));
  }
}
