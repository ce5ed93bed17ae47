/*
 * Assigns the ConfirmPasswordActivity provider to the receiver's field, as Dagger members
 * injection does.
 */
package io.torronix.vendor.philips.tablet.password;

import javax.inject.Provider;

public final class HandleTpvPasswordReceiver_MembersInjector {
  public static void injectConfirmPasswordActivity(HandleTpvPasswordReceiver instance,
      Provider<ConfirmPasswordActivity> confirmPasswordActivity) {
    instance.confirmPasswordActivity = confirmPasswordActivity;
  }
}
