/*
 * Application subclass that starts the Stripe Terminal SDK right after the platform's own
 * application setup.
 */
package com.aldarix.ovl11.clubpayment

import com.stripe.stripeterminal.TerminalApplicationDelegate

class ClubPaymentApp : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        // Initialize the Terminal SDK
        TerminalApplicationDelegate.onCreate(this)
    }

}
