/*
 * Checks the settings screen against the customer's preferences held by the StubServer. setUp
 * launches, takes the default SharedPreferences and signs in. serverPreference finds the stub's
 * preference entry by type, so tests can change what the stub serves or read what was uploaded;
 * switchOf finds a row's switch from its title. Opening settings downloads server values into the
 * local preferences, and a toggle uploads the new value and stores it locally. If the upload is
 * refused, the local value stays changed and the failure is reported to feedback.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.JsonElement;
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

/** Settings (getPreferences, putPreference, the switches). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private StubServer server;
    private MainActivity main;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        main = AppHarness.launch();
        prefs = PreferenceManager.getDefaultSharedPreferences(main);
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    /**
     * Returns the stub's own JSON object, so addProperty on it changes what the stub serves; an
     * absent type ends the test with an AssertionError.
     */
    private JsonObject serverPreference(String type) {
        for (JsonElement e : server.user(AppHarness.CUSTOMER).getAsJsonObject("account").getAsJsonArray("preferences"))
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) return e.getAsJsonObject();
        throw new AssertionError("server holds no " + type);
    }

    /** The switch shown in the row titled so. */
    private Switch switchOf(String title) {
        TextView label = AppHarness.findText(main, title);
        // The title's parent's parent is the row, and the row's last child is its switch.
        ViewGroup row = (ViewGroup) label.getParent().getParent();
        return (Switch) row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void settingsComeFromServerAndSwitchIsStored() {
        serverPreference("PUSHNO_ORDER_CHANGED").addProperty("value", false);
        AppHarness.clickDrawerItem(main, R.id.navItemSettings);
        // getBoolean defaults to true, so the wait ends only once the downloaded false has been
        // stored.
        AppHarness.waitUntil(() -> !prefs.getBoolean("PUSHNO_ORDER_CHANGED", true));
        assertFalse(switchOf("Auftragsstatus").isChecked());
        assertTrue(switchOf("Aktionsartikel").isChecked());

        // Clicking the title toggles the switch; the wait ends once the stub holds false.
        AppHarness.click(main, "Aktionsartikel");
        AppHarness.waitUntil(() -> !serverPreference("PUSHNO_CAMPAIN_NEW").get("value").getAsBoolean());
        assertFalse(prefs.getBoolean("PUSHNO_CAMPAIN_NEW", true));
        assertFalse(switchOf("Aktionsartikel").isChecked());
    }

    @Test
    public void refusedSwitchIsKeptLocallyAndReported() {
        // Uploads of preferences fail from here on, while the download still works.
        server.setUnavailable("user/account/preferences/*");
        // A value only the download brings shows that the screen's settings have loaded.
        serverPreference("PUSHNO_CAMPAIN_NEW").addProperty("value", false);
        AppHarness.clickDrawerItem(main, R.id.navItemSettings);
        AppHarness.waitUntil(() -> !prefs.getBoolean("PUSHNO_CAMPAIN_NEW", true));
        AppHarness.click(main, "Auftragsstatus");
        AppHarness.waitUntil(() -> AppHarness.shows(main, main.getString(R.string.msg_err_errData)));
        // The failed upload is reported as feedback naming uploadPreference().
        AppHarness.waitUntil(() -> server.list("feedback").toString().contains("uploadPreference()"));
        // The stub keeps true, while the local preference and the switch keep the new false.
        assertTrue(serverPreference("PUSHNO_ORDER_CHANGED").get("value").getAsBoolean());
        assertFalse(prefs.getBoolean("PUSHNO_ORDER_CHANGED", true));
        assertFalse(switchOf("Auftragsstatus").isChecked());
    }
}
