// Stand-in for the Stripe Terminal SDK's logging Outcome (not served): the outcome a metric closes with.
package com.stripe.loggingmodels

enum class Outcome { SUCCESS, FAILURE }
