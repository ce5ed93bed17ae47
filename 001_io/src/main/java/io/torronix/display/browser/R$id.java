/*
 * Holds the integer resource identifier used to find the private browser web view.
 */
package io.torronix.display.browser;

public final class R$id {
  public static final int privateBrowserWebView = 2131231107;
}
