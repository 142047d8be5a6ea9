/*
 * Robolectric tests run the German-locale app against a StubServer that is started before each
 * test and shut down after it, and they check the job-offer screen end to end. One test takes a
 * single offer through its link, the mail-to-personnel share and its PDF download. The other tests
 * make the server's "public/joboffers" route unavailable. They check that offers already held stay
 * listed, that the error is shown and reported as feedback, and that a failure arriving after the
 * screen is left causes no harm. Each step goes through AppHarness helpers that launch
 * MainActivity, click drawer items and poll the UI until a condition holds.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentManager;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.server.StubServer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Job ads (getJobOffers; an offer opens, is shared, its file downloads). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class JobAdsTest {

    /**
     * The offer title as the list shows it. The tests find and click the offer by this text, and
     * the downloaded PDF must contain it with its parentheses escaped.
     */
    private static final String OFFER = "Fachkraft fuer Lagerlogistik (m/w/d)";

    /**
     * Assigned in setUp for each test. The failure tests use it to switch routes off, stop the
     * server or read what the app posted.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the same stub data, and tearDown's shutDown is its counterpart.
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    @Test
    public void offerOpensIsSharedAndItsFileDownloads() throws Exception {
        // A fake mail app is registered for ACTION_SEND with type message/rfc822, so that
        // Robolectric's package manager can resolve the mail share that the menu item starts.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mailApp);
        // These permissions are granted before launch, so the PDF step below does not first have
        // to answer a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppHarness.launch();

        AppHarness.clickDrawerItem(main, R.id.navItemJobAdd);
        // The offer list loads asynchronously, so the test polls until the first offer appears
        // before it checks for a second one.
        AppHarness.waitUntil(() -> AppHarness.shows(main, OFFER));
        assertTrue(AppHarness.shows(main, "Aussendienstmitarbeiter Handwerk (m/w/d)"));

        AppHarness.click(main, OFFER);
        // getNextStartedActivity also removes the intent from the queue, so the next call sees
        // only what the share menu item starts.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.company.example/karriere/lagerlogistik", open.getDataString());

        assertTrue(shadowOf(main).getOptionsMenu().findItem(R.id.actionSendMailPersonnel).isVisible());
        shadowOf(main).clickMenuItem(R.id.actionSendMailPersonnel);
        // The share arrives wrapped in a chooser, so the actual mail intent is read from its
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", share.getType());
        assertArrayEquals(new String[]{"karriere@company.example"}, share.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The job ads fragment was added under the name of FRAG_JOBADS, so that name is the lookup
        // key for its view and PDF icon.
        main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_JOBADS.name())
                .getView().findViewById(R.id.ivPDF).performClick();
        // The download finishes off the main thread. peek waits without consuming the viewer
        // intent that getNextStartedActivity reads next.
        AppHarness.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        // The first insert recorded by the shadow content resolver is the MediaStore row for the
        // saved PDF, and its display name comes from the offer's file.
        ContentValues values = shadowOf(main.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("lagerlogistik.pdf", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try (InputStream in = main.getContentResolver().openInputStream(view.getData())) {
            // ISO-8859-1 maps each byte to exactly one char, so the binary PDF reads back without
            // decoding errors. The file must start with %PDF and hold the title as a PDF string
            // literal, where ( and ) are escaped with a backslash (written \\( in Java source).
            String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF") && pdf.contains("(Fachkraft fuer Lagerlogistik \\(m/w/d\\))"));
        }
    }

    @Test
    public void failedRefreshKeepsCachedOffersShowsErrorAndSendsTicket() {
        MainActivity main = AppHarness.launch();
        // The route is made unavailable only after launch, so only the request made when the job
        // ads screen opens fails.
        server.setUnavailable("public/joboffers");

        AppHarness.clickDrawerItem(main, R.id.navItemJobAdd);
        // The error message and the earlier offer must both show, which proves that a failed
        // refresh does not clear offers already held.
        AppHarness.waitUntil(() -> AppHarness.shows(main, main.getString(R.string.msg_err_errData)));
        assertTrue(AppHarness.shows(main, OFFER));
        // The failure is also posted to the server's "feedback" route. The test waits for exactly
        // one record and checks that it names downloadJobAds().
        AppHarness.waitUntil(() -> server.recorded("feedback").size() == 1);
        assertTrue(server.recorded("feedback").get(0).getAsJsonObject().get("feedback").getAsString().contains("downloadJobAds()"));
    }

    /** No list to be had: a call granted after asking does nothing; a refresh failing after leaving breaks nothing. */
    @Test
    public void withoutAListTheCallDoesNothingAndALateFailureBreaksNothing() throws Exception {
        // The route is switched off before the activity exists, so no offer list can load at any
        // point.
        server.setUnavailable("public/joboffers");
        // A job offer's push opens the screen, though no offers are to be had.
        MainActivity main = AppHarness.startFromPush("NEW_JOBOFFER");
        // The error message proves that the screen opened from the push has already tried to load
        // and failed.
        AppHarness.waitUntil(() -> AppHarness.shows(main, main.getString(R.string.msg_err_errData)));

        // Even with no list, the call item first asks for CALL_PHONE. The request is read back so
        // it can be answered by hand.
        shadowOf(main).clickMenuItem(R.id.actionCallPersonnel);
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // This drains anything already started, so the assertNull below looks only at what the
        // permission result starts.
        shadowOf(main).getNextStartedActivity();
        // The grant is delivered as the system would deliver it. With no list loaded, nothing may
        // be started afterwards.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(main).getNextStartedActivity());

        // Stopping the whole server makes the pull-to-refresh request fail outright.
        server.stop();
        AppHarness.pullDown(main.findViewById(R.id.swipeRefreshLayout));
        // The screen is left before the failure arrives.
        main.getSupportFragmentManager().popBackStackImmediate(FragmentTag.FRAG_JOBADS.name(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A real sleep gives the background request time to fail. idle then runs its queued
        // callbacks on the main looper, and the test passes only if they run without throwing
        // while the fragment stays gone.
        Thread.sleep(500);
        AppHarness.idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_JOBADS.name()));
    }
}
