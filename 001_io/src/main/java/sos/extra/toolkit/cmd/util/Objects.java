/*
 * Builds a debug string such as Point[x=1,y=2] from an object's instance fields by reflection.
 * Only fields declared on the object's own class are read, so inherited fields are absent, and
 * static and transient fields are skipped. Arrays print element by element, chars print in single
 * quotes and strings in double quotes.
 */
package sos.extra.toolkit.cmd.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class Objects {

    public static String toString(Object o) {
        // o must not be null, or getClass throws NullPointerException.
        Class<?> cl = o.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(cl.getSimpleName());
        sb.append('[');
        int n = 0;
        for (Field f : cl.getDeclaredFields()) {
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) {
                continue;
            }
            f.setAccessible(true);
            try {
                Object v = f.get(o);
                // n counts fields already written, so commas fall only between entries.
                if (n++ > 0) {
                    sb.append(',');
                }
                sb.append(f.getName());
                sb.append('=');
                if (v == null) {
                    sb.append("null");
                } else if (v.getClass().isArray()) {
                    // Each primitive array type needs its own Arrays.toString overload, because
                    // casting it to Object[] would fail. Reference arrays use the last branch,
                    // which prints nested arrays through their own toString rather than their
                    // contents.
                    if (v.getClass() == boolean[].class) {
                        sb.append(Arrays.toString((boolean[]) v));
                    } else if (v.getClass() == byte[].class) {
                        sb.append(Arrays.toString((byte[]) v));
                    } else if (v.getClass() == char[].class) {
                        sb.append(Arrays.toString((char[]) v));
                    } else if (v.getClass() == double[].class) {
                        sb.append(Arrays.toString((double[]) v));
                    } else if (v.getClass() == float[].class) {
                        sb.append(Arrays.toString((float[]) v));
                    } else if (v.getClass() == int[].class) {
                        sb.append(Arrays.toString((int[]) v));
                    } else if (v.getClass() == long[].class) {
                        sb.append(Arrays.toString((long[]) v));
                    } else if (v.getClass() == short[].class) {
                        sb.append(Arrays.toString((short[]) v));
                    } else {
                        sb.append(Arrays.toString((Object[]) v));
                    }
                } else if (v.getClass() == Character.class) {
                    // Example: a char field c holding a and a String field s holding hi print as
                    // c='a' and s="hi".
                    sb.append('\'');
                    sb.append(v);
                    sb.append('\'');
                } else if (v.getClass() == String.class) {
                    sb.append('"');
                    sb.append(v);
                    sb.append('"');
                } else {
                    sb.append(v);
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
