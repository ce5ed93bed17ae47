/*
 * Holds integer identifiers for two view resources, referenced by name.
 */
package io.torronix.display;

public final class R$id {
    public static final int progress = 2131231108;
    public static final int text = 2131231207;
}
