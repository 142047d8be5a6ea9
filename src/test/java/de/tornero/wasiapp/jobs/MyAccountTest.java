/*
 * Tests the account screen a signed-in customer opens from the drawer: profile and seller fields,
 * discounts on a later pager page, calling and mailing the seller, and adding, changing and
 * deleting delivery addresses against the stub server. setUp leaves main on that screen.
 * serverAddresses reads the customer's delivery addresses straight from the server's user record,
 * so checks compare what the screen shows with what was stored. drawn forces a real draw pass so
 * lists sized while drawing show all their rows, and saved tells when the address form has closed.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** My account (profile, seller contact, delivery addresses, discounts). */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        AppHarness.clickDrawerItem(main, R.id.navItemAccount);
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    private JsonArray serverAddresses() {
        return server.user(AppHarness.CUSTOMER).getAsJsonArray("deliveryAddresses");
    }

    private ViewPager pager() {
        return main.findViewById(R.id.pager);
    }

    @Test
    public void accountShowsProfileAndDiscounts() {
        for (String text : new String[]{"mueller", "104711", "einkauf@mueller-metallbau.example",
                "Mueller Metallbau GmbH", "Wuppertal", "Petra Berger", "+49 202 555170", "p.berger@shop.example"}) {
            TextView shown = AppHarness.findText(main, text);
            // A width above zero shows the text view was laid out, not merely present in the
            // hierarchy.
            assertTrue(text, shown != null && shown.getWidth() > 0);
        }
        // drawn always returns true; it sits in the condition so a draw happens on every poll
        // until the address row appears.
        AppHarness.waitUntil(() -> drawn() && AppHarness.shows(main, "Linz"));

        // Page index 2 of the pager holds the discounts.
        pager().setCurrentItem(2);
        AppHarness.idle();
        assertTrue(AppHarness.shows(main, "RABATTE"));
        for (String text : new String[]{"Webshop-Rabatt", "> 250.00 €", "3 %", "Großauftragsrabatt", "5 %"})
            assertTrue(text, AppHarness.shows(main, text));
    }

    @Test
    public void sellerContactCallsAfterPermissionAndMails() {
        Application app = RuntimeEnvironment.getApplication();
        // Without CALL_PHONE the first tap only asks for the permission: the one started activity
        // is the permission request, and nothing follows it.
        main.findViewById(R.id.ivCallSeller).performClick();
        AppHarness.idle();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, ask.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the permission is granted, the same tap places the call directly with ACTION_CALL
        // to the seller's number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.ivCallSeller).performClick();
        AppHarness.idle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0202 555170", call.getData().toString());

        Intent mailApps = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "Compose";
        // Registering a mail activity for ACTION_SEND with message/rfc822 lets the tap on the
        // seller's address start a chooser holding the mail intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(mailApps, mailApp);
        AppHarness.click(main, "p.berger@shop.example");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("p.berger@shop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject joins a fixed prefix with the customer's user name.
        assertEquals("Allgemeine Anfrage - mueller", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** A frame drawn as the screen does it: ExpandedListView sizes itself to its rows when drawn. */
    private boolean drawn() {
        View root = main.getWindow().getDecorView();
        // A bitmap the size of the decor view is drawn into and then dropped; only the side
        // effects of drawing matter.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        AppHarness.idle();
        return true;
    }

    /** The address form is gone: the profile lists the server's copy, not the form's own field. */
    private boolean saved() {
        // findViewById returns null once the form's city field has left the view hierarchy.
        return main.findViewById(R.id.etCity) == null;
    }

    private void fill(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    @Test
    public void deliveryAddressIsAddedChangedAndDeleted() {
        main.findViewById(R.id.ivAddDeliveryAddress).performClick();
        AppHarness.idle();
        fill(R.id.etName, "Mueller Lager");
        fill(R.id.etAddress, "Lagerweg 5");
        fill(R.id.etZip, "42105");
        fill(R.id.etCity, "Solingen");
        main.findViewById(R.id.btCommit).performClick();
        // The wait needs all three: a draw so the list grows, the form closed so "Solingen" is not
        // matched in its own field, and the city shown in the list.
        AppHarness.waitUntil(() -> drawn() && saved() && AppHarness.shows(main, "Solingen"));
        JsonObject added = find(serverAddresses(), "Solingen");
        assertEquals("Lagerweg 5", added.get("address").getAsString());

        // Tapping a listed address opens the form filled with its stored values.
        AppHarness.click(main, "Solingen");
        assertEquals("Lagerweg 5", ((EditText) main.findViewById(R.id.etAddress)).getText().toString());
        fill(R.id.etCity, "Remscheid");
        main.findViewById(R.id.btCommit).performClick();
        AppHarness.waitUntil(() -> drawn() && saved() && AppHarness.shows(main, "Remscheid"));
        assertFalse(AppHarness.shows(main, "Solingen"));
        // The server id is the same before and after, so the change updated the existing address
        // instead of adding a new one.
        assertEquals(added.get("id"), find(serverAddresses(), "Remscheid").get("id"));

        AppHarness.click(main, "Remscheid");
        shadowOf(main).clickMenuItem(R.id.actionDeliveryAddressDelete);
        // The seller's name appearing again shows the profile is back after the delete.
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Petra Berger"));
        assertFalse(AppHarness.shows(main, "Remscheid"));
        assertNull(find(serverAddresses(), "Remscheid"));
        // Two addresses remain on the server, the same count the customer had before this test
        // added one.
        assertEquals(2, serverAddresses().size());
    }

    @Test
    public void deliveryAddressFormRefusesEmptyFieldAndReportsLostServer() {
        main.findViewById(R.id.ivAddDeliveryAddress).performClick();
        AppHarness.idle();
        fill(R.id.etName, "Mueller Lager");
        fill(R.id.etZip, "42105");
        fill(R.id.etCity, "Solingen");
        main.findViewById(R.id.btCommit).performClick();
        // Only the empty street field gets an animation on commit while the filled name field has
        // none, which is how the form marks the missing entry.
        assertNotNull(main.findViewById(R.id.etAddress).getAnimation());
        assertNull(main.findViewById(R.id.etName).getAnimation());
        AppHarness.idle();
        // The server still holds its two addresses, so the refused form sent nothing.
        assertEquals(2, serverAddresses().size());

        fill(R.id.etAddress, "Lagerweg 5");
        server.stop();
        main.findViewById(R.id.btCommit).performClick();
        AppHarness.waitUntil(() -> AppHarness.shows(main, main.getString(R.string.msg_internet_failed)));
        // After the internet failure message the form still holds the typed street, so the input
        // is not lost.
        assertTrue(AppHarness.shows(main, "Lagerweg 5"));
    }

    /**
     * Returns the first address whose city equals the given one, or null if none does; every
     * element must have a "city" entry.
     */
    private static JsonObject find(JsonArray addresses, String city) {
        for (JsonElement e : addresses)
            if (e.getAsJsonObject().get("city").getAsString().equals(city)) return e.getAsJsonObject();
        return null;
    }
}
