package com.aldarix.ovl11.clubpayment

/** The update dialog's button contents, from MainActivityComposables. */
internal object AppUpdateDialogSingletons {
    val openUpdateButtonContent = MainActivityComposables.lambda13
    val dismissButtonContent = MainActivityComposables.lambda14
}
