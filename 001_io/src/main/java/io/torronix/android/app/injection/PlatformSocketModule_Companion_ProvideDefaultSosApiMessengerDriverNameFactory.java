/*
 * Supplies the default SosApiMessengerDriver name as a String from PlatformSocketModule.Companion.
 * It needs no inputs, so one shared provider object is returned by create().
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformSocketModule_Companion_ProvideDefaultSosApiMessengerDriverNameFactory implements Provider<String> {
  @Override
  public String get() {
    // The name is fetched from the module on each call, because this class stores no value.
    return provideDefaultSosApiMessengerDriverName();
  }

  public static PlatformSocketModule_Companion_ProvideDefaultSosApiMessengerDriverNameFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDefaultSosApiMessengerDriverName() {
    // A null name raises NullPointerException, so consumers receive a non-null String.
    return Preconditions.checkNotNullFromProvides(PlatformSocketModule.Companion.provideDefaultSosApiMessengerDriverName());
  }

  private static final class InstanceHolder {
    private static final PlatformSocketModule_Companion_ProvideDefaultSosApiMessengerDriverNameFactory INSTANCE = new PlatformSocketModule_Companion_ProvideDefaultSosApiMessengerDriverNameFactory();
  }
}
