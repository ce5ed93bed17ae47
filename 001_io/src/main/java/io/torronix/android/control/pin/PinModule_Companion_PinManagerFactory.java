package io.torronix.android.control.pin;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pin.PinManager;

public final class PinModule_Companion_PinManagerFactory implements Provider<PinManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FrontDisplayPinStore> frontDisplayPinStoreProvider;

  private PinModule_Companion_PinManagerFactory(Provider<Context> contextProvider,
      Provider<FrontDisplayPinStore> frontDisplayPinStoreProvider) {
    this.contextProvider = contextProvider;
    this.frontDisplayPinStoreProvider = frontDisplayPinStoreProvider;
  }

  @Override
  public PinManager get() {
    return PinManager(contextProvider, frontDisplayPinStoreProvider);
  }

  public static PinModule_Companion_PinManagerFactory create(Provider<Context> contextProvider,
      Provider<FrontDisplayPinStore> frontDisplayPinStoreProvider) {
    return new PinModule_Companion_PinManagerFactory(contextProvider, frontDisplayPinStoreProvider);
  }

  public static PinManager PinManager(Provider<Context> context,
      Provider<FrontDisplayPinStore> frontDisplayPinStore) {
    return Preconditions.checkNotNullFromProvides(PinModule.Companion.PinManager(context, frontDisplayPinStore));
  }
}
