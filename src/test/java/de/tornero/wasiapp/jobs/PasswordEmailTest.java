/*
 * Tests the password and email dialogs opened from a customer's profile and the password reset a
 * seller opens on one of their customers, all against the stub server's user record. open clicks a
 * button and returns the newest dialog once it is showing. type fills a dialog field, and error
 * reads a TextInputLayout error as a string or null. Each test checks what the dialog shows, the
 * toast after committing, and the stored password or email on the server, which must change only
 * when the input was accepted.
 */
package de.tornero.wasiapp.jobs;

import static de.tornero.wasiapp.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** PasswordEdit_Dialog and EmailEdit_Dialog from the profile, PasswordReset_Dialog from a seller's customer. */
@RunWith(RobolectricTestRunner.class)
public class PasswordEmailTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    private static MainActivity openProfile() {
        MainActivity main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemAccount);
        // Waits for the change-password icon as the sign that the profile view has been built.
        waitUntil(() -> main.findViewById(R.id.ivChangePassword) != null);
        return main;
    }

    private static Dialog open(MainActivity main, int button) {
        main.findViewById(button).performClick();
        // getLatestDialog is the last dialog created, so the wait also requires it to be showing,
        // not merely built.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String error(Dialog dialog, int id) {
        CharSequence error = ((TextInputLayout) dialog.findViewById(id)).getError();
        // Null means no error is set; the CharSequence is turned into a String so assertEquals can
        // compare it with a literal.
        return error == null ? null : error.toString();
    }

    @Test
    public void customerChangesPasswordAndEmail() {
        MainActivity main = openProfile();

        Dialog password = open(main, R.id.ivChangePassword);
        type(password, R.id.etOldPassword, AppHarness.CUSTOMER_PASSWORD);
        type(password, R.id.etNewPassword, "Schraube#2025");
        type(password, R.id.etNewPasswordConfirm, "Schraube#2025");
        password.findViewById(R.id.btCommit).performClick();
        waitUntil(() -> !password.isShowing());
        assertEquals("Das Passwort wurde geändert.", AppHarness.toastText());
        // The server record holds the new password after the toast, so the change went through.
        assertEquals("Schraube#2025", server.user("mueller").get("password").getAsString());

        Dialog email = open(main, R.id.ivEmailChange);
        // The email dialog is prefilled with the current address.
        assertEquals("einkauf@mueller-metallbau.example", ((EditText) email.findViewById(R.id.etEmail)).getText().toString());
        type(email, R.id.etEmail, "bestellung@mueller-metallbau.example");
        email.findViewById(R.id.btCommit).performClick();
        waitUntil(() -> !email.isShowing());
        assertEquals("Die E-Mail-Adresse wurde geändert.", AppHarness.toastText());
        assertEquals("bestellung@mueller-metallbau.example", server.user("mueller").get("email").getAsString());
        // The profile shows the new address without being reopened.
        assertTrue(AppHarness.shows(main, "bestellung@mueller-metallbau.example"));
    }

    @Test
    public void wrongOrInvalidInputIsRefused() {
        MainActivity main = openProfile();

        Dialog password = open(main, R.id.ivChangePassword);
        type(password, R.id.etNewPassword, "Kurz#1");
        // A too-short new password sets the error while typing, before any commit.
        assertEquals("Das Passwort ist zu kurz.", error(password, R.id.tiNewPassword));
        // The confirmation is typed first with a different value and the new password changed
        // afterwards; the mismatch error still lands on the confirm field, so the check runs when
        // either field changes.
        type(password, R.id.etNewPasswordConfirm, "Schraube#2026");
        type(password, R.id.etNewPassword, "Schraube#2025");
        assertEquals("Die Passwörter stimmen nicht überein.", error(password, R.id.tiNewPasswordConfirm));
        type(password, R.id.etNewPasswordConfirm, "Schraube#2025");
        type(password, R.id.etOldPassword, "Mutter#2023");
        password.findViewById(R.id.btCommit).performClick();
        // With matching new passwords but a wrong old one, the server refuses: the toast names the
        // wrong old password, the dialog stays open and the stored password is unchanged.
        waitUntil(() -> "Das alte Passwort ist falsch.".equals(AppHarness.toastText()));
        assertTrue(password.isShowing());
        assertEquals(AppHarness.CUSTOMER_PASSWORD, server.user("mueller").get("password").getAsString());
        // btKeep closes the dialog without saving.
        password.findViewById(R.id.btKeep).performClick();
        AppHarness.idle();
        assertFalse(password.isShowing());

        Dialog email = open(main, R.id.ivEmailChange);
        type(email, R.id.etEmail, "bestellung@");
        // An address with nothing after @ is refused in the dialog itself: the error is set, the
        // dialog stays open and the stored email keeps its old value.
        email.findViewById(R.id.btCommit).performClick();
        AppHarness.idle();
        assertEquals("Bitte eine gültige E-Mail-Adresse eingeben.", error(email, R.id.tiEmail));
        assertTrue(email.isShowing());
        assertEquals("einkauf@mueller-metallbau.example", server.user("mueller").get("email").getAsString());
    }

    @Test
    public void sellerResetsCustomerPassword() {
        MainActivity main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.SELLER, AppHarness.SELLER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemCustomers);
        waitUntil(() -> AppHarness.shows(main, "mueller"));
        AppHarness.click(main, "mueller");
        waitUntil(() -> main.findViewById(R.id.ivResetPassword) != null);

        Dialog reset = open(main, R.id.ivResetPassword);
        // The reset needs no input; the check is only that the stored password differs from the
        // known one, not what it became.
        reset.findViewById(R.id.btReset).performClick();
        waitUntil(() -> !reset.isShowing());
        assertEquals("Das Passwort wurde zurückgesetzt.", AppHarness.toastText());
        assertNotEquals(AppHarness.CUSTOMER_PASSWORD, server.user("mueller").get("password").getAsString());
    }
}
