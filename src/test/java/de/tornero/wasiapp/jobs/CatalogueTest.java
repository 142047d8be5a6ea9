/*
 * Walks the shop catalogue from the drawer while signed out: main categories, a category's norms,
 * a norm's items and an item's detail. Signed in, it adds from an item row twice. A third test
 * taps a category after the server has stopped. Each level waits for a text only that level shows
 * before clicking, and negative checks confirm the list was filtered to the chosen parent.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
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

/** The drawer's catalogue, main categories, a category's norms, a norm's items, an item. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    @Test
    public void catalogueLeadsFromCategoryThroughNormToItem() {
        MainActivity main = AppHarness.launch();
        AppHarness.clickDrawerItem(main, R.id.navItemShop);
        // A category title appearing marks the main categories as loaded.
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Sechskantmuttern"));

        AppHarness.click(main, "Sechskant-, Zylinder- und Linsenkopfschrauben");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "DIN 912 - 8.8"));
        assertTrue(AppHarness.shows(main, "ISO 7380 - A2"));
        // DIN 934 belongs to Sechskantmuttern, so its absence shows that norms are filtered by
        // category.
        assertFalse(AppHarness.shows(main, "DIN 934"));

        AppHarness.click(main, "DIN 912 - 8.8");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Zylinderschraube M8x30"));
        assertTrue(AppHarness.shows(main, "Zylinderschraube M6x25"));
        // Hexagon screws belong to other norms, so their absence shows the items are filtered by
        // norm.
        assertFalse(AppHarness.shows(main, "Sechskantschraube"));

        AppHarness.click(main, "Zylinderschraube M8x30");
        // Both the item number and the packaging unit must show before the detail counts as
        // loaded.
        AppHarness.waitUntil(() -> AppHarness.shows(main, "0912-0830") && AppHarness.shows(main, "VE: 100"));
        assertTrue(AppHarness.shows(main, "DIN 912 8.8 verzinkt"));
        // Technical data and stock are for signed-in users.
        assertFalse(AppHarness.shows(main, "Durchmesser") || AppHarness.shows(main, "Lagerbestand"));
    }

    @Test
    public void eachRowAddPutsOnePackagingUnitIntoTheBasket() {
        MainActivity main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemShop);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Sechskantmuttern"));
        AppHarness.click(main, "Sechskantmuttern");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "DIN 934 - 8"));
        AppHarness.click(main, "DIN 934 - 8");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "0934-0010"));

        for (int added = 1; added <= 2; added++) {
            AppHarness.addFromRow(main, "0934-0010");
            assertEquals("Zum Warenkorb hinzugefügt", AppHarness.toastText());
            // The packaging unit of 0934-0010 is 250, so the basket holds 250 and then 500 in one
            // position.
            assertEquals(250 * added, AppHarness.basketOrderSize("0934-0010"));
        }
        // The badge counts positions: the seeded one plus 0934-0010.
        assertEquals("2", main.textCartItemCount.getText().toString());
    }

    @Test
    public void categoryTappedWithoutServerShowsTheNoResponseMessage() {
        MainActivity main = AppHarness.launch();
        AppHarness.clickDrawerItem(main, R.id.navItemShop);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Sechskantmuttern"));
        // The server is stopped after the categories loaded, so only the category tap fails.
        server.stop();

        AppHarness.click(main, "Sechskantmuttern");
        AppHarness.waitUntil(() -> AppHarness.toastText() != null);
        assertEquals("Der Server antwortet nicht.", AppHarness.toastText());
        // The app stays on the categories list instead of navigating.
        assertTrue(AppHarness.shows(main, "Sechskant-, Zylinder- und Linsenkopfschrauben"));
    }
}
