/*
 * Robolectric tests check Firebase token registration and push handling against a StubServer
 * started for each test. Push messages are fed straight to WSFirebaseMessagingService as
 * MESSAGING_EVENT intents, and notifications are read back from the shadow NotificationManager.
 * Push-start intents from AppHarness are opened in MainActivity or OrderActivity. Whether a
 * notification appears depends on a switch in the default SharedPreferences and on the message's
 * permission extra. The last test opens the push receiver screen from the drawer of a signed-in
 * account.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.activities.OrderActivity;
import de.tornero.wasiapp.di.net.fcm.WSFirebaseInstanceIdService;
import de.tornero.wasiapp.di.net.fcm.WSFirebaseMessagingService;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.CampainItemsFragment;
import de.tornero.wasiapp.fragments.JobAds_Fragment;
import de.tornero.wasiapp.fragments.PushReceiver_Fragment;
import de.tornero.wasiapp.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device registration, push messages, their notifications and screens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private StubServer server;
    /**
     * This is Robolectric's application, the same one the app runs in, so preferences, started
     * services and the notification manager read through it are the app's own.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    @Test
    public void newTokenRegistersTheDevice() {
        AppHarness.launch();
        // Robolectric queues started services instead of running them, so the test takes the
        // token-refresh intent that launch queued and drives the service itself.
        Intent refresh = shadowOf(app).getNextStartedService();
        assertEquals(FirebaseInstanceId.ACTION_TOKEN_REFRESH, refresh.getAction());

        // The flags are 0 and the start id is 1, which is what a first start of the service
        // receives.
        Robolectric.buildService(WSFirebaseInstanceIdService.class, refresh).create().startCommand(0, 1);
        // Registration is posted asynchronously. Exactly one device must arrive, carrying the same
        // token that FirebaseInstanceId reports.
        AppHarness.waitUntil(() -> server.list("devices").size() == 1);
        JsonArray devices = server.list("devices");
        assertEquals(FirebaseInstanceId.getInstance().getToken(), devices.get(0).getAsJsonObject().get("token").getAsString());
    }

    @Test
    public void jobOfferShowsNotificationAndStartFromPushOpensTheScreenItNames() {
        AppHarness.launch();
        // The jobs switch is off by default (see switchedOffOrUnknownMessagesShowNoNotification),
        // so it is turned on before the message arrives.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PUSHNO_JOBS_NEW", true).apply();
        receive("GLOBAL", "NEW_JOBOFFER");
        // The service posts under notification id 0. A null here would mean nothing was shown.
        Notification notification = shadowOf(notificationManager()).getNotification(0);
        assertNotNull(notification);
        assertEquals(app.getString(R.string.msg_PUSHNO_JOBS_NEW), shadowOf(notification).getContentText().toString());

        // startFromPush names the target screen by message type. NEW_JOBOFFER leads to the job ads
        // fragment with the title lbJobAds, and NEW_CAMPAIGNITEM leads to the promotion goods
        // fragment.
        MainActivity main = AppHarness.startFromPush("NEW_JOBOFFER");
        AppHarness.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_JOBADS.name()) instanceof JobAds_Fragment);
        assertEquals(app.getString(R.string.lbJobAds), main.getToolbar().getTitle().toString());

        MainActivity second = AppHarness.startFromPush("NEW_CAMPAIGNITEM");
        AppHarness.waitUntil(() -> second.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_PROMOTIONGOODS.name()) instanceof CampainItemsFragment);
    }

    /**
     * A push start delivered to the main screen on top (single top): a fresh main screen starts from
     * it and shows the screen it names; the old one, gone, no longer follows the sign-in.
     */
    @Test
    public void pushStartDeliveredToTheOpenMainScreenOpensTheScreenItNames() {
        MainActivity main = AppHarness.launch();
        // Handing the push intent to the open main screen through onNewIntent makes that instance
        // finish instead of switching its content in place.
        Intent push = AppHarness.pushStart(MainActivity.class, "NEW_JOBOFFER");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, push);
        assertTrue(main.isFinishing());

        // openMain starts the replacement from the finishing activity. The replacement must reach
        // the named screen by itself.
        MainActivity fresh = AppHarness.openMain(main);
        AppHarness.waitUntil(() -> fresh.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_JOBADS.name()) instanceof JobAds_Fragment);
        AppHarness.destroy(main);
        // The sign-in runs on the fresh screen only after the old one is destroyed, so the success
        // message can come only from the fresh screen.
        AppHarness.signIn(fresh, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        assertTrue(AppHarness.shows(fresh, "Erfolgreich angemeldet"));
    }

    /** Its notification opens OrderActivity with no order: signed in, the app's message and its ticket. */
    @Test
    public void jobOfferNotificationTappedWhileSignedInShowsTheAppsMessage() {
        MainActivity main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PUSHNO_JOBS_NEW", true).apply();
        receive("GLOBAL", "NEW_JOBOFFER");
        // The notification's PendingIntent is unwrapped to its saved intent, so OrderActivity
        // starts with exactly what a tap would deliver.
        Intent tapped = shadowOf(shadowOf(notificationManager()).getNotification(0).contentIntent).getSavedIntent();

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, tapped).setup().get();
        // Without an order in the intent, OrderActivity shows its load error and posts exactly one
        // feedback record.
        AppHarness.waitUntil(() -> AppHarness.shows(order, app.getString(R.string.msg_err_orderCouldNotBeLoaded)));
        AppHarness.waitUntil(() -> server.recorded("feedback").size() == 1);
    }

    /** The settings' switches are off by default, and unknown or mistyped messages show nothing. */
    @Test
    public void switchedOffOrUnknownMessagesShowNoNotification() {
        AppHarness.launch();
        // Both switches are still at their default, off, so these two GLOBAL messages must post
        // nothing.
        receive("GLOBAL", "NEW_JOBOFFER");
        receive("GLOBAL", "NEW_CAMPAIGNITEM");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PUSHNO_JOBS_NEW", true).apply();
        // With the jobs switch on, a GROUP permission still posts nothing, and neither does an
        // unknown type.
        receive("GROUP", "NEW_JOBOFFER");
        receive("GLOBAL", "NO_SUCH_TYPE");
        // size() counts every posted notification, so 0 proves that all four messages were
        // dropped.
        assertEquals(0, shadowOf(notificationManager()).size());
    }

    @Test
    public void developersPushReceiverItemOpensItsScreen() {
        MainActivity main = AppHarness.launch();
        AppHarness.signIn(main, "keller", "Entwickler#2024");
        AppHarness.clickDrawerItem(main, R.id.navItemPushReceiver);
        // The push receiver screen is registered under the name of FRAG_LEGALNOTICE, so it is
        // looked up by that tag.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_LEGALNOTICE.name()) instanceof PushReceiver_Fragment);
        assertTrue(main.findViewById(R.id.btEnable).isShown());
    }

    private void receive(String permission, String messageType) {
        // The intent is built in the shape Firebase delivers for a data message, with the
        // permission and type extras under exactly the keys written here. A single service start
        // then processes it synchronously.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("permmission", permission).putExtra("messageType", messageType);
        Robolectric.buildService(WSFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
