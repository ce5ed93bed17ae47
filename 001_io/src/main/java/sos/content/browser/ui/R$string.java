/*
 * Holds int resource IDs for a close-browser action label and two error messages.
 */
package sos.content.browser.ui;

public final class R$string {
  public static final int action_close_browser = 2131689502;

  public static final int error_access_denied = 2131689603;

  public static final int error_unsupported_operation = 2131689606;
}
