/*
 * Robolectric tests sign in and out through the UI against a StubServer started for each test. The
 * login dialog is opened from the guest's basket icon or from the drawer, then filled and
 * submitted by login, and sign-out runs from the drawer. The tests check the drawer's account
 * texts, the basket badge and the back stack after each change. They also cover a start with saved
 * credentials that signs in without the dialog, and three refusals: a wrong password, a user
 * rejected with 403, and an answer that arrives after the dialog was dismissed.
 */
package de.tornero.wasiapp.jobs;

import static de.tornero.wasiapp.AppHarness.shows;
import static de.tornero.wasiapp.AppHarness.signedIn;
import static de.tornero.wasiapp.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.helpers.SecurityHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** LoginDialogFragment from the guest's basket and the drawer, sign-out from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SignInOutTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    /**
     * The helper waits until the dialog fragment is registered and its dialog is showing.
     * getLatestDialog returns the most recently shown dialog, which is the login dialog as long as
     * no other dialog opens after it.
     */
    private static Dialog loginDialog(MainActivity main) {
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_LOGINDIALOG.name()) != null
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * login fills both fields and taps the button. The answer arrives asynchronously, so callers
     * must wait for its effects.
     */
    private static void login(Dialog dialog, String user, String password) {
        ((EditText) dialog.findViewById(R.id.etUsername)).setText(user);
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.findViewById(R.id.btLogin).performClick();
    }

    @Test
    public void guestSignsInFromBasketAndOutFromDrawer() {
        MainActivity main = AppHarness.launch();
        ((View) main.textCartItemCount.getParent()).performClick();
        Dialog dialog = loginDialog(main);
        login(dialog, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        // The test waits for both the sign-in and the recently viewed section, which appears only
        // after a successful sign-in.
        waitUntil(() -> signedIn(main) && shows(main, "Zuletzt angesehen"));

        assertFalse(dialog.isShowing());
        assertTrue(shows(main, "Erfolgreich angemeldet"));
        AppHarness.openDrawer(main);
        assertTrue(shows(main, "Ich bin nicht mueller – abmelden"));
        assertTrue(shows(main, "einkauf@mueller-metallbau.example"));
        assertTrue(shows(main, "Mein Konto"));
        assertFalse(shows(main, "Anmelden"));
        // The badge shows the server's basket count for this customer, which is 1. After sign-out
        // it becomes empty text.
        assertEquals("1", main.textCartItemCount.getText().toString());
        assertTrue(main.textCartItemCount.isShown());

        // The shop is opened first, so sign-out runs from a deeper screen. Afterwards the back
        // stack is cut to one entry with the start fragment visible.
        AppHarness.clickDrawerItem(main, R.id.navItemShop);
        AppHarness.signOut(main);

        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_START.name()).isVisible());
        assertFalse(shows(main, "Zuletzt angesehen"));
        assertEquals("", main.textCartItemCount.getText().toString());
        AppHarness.openDrawer(main);
        assertTrue(shows(main, "Anmelden"));
        assertTrue(shows(main, "info@store.example"));
        assertFalse(shows(main, "Mein Konto"));
    }

    @Test
    public void savedLoginSignsInAtStart() throws Exception {
        // The customer's name and MD5 password hash are stored the way LoginManager keeps them, so
        // launch signs in without showing the dialog.
        new LoginManager().saveLoginData(AppHarness.CUSTOMER, SecurityHelper.MD5(AppHarness.CUSTOMER_PASSWORD), "",
                RuntimeEnvironment.getApplication());
        MainActivity main = AppHarness.launch();
        waitUntil(() -> signedIn(main));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_LOGINDIALOG.name()));
        AppHarness.openDrawer(main);
        assertTrue(shows(main, "Ich bin nicht mueller – abmelden"));
    }

    @Test
    public void refusedSignInLeavesGuest() {
        MainActivity main = AppHarness.launch();
        AppHarness.clickDrawerItem(main, R.id.navItemSignIn);
        Dialog dialog = loginDialog(main);

        // wrong password: the dialog stays with the app's message
        login(dialog, AppHarness.CUSTOMER, "Mutter#2023");
        TextView failed = dialog.findViewById(R.id.tvFailedMessage);
        // The failure text appears inside the dialog once the answer arrives, so isShown is
        // polled.
        waitUntil(failed::isShown);
        assertEquals("Benutzername oder Passwort ist falsch.", failed.getText().toString());
        assertTrue(dialog.isShowing());
        assertFalse(signedIn(main));

        // a user the shop does not let in (403): the dialog closes, still a guest
        login(dialog, "schmidt", "Zange#2024");
        // A 403 closes the dialog, and its message appears on the main screen instead.
        waitUntil(() -> !dialog.isShowing());
        assertFalse(signedIn(main));
        assertTrue(shows(main, "Sie sind nicht berechtigt, sich anzumelden."));

        // closed before the refusal arrives: the late answer finds the dialog's own view
        AppHarness.clickDrawerItem(main, R.id.navItemSignIn);
        Dialog closed = loginDialog(main);
        login(closed, AppHarness.CUSTOMER, "Mutter#2023");
        // The dialog is dismissed before the refusal arrives, and the queued work is then run.
        closed.dismiss();
        AppHarness.idle();
        // The late answer still writes into the dismissed dialog's own view. Its visibility is
        // read directly because isShown stays false for a dismissed dialog.
        TextView late = closed.findViewById(R.id.tvFailedMessage);
        waitUntil(() -> late.getVisibility() == View.VISIBLE);
        assertEquals("Benutzername oder Passwort ist falsch.", late.getText().toString());
        assertFalse(signedIn(main));
        AppHarness.openDrawer(main);
        assertTrue(shows(main, "Anmelden"));
    }
}
