/*
 * Starts the app from its launcher activity against a StubServer that setUp starts and
 * AppHarness.shutDown stops, after destroying the tracked activities. One test steps the splash
 * through the main looper by hand to catch its loading state, then follows it to MainActivity and
 * checks the home screen and the drawer. Another leaves the splash while it loads and checks that
 * nothing is started. The third runs with no server and expects an empty home screen. The 360×800
 * dp qualifiers fix the window size that the optional screenshot is drawn at.
 */
package de.tornero.wasiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.activities.SplashActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher start against the server stand-in. With -Dwasi.screenshot=FILE.png it prints what the
 * home screen shows and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStartTest {

    @Before
    public void setUp() throws IOException {
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    @Test
    public void launcherOpensHomeScreenWithServerData() throws Exception {
        // Created only, then one main looper task at a time: the loader's progress shows before it ends.
        AppHarness.installPlayServices();
        // The splash is only created here, not set up, so the progress checks happen before resume
        // and the test sees it mid-load.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        View progress = splash.findViewById(R.id.pbLoading);
        // Runs one queued main-looper task per pass instead of idling, so the loop stops at the
        // first task that makes the progress bar visible; the short sleep waits between passes.
        while (progress.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        // The counter reads 0 of 6 before any download has been counted.
        assertEquals("Lade Daten 0 von 6", ((TextView) splash.findViewById(R.id.tvInitDownloadState)).getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.cvLogo).getVisibility());
        assertNotNull(splash.findViewById(R.id.cvLogo).getAnimation());
        // Runs the rest of the lifecycle that setup would have run, so the splash is resumed and
        // visible like a launched one.
        controller.start().postCreate(null).resume().visible();

        MainActivity main = AppHarness.openMain(splash);
        // Waits for a text that comes from the server; the checks below assume the home screen has
        // loaded.
        AppHarness.waitUntil(() -> AppHarness.shows(main, "DIN 933 - 8.8"));
        assertEquals("WASI", main.getToolbar().getTitle().toString());
        for (String text : new String[]{"Aktionsartikel", "Linsenkopfschraube M6x16", "Top-Normen", "DIN 933 - 8.8"})
            assertTrue(text, AppHarness.shows(main, text));
        // The sign-in row sits in the closed drawer, which AppHarness treats as off screen, so it
        // must not show yet.
        assertFalse(AppHarness.shows(main, "Anmelden"));

        String screenshot = System.getProperty("wasi.screenshot");
        // The picture and the printout are made only when the screenshot property is set.
        if (screenshot != null) {
            System.out.println("Title: " + main.getToolbar().getTitle());
            System.out.println("Shown: " + AppHarness.visibleTexts(main));
            View root = main.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, which the 360×800 dp qualifiers
            // fix.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(screenshot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + screenshot);
        }

        // Only an open drawer counts as on screen, so it is opened before its rows are searched.
        AppHarness.openDrawer(main);
        for (String text : new String[]{"Produktkatalog", "Webseite", "Anmelden", "Einstellungen", "Impressum"})
            assertNotNull(text, AppHarness.findText(AppHarness.drawer(main), text));
    }

    /** Back (or a rotation) while the loader runs: the left splash starts no MainActivity. */
    @Test
    public void splashLeftWhileLoadingStartsNothing() throws InterruptedException {
        AppHarness.installPlayServices();
        // The splash is set up and destroyed at once, while its loader is still running.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause().stop().destroy();
        // Time for the loader's six downloads and its 100 ms polls.
        Thread.sleep(1500);
        // Runs whatever the loader posted back meanwhile; a start after destruction would show up
        // as a next started activity.
        AppHarness.idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void withoutServerHomeScreenShowsNoData() {
        // Stops the server from setUp before launch, so every request the app makes fails; calling
        // shutDown again in tearDown still works because it clears the list and the server field.
        AppHarness.shutDown();
        MainActivity main = AppHarness.launch();
        // With no data, the home screen settles on its no-results message instead of the offers
        // and top norms.
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Keine Suchergebnisse gefunden"));
        assertFalse(AppHarness.shows(main, "Aktionsartikel"));
        assertFalse(AppHarness.shows(main, "Top-Normen"));
        AppHarness.openDrawer(main);
        assertNotNull(AppHarness.findText(AppHarness.drawer(main), "Anmelden"));
    }
}
