/*
 * Resolves a VideoController and a PluginMethodAdapterFactory and gives them to
 * VideoJsModule.providesPrepareVideoMethod, returning the resulting PluginMethodAdapter for
 * injection.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.video.VideoController;

public final class VideoJsModule_ProvidesPrepareVideoMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<VideoController> controllerProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvidesPrepareVideoMethodFactory(
      Provider<VideoController> controllerProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Every get() reruns the provider lookups and the module method, since no instance is
    // retained.
    return providesPrepareVideoMethod(controllerProvider.get(), factoryProvider.get());
  }

  public static PluginMethodAdapter providesPrepareVideoMethod(VideoController controller,
      PluginMethodAdapterFactory factory) {
    // Callers holding both objects can use this directly; checkNotNullFromProvides rejects a null
    // result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.providesPrepareVideoMethod(controller,
        factory));
  }
}
