/*
 * Supplies the PluginMethodAdapter from VideoJsModule.provideVideoIs4kPlusMethod, whose only
 * dependency is a PluginMethodAdapterFactory.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class VideoJsModule_ProvideVideoIs4kPlusMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvideVideoIs4kPlusMethodFactory(
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Every get() resolves the factory again and calls the module method again.
    return provideVideoIs4kPlusMethod(factoryProvider.get());
  }

  public static PluginMethodAdapter provideVideoIs4kPlusMethod(PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.provideVideoIs4kPlusMethod(factory));
  }
}
