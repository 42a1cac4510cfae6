package com.zalmelio.core

import java.lang.reflect.Method

/**
 * Method cache and class resolver of the hidden-string decoder. Shape only: no decoder is
 * provided, so resolveClass finds nothing and returns null.
 */
object ReflectionCache {
    val cache: MutableMap<Int, Method> = HashMap()

    fun resolveClass(length: Int, seed: Char, index: Int): Any? = null
}
