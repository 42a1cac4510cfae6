/*
 * Drives the payment screen end to end: each test restarts the local backend with its data,
 * launches MainActivity logged out and logs in through the form, then works the product list, cart
 * and pay flow by clicking visible texts and icons. The helpers share the activity and its
 * scenario, so open must run before any lookup, click or permission answer. Location requests are
 * answered through the captured activity. After each test the auth store is cleared and, if an
 * activity was opened, the Terminal is set up anew.
 */
package com.aldarix.ovl11.clubpayment

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.log.LogLevel
import java.net.Socket
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The payment screen through MainActivity, logged in as "kasse" against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest {
    /**
     * Empty because ActivityScenario launches the activity; the rule only finds and waits on the
     * composition that activity sets.
     */
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Assigned inside onActivity on every open, so it points at the latest launched activity;
     * reset only touches the Terminal once this is set.
     */
    private lateinit var activity: MainActivity
    /**
     * Null before the first open; closed before each relaunch so a test that opens twice never
     * keeps two activities alive.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    // Serves [data] (no app update offered), opens the app logged out and logs in through the login screen.
    private fun open(data: String = TestBackend.data) {
        TestBackend.serve(data.replace("\"available\": true", "\"available\": false"))
        // Clearing stored auth data first makes the launch land on the login screen even after a
        // test that logged in.
        runBlocking { app.authDataStore.edit { it.clear() } }
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        rule.onNodeWithText("Benutzername").performTextInput("kasse")
        rule.onNodeWithText("Passwort").performTextInput("kasse-2024")
        click("Anmelden")
        // Open returns only once the cart is on screen, that is, once the login went through;
        // otherwise waitFor fails after its timeout.
        waitFor("Warenkorb")
    }

    /**
     * Polls for up to 10 000 ms for any node containing the text as a substring, so "3 aktiv" also
     * matches longer labels; on timeout waitUntil throws and fails the test.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Requiring a click action skips non-clickable labels with the same text; scrolling first
     * brings items below the fold into view before the click.
     */
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    /**
     * Like click, but found by content description, for icon buttons that carry no text.
     */
    private fun clickIcon(description: String) = rule.onNodeWithContentDescription(description).performScrollTo().performClick()

    // Answers the pay button's location request through the activity's permission result. Once per activity: answered
    // this way the request still counts as open, and Android refuses a second one at once.
    private fun answerLocation(granted: Boolean) {
        // Reads the code and permissions of the activity's most recent request, so it must follow
        // the click that asks; the result then reaches the activity as if the user had chosen.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PERMISSION_GRANTED else PERMISSION_DENIED))
    }

    // A Terminal with no reader connected: a payment then connects one at the location.
    private fun freshTerminal() =
        Terminal.initTerminal(activity, LogLevel.NONE, BackendConnectionTokenProvider(activity.backendService), NoOpTerminalListener())

    // Other tests expect to start logged out and with no reader connected.
    @After
    fun reset() {
        runBlocking { app.authDataStore.edit { it.clear() } }
        // A new Terminal drops any reader an earlier payment connected.
        if (::activity.isInitialized) freshTerminal()
    }

    @Test
    fun productsShowLoadingThenOnlyActiveOnesOrTheEmptyHint() {
        // Every product is flagged inactive, so the list shows its empty hint and the count reads
        // "0 aktiv".
        open(TestBackend.data.replace("\"active\": true", "\"active\": false"))
        waitFor("Keine aktiven Produkte vorhanden.")
        rule.onNodeWithText("0 aktiv").assertExists()

        // Reopening with unchanged data gives three active products; "Vereinsschal" must not
        // appear, so inactive ones are filtered out.
        open()
        waitFor("3 aktiv")
        rule.onNodeWithText("3 aktiv").assertIsDisplayed()
        listOf("Mineralwasser", "Apfelschorle", "Bratwurst").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Vereinsschal").assertDoesNotExist()
        // A request whose body never comes holds the backend, so a reload stays loading until it is closed.
        Socket("127.0.0.1", URI(System.getProperty("clubpayment.baseUrl")).port).use { stall ->
            stall.getOutputStream().write("POST /auth/login HTTP/1.1\r\nContent-Length: 1\r\n\r\n".toByteArray())
            // The pause gives the backend time to take the stalled request before the reload goes
            // out; the port was read from the base URL TestBackend.serve set.
            Thread.sleep(300)
            // ViewModelProvider on the activity returns the ViewModel the screen observes, so
            // calling loadProducts directly drives the visible state.
            ViewModelProvider(activity)[PaymentViewModel::class.java].loadProducts()
            rule.onNodeWithText("Produkte werden geladen").assertExists()
            rule.onNodeWithText("Lädt").assertExists()
        }
        // Leaving use closes the socket, which frees the backend and lets the reload finish with
        // the same three products.
        waitFor("3 aktiv")
    }

    @Test
    fun cartTakesProductsAndValidFreeAmountsAndEmpties() {
        open()
        waitFor("3 aktiv")
        click("Mineralwasser")
        clickIcon("Mineralwasser hinzufügen")
        click("Bratwurst")
        // Two Mineralwasser at 1,50 € each (the amount the pay test charges for one) plus one
        // Bratwurst give 6,50 €, so Bratwurst is 3,50 €.
        rule.onNodeWithText("6,50 €").assertExists()
        clickIcon("Bratwurst entfernen")
        // Once its cart line is removed, only the product tile still reads "Bratwurst".
        rule.onAllNodesWithText("Bratwurst").assertCountEquals(1)

        rule.onNodeWithText("Kurzbeschreibung").performTextInput("Spende")
        // A non-number amount shows the hint and disables the add button, so nothing invalid
        // reaches the cart.
        rule.onNodeWithText("Betrag").performTextInput("abc")
        rule.onNodeWithText("Bitte gueltigen Betrag eingeben").assertExists()
        rule.onNode(hasText("Hinzufuegen") and hasClickAction()).assertIsNotEnabled()
        rule.onNodeWithText("Betrag").performTextClearance()
        // A comma decimal is accepted: 2,50 € plus the 3,00 € of water still in the cart gives the
        // 5,50 € checked below.
        rule.onNodeWithText("Betrag").performTextInput("2,50")
        click("Hinzufuegen")
        rule.onNodeWithText("Spende").assertExists()
        rule.onNodeWithText("5,50 €").assertExists()
        clickIcon("Spende entfernen")
        rule.onNodeWithText("Spende").assertDoesNotExist()

        // Emptying the cart brings back the empty hint.
        click("Warenkorb leeren")
        rule.onNodeWithText("Noch keine Produkte ausgewählt.").assertExists()
    }

    @Test
    fun payAsksForTheLocationAndShowsTheResultUntilDismissed() {
        open()
        waitFor("3 aktiv")
        click("Mineralwasser")
        click("Bezahlen")
        // Denying the permission ends the payment with its error shown in a failure dialog.
        answerLocation(false)
        waitFor("Standortberechtigung ist fuer Stripe Tap to Pay erforderlich")
        rule.onNodeWithText("Zahlung fehlgeschlagen").assertExists()
        rule.onNodeWithText("Schliessen").performClick()
        rule.onNodeWithText("Zahlung fehlgeschlagen").assertDoesNotExist()
        // Closing the dialog keeps the cart, so "Mineralwasser" appears twice: on its tile and on
        // its cart line.
        rule.onAllNodesWithText("Mineralwasser").assertCountEquals(2)

        // Granted at the app level, the permission is already held on the second pay click, so no
        // new request needs an answer.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        click("Bezahlen")
        // A successful payment shows the charged amount, 1,50 € for one Mineralwasser, with a
        // receipt QR code, and empties the cart.
        waitFor("Betrag: 1,50 €")
        rule.onNodeWithContentDescription("QR-Code fuer die Quittung").assertExists()
        rule.onNodeWithText("Noch keine Produkte ausgewählt.").assertExists()
        rule.onNodeWithText("Schliessen").performClick()
        rule.onNodeWithText("Betrag: 1,50 €").assertDoesNotExist()
    }

    @Test
    fun aTerminalFailureIsShownAndTheCartKept() {
        // The location id in the backend data becomes null, so the server has none to give.
        open(TestBackend.data.replace("\"tml_vereinsheim_kasse\"", "null"))
        // A new Terminal without a reader makes this payment connect one, which needs the missing
        // location.
        freshTerminal()
        waitFor("3 aktiv")
        click("Bratwurst")
        click("Bezahlen")
        answerLocation(true)
        waitFor("Stripe-Location-ID konnte vom Server nicht geladen werden")
        rule.onNodeWithText("Zahlung fehlgeschlagen").assertExists()
        rule.onNodeWithText("Zahlung abgebrochen").assertExists()
        // The cart survives the failure: "Bratwurst" still shows on its tile and its cart line.
        rule.onAllNodesWithText("Bratwurst").assertCountEquals(2)
    }
}
