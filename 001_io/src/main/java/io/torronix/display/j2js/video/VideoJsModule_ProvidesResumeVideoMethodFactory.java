/*
 * Builds the PluginMethodAdapter made by VideoJsModule.providesResumeVideoMethod from a
 * VideoController and a PluginMethodAdapterFactory supplied through providers.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.video.VideoController;

public final class VideoJsModule_ProvidesResumeVideoMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<VideoController> controllerProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvidesResumeVideoMethodFactory(
      Provider<VideoController> controllerProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The dependencies are looked up afresh on each call, and the result is not cached in this
    // class.
    return providesResumeVideoMethod(controllerProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter providesResumeVideoMethod(VideoController controller,
      PluginMethodAdapterFactory factory) {
    // A null module result raises NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.providesResumeVideoMethod(controller,
        factory));
  }
}
