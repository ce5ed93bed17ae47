/*
 * Supplies the vendor sicp object. The Context is resolved before the call, while the Looper
 * provider is handed to the module unresolved. The returned object is null-checked.
 */
package io.torronix.android.app.injection;

import android.content.Context;
import android.os.Looper;

import dagger.internal.Preconditions;

import io.torronix.vendor.sharp.sicp.SharpSicp;

import javax.inject.Provider;

public final class SharpSicpModule_ProvideSharpSicpFactory implements Provider<SharpSicp> {
  private final Provider<Context> contextProvider;

  private final Provider<Looper> looperProvider;

  private SharpSicpModule_ProvideSharpSicpFactory(Provider<Context> contextProvider, Provider<Looper> looperProvider) {
    this.contextProvider = contextProvider;
    this.looperProvider = looperProvider;
  }

  @Override
  public SharpSicp get() {
    // Context is resolved on each call, but the Looper is not. Passing the provider leaves it to
    // the module to decide when, or whether, a Looper is obtained.
    return provideSharpSicp(contextProvider.get(), looperProvider);
  }

  public static SharpSicpModule_ProvideSharpSicpFactory create(Provider<Context> contextProvider, Provider<Looper> looperProvider) {
    return new SharpSicpModule_ProvideSharpSicpFactory(contextProvider, looperProvider);
  }

  public static SharpSicp provideSharpSicp(Context context, Provider<Looper> looper) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(SharpSicpModule.INSTANCE.provideSharpSicp(context, looper));
  }
}
