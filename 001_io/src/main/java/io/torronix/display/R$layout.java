/*
 * Holds the integer identifier of one layout resource, referenced by name.
 */
package io.torronix.display;

public final class R$layout {
    public static final int home_activity = 2131427376;
}
