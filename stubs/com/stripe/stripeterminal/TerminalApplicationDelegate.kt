// Stand-in for the Stripe Terminal SDK (3.x names), which is not served by Maven Central.
package com.stripe.stripeterminal

import android.app.Application

object TerminalApplicationDelegate {
    // The SDK hooks the application's lifecycle here; the stand-in has nothing to hook.
    @JvmStatic
    fun onCreate(application: Application) {}
}
