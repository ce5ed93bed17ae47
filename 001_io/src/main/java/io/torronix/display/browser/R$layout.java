/*
 * Holds the integer resource identifier of the private browser activity layout.
 */
package io.torronix.display.browser;

public final class R$layout {
  public static final int private_browser_activity = 2131427443;
}
