/*
 * Holds the int resource ID of the web view favicon size dimension.
 */
package sos.content.browser.ui;

public final class R$dimen {
  public static final int webview_favicon_size = 2131100271;
}
