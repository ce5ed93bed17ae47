package io.torronix.android.control.pin;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pin.PinManager;
import sos.control.pin.philips.PhilipsTabletPinStore;

public final class PinModule_Companion_PhilipsPinManagerFactory implements Provider<PinManager> {
  private final Provider<PhilipsTabletPinStore> storeProvider;

  private PinModule_Companion_PhilipsPinManagerFactory(
      Provider<PhilipsTabletPinStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PinManager get() {
    return PhilipsPinManager(storeProvider.get());
  }

  public static PinModule_Companion_PhilipsPinManagerFactory create(
      Provider<PhilipsTabletPinStore> storeProvider) {
    return new PinModule_Companion_PhilipsPinManagerFactory(storeProvider);
  }

  public static PinManager PhilipsPinManager(PhilipsTabletPinStore store) {
    return Preconditions.checkNotNullFromProvides(PinModule.Companion.PhilipsPinManager(store));
  }
}
