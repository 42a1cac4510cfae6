package com.zalmelio.reflect

import java.lang.reflect.Method

/**
 * Method caches and class resolver of the hidden-string decoders. Shape only: no decoder is
 * provided, so resolveClass finds nothing and returns null.
 */
object ReflectionCache {
    val cache: MutableMap<Int, Method> = HashMap()
    val methodCache: MutableMap<Int, Method> = HashMap()

    fun resolveClass(length: Int, seed: Char, index: Int): Any? = null
}
