package com.aldarix.ovl11.clubpayment

// StatusCard's names for the payment states the view model sets (idle PaymentState takes its else branch).
typealias PaymentStatus = PaymentResult
typealias PaymentStatusInfo = PaymentLoadingState
typealias PaymentStatusCreateIntent = PaymentIntentCreatedState
typealias PaymentStatusCollectMethod = PaymentCollectingState
typealias PaymentStatusCollectPayment = PaymentConfirmingState
typealias PaymentStatusConfirmPayment = PaymentCompletedState
typealias PaymentStatusSuccess = PaymentSuccess
typealias PaymentStatusCanceled = ClubPaymentError

// Reader selection: the phone is the reader here, so no step of the payment sets this state.
object PaymentStatusSelectReader : PaymentResult()
