/*
 * Tests a seller's view of one customer against a StubServer. setUp signs in as the seller, opens
 * the customer list from the drawer, taps the customer's e-mail row, waits for that customer's
 * order data and taps the reset icon, so each test starts with the reset confirmation showing. The
 * tests confirm the reset and then use a direct HTTP sign-in to check that the old password is
 * refused. They also pull down to reload the order list, and check that the confirmation stays
 * open when the server is gone or has lost the seller's session.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.server.StubServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A seller's customers, a customer's orders and the customer's password reset. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /**
     * The error test reassigns this field when it restarts the server, so tearDown stops whichever
     * instance is current.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.SELLER, AppHarness.SELLER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemCustomers);
        AppHarness.click(main, "einkauf@mueller-metallbau.example");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Halle 3"));
        // Opens the reset confirmation that every test begins with.
        main.findViewById(R.id.ivResetPassword).performClick();
        AppHarness.idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The HTTP status the server stand-in answers a sign-in with. */
    private int signInStatus(String user, String password) throws Exception {
        // server.url() ends in a slash, so the path is appended directly.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The password goes out as an MD5 hex digest. BigInteger with signum 1 reads the digest as
        // positive, and %032x pads it to 32 digits, so a digest starting with byte 0x0a yields 0a…
        // rather than a 31-digit a….
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8))));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + user + "&password=" + md5).getBytes(StandardCharsets.UTF_8));
        }
        // Goes around the app and reads only the status code.
        return c.getResponseCode();
    }

    @Test
    public void sellerOpensCustomerWithOrdersAndResetsPassword() throws Exception {
        // While the seller is signed in, the blanket-orders item stays hidden in the drawer.
        assertFalse(AppHarness.drawer(main).getMenu().findItem(R.id.navItemBlanketOrders).isVisible());
        for (String text : new String[]{"104711", "Baustelle Linz", "Passwort zurücksetzen?"})
            assertTrue(text, AppHarness.shows(main, text));

        AppHarness.click(main, "Zurücksetzen");
        AppHarness.waitUntil(() -> "Das Passwort wurde zurückgesetzt.".equals(AppHarness.toastText()));
        // After a successful reset, the confirmation is closed.
        assertFalse(AppHarness.shows(main, "Passwort zurücksetzen?"));
        // A 401 status means the customer's former password is no longer accepted after the reset.
        assertEquals(401, signInStatus(AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD));
    }

    /** Pulled down, the customer's order list loads that customer's orders again, not the seller's. */
    @Test
    public void pullToRefreshReloadsTheShownCustomersOrders() {
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        // pullDown does not idle, so the refresh is seen running before any answer is handled.
        AppHarness.pullDown(swipe);
        assertTrue(swipe.isRefreshing());
        AppHarness.waitUntil(() -> !swipe.isRefreshing());
        // The shown customer's order data is still there after the reload.
        assertTrue(AppHarness.shows(main, "Halle 3"));
    }

    @Test
    public void resetKeepsTheDialogOpenOnErrors() throws IOException {
        // Keeps the port so the server can come back at the URL the app was pointed at; a url
        // ending in :40123/ gives 40123.
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/.*", "$1"));
        // With the server gone, the reset request cannot connect.
        server.stop();
        AppHarness.click(main, "Zurücksetzen");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Keine Verbindung zum Internet"));
        assertTrue(AppHarness.shows(main, "Passwort zurücksetzen?"));

        // A restarted server knows no session key any more: the seller's sign-in is refused.
        server = StubServer.start(port);
        // Uses the same port, so this tap reaches the new instance, which answers as it would a
        // wrong sign-in.
        AppHarness.click(main, "Zurücksetzen");
        AppHarness.waitUntil(() -> "Benutzername oder Passwort ist falsch.".equals(AppHarness.toastText()));
        assertTrue(AppHarness.shows(main, "Passwort zurücksetzen?"));
    }
}
