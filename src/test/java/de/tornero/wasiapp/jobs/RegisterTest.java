/*
 * Exercises the registration wizard reached from the login dialog. setUp opens the sign-in dialog
 * from the drawer, taps tvRegister and waits until the dialog has closed, the vfRegister flipper
 * exists and the branch spinner holds four entries, so each test starts on page 0 with branches
 * loaded. Small helpers read the flipper's page, type into fields and press btNext. One test walks
 * a new company through to a recorded registration; the other checks that invalid input keeps the
 * wizard on its page and marks each refused field with an animation.
 */
package de.tornero.wasiapp.jobs;

import static de.tornero.wasiapp.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Register_Fragment from the login dialog, its pages and checks, sent by the older client. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        main = AppHarness.launch();
        AppHarness.clickDrawerItem(main, R.id.navItemSignIn);
        // The dialog is shown asynchronously, so the wait asks both that it exists and that it is
        // showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.tvRegister).performClick();
        // Waiting for all four branches makes sure the spinner's entries have loaded before a test
        // selects one.
        waitUntil(() -> !login.isShowing() && main.findViewById(R.id.vfRegister) != null
                && ((Spinner) main.findViewById(R.id.spBranch)).getCount() == 4);
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    /**
     * Index of the shown wizard page: 0 is the yes/no question, 1 the customer id, 2 the company,
     * 5 the last page.
     */
    private int page() {
        return ((ViewFlipper) main.findViewById(R.id.vfRegister)).getDisplayedChild();
    }

    private EditText field(int id) {
        return main.findViewById(id);
    }

    private void type(int id, String text) {
        field(id).setText(text);
    }

    private void next() {
        main.findViewById(R.id.btNext).performClick();
    }

    private void fillCompany() {
        type(R.id.etCompanyName, "Keller Metallbau GmbH");
        type(R.id.etCompanyStreet, "Hafenstr. 4");
        type(R.id.etCompanyZipCode, "42103");
        type(R.id.etCompanyCity, "Wuppertal");
    }

    @Test
    public void newCompanyRegisters() {
        // ivNo answers that the company is no customer yet, so the next page is 2 and the customer
        // id page 1 is skipped.
        main.findViewById(R.id.ivNo).performClick();
        next();
        assertEquals(2, page());
        fillCompany();
        ((Spinner) main.findViewById(R.id.spBranch)).setSelection(2);
        AppHarness.idle();
        next();
        type(R.id.etUID, "DE123456789");
        next();
        type(R.id.etFirstName, "Jana");
        type(R.id.etLastName, "Keller");
        type(R.id.etEmail, "j.keller@keller-metallbau.example");
        type(R.id.etPhone, "0202 4711");
        next();
        // From page 2 the three presses go to 3 (UID), 4 (contact) and 5, the last page.
        assertEquals(5, page());
        main.findViewById(R.id.ivAskCompanyTrue).performClick();
        // On the last page, ivAskCompanyTrue turns btNext into the send button.
        assertEquals("Absenden", ((TextView) main.findViewById(R.id.btNext)).getText().toString());
        next();

        waitUntil(() -> server.recorded("registrations").size() == 1);
        JsonObject sent = server.recorded("registrations").get(0).getAsJsonObject();
        // 0 matches the ivNo answer given on page 0.
        assertEquals(0, sent.get("alreadyCustomer").getAsInt());
        assertEquals("Keller Metallbau GmbH", sent.get("companyName").getAsString());
        assertEquals("Kfz-Werkstatt", sent.getAsJsonObject("branch").get("title").getAsString());
        assertEquals("DE123456789", sent.get("uId").getAsString());
        assertEquals("j.keller@keller-metallbau.example", sent.get("email").getAsString());
        waitUntil(() -> "Ihre Anfrage wurde gesendet.".equals(AppHarness.toastText()));
        // After the confirmation toast the wizard is gone and the start fragment is visible again.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_START.name()).isVisible());
    }

    @Test
    public void invalidFieldsAreRefused() {
        next();
        // Pressing next before answering yes or no stays on page 0.
        assertEquals("no choice made", 0, page());

        main.findViewById(R.id.ivYes).performClick();
        next();
        type(R.id.etCustomerId, "12345");
        next();
        // A five-digit id is refused and its field gets an animation; six digits lead on to page
        // 2.
        assertEquals("five digits are no customer id", 1, page());
        assertNotNull(field(R.id.etCustomerId).getAnimation());
        type(R.id.etCustomerId, "123456");
        next();
        assertEquals(2, page());

        type(R.id.etCompanyName, "Keller Metallbau GmbH");
        next();
        assertEquals("street, zip and city are missing", 2, page());
        // Only refused fields get an animation: the filled company name has none, the empty city
        // has one.
        assertNull(field(R.id.etCompanyName).getAnimation());
        assertNotNull(field(R.id.etCompanyCity).getAnimation());
        fillCompany();
        next();
        type(R.id.etUID, "DE123456789");
        next();

        type(R.id.etFirstName, "Jana");
        type(R.id.etLastName, "Keller");
        type(R.id.etEmail, "j.keller@keller-metallbau");
        type(R.id.etPhone, "0202 4711");
        next();
        // The e-mail without a top-level domain keeps page 4; the valid phone field gets no
        // animation.
        assertEquals("malformed e-mail", 4, page());
        assertNotNull(field(R.id.etEmail).getAnimation());
        assertNull(field(R.id.etPhone).getAnimation());
        // None of the refused pages may have sent a registration.
        assertEquals(0, server.recorded("registrations").size());
    }
}
