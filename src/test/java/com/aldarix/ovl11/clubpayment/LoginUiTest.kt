/*
 * Launches MainActivity and drives its Compose screens by visible text. Each test starts from
 * cleared auth storage, start replaces any running activity, and await polls up to 10 seconds for
 * a node containing the text. The tests cover when the login button is enabled, the operator and
 * device shown after login, remembered credentials across a restart, the NFC panel's states and
 * the update dialog.
 */
package com.aldarix.ovl11.clubpayment

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

// The login side through MainActivity against the backend stand-in: login, remember-me, logout, the
// NFC panel and the update dialog.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LoginUiTest {
    /**
     * The empty rule finds the Compose content of whatever activity the scenario launches, so a
     * test can launch and relaunch on its own.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun serve() {
        TestBackend.serve()
        TestKeyStore.install()
        // Clearing the auth store keeps logins and remembered credentials from carrying over
        // between tests.
        runBlocking { app.authDataStore.edit { it.clear() } }
    }

    @After fun close() { scenario?.close() }

    /**
     * Closing the previous scenario first gives a fresh start with the same stored data, which
     * acts as a restart.
     */
    private fun start() { scenario?.close(); scenario = ActivityScenario.launch(MainActivity::class.java) }
    /**
     * A substring match finds labels such as Fehler: … or Geräte-ID: … by part of their text.
     */
    private fun node(text: String) = rule.onNodeWithText(text, substring = true)
    private fun await(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Requiring a click action picks the button out of other nodes with that text.
     */
    private fun loginButton() = rule.onNode(hasText("Anmelden") and hasClickAction())
    private fun login(user: String = "kasse", password: String = "kasse-2024", remember: Boolean = false) {
        await("Benutzername")
        node("Benutzername").performTextInput(user)
        node("Passwort").performTextInput(password)
        // onNode needs exactly one match, so the remember-me switch is the only toggleable node.
        if (remember) rule.onNode(isToggleable()).performClick()
        loginButton().performClick()
    }
    /**
     * Logout counts as done once the remember-me label of the login screen shows.
     */
    private fun logout() { await("Abmelden"); node("Abmelden").performClick(); await("Zugangsdaten merken") }

    @Test
    fun loginNeedsBothFieldsAndShowsTheServersError() {
        start()
        await("Benutzername")
        // The button stays disabled until both fields have text.
        loginButton().assertIsNotEnabled()
        node("Benutzername").performTextInput("kasse")
        loginButton().assertIsNotEnabled()
        node("Passwort").performTextInput("falsch")
        loginButton().assertIsEnabled().performClick()
        await("Fehler: Benutzername oder Passwort falsch")
    }

    @Test
    fun loginShowsOperatorAndDeviceAndLogoutReturnsToLogin() {
        start()
        login()
        await("Kasse Vereinsheim")
        node("Ger\u00e4te-ID: robolectric-kasse01").assertExists()
        logout()
        node("Kasse Vereinsheim").assertDoesNotExist()
    }

    @Test
    fun rememberedCredentialsPrefillAfterARestartUntilUnchecked() {
        start()
        login(remember = true)
        logout()
        start()
        // After the restart the user field is prefilled with kasse.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("kasse")).fetchSemanticsNodes().isNotEmpty() }
        // The switch starts on. Turning it off before logging in clears the saved pair, as the
        // check below shows.
        rule.onNode(isToggleable()).assertIsOn().performClick()
        loginButton().performClick()
        logout()
        assertNull(runBlocking { AuthStore(app).rememberedCredentials.first() })
        start()
        await("Benutzername")
        // With nothing remembered, the next start shows the switch off and an empty user field.
        rule.onNode(isToggleable()).assertIsOff()
        rule.onNode(hasText("kasse")).assertDoesNotExist()
    }

    @Test
    fun nfcPanelShowsEachAvailability() {
        // Without NFC hardware the panel says kein NFC and offers no settings button.
        ShadowNfcAdapter.setNfcHardwareExists(false)
        start()
        await("kein NFC")
        node("NFC-Einstellungen").assertDoesNotExist()
        // With hardware present, the NFC feature declared and the adapter off, the panel shows the
        // off state.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false)
        start()
        await("NFC ist ausgeschaltet")
        node("NFC-Einstellungen \u00f6ffnen").performClick()
        // The button starts the system NFC settings screen, which the shadow application records.
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(app).nextStartedActivity.action)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // Pausing and resuming the activity makes it read the adapter again, now switched on.
        scenario!!.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        await("NFC ist eingeschaltet")
        node("NFC-Einstellungen").assertDoesNotExist()
    }

    @Test
    fun updateDialogOffersTheNewerVersionToOpenOrLater() {
        start()
        login()
        await("Version 1.0.16 (12,5 MB) steht bereit")
        // Spaeter only closes the dialog, so after a restart the update is offered again.
        node("Spaeter").performClick()
        node("Update verfuegbar").assertDoesNotExist()
        start()
        await("Update verfuegbar")
        // Aktualisieren opens the download link in a VIEW intent and closes the dialog.
        node("Aktualisieren").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://backend.example/downloads/clubpayment-1.0.16.apk"), listOf(intent.action, intent.dataString))
        node("Update verfuegbar").assertDoesNotExist()
    }
}
