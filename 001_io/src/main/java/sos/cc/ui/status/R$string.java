/*
 * Holds ten generated integer string resource IDs. They are static final ints with constant
 * initializers, so they are inlined into the classes that refer to them at compile time. A changed
 * value only takes effect once those classes are recompiled.
 */
package sos.cc.ui.status;

public final class R$string {
  public static final int label_authentication_authenticating = 2131689632;

  public static final int label_authentication_failed = 2131689633;

  public static final int label_cloud_connected = 2131689634;

  public static final int label_cloud_connecting = 2131689635;

  public static final int label_cloud_disconnected = 2131689636;

  public static final int label_cloud_failed = 2131689637;

  public static final int label_device_verification_in_progress = 2131689639;

  public static final int label_device_verification_pending = 2131689640;

  public static final int label_offline = 2131689644;

  public static final int label_unsupported_device = 2131689645;
}
