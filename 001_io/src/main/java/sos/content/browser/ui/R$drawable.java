/*
 * Holds int resource IDs for three 24dp icons: cancel, close and exit.
 */
package sos.content.browser.ui;

public final class R$drawable {
  public static final int ic_cancel_24dp = 2131165337;

  public static final int ic_close_24dp = 2131165339;

  public static final int ic_exit_to_app_24dp = 2131165344;
}
