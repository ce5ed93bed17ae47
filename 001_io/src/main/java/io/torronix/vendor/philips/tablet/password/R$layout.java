/*
 * Holds the generated integer resource ID of the overlay_philips_password layout.
 */
package io.torronix.vendor.philips.tablet.password;

public final class R$layout {
  public static final int overlay_philips_password = 2131427442;
}
