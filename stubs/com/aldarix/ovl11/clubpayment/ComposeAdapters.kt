// Adapter standing in for R8-minified names of the Compose libraries: the composer members called on l_2, in the callers' package.
@file:OptIn(InternalComposeApi::class)
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

internal typealias ComposerImpl = Composer

internal fun Composer.z() = skipping
internal fun Composer.L() = skipToGroupEnd()
internal fun Composer.Q(key: Int) = startReplaceableGroup(key)
internal fun Composer.s(node: Boolean) = if (node) endNode() else endReplaceableGroup()
internal val Composer.N get() = compoundKeyHash
internal fun Composer.o() = currentCompositionLocalMap
internal val Composer.a: Any get() = applier
internal fun Composer.S() = startReusableNode()
internal val Composer.M get() = inserting
internal fun Composer.n(factory: () -> Any?) = createNode(factory)
internal fun Composer.e0() = useNode()
internal fun Composer.H() = rememberedValue()
internal fun Composer.f(value: Any?) = changed(value)
internal fun Composer.b0(value: Any?) = updateRememberedValue(value)
internal fun <T> Composer.l(local: CompositionLocal<T>) = consume(local)
