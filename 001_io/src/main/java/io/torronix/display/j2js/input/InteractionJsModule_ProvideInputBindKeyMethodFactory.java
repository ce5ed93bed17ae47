/*
 * Supplies a PluginFlowAdapter rather than a PluginMethodAdapter, built by
 * InteractionJsModule.INSTANCE.provideInputBindKeyMethod from an InteractionDataProvider and a
 * PluginMethodAdapterFactory. create stores both providers, and get resolves them and calls the
 * static method, which adds the null check. Even though the result is a flow adapter, the factory
 * it receives is still the PluginMethodAdapterFactory type.
 */
package io.torronix.display.j2js.input;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.interaction.InteractionDataProvider;

public final class InteractionJsModule_ProvideInputBindKeyMethodFactory implements Provider {
  private final Provider<InteractionDataProvider> dataProviderProvider;
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;

  /**
   * Private, so create is the only entry point; the providers are kept as given.
   */
  private InteractionJsModule_ProvideInputBindKeyMethodFactory(Provider<InteractionDataProvider> dataProviderProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    this.dataProviderProvider = dataProviderProvider;
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
  }

  @Override
  public PluginFlowAdapter get() {
    // The return type is PluginFlowAdapter, so code that expects a PluginMethodAdapter cannot take
    // this result directly; both providers are read again on each call.
    return provideInputBindKeyMethod(dataProviderProvider.get(), pluginMethodAdapterFactoryProvider.get());
  }

  public static InteractionJsModule_ProvideInputBindKeyMethodFactory create(Provider<InteractionDataProvider> dataProviderProvider, Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider) {
    return new InteractionJsModule_ProvideInputBindKeyMethodFactory(dataProviderProvider, pluginMethodAdapterFactoryProvider);
  }

  public static PluginFlowAdapter provideInputBindKeyMethod(InteractionDataProvider dataProvider,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InteractionJsModule.INSTANCE.provideInputBindKeyMethod(dataProvider, pluginMethodAdapterFactory));
  }
}
