/*
 * Opens the customer's blanket orders from the drawer and checks that one order's positions load.
 * It also checks that a stopped server leaves them unshown and raises an error toast. Each test
 * starts its own server and stops it afterwards.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Blanket orders and a blanket order's positions. */
@RunWith(RobolectricTestRunner.class)
public class BlanketOrdersTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemBlanketOrders);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void blanketOrderShowsItsPositions() {
        // A customer's drawer hides the customers entry that a seller sees.
        assertFalse(AppHarness.drawer(main).getMenu().findItem(R.id.navItemCustomers).isVisible());
        AppHarness.click(main, "RV-2024-01");
        // 0934-0008 appearing marks the positions as loaded before the remaining texts are
        // checked.
        AppHarness.waitUntil(() -> AppHarness.shows(main, "0934-0008"));
        // Each text is its own assertion message, so a failure names the missing one.
        for (String text : new String[]{"Sechskantmutter M8", "8000 / 20000 Stück", "2.80 Preis pro 100 Stück",
                "0933-0820", "500 / 5000 Stück", "8.60 Preis pro 100 Stück"})
            assertTrue(text, AppHarness.shows(main, text));
    }

    @Test
    public void withoutServerTheBlanketOrderReportsTheError() {
        // The server is stopped after setup loaded the list, so only the order's own request
        // fails.
        server.stop();
        AppHarness.click(main, "RV-2024-01");
        AppHarness.waitUntil(() -> "Fehler beim Laden der Daten".equals(AppHarness.toastText()));
        assertFalse(AppHarness.shows(main, "0934-0008"));
    }
}
