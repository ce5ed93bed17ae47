package io.torronix.android.control.pin;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pin.PinManager;
import sos.control.pin.android.AndroidPinManager;

public final class PinModule_Companion_SystemPinManagerFactory implements Provider<PinManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidPinManager> androidPinManagerProvider;

  private final Provider<AdminPinManager> adminPinManagerProvider;

  private final Provider<DmPinManager> dmPinManagerProvider;

  private final Provider<PinManager> philipsPinManagerProvider;

  private final Provider<UncryptPinManager.Factory> uncryptPinManagerFactoryProvider;

  private PinModule_Companion_SystemPinManagerFactory(Provider<Context> contextProvider,
      Provider<AndroidPinManager> androidPinManagerProvider,
      Provider<AdminPinManager> adminPinManagerProvider,
      Provider<DmPinManager> dmPinManagerProvider, Provider<PinManager> philipsPinManagerProvider,
      Provider<UncryptPinManager.Factory> uncryptPinManagerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.androidPinManagerProvider = androidPinManagerProvider;
    this.adminPinManagerProvider = adminPinManagerProvider;
    this.dmPinManagerProvider = dmPinManagerProvider;
    this.philipsPinManagerProvider = philipsPinManagerProvider;
    this.uncryptPinManagerFactoryProvider = uncryptPinManagerFactoryProvider;
  }

  @Override
  public PinManager get() {
    return SystemPinManager(contextProvider.get(), androidPinManagerProvider, adminPinManagerProvider, dmPinManagerProvider, philipsPinManagerProvider, uncryptPinManagerFactoryProvider.get());
  }

  public static PinModule_Companion_SystemPinManagerFactory create(
      Provider<Context> contextProvider, Provider<AndroidPinManager> androidPinManagerProvider,
      Provider<AdminPinManager> adminPinManagerProvider,
      Provider<DmPinManager> dmPinManagerProvider, Provider<PinManager> philipsPinManagerProvider,
      Provider<UncryptPinManager.Factory> uncryptPinManagerFactoryProvider) {
    return new PinModule_Companion_SystemPinManagerFactory(contextProvider, androidPinManagerProvider, adminPinManagerProvider, dmPinManagerProvider, philipsPinManagerProvider, uncryptPinManagerFactoryProvider);
  }

  public static PinManager SystemPinManager(Context context,
      Provider<AndroidPinManager> androidPinManager, Provider<AdminPinManager> adminPinManager,
      Provider<DmPinManager> dmPinManager, Provider<PinManager> philipsPinManager,
      UncryptPinManager.Factory uncryptPinManagerFactory) {
    return Preconditions.checkNotNullFromProvides(PinModule.Companion.SystemPinManager(context, androidPinManager, adminPinManager, dmPinManager, philipsPinManager, uncryptPinManagerFactory));
  }
}
