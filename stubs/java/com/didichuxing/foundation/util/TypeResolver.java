package com.didichuxing.foundation.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/** Stand-in for the foundation SDK's type helper: the type a super-type token captures. */
public final class TypeResolver {
    private TypeResolver() {
    }

    /** The type argument that the token's (anonymous) class gives its generic superclass. */
    public static Type hundredseventyninezrbtly(Object superTypeToken) {
        Type superType = superTypeToken.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (!(argument instanceof TypeVariable)) {
                return argument;
            }
        }
        throw new IllegalArgumentException("the token captures no concrete type: " + superTypeToken.getClass());
    }
}
