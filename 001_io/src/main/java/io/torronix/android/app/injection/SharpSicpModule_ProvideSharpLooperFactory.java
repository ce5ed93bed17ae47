/*
 * Supplies a Looper by passing the HandlerThread provider, unresolved, to the module singleton. A
 * null result is rejected.
 */
package io.torronix.android.app.injection;

import android.os.HandlerThread;
import android.os.Looper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharpSicpModule_ProvideSharpLooperFactory implements Provider<Looper> {
  private final Provider<HandlerThread> threadProvider;

  private SharpSicpModule_ProvideSharpLooperFactory(Provider<HandlerThread> threadProvider) {
    this.threadProvider = threadProvider;
  }

  @Override
  public Looper get() {
    // The thread provider itself is forwarded, so this factory never obtains a HandlerThread.
    // Whether and when one is requested is left to the module.
    return provideSharpLooper(threadProvider);
  }

  public static SharpSicpModule_ProvideSharpLooperFactory create(Provider<HandlerThread> threadProvider) {
    return new SharpSicpModule_ProvideSharpLooperFactory(threadProvider);
  }

  public static Looper provideSharpLooper(Provider<HandlerThread> thread) {
    // A null Looper from the module causes a NullPointerException here, not at the first caller
    // that uses it.
    return Preconditions.checkNotNullFromProvides(SharpSicpModule.INSTANCE.provideSharpLooper(thread));
  }
}
