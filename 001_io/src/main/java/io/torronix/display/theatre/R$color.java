/*
 * Holds the int identifier of one color resource for this package.
 */
package io.torronix.display.theatre;

public final class R$color {
    public static final int warning_foreground_secondary_default = 2131034735;
}
