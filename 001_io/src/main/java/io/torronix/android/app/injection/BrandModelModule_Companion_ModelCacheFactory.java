package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.domain.DeviceIdCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.brandmodel.Model;

public final class BrandModelModule_Companion_ModelCacheFactory implements Provider {
  /**
   * DeviceIdCache is a provider, so it is not constructed before the module calls get(). A null
   * store throws.
   */
  public static DataStore<Model> ModelCache(Context appContext,
      Provider<DeviceIdCache> deviceIdCacheProvider) {
    return Preconditions.checkNotNullFromProvides(BrandModelModule.Companion.ModelCache(appContext, deviceIdCacheProvider));
  }
}
