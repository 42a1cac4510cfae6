package com.app.loader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Method cache and class loader of the hidden-string decoder. Shape only: no decoder is provided,
 * so loadClass finds nothing and returns null.
 */
public class ReflectionCache {

    public static final Map<Integer, Method> methods = new HashMap<>();

    public static Object loadClass(int length, char seed, int index) {
        return null;
    }
}
