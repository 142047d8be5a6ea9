/*
 * Runs checkout against a server whose clock the test sets, so the express countdown and its
 * cut-off are deterministic. checkoutAt must run first in each test: it sets the time, launches,
 * signs in and goes from the basket to the checkout. The tests then cover address, weight, freight
 * and express conditions, and place an express order that is read back from the server. They also
 * cover the switch disabling at the deadline, and the flow for a customer without a delivery
 * address.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.server.StubServer;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Checkout_Fragment from the basket: address, express conditions, freight, server time, putOrder. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private StubServer server;
    private MainActivity main;

    /**
     * Captured at construction, before setUp changes the default, so tearDown can restore it for
     * later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // a device in Germany: the server sends its Berlin time without a zone
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
        TimeZone.setDefault(zone);
    }

    /** Signs in with the server's clock at the given Berlin time of today and goes from the basket to the checkout. */
    private void checkoutAt(int hour, int minute, int second) {
        // Keeps today's Berlin date and replaces only the time of day.
        server.setTime(ZonedDateTime.now(ZoneId.of("Europe/Berlin")).with(LocalTime.of(hour, minute, second)));
        main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        ((View) main.textCartItemCount.getParent()).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Zur Kasse"));
        AppHarness.click(main, "Zur Kasse");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Lieferbedingungen"));
    }

    private Switch express() {
        return main.findViewById(R.id.swExpress);
    }

    private AlertDialog openExpressInfo() {
        main.findViewById(R.id.ivExpressInfo).performClick();
        AppHarness.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Both express tests open this dialog, so the conditions must show whether express is
        // still possible or not.
        assertTrue(AppHarness.visibleTexts(main).containsAll(Arrays.asList("Bestellung bis 11:00 Uhr", "Aufpreis 40.00 €",
                "Höchstens 150 kg Gesamtgewicht", "Höchstens 30 Positionen", "Nur Lieferungen nach DE")));
        return dialog;
    }

    private JsonObject serverUser() {
        return server.user(AppHarness.CUSTOMER);
    }

    @Test
    public void expressOrderBeforeTheDeadline() {
        checkoutAt(9, 0, 0);
        // the older client's server time starts the countdown to Config's 11:00
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Expresslieferung (01:59:"));
        AppHarness.waitUntil(() -> AppHarness.shows(main, "6.90 €"));
        assertTrue(AppHarness.visibleTexts(main).containsAll(Arrays.asList("Mueller Metallbau GmbH", "42103", "Wuppertal",
                "59.50 €", "6.70 kg", "Versandkostenfrei ab 250.00 €")));
        assertTrue(express().isEnabled());

        // The positive button turns express on, and the 40.00 € surcharge appearing confirms it.
        openExpressInfo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(main, "40.00 €"));
        assertTrue(express().isChecked());

        main.findViewById(R.id.btCheckout).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Vielen Dank für Ihre Bestellung!"));
        JsonArray orders = serverUser().getAsJsonArray("orders");
        // The order just placed is the last one in the server's list.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertTrue(order.get("express24").getAsBoolean());
        // Express travels as express24, together with the chosen address id and the positions.
        assertEquals(1, order.getAsJsonObject("deliveryAddress").get("id").getAsInt());
        assertEquals("0933-1040", order.getAsJsonArray("positions").get(0).getAsJsonObject().get("articleId").getAsString());

        ((View) main.textCartItemCount.getParent()).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Keine Positionen vorhanden"));
        // Placing the order clears the basket.
        assertFalse(main.textCartItemCount.isShown());
    }

    @Test
    public void pastTheDeadlineExpressIsSwitchedOff() {
        // Two seconds before 11:00, the countdown reads 00:00:0x and the switch is still usable.
        checkoutAt(10, 59, 58);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Expresslieferung (00:00:0"));
        assertTrue(express().isEnabled());
        AppHarness.waitUntil(() -> "Expresslieferung".contentEquals(express().getText()));
        // Once the deadline passes, the countdown leaves the label and the switch locks.
        assertFalse(express().isEnabled());
        AlertDialog dialog = openExpressInfo();
        // After the deadline the info dialog offers only the negative button.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void noDeliveryAddressGivesTheAppsMessage() {
        // Replacing the addresses with an empty array before sign-in gives a customer without any
        // delivery address.
        serverUser().add("deliveryAddresses", new JsonArray());
        checkoutAt(12, 0, 0);
        assertTrue(main.findViewById(R.id.cvAddDeliveryAddress).isShown());
        assertTrue(AppHarness.shows(main, "Versandkosten nach Absprache"));
        ((EditText) main.findViewById(R.id.etName)).setText("Mueller Metallbau GmbH");
        ((EditText) main.findViewById(R.id.etAddress)).setText("Industriestr. 12");
        ((EditText) main.findViewById(R.id.etZip)).setText("42103");
        // With the city still empty, the save button stays hidden.
        assertFalse(main.findViewById(R.id.btSaveDeliveryAddress).isShown());

        main.findViewById(R.id.btCheckout).performClick();
        AppHarness.idle();
        assertEquals("Keine Lieferadresse vorhanden", ShadowToast.getTextOfLatestToast());
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Fehler beim Laden der Daten"));
        // The order count stays at the customer's two existing orders: nothing was placed.
        assertEquals(2, serverUser().getAsJsonArray("orders").size());

        ((EditText) main.findViewById(R.id.etCity)).setText("Wuppertal");
        main.findViewById(R.id.btSaveDeliveryAddress).performClick();
        // Saving swaps the add form for the address spinner.
        AppHarness.waitUntil(() -> main.findViewById(R.id.cvSpinnerDeliveryAddresses).isShown());
        // The address stored on the server carries the city typed last.
        assertEquals("Wuppertal", serverUser().getAsJsonArray("deliveryAddresses").get(0).getAsJsonObject().get("city").getAsString());
        assertTrue(AppHarness.shows(main, "42103"));
    }
}
