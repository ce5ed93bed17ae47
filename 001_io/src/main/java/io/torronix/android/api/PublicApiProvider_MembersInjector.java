/*
 * Static methods Dagger uses to set PublicApiProvider's fields to Lazy handles for the watchdog,
 * kiosk manager and identity manager. Each handle creates its object only on its first get().
 */
package io.torronix.android.api;

import dagger.Lazy;

import sos.content.watchdog.Watchdog;
import sos.control.kiosk.KioskManager;
import sos.identity.IdentityManager;

public final class PublicApiProvider_MembersInjector {
  public static void injectWatchdog(PublicApiProvider instance, Lazy<Watchdog> watchdog) {
    instance.watchdog = watchdog;
  }

  public static void injectKiosk(PublicApiProvider instance, Lazy<KioskManager> kiosk) {
    instance.kiosk = kiosk;
  }

  public static void injectIdentities(PublicApiProvider instance,
      Lazy<IdentityManager> identities) {
    instance.identities = identities;
  }
}
