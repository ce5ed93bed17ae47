/*
 * Holds int resource IDs for the strings of a web view permission prompt: allow and block labels,
 * message, separator, and accusative camera and microphone names.
 */
package sos.content.browser.security;

public final class R$string {
  public static final int webview_permission_button_allow = 2131689802;

  public static final int webview_permission_button_block = 2131689803;

  public static final int webview_permission_dialog_message = 2131689804;

  public static final int webview_permission_separator = 2131689805;

  public static final int webview_resource_camera_accusative = 2131689806;

  public static final int webview_resource_microphone_accusative = 2131689808;
}
