package com.aldarix.ovl11.clubpayment

import java.util.Locale

// 250 -> "2,50 €"
fun formatCents(cents: Int): String = String.format(Locale.GERMANY, "%.2f €", cents / 100.0)

fun formatAmount(cents: Int): String = formatCents(cents)

// "2,50" or "2.50" -> 250 cents; null for text that is no amount with at most two decimals.
fun parseAmount(text: String): Int? = text.trim().replace(',', '.').toBigDecimalOrNull()
    ?.let { runCatching { it.movePointRight(2).intValueExact() }.getOrNull() }

// "1572864" (bytes) -> "1,5 MB"; null when no size is given.
fun formatBytesAsMb(bytes: String?): String? =
    bytes?.trim()?.toDoubleOrNull()?.let { String.format(Locale.GERMANY, "%.1f MB", it / (1024 * 1024)) }

// Compares dot-separated version names part by part as numbers: "1.0.16" is newer than "1.0.15".
fun String.compareVersionNamesTo(other: String): Int {
    val mine = split('.').map { it.trim().toIntOrNull() ?: 0 }
    val theirs = other.split('.').map { it.trim().toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(mine.size, theirs.size)) {
        val result = mine.getOrElse(i) { 0 }.compareTo(theirs.getOrElse(i) { 0 })
        if (result != 0) return result
    }
    return 0
}
