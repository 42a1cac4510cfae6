// Adapter standing in for an R8 outline (repackaged under this name, not Stripe code): a_2.o concatenates four strings.
package com.stripe.proto.api.gator

object a_2 {
    fun o(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
}
