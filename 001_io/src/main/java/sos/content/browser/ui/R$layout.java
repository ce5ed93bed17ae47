/*
 * Holds the int resource ID of the inner chromed web view layout.
 */
package sos.content.browser.ui;

public final class R$layout {
  public static final int inner_chromed_web_view = 2131427377;
}
