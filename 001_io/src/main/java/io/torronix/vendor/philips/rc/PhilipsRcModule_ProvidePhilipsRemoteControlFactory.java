/*
 * Supplies a PhilipsRemoteControl for dependency injection. Each get() takes a Context from the
 * wrapped provider and passes it to the module's providePhilipsRemoteControl. The static helper
 * rejects a null result through Dagger's checkNotNullFromProvides. Instances are built only
 * through create(), since the constructor is private.
 */
package io.torronix.vendor.philips.rc;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhilipsRcModule_ProvidePhilipsRemoteControlFactory implements Provider<PhilipsRemoteControl> {
  private final Provider<Context> contextProvider;

  private PhilipsRcModule_ProvidePhilipsRemoteControlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhilipsRemoteControl get() {
    return providePhilipsRemoteControl(contextProvider.get());
  }

  public static PhilipsRcModule_ProvidePhilipsRemoteControlFactory create(Provider<Context> contextProvider) {
    return new PhilipsRcModule_ProvidePhilipsRemoteControlFactory(contextProvider);
  }

  public static PhilipsRemoteControl providePhilipsRemoteControl(Context context) {
    return Preconditions.checkNotNullFromProvides(PhilipsRcModule.INSTANCE.providePhilipsRemoteControl(context));
  }
}
