/*
 * Supplies the PluginMethodAdapter that OsdJsModule.INSTANCE.GetUri builds from an Android Context
 * and a PluginMethodAdapterFactory. create stores the providers, and get resolves them and calls
 * the static GetUri.
 */
package io.torronix.display.j2js.osd;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class OsdJsModule_GetUriFactory implements Provider {
  private final Provider<Context> contextProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Private; instances come only from create.
   */
  private OsdJsModule_GetUriFactory(Provider<Context> contextProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are read on each call; no adapter is kept here.
    return GetUri(contextProvider.get(), factoryProvider.get());
  }

  public static OsdJsModule_GetUriFactory create(Provider<Context> contextProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new OsdJsModule_GetUriFactory(contextProvider, factoryProvider);
  }

  public static PluginMethodAdapter GetUri(Context context, PluginMethodAdapterFactory factory) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OsdJsModule.INSTANCE.GetUri(context, factory));
  }
}
