/*
 * Holds the integer resource ID of one layout in this package's resources.
 */
package io.torronix.kiosk.xwalkview;

public final class R$layout {
  public static final int xwalkview_animatable = 2131427448;
}
