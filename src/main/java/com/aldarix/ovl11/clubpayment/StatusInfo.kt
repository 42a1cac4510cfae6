/*
 * Bundles the title, message, Int icon and Compose Color tint that describe one status.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.ui.graphics.Color

data class StatusInfo(
    val title: String,
    val message: String,
    val icon: Int,
    val tint: Color,
)
