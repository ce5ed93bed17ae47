package io.torronix.display.json.gson;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * Helpers for the types that Kotlin's declaration-site variance gives a {@link TypeToken}: a
 * {@code List<T>} argument reaches Java as {@code List<? extends T>}.
 */
public final class TypeTokens {

    private TypeTokens() {
    }

    /**
     * True when every argument of type is a wildcard that says no more than its type variable's
     * bounds, e.g. {@code List<?>}, so the raw type stands for it.
     */
    public static boolean isWildcard(ParameterizedType type) {
        TypeVariable<?>[] variables = ((Class<?>) type.getRawType()).getTypeParameters();
        Type[] arguments = type.getActualTypeArguments();
        for (int i = 0; i < arguments.length; i++) {
            if (!(arguments[i] instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcard = (WildcardType) arguments[i];
            if (wildcard.getLowerBounds().length != 0
                    || !Arrays.equals(wildcard.getUpperBounds(), variables[i].getBounds())) {
                return false;
            }
        }
        return arguments.length > 0;
    }

    /**
     * Replaces each wildcard in type, at any depth, by its bound: {@code Map<String, ? extends
     * List<? extends Long>>} becomes {@code Map<String, List<Long>>}.
     */
    public static Type removeTypeWildcards(Type type) {
        if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            Type[] lower = wildcard.getLowerBounds();
            return removeTypeWildcards(lower.length != 0 ? lower[0] : wildcard.getUpperBounds()[0]);
        }
        if (type instanceof GenericArrayType) {
            Type component = removeTypeWildcards(((GenericArrayType) type).getGenericComponentType());
            return com.squareup.moshi.Types.arrayOf(component);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type[] arguments = parameterized.getActualTypeArguments().clone();
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = removeTypeWildcards(arguments[i]);
            }
            Type owner = parameterized.getOwnerType();
            if (owner != null) {
                return com.squareup.moshi.Types.newParameterizedTypeWithOwner(
                        removeTypeWildcards(owner), parameterized.getRawType(), arguments);
            }
            return TypeToken.getParameterized(parameterized.getRawType(), arguments).getType();
        }
        return type;
    }
}
