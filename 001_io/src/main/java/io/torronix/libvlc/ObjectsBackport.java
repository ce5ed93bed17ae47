/*
 * Null-fallback helper: returns obj when it is non-null, else defaultObj, and throws
 * NullPointerException when both are null.
 */
package io.torronix.libvlc;

import java.util.Objects;

final class ObjectsBackport {

    public static Object requireNonNullElse(final Object obj, final Object defaultObj) {
        return obj != null ? obj : Objects.requireNonNull(defaultObj, "defaultObj");
    }

}
