/*
 * Feeds a VideoController and a PluginMethodAdapterFactory, both resolved from providers, into
 * VideoJsModule.provideVideoBindEndObservable and returns the PluginFlowAdapter it builds for
 * injection.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.video.VideoController;

public final class VideoJsModule_ProvideVideoBindEndObservableFactory implements Provider<PluginFlowAdapter> {
  private final Provider<VideoController> controllerProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvideVideoBindEndObservableFactory(
      Provider<VideoController> controllerProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginFlowAdapter get() {
    // Dependencies are resolved on each get(), and nothing is cached in this class.
    return provideVideoBindEndObservable(controllerProvider.get(), factoryProvider.get());
  }

  public static PluginFlowAdapter provideVideoBindEndObservable(VideoController controller,
      PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // injection sites never see null.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.provideVideoBindEndObservable(controller,
        factory));
  }
}
