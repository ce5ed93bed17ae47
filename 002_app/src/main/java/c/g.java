package c;

/** Kotlin's UNINITIALIZED_VALUE under its R8 name: what a lazy value holds until it is computed. */
public final class g {
    public static final Object a = new g();

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
