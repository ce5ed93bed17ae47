package io.torronix.android.app.injection;

import android.os.HandlerThread;
import android.os.Looper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharpSicpModule_ProvideSharpLooperFactory implements Provider {
  /**
   * The thread comes in as a Provider, so this call does not create it.
   */
  public static Looper provideSharpLooper(Provider<HandlerThread> thread) {
    return Preconditions.checkNotNullFromProvides(SharpSicpModule.INSTANCE.provideSharpLooper(thread));
  }
}
