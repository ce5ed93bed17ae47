/*
 * Holds the int identifier of one style resource for this package.
 */
package io.torronix.display.theatre;

public final class R$style {
    public static final int ThemeOverlay_ColorControlNormal = 2131755622;
}
