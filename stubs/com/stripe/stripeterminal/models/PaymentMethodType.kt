// Stand-in for the Stripe Terminal SDK's PaymentMethodType (not served): non-card payment method kinds.
package com.stripe.stripeterminal.models

enum class PaymentMethodType { WECHAT_PAY, AFFIRM }
