/*
 * Checks the home screen search against the StubServer. openSearch triggers mi_search from the
 * options menu and returns the item's SearchView. Tests then set queries and wait for suggestions,
 * results, the empty state or the no-response toast. Suggestions appear only once the main looper
 * has run past Config.DEFAULT_AUTOCOMPLETE_DELAY.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SearchView;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.server.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's search box, its autocomplete and last searches, the result list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    /** Taps the search icon of the home screen's menu and returns its search box. */
    private static SearchView openSearch(MainActivity main) {
        // performIdentifierAction expands the search item; idle lets the expansion and its
        // suggestions load.
        shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.mi_search, 0);
        AppHarness.idle();
        return (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.mi_search).getActionView();
    }

    @Test
    public void searchOffersLastSearchesThenAutocompleteAfterTheDelayAndListsTheMatches() throws Exception {
        MainActivity main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        SearchView search = openSearch(main);
        // For a signed-in customer, the first visible text is a last search.
        assertEquals("M8x20", AppHarness.visibleTexts(main).get(0));

        search.setQuery("0933", false);
        // A real second of sleep plus idle brings no suggestions; only advancing the looper by the
        // delay does.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppHarness.shows(main, "0933-1040"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.DEFAULT_AUTOCOMPLETE_DELAY));
        AppHarness.waitUntil(() -> AppHarness.shows(main, "0933-1040"));
        // Suggestions for "0933" list article numbers but not the nut.
        assertFalse(AppHarness.shows(main, "Sechskantmutter"));

        // Picking a suggestion runs the search: the "Suche nach" header and only the matching
        // screw are shown.
        AppHarness.click(main, "0933-1040");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Sechskantschraube M10x40"));
        assertTrue(AppHarness.shows(main, "Suche nach"));
        assertFalse(AppHarness.shows(main, "Sechskantschraube M8x20"));
    }

    @Test
    public void queryWithoutMatchShowsTheEmptyStateAndServerLossTheNoResponseMessage() {
        MainActivity main = AppHarness.launch();
        // submit true sends the query at once, without waiting for autocomplete.
        openSearch(main).setQuery("Holzdübel", true);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Keine Suchergebnisse gefunden"));

        // With the stub stopped, back leaves the empty result, and a new search must end in the
        // no-response toast.
        server.stop();
        main.onBackPressed();
        AppHarness.idle();
        openSearch(main).setQuery("M8", true);
        AppHarness.waitUntil(() -> AppHarness.toastText() != null);
        assertEquals("Der Server antwortet nicht.", AppHarness.toastText());
    }
}
