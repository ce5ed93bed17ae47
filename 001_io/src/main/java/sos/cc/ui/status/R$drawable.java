/*
 * Holds seven generated integer drawable resource IDs as compile-time constants, which the
 * compiler copies into every class that reads them.
 */
package sos.cc.ui.status;

public final class R$drawable {
  public static final int ic_cloud_24dp = 2131165340;

  public static final int ic_cloud_queue_24dp = 2131165341;

  public static final int ic_error_24dp = 2131165343;

  public static final int ic_label_outline_24dp = 2131165348;

  public static final int ic_not_interested_24dp = 2131165363;

  public static final int ic_signal_wifi_off_24dp = 2131165371;

  public static final int ic_verified_user_24dp = 2131165372;
}
