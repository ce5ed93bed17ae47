package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.MacAddressRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.id.wlanmac.WlanMac;

/**
 * Supplies a DataStore of WlanMac via WlanMacsModule.Companion.Cache. The Context is resolved, but
 * the MacAddressRepository provider is passed unresolved. A null store is rejected.
 */
public final class WlanMacsModule_Companion_CacheFactory implements Provider<DataStore<WlanMac>> {
  private final Provider<Context> contextProvider;

  private final Provider<MacAddressRepository> macAddressRepositoryProvider;

  private WlanMacsModule_Companion_CacheFactory(Provider<Context> contextProvider, Provider<MacAddressRepository> macAddressRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.macAddressRepositoryProvider = macAddressRepositoryProvider;
  }

  @Override
  public DataStore<WlanMac> get() {
    // Only the Context is obtained up front. The repository is left as a provider, so building the
    // store does not construct it. The module decides when get is called.
    return Cache(contextProvider.get(), macAddressRepositoryProvider);
  }

  public static WlanMacsModule_Companion_CacheFactory create(Provider<Context> contextProvider, Provider<MacAddressRepository> macAddressRepositoryProvider) {
    return new WlanMacsModule_Companion_CacheFactory(contextProvider, macAddressRepositoryProvider);
  }

  public static DataStore<WlanMac> Cache(Context context,
      Provider<MacAddressRepository> macAddressRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no DataStore.
    return Preconditions.checkNotNullFromProvides(WlanMacsModule.Companion.Cache(context, macAddressRepository));
  }
}
