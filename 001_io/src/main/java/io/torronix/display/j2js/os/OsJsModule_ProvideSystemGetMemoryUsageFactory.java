/*
 * Supplies the PluginMethodAdapter from OsJsModule.INSTANCE.provideSystemGetMemoryUsage, built
 * from an Android ActivityManager and a PluginMethodAdapterFactory. create keeps the providers,
 * and get resolves both and delegates to the static method. The static method can also be called
 * directly when both dependencies are already held.
 */
package io.torronix.display.j2js.os;

import android.app.ActivityManager;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

public final class OsJsModule_ProvideSystemGetMemoryUsageFactory implements Provider {
  private final Provider<ActivityManager> activityManagerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  /**
   * Only stores the providers; the ActivityManager is not fetched until get runs.
   */
  private OsJsModule_ProvideSystemGetMemoryUsageFactory(Provider<ActivityManager> activityManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are resolved on each call, so this class caches nothing.
    return provideSystemGetMemoryUsage(activityManagerProvider.get(), factoryProvider.get());
  }

  public static OsJsModule_ProvideSystemGetMemoryUsageFactory create(Provider<ActivityManager> activityManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new OsJsModule_ProvideSystemGetMemoryUsageFactory(activityManagerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemGetMemoryUsage(ActivityManager activityManager,
      PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(OsJsModule.INSTANCE.provideSystemGetMemoryUsage(activityManager, factory));
  }
}
