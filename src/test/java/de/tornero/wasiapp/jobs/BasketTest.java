/*
 * Drives the signed-in customer's basket against the local server: editing and deleting its one
 * seeded position, adding from the home screen, refusing quantities off the packaging unit, and
 * emptying with undo. Each check pairs what the screen shows with the server's stored cart, read
 * back through serverPositions. A screen that updates without the request having been sent
 * therefore fails. Every test starts from a fresh server and a signed-in app, and shuts both down
 * afterwards.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.server.StubServer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Basket_Fragment with footer totals, BasketPositionEdit_Dialog, mi_basket_empty and the badge. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    private JsonArray serverPositions() {
        // Reads the server's own state rather than the app's, so assertions see what the app
        // actually sent.
        return server.user(AppHarness.CUSTOMER).getAsJsonObject("shoppingCart").getAsJsonArray("positions");
    }

    private Dialog openPosition() {
        AppHarness.click(main, "0933-1040");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The row click must open the position editor; any other latest dialog fails here.
        assertTrue(dialog instanceof de.tornero.wasiapp.dialogs.BasketPositionEdit_Dialog && dialog.isShowing());
        return dialog;
    }

    private void assertShows(String... texts) {
        // The visible texts serve as the failure message, showing what was on screen when a text
        // is missing.
        assertTrue(AppHarness.visibleTexts(main).toString(), AppHarness.visibleTexts(main).containsAll(Arrays.asList(texts)));
    }

    @Test
    public void editAndDeleteAPositionFromTheBasketMenu() {
        TextView badge = main.textCartItemCount;
        assertTrue(badge.isShown());
        // The customer starts with one position: 0933-1040 at 200 pieces.
        assertEquals("1", badge.getText().toString());
        ((View) badge.getParent()).performClick(); // mi_basket's action view
        AppHarness.waitUntil(() -> AppHarness.shows(main, "0933-1040"));
        // 200 at 24.50 per 100 is below the minimum order value of 50: the surcharge row makes it up
        assertShows("200 Stück", "Zwischensumme", "49.00 €", "Mindermengenzuschlag", "1.00 €",
                "Summe netto", "50.00 €", "MwSt.", "9.50 €", "Gesamtsumme", "59.50 €", "Zur Kasse");

        Dialog dialog = openPosition();
        dialog.findViewById(R.id.btUp).performClick();
        AppHarness.idle();
        // One press of up adds one step, so 200 becomes 300.
        assertEquals("300", ((EditText) dialog.findViewById(R.id.etOrderSize)).getText().toString());
        // Without booked services the services list opens with its switch.
        assertFalse(AppHarness.shows(main, "Etikettieren"));
        dialog.findViewById(R.id.swServices).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Etikettieren"));
        AppHarness.click(main, "Etikettieren");
        dialog.findViewById(R.id.btCommit).performClick();
        AppHarness.waitUntil(() -> !dialog.isShowing() && AppHarness.shows(main, "300 Stück"));
        // 300 × 24.50 / 100 = 73.50, and 2.50 for Etikettieren makes 76.00. VAT at 19% is 14.44,
        // for a total of 90.44.
        assertShows("73.50 €", "Etikettieren", "76.00 €", "14.44 €", "90.44 €");
        // At 76.00 the net sum is above the minimum order value, so the surcharge row disappears.
        assertFalse(AppHarness.shows(main, "Mindermengenzuschlag"));
        JsonObject position = serverPositions().get(0).getAsJsonObject();
        assertEquals(300, position.get("orderSize").getAsInt());
        // The booked service reaches the server as its resource id.
        assertEquals("DL-200", position.getAsJsonArray("services").get(0).getAsJsonObject().get("resourceId").getAsString());

        openPosition().findViewById(R.id.btDelete).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Keine Positionen vorhanden"));
        // Deleting the last position hides the badge rather than showing 0.
        assertFalse(badge.isShown());
        assertEquals(0, serverPositions().size());
    }

    /** The home screen's promotion row puts one packaging unit into the basket each time. */
    @Test
    public void homeScreenAddsOnePackagingUnitEachTime() {
        for (int added = 1; added <= 2; added++) {
            AppHarness.addFromRow(main, "7380-0616");
            // Two adds of the same article merge into one position, holding 100 and then 200.
            assertEquals(100 * added, AppHarness.basketOrderSize("7380-0616"));
        }
        // The badge counts positions, not adds: the seeded 0933-1040 plus the merged 7380-0616.
        assertEquals("2", main.textCartItemCount.getText().toString());
    }

    @Test
    public void aQuantityOutsideThePackagingUnitIsRefused() {
        AppHarness.clickDrawerItem(main, R.id.navItemShoppingCart);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "0933-1040"));
        Dialog dialog = openPosition();
        ((EditText) dialog.findViewById(R.id.etOrderSize)).setText("150");
        dialog.findViewById(R.id.btCommit).performClick();
        AppHarness.idle();
        // 150 is not a multiple of the 100 step, so commit keeps the dialog open and names the
        // packaging unit.
        assertTrue(dialog.isShowing());
        assertTrue(AppHarness.shows(main, "Verpackungseinheit"));
        // The refused value never reaches the server, which keeps 200.
        assertEquals(200, serverPositions().get(0).getAsJsonObject().get("orderSize").getAsInt());

        // Typed down to one packaging unit, minus goes no lower.
        EditText orderSize = dialog.findViewById(R.id.etOrderSize);
        orderSize.setText("100");
        dialog.findViewById(R.id.btDown).performClick();
        AppHarness.idle();
        // 100 is the floor: minus below one packaging unit leaves the field unchanged.
        assertEquals("100", orderSize.getText().toString());
    }

    private void emptyBasket() {
        MenuItem item = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.mi_basket_empty);
        assertTrue(item.isVisible());
        // Dispatches the toolbar item the way the framework does for an options-menu selection.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        AppHarness.idle();
        assertTrue(AppHarness.shows(main, "Warenkorb geleert"));
        assertTrue(AppHarness.shows(main, "Keine Positionen vorhanden"));
        assertFalse(main.textCartItemCount.isShown());
        // Once the basket is empty, the item is removed from the menu, not merely hidden.
        assertNull(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.mi_basket_empty));
    }

    @Test
    public void emptyingIsUndoneInItsWindowAndSentAfterIt() {
        AppHarness.clickDrawerItem(main, R.id.navItemShoppingCart);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "0933-1040"));

        emptyBasket();
        AppHarness.click(main, "Rückgängig");
        assertTrue(AppHarness.shows(main, "0933-1040"));
        assertEquals("1", main.textCartItemCount.getText().toString());
        // Idling four seconds runs past the undo window. The server still holding its position
        // shows that the undone emptying was never sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, serverPositions().size());

        emptyBasket();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Without undo, the request goes out when the window ends; it arrives asynchronously,
        // hence the wait.
        AppHarness.waitUntil(() -> serverPositions().size() == 0);
        assertTrue(AppHarness.shows(main, "Keine Positionen vorhanden"));
    }
}
