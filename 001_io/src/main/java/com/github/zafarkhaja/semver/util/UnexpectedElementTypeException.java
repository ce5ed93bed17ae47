/*
 * Builds an exception message that names the rejected element and, when any are given, the element
 * types that were expected.
 */
package com.github.zafarkhaja.semver.util;

import java.util.Arrays;

/**
 * Throw if invalid element type was detected.
 *
 */
public class UnexpectedElementTypeException extends RuntimeException {

    private Stream.ElementType<?>[] expected;
    private Object unexpected;

    @Override
    public String toString() {
        String str = "Unexpected element '" + unexpected + "'";

        // The expecting clause is skipped when the array is null or empty, so the message then
        // names only the unexpected element.
        if (expected != null && expected.length > 0) {
            str += ", expecting '" + Arrays.toString(expected) + "'";
        }

        return str;
    }

}
