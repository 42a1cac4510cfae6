/*
 * Renders single UI pieces inside a bare ComponentActivity under AppTheme and checks the texts
 * they show, calling them in their (Composer?, Int) form with the current composer. A third test
 * checks that the login field listeners built during composition write to the state they were last
 * built with.
 */
package com.aldarix.ovl11.clubpayment

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.aldarix.ovl11.clubpayment.ComposeCalls.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// First-commit UI classes, hosted as their callers host them, render what they are given.
@RunWith(RobolectricTestRunner::class)
class UiClassesTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Builds and starts a real activity, so the empty compose rule can find the content it sets;
     * the content gets the current composer and 0.
     */
    private fun show(content: (Composer?, Int) -> Unit) = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        .setContent { AppTheme { content(currentComposer, 0) } }
    /**
     * Wraps a button content lambda in a Button call with an empty onClick, so it fits the
     * (Composer?, Int) form show takes.
     */
    private fun button(content: Function3<*, *, *, *>) = { c: Composer?, _: Int -> Button({}, null, false, null, null, null, null, null, null,
        content, c, 0, 510) }
    private fun shows(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }

    @Test
    fun buttonContentsAndPanelsShowTheirTexts() {
        show { c, f ->
            button(MainActivityComposables.lambda5)(c, f)
            // 250 is rendered as "2,50 €", as the check below expects.
            button(PriceButtonContentLambda("Brezel", 250))(c, f)
            ErrorPanelContent("Server nicht erreichbar")(c, f)
        }
        shows("Bezahlen", "Brezel", "2,50 €", "Server nicht erreichbar")
    }

    @Test
    fun statusCardNamesThePaymentStage() {
        show { c, _ -> c.composeBody { StatusCard(PaymentState.INSTANCE); StatusCard(PaymentCollectingState.INSTANCE) } }
        shows("Bereit", "Zahlungsart auswählen")
    }

    @Test
    fun fieldListenersWriteToTheStateTheyAreGivenNow() {
        val states = listOf(mutableStateOf(""), mutableStateOf(""))
        val flags = listOf(mutableStateOf(false), mutableStateOf(false))
        val current = mutableStateOf(0)
        // Rebuilt on each composition, so after the switch it holds the listeners made from index
        // 1.
        lateinit var listeners: Triple<(String) -> Unit, (String) -> Unit, (Boolean) -> Unit>
        show { c, _ -> c.composeBody { listeners = Triple(UserNameChangeListener(states[current.value]),
            PasswordChangeListener(states[current.value]), RememberCheckedListener(flags[current.value])) } }
        rule.waitForIdle()
        // Changing current recomposes the body; waitForIdle lets that finish before the listeners
        // are used.
        current.value = 1
        rule.waitForIdle()
        listeners.first("kasse")
        // Only the second state changed, so each listener writes to the state it was built with,
        // not to the first one.
        assertEquals(listOf("", "kasse"), states.map { it.value })
        listeners.second("geheim")
        assertEquals(listOf("", "geheim"), states.map { it.value })
        listeners.third(true)
        assertEquals(listOf(false, true), flags.map { it.value })
        rule.waitForIdle()
    }
}
