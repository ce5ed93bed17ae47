package io.torronix.display.j2js.os;

import android.app.ActivityManager;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class OsJsModule_ProvideSystemGetMemoryUsageFactory implements Provider {
  public static PluginMethodAdapter provideSystemGetMemoryUsage(ActivityManager activityManager,
      PluginMethodAdapterFactory factory) {
    // Memory usage is read through the supplied ActivityManager. A null module result throws
    // NullPointerException instead of passing on.
    return Preconditions.checkNotNullFromProvides(OsJsModule.INSTANCE.provideSystemGetMemoryUsage(activityManager, factory));
  }
}
