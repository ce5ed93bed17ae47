/*
 * Builds the PluginFlowAdapter from VideoJsModule.provideVideoBindErrorObservable, giving it a
 * VideoController and a PluginMethodAdapterFactory resolved through their providers.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.video.VideoController;

public final class VideoJsModule_ProvideVideoBindErrorObservableFactory implements Provider<PluginFlowAdapter> {
  private final Provider<VideoController> controllerProvider;

  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvideVideoBindErrorObservableFactory(
      Provider<VideoController> controllerProvider,
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.controllerProvider = controllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginFlowAdapter get() {
    // Each get() asks both providers again and reruns the module method; no instance is kept here.
    return provideVideoBindErrorObservable(controllerProvider.get(), factoryProvider.get());
  }

  public static PluginFlowAdapter provideVideoBindErrorObservable(VideoController controller,
      PluginMethodAdapterFactory factory) {
    // A null from the module method raises NullPointerException here rather than at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.provideVideoBindErrorObservable(controller,
        factory));
  }
}
