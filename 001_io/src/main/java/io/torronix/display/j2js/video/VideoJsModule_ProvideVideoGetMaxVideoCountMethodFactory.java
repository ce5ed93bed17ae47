/*
 * Produces a PluginMethodAdapter through VideoJsModule.provideVideoGetMaxVideoCountMethod, which
 * needs only a PluginMethodAdapterFactory and no VideoController.
 */
package io.torronix.display.j2js.video;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class VideoJsModule_ProvideVideoGetMaxVideoCountMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  public VideoJsModule_ProvideVideoGetMaxVideoCountMethodFactory(
      Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The factory is resolved anew on every call, and the adapter is not cached.
    return provideVideoGetMaxVideoCountMethod(factoryProvider.get());
  }

  public static PluginMethodAdapter provideVideoGetMaxVideoCountMethod(PluginMethodAdapterFactory factory) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoJsModule.INSTANCE.provideVideoGetMaxVideoCountMethod(factory));
  }
}
