/*
 * Supplies Serial by delegating to SerialModule.Companion.Serial and rejecting a null result.
 */
package io.torronix.display.j2js.serial;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerialModule_Companion_SerialFactory implements Provider<Serial> {
  private final Provider<SerialImpl> serialImplProvider;

  public SerialModule_Companion_SerialFactory(Provider<SerialImpl> serialImplProvider) {
    this.serialImplProvider = serialImplProvider;
  }

  @Override
  public Serial get() {
    // The Provider itself is passed, not an instance, so the module decides whether and when a
    // SerialImpl is created.
    return Serial(serialImplProvider);
  }

  public static Serial Serial(Provider<SerialImpl> serialImpl) {
    return Preconditions.checkNotNullFromProvides(SerialModule.Companion.Serial(serialImpl));
  }
}
