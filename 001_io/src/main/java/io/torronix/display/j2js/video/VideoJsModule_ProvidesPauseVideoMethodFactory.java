/*
 * Passes a VideoController and a PluginMethodAdapterFactory, both taken from providers, to
 * VideoJsModule.providesPauseVideoMethod and hands back the PluginMethodAdapter it builds.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.video.VideoController;

public final class VideoJsModule_ProvidesPauseVideoMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<VideoController> controllerProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvidesPauseVideoMethodFactory(
      Provider<VideoController> controllerProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // No adapter is stored in this class, so each get() repeats both lookups and the module call.
    return providesPauseVideoMethod(controllerProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter providesPauseVideoMethod(VideoController controller,
      PluginMethodAdapterFactory factory) {
    // Shared by get() and direct callers; a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.providesPauseVideoMethod(controller,
        factory));
  }
}
