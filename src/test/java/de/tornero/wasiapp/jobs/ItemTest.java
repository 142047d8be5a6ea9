/*
 * Tests the item screen against a StubServer. openItem launches the app, signs in as the customer,
 * goes from the home screen's top norm to item 0933-0820 and grants storage permissions. The tests
 * cover graduated prices and adding one packaging unit, counted by both the toolbar badge and the
 * server's basket. They also check the image dialog, the datasheet viewer intent, a customer
 * discount on the prices, the file-provider URI under an older SDK, and the refusal of partial
 * units and of a lost server.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonParser;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.dialogs.Image_Dialog;
import de.tornero.wasiapp.server.StubServer;

import java.io.InputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Item_Fragment with graduated prices, quantity into the basket, image dialog, datasheet. */
@RunWith(RobolectricTestRunner.class)
public class ItemTest {

    /**
     * Used to change the customer's data before launch and to read the basket back.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    /** Signed in as the customer (one basket position), the item 0933-0820 through the home screen's top norm. */
    private static MainActivity openItem() {
        MainActivity main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        AppHarness.click(main, "DIN 933 - 8.8");
        // The norm's item list has loaded once its M10x40 row shows; the M8x20 row leads to the
        // item.
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Sechskantschraube M10x40"));
        AppHarness.click(main, "Sechskantschraube M8x20");
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Vollgewinde"));
        // Granted before any datasheet is opened, so that step is not held up by a permission
        // request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return main;
    }

    private static void addToBasket(MainActivity main, String quantity) {
        ((EditText) main.findViewById(R.id.etQuantity)).setText(quantity);
        main.findViewById(R.id.btAddToShoppingCart).performClick();
        // Waits for any toast; a toast left from earlier already satisfies it, so callers that
        // need a particular message wait for that text.
        AppHarness.waitUntil(() -> AppHarness.toastText() != null);
    }

    /** Taps the datasheet icon and returns the viewer's intent with the first bytes it can read. */
    private static String viewDatasheet(MainActivity main, Intent[] viewer) throws Exception {
        main.findViewById(R.id.ivPdf).performClick();
        // peek leaves the intent queued while waiting for it to exist; get then takes it.
        AppHarness.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        viewer[0] = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        // Reading through the content resolver shows that the viewer's URI can be opened; five
        // bytes are enough for the PDF header.
        try (InputStream in = main.getContentResolver().openInputStream(viewer[0].getData())) {
            return new String(in.readNBytes(5));
        }
    }

    @Test
    public void itemShowsGraduatedPricesGoesIntoTheBasketAndOpensImageAndDatasheet() throws Exception {
        MainActivity main = openItem();
        // The price from 500 pieces up is 8.90 €.
        assertTrue(AppHarness.shows(main, "ab 500 Stück") && AppHarness.shows(main, "8.90 €"));
        assertEquals(2, ((ListView) main.findViewById(R.id.lvGraduatedPrices)).getAdapter().getCount());
        // The badge counts basket positions: one from the customer's data, and two after this item
        // is added.
        assertEquals("1", main.textCartItemCount.getText().toString());

        // The proposed quantity is one packaging unit.
        EditText quantity = main.findViewById(R.id.etQuantity);
        // 100 is one packaging unit, so 250 is refused later and 300 (three units) is accepted.
        assertEquals("100", quantity.getText().toString());
        addToBasket(main, quantity.getText().toString());
        assertEquals("Zum Warenkorb hinzugefügt", AppHarness.toastText());
        assertEquals("2", main.textCartItemCount.getText().toString());
        // The server's basket holds the 100 pieces just added.
        assertEquals(100, AppHarness.basketOrderSize("0933-0820"));

        main.findViewById(R.id.ivArticle).performClick();
        AppHarness.idle();
        // Tapping the item image opens Image_Dialog, and tapping the large image closes it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Image_Dialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ivImageBig).performClick();
        AppHarness.idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        Intent[] viewer = new Intent[1];
        assertEquals("%PDF-", viewDatasheet(main, viewer));
    }

    /** A customer's discount (type 1) lowers the graduated prices once, also when the item is shown again. */
    @Test
    public void discountedGraduatedPricesStayAfterReturningToTheItem() {
        // Added before launch so the app loads the discount along with the customer.
        server.user(AppHarness.CUSTOMER).getAsJsonArray("discounts")
                .add(JsonParser.parseString("{\"type\": 1, \"minimumValue\": 0, \"value\": 0.9}"));
        MainActivity main = openItem();
        // 8.90 € × 0.9 = 8.01 €; applying the discount twice would give 7.21 €.
        assertTrue(AppHarness.shows(main, "8.01 €"));

        AppHarness.clickDrawerItem(main, R.id.navItemShop);
        // Goes back to the item, which builds its prices again.
        main.onBackPressed();
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Vollgewinde"));
        assertTrue(AppHarness.shows(main, "8.01 €"));
    }

    @Test
    public void belowAndroid10TheDatasheetGoesToTheViewerThroughTheFileProvider() throws Exception {
        MainActivity main = openItem();
        // As on a device, the public Downloads folder lies in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Saved and restored in finally so the SDK level 28 set here does not carry over into
        // later tests.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        Intent[] viewer = new Intent[1];
        try {
            assertEquals("%PDF-", viewDatasheet(main, viewer));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The URI uses the app's FileProvider authority, names the downloaded file, and grants the
        // viewer read access.
        assertEquals("de.tornero.wasiapp.provider", viewer[0].getData().getAuthority());
        assertTrue(viewer[0].getData().getPath().endsWith("/din933-m8x20.pdf"));
        assertTrue((viewer[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void partOfAPackagingUnitIsRefusedAndAServerLossTakesThePositionBack() {
        MainActivity main = openItem();
        // An emptied quantity: plus and minus give the same message and leave the field empty.
        EditText quantity = main.findViewById(R.id.etQuantity);
        quantity.setText("");
        // With no number to step from, plus shows the packaging-unit message.
        main.findViewById(R.id.btUp).performClick();
        assertEquals("Bitte nur ganze Verpackungseinheiten bestellen.", AppHarness.toastText());
        main.findViewById(R.id.btDown).performClick();
        assertEquals("", quantity.getText().toString());

        // 250 is 2.5 units of 100, so it is refused.
        addToBasket(main, "250");
        assertEquals("Bitte nur ganze Verpackungseinheiten bestellen.", AppHarness.toastText());

        // Stops the server so the add of 300 cannot be confirmed.
        server.stop();
        addToBasket(main, "300");
        // addToBasket's wait is already met by the earlier refusal toast, so the error message is
        // waited for here.
        AppHarness.waitUntil(() -> "Fehler beim Laden der Daten".equals(AppHarness.toastText()));
        // The badge is back at 1, so the position added before the failure has been taken back.
        assertEquals("1", main.textCartItemCount.getText().toString());
    }
}
