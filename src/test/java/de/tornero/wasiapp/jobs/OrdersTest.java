/*
 * Tests the order history in the account pager and the separate order screen it opens. setUp signs
 * the customer in and selects pager page 1. openOrder taps an order by its label, takes the intent
 * that tap started and builds the order activity from it by hand, since Robolectric records
 * started activities instead of running them. The tests then check the order screen's tabs, put
 * the order back into the basket, follow a position back to its item through an activity result,
 * and stop the server to see the error messages.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.activities.OrderActivity;
import de.tornero.wasiapp.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer's orders, the order screen and the order put into the basket again. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemAccount);
        // The history page, as a swipe on the account pager brings it.
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        AppHarness.idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps an order of the history list and opens the order screen it starts. */
    private OrderActivity openOrder(String orderId) {
        AppHarness.waitUntil(() -> AppHarness.shows(main, orderId));
        AppHarness.click(main, orderId);
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent that ends the wait, because
        // getNextStartedActivity removes it from the queue.
        AppHarness.waitUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the caller looks at them.
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, started[0]).setup().get();
        AppHarness.idle();
        return order;
    }

    @Test
    public void orderOpensWithTabsAndGoesIntoTheBasketAgain() {
        // A second order label on the history page shows the list has loaded before an order is
        // opened.
        assertTrue(AppHarness.shows(main, "Halle 3"));
        OrderActivity order = openOrder("Baustelle Linz");

        // Shipped packages: both tabs, and the screen opens on the shipping one
        assertEquals(1, ((ViewPager) order.findViewById(R.id.vpContainer)).getCurrentItem());
        assertTrue(AppHarness.shows(order, "DA-88120455"));
        assertTrue(AppHarness.shows(order, "SCH-4471002"));
        // Overview: header (tracking state), positions, footer (delivery address)
        AppHarness.click(order, "Übersicht");
        AppHarness.waitUntil(() -> AppHarness.shows(order, "Teilweise versendet"));
        // The failure message lists every visible text so a missing one is easy to spot.
        for (String text : new String[]{"0933-1250", "0912-0625", "Lieferadresse", "4020"})
            assertTrue(text + " in " + AppHarness.visibleTexts(order), AppHarness.shows(order, text));

        order.findViewById(R.id.fabOrderToBasket).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(order, "Zum Warenkorb hinzugefügt"));
        order.onBackPressed();

        // The basket is checked in main after the order screen is closed: both order positions
        // appear with their piece counts.
        AppHarness.clickDrawerItem(main, R.id.navItemShoppingCart);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "0912-0625"));
        assertTrue(AppHarness.shows(main, "0933-1040"));
        assertTrue(AppHarness.shows(main, "300 Stück"));
        assertTrue(AppHarness.shows(main, "400 Stück"));
    }

    @Test
    public void aPositionOfTheOrderOpensItsItem() {
        OrderActivity order = openOrder("Baustelle Linz");
        // started for a result, as Orders_Fragment's launcher starts it
        shadowOf(order).setCallingActivity(new ComponentName(main, MainActivity.class));
        AppHarness.click(order, "Übersicht");
        AppHarness.waitUntil(() -> AppHarness.shows(order, "0912-0625"));
        AppHarness.click(order, "0912-0625");
        assertTrue(order.isFinishing());
        // The result is delivered by hand: main receives the order screen's result code and intent
        // as if it had returned, which should then show the item page for position 0912-0625.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(order).getResultCode(), shadowOf(order).getResultIntent());
        AppHarness.waitUntil(() -> AppHarness.shows(main, "VE: ") && AppHarness.shows(main, "0912-0625"));
    }

    @Test
    public void withoutServerTheOrderScreensShowTheirErrors() {
        OrderActivity order = openOrder("Halle 3");
        // The server is stopped only after the order screen has opened, so just the later basket
        // request and the next order tap fail.
        server.stop();

        order.findViewById(R.id.fabOrderToBasket).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(order, "Fehler beim Laden der Daten"));
        assertFalse(AppHarness.shows(order, "Zum Warenkorb hinzugefügt"));
        order.onBackPressed();

        AppHarness.click(main, "Baustelle Linz");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Keine Verbindung zum Internet"));
        // With no connection, tapping the other order starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
