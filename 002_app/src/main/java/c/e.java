/*
 * Computes a value on first request and keeps it: the constructor stores g.a in b, and while b
 * still holds g.a the first call runs the initializer under the lock, publishes the result in b
 * and drops the initializer. Later reads return b without locking.
 */
package c;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class e<T> implements kotlin.Lazy<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> a;
    /**
     * Volatile so that the unlocked read in a sees the value written inside the synchronized
     * block.
     */
    public volatile Object b;
    public final Object c_3;

    @Override
    public String toString() {
        // Calls a only when a value exists, so toString never runs the initializer.
        boolean initialized = this.b != g.a;
        return initialized ? String.valueOf(this.a()) : "Lazy value not initialized yet.";
    }

    public T a() {
        Object current = this.b;
        if (current != g.a) {
            return (T) current;
        }
        synchronized (this.c_3) {
            Object value = this.b;
            // Rechecked under the lock because another thread may have stored the value while this
            // one waited.
            if (value == g.a) {
                kotlin.jvm.functions.Function0<? extends T> initializer = this.a;
                if (initializer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // If invoke throws, b keeps g.a and a is kept, so the next call runs the
                // initializer again.
                value = initializer.invoke();
                this.b = value;
                this.a = null;
            }

            return (T) value;
        }
    }

    @Override
    public T getValue() {
        return a();
    }

    @Override
    public boolean isInitialized() {
        return this.b != g.a;
    }

    /**
     * Mask bit 2 discards the lock argument, and a null lock makes the instance its own monitor.
     */
    public e(kotlin.jvm.functions.Function0 initializer, Object lock, int mask) {
        if ((mask & 2) != 0) {
            lock = null;
        }
        if (initializer == null) {
            Intrinsics.checkNotNullParameter(initializer, "initializer");
            throw null;
        }
        this.a = initializer;
        this.b = g.a;
        if (lock == null) {
            lock = this;
        }
        this.c_3 = lock;
    }

}
