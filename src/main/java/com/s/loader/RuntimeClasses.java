package com.s.loader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Loader of the classes behind hidden names, and the method cache shared by their callers. Shape
 * only: no decoder is provided, so load finds nothing and returns null.
 */
public class RuntimeClasses {

    public static final Map<Integer, Method> methodCache = new HashMap<>();

    public static Object load(int length, char seed, int index) {
        return null;
    }
}
