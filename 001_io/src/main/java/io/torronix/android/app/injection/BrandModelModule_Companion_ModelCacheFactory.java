/*
 * Creates the DataStore that caches the device Model from the application Context and an
 * unresolved Provider of DeviceIdCache, through BrandModelModule.Companion.ModelCache. Because
 * DeviceIdCache stays behind its provider, requesting the store does not construct it. The module
 * decides when, if ever, to fetch it.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain.DeviceIdCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.brandmodel.Model;

public final class BrandModelModule_Companion_ModelCacheFactory implements Provider<DataStore<Model>> {
  private final Provider<Context> appContextProvider;

  /**
   * This provider is never resolved in this class; it is forwarded so the module can call get()
   * when it needs a DeviceIdCache.
   */
  private final Provider<DeviceIdCache> deviceIdCacheProvider;

  private BrandModelModule_Companion_ModelCacheFactory(Provider<Context> appContextProvider, Provider<DeviceIdCache> deviceIdCacheProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceIdCacheProvider = deviceIdCacheProvider;
  }

  @Override
  public DataStore<Model> get() {
    // Only the Context is resolved on each call, and a store is requested from the module anew
    // every time.
    return ModelCache(appContextProvider.get(), deviceIdCacheProvider);
  }

  public static BrandModelModule_Companion_ModelCacheFactory create(Provider<Context> appContextProvider, Provider<DeviceIdCache> deviceIdCacheProvider) {
    return new BrandModelModule_Companion_ModelCacheFactory(appContextProvider, deviceIdCacheProvider);
  }

  public static DataStore<Model> ModelCache(Context appContext,
      Provider<DeviceIdCache> deviceIdCacheProvider) {
    // A null store from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BrandModelModule.Companion.ModelCache(appContext, deviceIdCacheProvider));
  }
}
