package com.app.runtime

// Shape only: the hidden-class lookup of the string decoders. No decoder is written, so nothing
// resolves and the paths that need it stay failing.
public object ClassResolver {
    public val methodCache: HashMap<Int, Any> = HashMap()

    public fun resolve(id: Int, key: Char, seed: Int): Any? = null
}
