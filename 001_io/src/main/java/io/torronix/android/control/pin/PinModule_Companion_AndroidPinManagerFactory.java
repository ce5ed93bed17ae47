package io.torronix.android.control.pin;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pin.android.AndroidPinManager;

public final class PinModule_Companion_AndroidPinManagerFactory implements Provider<AndroidPinManager> {
  private final Provider<Context> contextProvider;

  private PinModule_Companion_AndroidPinManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPinManager get() {
    return AndroidPinManager(contextProvider.get());
  }

  public static PinModule_Companion_AndroidPinManagerFactory create(
      Provider<Context> contextProvider) {
    return new PinModule_Companion_AndroidPinManagerFactory(contextProvider);
  }

  public static AndroidPinManager AndroidPinManager(Context context) {
    return Preconditions.checkNotNullFromProvides(PinModule.Companion.AndroidPinManager(context));
  }
}
