/*
 * Holds the int identifier of one raw resource for this package.
 */
package io.torronix.display.theatre;

public final class R$raw {
    public static final int libvlc = 2131623941;
}
