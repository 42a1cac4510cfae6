// Stand-in for the Stripe Terminal SDK's MagStripePaymentCollectionAuthority (not served): the metrics code only names its class.
package com.stripe.hardware.magstripe

class MagStripePaymentCollectionAuthority
