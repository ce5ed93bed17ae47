/*
 * Records a java.lang.reflect.Type, taken either from the type argument of an anonymous subclass
 * or from an explicit Type, and canonicalizes it through Moshi. It also stores the type's raw
 * class and a cached hash, and equality compares the stored types with Types.equals.
 */
package io.torronix.display.json.gson;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Captures a generic type, resolved with Moshi's type utilities.
 */
public class TypeToken<T> {
    final Type type;
    final Class<? super T> rawType;
    final int hashCode;

    /**
     * Must be called from a subclass that names the type argument; for example, new
     * TypeToken<List<String>>(){} gives type List<String> and rawType List.
     */
    protected TypeToken() {
        this.type = getSuperclassTypeParameter(getClass());
        this.rawType = (Class<? super T>) Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = Util.canonicalize(type);
        this.rawType = (Class<? super T>) Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    static Type getSuperclassTypeParameter(Class<?> paramClass) {
        Type localType = paramClass.getGenericSuperclass();
        // Thrown for a raw subclass, and for a direct TypeToken instance, whose generic superclass
        // is the plain class Object.
        if ((localType instanceof Class)) {
            throw new RuntimeException("Missing type parameter.");
        }
        return Util.canonicalize(((ParameterizedType) localType).getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return this.type;
    }

    public final int hashCode() {
        return this.hashCode;
    }

    public final boolean equals(Object paramObject) {
        return ((paramObject instanceof TypeToken)) && (Types.equals(this.type, ((TypeToken) paramObject).type));
    }

    public final String toString() {
        return (this.type instanceof Class) ? ((Class) this.type).getName() : this.type.toString();
    }

    /**
     * For example, getParameterized(Map.class, String.class, Integer.class) yields a token for
     * Map<String, Integer>.
     */
    public static TypeToken<?> getParameterized(Type type, Type... typeArguments) {
        return new TypeToken<>(Types.newParameterizedType(type, typeArguments));
    }
}
