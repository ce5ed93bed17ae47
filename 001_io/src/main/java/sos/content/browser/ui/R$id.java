/*
 * Holds fifteen int view IDs, and InnerChromedWebViewBinding.bind looks up each one in the same
 * order as they are listed here. If an ID is missing from the view tree passed to bind, bind
 * throws and uses that entry's resource name in the message.
 */
package sos.content.browser.ui;

public final class R$id {
  public static final int appbar = 2131230802;

  public static final int buttonBack = 2131230825;

  public static final int buttonCancel = 2131230827;

  public static final int buttonClose = 2131230831;

  public static final int buttonCloseSmall = 2131230832;

  public static final int buttonForward = 2131230834;

  public static final int buttonReload = 2131230841;

  public static final int editAddress = 2131230925;

  public static final int layoutCustomViewContainer = 2131230990;

  public static final int layoutWebViewContainer = 2131230994;

  public static final int layoutWebViewParent = 2131230995;

  public static final int progress = 2131231108;

  public static final int shadow = 2131231145;

  public static final int textAddress = 2131231209;

  public static final int toolbar = 2131231237;
}
