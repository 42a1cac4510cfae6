package com.aldarix.ovl11.clubpayment

import androidx.compose.ui.graphics.Color

// The app's colours. The Long ones are the packed Color values the Text/Icon adapters take.
val accentColor = Color(0xFF0B7A9E)
val mutedColor = Color(0xFF8A949E)
val dividerColor = Color(0xFFE2E6EA)
val secondaryColor = Color(0xFF0B5F8A)
val scrimColor = accentColor
val contentColor = accentColor
val messageColor = Color(0xFF5B6670)
@get:JvmName("getAccentColorValue")
val AccentColor = accentColor.value.toLong()
val TextColor = Color(0xFF1B2127).value.toLong()
val BodyTextColor = Color(0xFF3A444E).value.toLong()
val SecondaryTextColor = messageColor.value.toLong()
val MutedTextColor = mutedColor.value.toLong()
val PrimaryButtonColor = secondaryColor.value.toLong()
