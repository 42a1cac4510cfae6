package com.aldarix.ovl11.clubpayment

/** The update icon's Surface content, from MainActivityComposables. */
internal object ComposableLambdas {
    val surfaceContent = MainActivityComposables.lambda15
}
