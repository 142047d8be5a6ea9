/*
 * Checks the screen views fragments send to the Analytics tracker. tracker reads the private
 * mGoogleAnalyticsTracker field from the start fragment, and lastHit takes the newest recorded
 * hit, whose "&cd" is the screen name, "&t" the hit type and "&cid" the client id. For the
 * customer, hits after sign-in carry the user name as client id; for the seller, whose data
 * protection setting is off, they must not.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.Tracker;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments._WASI_Fragment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fragments report their screens to the tracker AnalyticsModule provides. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    @Test
    public void screensAreReportedUnderTheUserWhoAllowedIt() throws Exception {
        MainActivity main = AppHarness.launch();
        // Later screens are read from this same tracker object, taken from the start fragment.
        Tracker tracker = tracker(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_START.name()));
        // The screen name combines the screen's path with its state, e.g. "/Start (Start (Open))".
        assertEquals("/Start (Start (Open))", lastHit(tracker).get("&cd"));
        assertEquals("screenview", lastHit(tracker).get("&t"));

        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemShoppingCart);
        AppHarness.waitUntil(() -> "/Basket (Basket (Open))".equals(lastHit(tracker).get("&cd")));
        // With consent, the client id equals the user name.
        assertEquals(AppHarness.CUSTOMER, lastHit(tracker).get("&cid"));
    }

    /** The seller's data protection setting is off: his screens go under a random id. */
    @Test
    public void withoutConsentScreensAreNotReportedUnderTheUser() throws Exception {
        MainActivity main = AppHarness.launch();
        Tracker tracker = tracker(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_START.name()));
        AppHarness.signIn(main, AppHarness.SELLER, AppHarness.SELLER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemCustomers);
        AppHarness.waitUntil(() -> "/Customers (Customers (Open))".equals(lastHit(tracker).get("&cd")));
        // Only the absence of the seller's name in the client id is checked.
        assertFalse(lastHit(tracker).get("&cid").contains(AppHarness.SELLER));
    }

    private static Tracker tracker(Fragment fragment) throws Exception {
        // The field is looked up on _WASI_Fragment, not the runtime class, because
        // getDeclaredField does not search superclasses.
        Field field = _WASI_Fragment.class.getDeclaredField("mGoogleAnalyticsTracker");
        field.setAccessible(true);
        return (Tracker) field.get(fragment);
    }

    private static Map<String, String> lastHit(Tracker tracker) {
        // An empty hit list makes the index -1 and throws.
        List<Map<String, String>> hits = tracker.getHits();
        return hits.get(hits.size() - 1);
    }
}
