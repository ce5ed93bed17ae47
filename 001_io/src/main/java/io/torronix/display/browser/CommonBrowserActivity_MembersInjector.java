/*
 * Puts a Watchdog and an SslErrorResolver into the fields of an existing CommonBrowserActivity,
 * with one static setter for each dependency.
 */
package io.torronix.display.browser;

import sos.content.browser.security.SslErrorResolver;
import sos.content.watchdog.Watchdog;

public final class CommonBrowserActivity_MembersInjector {
  public static void injectWatchdog(CommonBrowserActivity instance, Watchdog watchdog) {
    instance.watchdog = watchdog;
  }

  public static void injectSslErrorResolver(CommonBrowserActivity instance,
      SslErrorResolver sslErrorResolver) {
    instance.sslErrorResolver = sslErrorResolver;
  }
}
