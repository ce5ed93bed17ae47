/*
 * Provides the DataStore that caches the SerialNumber by calling SerialNumbersModule.Companion
 * with a resolved Context and an unresolved DeviceIdCache provider. The DeviceIdCache is only
 * built if the module asks for it. Each get() resolves the Context and calls the module anew, and
 * nothing here keeps the store.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain.DeviceIdCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.serial.SerialNumber;

public final class SerialNumbersModule_Companion_SerialNumbersCacheFactory implements Provider<DataStore<SerialNumber>> {
  private final Provider<Context> contextProvider;

  /**
   * Passed through unresolved, so resolving DeviceIdCache, and any work it needs, is left to the
   * module.
   */
  private final Provider<DeviceIdCache> deviceIdCacheProvider;

  private SerialNumbersModule_Companion_SerialNumbersCacheFactory(Provider<Context> contextProvider,
      Provider<DeviceIdCache> deviceIdCacheProvider) {
    this.contextProvider = contextProvider;
    this.deviceIdCacheProvider = deviceIdCacheProvider;
  }

  @Override
  public DataStore<SerialNumber> get() {
    // Only the Context is obtained here, before the module runs.
    return SerialNumbersCache(contextProvider.get(), deviceIdCacheProvider);
  }

  public static SerialNumbersModule_Companion_SerialNumbersCacheFactory create(
      Provider<Context> contextProvider, Provider<DeviceIdCache> deviceIdCacheProvider) {
    return new SerialNumbersModule_Companion_SerialNumbersCacheFactory(contextProvider, deviceIdCacheProvider);
  }

  public static DataStore<SerialNumber> SerialNumbersCache(Context context,
      Provider<DeviceIdCache> deviceIdCacheProvider) {
    // A null DataStore from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(SerialNumbersModule.Companion.SerialNumbersCache(context, deviceIdCacheProvider));
  }
}
