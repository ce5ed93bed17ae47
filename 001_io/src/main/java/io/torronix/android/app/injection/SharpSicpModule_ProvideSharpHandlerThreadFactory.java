/*
 * Supplies a HandlerThread by calling the module singleton's provider method and throwing if it
 * returns null.
 */
package io.torronix.android.app.injection;

import android.os.HandlerThread;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharpSicpModule_ProvideSharpHandlerThreadFactory implements Provider<HandlerThread> {
  @Override
  public HandlerThread get() {
    // There are no dependencies, so every get goes straight to the module, which runs again on
    // each call.
    return provideSharpHandlerThread();
  }

  public static HandlerThread provideSharpHandlerThread() {
    return Preconditions.checkNotNullFromProvides(SharpSicpModule.INSTANCE.provideSharpHandlerThread());
  }
}
