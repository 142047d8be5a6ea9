/*
 * Tests the feedback screen against a StubServer. setUp signs in as the customer and opens
 * Feedback from the drawer, waiting until the screenshot option shows. One test sends text and a
 * screenshot and reads back what the server recorded. Another makes the feedback endpoint fail and
 * leaves the screen before the answer arrives. The last checks that the send button follows the
 * text field.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.widget.EditText;

import com.google.gson.JsonObject;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's Feedback takes a screenshot; Feedback_Fragment sends it (putFeedback). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemFeedback);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Screenshot mitsenden"));
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    @Test
    public void sendsTextAndScreenshot() {
        // The signed-in customer's e-mail address is filled in on the form.
        assertTrue(AppHarness.shows(main, "einkauf@mueller-metallbau.example"));
        ((EditText) main.findViewById(R.id.etFeedback)).setText("Bitte mehr Edelstahl");
        AppHarness.click(main, "Senden");
        AppHarness.waitUntil(() -> AppHarness.shows(main, main.getString(R.string.msgContactShortly)));

        // This is the first request body the server recorded for feedback; its image field holds
        // the screenshot Base64-encoded.
        JsonObject sent = server.recorded("feedback").get(0).getAsJsonObject();
        assertEquals("Bitte mehr Edelstahl", sent.get("feedback").getAsString());
        byte[] png = Base64.decode(sent.get("image").getAsString(), Base64.DEFAULT);
        // A PNG file begins with one signature byte and then the letters PNG, so bytes 1 to 3 show
        // the screenshot is a PNG.
        assertEquals("PNG", new String(png, 1, 3));
    }

    /** Left before the server's refusal arrives: the late answer shows nothing on the next screen. */
    @Test
    public void refusalAfterLeavingIsDropped() throws InterruptedException {
        server.setUnavailable("feedback");
        ((EditText) main.findViewById(R.id.etFeedback)).setText("Bitte mehr Edelstahl");
        main.findViewById(R.id.btFeedbackSend).performClick();
        // Leaves the fragment synchronously, before the failing answer can come back.
        main.getSupportFragmentManager().popBackStackImmediate();
        // Gives the answer time to arrive; idle then runs its callbacks on the main looper.
        Thread.sleep(500);
        AppHarness.idle();
        assertFalse(AppHarness.shows(main, main.getString(R.string.msg_CallSalesperson)));
        // The screen underneath shows instead.
        assertTrue(AppHarness.shows(main, "Zuletzt angesehen"));
    }

    /** The send button shows only while there is text, so an empty feedback can't be sent. */
    @Test
    public void emptyTextCannotBeSent() {
        assertFalse(AppHarness.shows(main, "Senden"));
        EditText text = main.findViewById(R.id.etFeedback);
        text.setText("x");
        assertTrue(AppHarness.shows(main, "Senden"));
        text.setText("");
        assertFalse(AppHarness.shows(main, "Senden"));
        // Nothing was sent to the server while the text changed.
        assertEquals(0, server.recorded("feedback").size());
    }
}
