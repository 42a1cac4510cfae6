// Stand-in for the Stripe Terminal SDK's AudioAlertType (not served): the alerts AudioAlertTonePlayer plays.
package com.stripe.hardware.status

enum class AudioAlertType { SUCCESS, ALERT }
