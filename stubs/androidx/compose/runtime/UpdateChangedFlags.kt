// Adapter standing in for a Compose library name the UI files import but cannot reach: updateChangedFlags is @PublishedApi internal.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = s_2.E(flags)
