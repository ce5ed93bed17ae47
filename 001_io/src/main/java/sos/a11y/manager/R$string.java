/*
 * Holds two generated integer string resource IDs as constants.
 */
package sos.a11y.manager;

public final class R$string {
  public static final int sos_a11y_button = 2131689779;

  public static final int sos_a11y_message = 2131689781;
}
