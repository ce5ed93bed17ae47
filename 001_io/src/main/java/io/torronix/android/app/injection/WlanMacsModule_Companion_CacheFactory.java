package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.MacAddressRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.wlanmac.WlanMac;

public final class WlanMacsModule_Companion_CacheFactory implements Provider {
  /**
   * The repository comes in as a Provider, so it is created only if the module calls get() on it.
   */
  public static DataStore<WlanMac> Cache(Context context,
      Provider<MacAddressRepository> macAddressRepository) {
    return Preconditions.checkNotNullFromProvides(WlanMacsModule.Companion.Cache(context, macAddressRepository));
  }
}
