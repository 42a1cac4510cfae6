// Stand-in for the Stripe Terminal SDK's EMV TransactionType (not served): the metrics code only names its class.
package com.stripe.hardware.emv

class TransactionType
