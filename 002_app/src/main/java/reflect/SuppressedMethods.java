/*
 * Looks up Throwable.addSuppressed by reflection once, at class initialisation, so callers can
 * invoke it reflectively on older releases; the field stays null when no public method of that
 * name with a single Throwable parameter exists.
 */
package reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethods {
    public static final Method addSuppressed;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int count = methods.length;
        Method found = null;
        for (int index = 0; index < count; index++) {
            Method candidate = methods[index];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Name and exact parameter list must both match; the first such public method
                // wins.
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    found = candidate;
                    break;
                }
            }
        }
        addSuppressed = found;
        // Looks up getSuppressed as well; the result is not kept
        int index = 0;
        while (index < count && !Intrinsics.areEqual(methods[index].getName(), "getSuppressed")) {
            index++;
        }
    }
}
