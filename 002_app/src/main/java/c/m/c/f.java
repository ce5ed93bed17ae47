package c.m.c;

/**
 * Kotlin's null and equality checks under their R8 names; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public abstract class f {
    /** A non-null parameter was passed null: throws. */
    public static void a(String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
    }

    /** A value that must not be null was null: throws. */
    public static void a() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
