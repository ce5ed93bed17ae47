package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.ntp.AutoAwareNtpManager;

public final class TimeModule_Companion_AutoAwareNtpManagerFactory implements Provider {
  /**
   * The manager is built through the given factory; a null result throws NullPointerException.
   */
  public static AutoAwareNtpManager AutoAwareNtpManager(AutoAwareNtpManager.Factory factory) {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.AutoAwareNtpManager(factory));
  }
}
