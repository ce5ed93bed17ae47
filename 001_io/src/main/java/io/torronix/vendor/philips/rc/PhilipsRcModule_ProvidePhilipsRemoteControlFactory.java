package io.torronix.vendor.philips.rc;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhilipsRcModule_ProvidePhilipsRemoteControlFactory implements Provider<PhilipsRemoteControl> {
  /**
   * Throws instead of returning when the module's provider method returns null.
   */
  public static PhilipsRemoteControl providePhilipsRemoteControl(Context context) {
    return Preconditions.checkNotNullFromProvides(PhilipsRcModule.INSTANCE.providePhilipsRemoteControl(context));
  }
}
