package reflect;

import java.lang.reflect.Method;

import l.Intrinsics;

/**
 * Resolves Throwable.addSuppressed(Throwable) once among the public methods. The field stays null
 * when no such method exists.
 */
public abstract class SuppressedMethods {
    public static final Method addSuppressed;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.b(methods);
        int count = methods.length;
        Method found = null;
        for (int index = 0; index < count; index++) {
            Method candidate = methods[index];
            if (Intrinsics.a(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.c(parameterTypes, "getParameterTypes(...)");
                // Only the overload with exactly one parameter of type Throwable qualifies.
                if (parameterTypes.length == 1 && Intrinsics.a(parameterTypes[0], Throwable.class)) {
                    found = candidate;
                    break;
                }
            }
        }
        addSuppressed = found;
        // Looks up getSuppressed as well; the result is not kept
        int index = 0;
        while (index < count && !Intrinsics.a(methods[index].getName(), "getSuppressed")) {
            index++;
        }
    }
}
