package io.torronix.display.j2js.osd;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class OsdJsModule_GetUriFactory implements Provider {
  public static PluginMethodAdapter GetUri(Context context, PluginMethodAdapterFactory factory) {
    // Context and adapter factory pass straight to OsdJsModule. A null adapter result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OsdJsModule.INSTANCE.GetUri(context, factory));
  }
}
