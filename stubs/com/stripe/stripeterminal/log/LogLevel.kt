// Stand-in for the Stripe Terminal SDK (3.x names), which is not served by Maven Central.
package com.stripe.stripeterminal.log

enum class LogLevel { NONE }
