/*
 * Immutable pair of two values, either of which may be null, whose equality, hash and text form
 * are all derived from both components.
 */
package c;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class d_2<A, B> implements Serializable {
    public final A a;
    public final B b;

    public d_2(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            if (that instanceof d_2) {
                d_2 other = (d_2)that;
                if (Intrinsics.areEqual(this.a, other.a) && Intrinsics.areEqual(this.b, other.b)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }



    @Override
    public int hashCode() {
        A first = this.a;
        // The hash is 31 times the first component's hash plus the second's, with null counting as
        // 0; for hashes 1 and 2 the result is 33, and pairs equal under equals always hash alike.
        int hash = (first != null ? first.hashCode() : 0) * 31;
        B second = this.b;
        return hash + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null component prints as "null", so a pair of 1 and null reads "(1, null)".
        return "(" + this.a + ", " + this.b + ")";
    }
}
