/*
 * Checks, under Robolectric against the harness's stub server, that a developer account reaches
 * the developer screen through the drawer and that tapping that screen's wrapper layout dismisses
 * the soft keyboard.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A developer's drawer item navItemCountries opens Developer_Fragment; a tap hides the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    @Test
    public void developerScreenOpensAndATapHidesTheKeyboard() {
        MainActivity main = AppHarness.launch();
        AppHarness.signIn(main, "keller", "Entwickler#2024");
        // The drawer item navItemCountries is expected to lead this account to the screen showing
        // the text "Entwickler".
        AppHarness.clickDrawerItem(main, R.id.navItemCountries);
        assertTrue(AppHarness.shows(main, "Entwickler"));

        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown and asserted visible first, so the later false assertion proves
        // the tap hid it, not that it never appeared.
        keyboard.showSoftInput(main.findViewById(R.id.rlWrapper), 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        main.findViewById(R.id.rlWrapper).performClick();
        // AppHarness.idle runs between the click and the check so the keyboard state is read after
        // the click has been handled.
        AppHarness.idle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
