package io.torronix.display.j2js.input;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginFlowAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.content.interaction.InteractionDataProvider;

public final class InteractionJsModule_ProvideInputBindKeyMethodFactory implements Provider {
  public static PluginFlowAdapter provideInputBindKeyMethod(InteractionDataProvider dataProvider,
      PluginMethodAdapterFactory pluginMethodAdapterFactory) {
    // Returns a PluginFlowAdapter, not a PluginMethodAdapter. A null result from
    // InteractionJsModule is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractionJsModule.INSTANCE.provideInputBindKeyMethod(dataProvider, pluginMethodAdapterFactory));
  }
}
