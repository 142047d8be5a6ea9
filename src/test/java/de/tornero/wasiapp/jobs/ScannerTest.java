/*
 * Robolectric tests open ScannerActivity the way MainActivity starts it from mi_scanner, then feed
 * it decoded EANs by posting a decode-succeeded message to the BarcodeView's private result
 * handler, so no camera is needed. Results go back to MainActivity by hand through receiveResult,
 * and MainActivity opens the item or offers a web search. With direct basket on, the scanner stays
 * open, adds to the basket and re-arms after SCANNER_PAUSE_TIME. Timers are checked by advancing
 * the paused main looper with idleFor instead of sleeping, and the field helper reads BarcodeView
 * internals (torchOn, resultHandler, callback) by reflection.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.Item_Fragment;
import de.tornero.wasiapp.scanner.ScannerActivity;
import de.tornero.wasiapp.server.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The scanner, from the home screen's mi_scanner to the item or the basket. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    /**
     * The stub server lists this EAN as item 0933-0820, shown as "Sechskantschraube M8x20", and
     * each basket add for it counts 100 units.
     */
    private static final String EAN_M8X20 = "4050128000017";

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * openScanner assigns both fields. The tests use them to return the scanner's result to the
     * same main screen under its original request.
     */
    private MainActivity main;
    private ShadowActivity.IntentForResult scannerStart;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        // The camera permission and flash feature are set before any launch. The torch test
        // asserts that the torch switch is shown.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    @Test
    public void scannedEanOpensThatItem() throws Exception {
        ScannerActivity scanner = openScanner();
        // A current timestamp keeps the scan inside SCANNER_TIMEUNTIL_TIME.
        // badScansGiveTheAppsMessagesAndKeepScanning shows that an older scan is ignored.
        scan(scanner, EAN_M8X20, System.currentTimeMillis());
        assertTrue(scanner.isFinishing());

        // Robolectric does not pass results between separately built activities, so the scanner's
        // result code and intent are handed to main under the original request intent.
        shadowOf(main).receiveResult(scannerStart.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Sechskantschraube M8x20"));
        // The item fragment's tag is the enum name, "_" and the EAN, so here it is
        // FRAG_ARTICLE_4050128000017.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_ARTICLE.name() + "_" + EAN_M8X20) instanceof Item_Fragment);
    }

    /** An EAN in range that the shop doesn't have: the app offers to search the internet for it. */
    @Test
    public void unknownScannedEanIsSearchedOnTheInternet() throws Exception {
        ScannerActivity scanner = openScanner();
        scan(scanner, "4050128999990", System.currentTimeMillis());
        shadowOf(main).receiveResult(scannerStart.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHarness.waitUntil(() -> AppHarness.shows(main, app.getString(R.string.msg_err_noWASIArticleAskSearchOnInternet)));

        // Earlier starts are cleared, so the next started activity is the one started by the
        // dialog's positive button.
        shadowOf(main).clearNextStartedActivities();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        // The search query is the scanned EAN unchanged.
        assertEquals("4050128999990", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void withDirectBasketTheScanGoesIntoTheBasketAndScanningGoesOn() throws Exception {
        ScannerActivity scanner = openScanner();
        // Switching direct basket on before scanning means the scan is added to the basket and the
        // scanner keeps running instead of finishing.
        scanner.findViewById(R.id.swDirectBasket).performClick();
        scan(scanner, EAN_M8X20, System.currentTimeMillis());
        // The toast text is the item number, " - " and the added-to-cart message, for example
        // "0933-0820 - " followed by msg_added_toShoppingCart.
        AppHarness.waitUntil(() -> ("0933-0820 - " + app.getString(R.string.msg_added_toShoppingCart)).equals(AppHarness.toastText()));
        // One scan adds 100 units, and the second scan below raises the total to 200.
        assertEquals(100, AppHarness.basketOrderSize("0933-0820"));
        assertFalse(scanner.isFinishing());

        // The next scan is armed after the pause, and adds one more packaging unit.
        assertEquals(null, callback(scanner));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WASI_Config.SCANNER_PAUSE_TIME));
        assertNotNull(callback(scanner));
        // The count is taken first because the second toast repeats the first one's text, so only
        // a higher count shows that it arrived.
        int toasts = ShadowToast.shownToastCount();
        scan(scanner, EAN_M8X20, System.currentTimeMillis());
        AppHarness.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(200, AppHarness.basketOrderSize("0933-0820"));
    }

    @Test
    public void controlsFollowTheirNamesAndTheScannerTimes() throws Exception {
        ScannerActivity scanner = openScanner();
        BarcodeView barcodeView = barcodeView(scanner);
        View torch = scanner.findViewById(R.id.swTorch);
        assertTrue(torch.isShown());
        torch.performClick();
        // torchOn is BarcodeView's own flag. Reading it by reflection confirms that each click of
        // the switch toggled the torch.
        assertTrue(field(barcodeView, "torchOn", Boolean.class));
        torch.performClick();
        assertFalse(field(barcodeView, "torchOn", Boolean.class));

        TextView timer = scanner.findViewById(R.id.tvTimer);
        // The countdown shows whole seconds left, at most SCANNER_TIMEOUT_TIME / 1000 at first.
        // One looper second later it must show exactly one less.
        int shown = Integer.parseInt(timer.getText().toString());
        assertTrue(shown <= WASI_Config.SCANNER_TIMEOUT_TIME / 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(String.valueOf(shown - 1), timer.getText().toString());
        // By now the full timeout minus one second has passed, so text must remain. One more
        // second reaches the timeout and empties the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WASI_Config.SCANNER_TIMEOUT_TIME - 2000));
        assertFalse(timer.getText().toString().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("", timer.getText().toString());

        // The camera button restarts decoding, which sets the callback again and resumes the
        // countdown.
        scanner.findViewById(R.id.btCamera).performClick();
        assertNotNull(callback(scanner));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(timer.getText().toString().isEmpty());
    }

    /** Outside Config's range: the app's message; too old: ignored; unknown with direct basket: no item. */
    @Test
    public void badScansGiveTheAppsMessagesAndKeepScanning() throws Exception {
        ScannerActivity scanner = openScanner();
        // This EAN fails the range check, so the scanner shows msg_err_errScan as a toast and
        // stays open.
        scan(scanner, "4006381333931", System.currentTimeMillis());
        assertEquals(app.getString(R.string.msg_err_errScan), AppHarness.toastText());
        assertFalse(scanner.isFinishing());

        // Waiting out the pause ensures that the next scan is handled and not dropped as too soon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WASI_Config.SCANNER_PAUSE_TIME));
        // The timestamp is one second older than SCANNER_TIMEUNTIL_TIME allows, so the scan is
        // ignored: the scanner neither finishes nor stops decoding.
        scan(scanner, EAN_M8X20, System.currentTimeMillis() - WASI_Config.SCANNER_TIMEUNTIL_TIME - 1000);
        assertFalse(scanner.isFinishing());
        assertNotNull(callback(scanner));

        scanner.findViewById(R.id.swDirectBasket).performClick();
        // With direct basket on, an EAN the shop does not know gives msg_err_noResponse, and the
        // customer's basket on the server stays without it.
        scan(scanner, "4050128999990", System.currentTimeMillis());
        AppHarness.waitUntil(() -> app.getString(R.string.msg_err_noResponse).equals(AppHarness.toastText()));
        assertFalse(server.user(AppHarness.CUSTOMER).get("shoppingCart").toString().contains("4050128999990"));
    }

    /** Signed in on the home screen, taps mi_scanner and starts what MainActivity asked for. */
    private ScannerActivity openScanner() {
        main = AppHarness.launch();
        AppHarness.signIn(main, AppHarness.CUSTOMER, AppHarness.CUSTOMER_PASSWORD);
        // mi_scanner is only checked after sign-in, as a visible menu item.
        assertTrue(shadowOf(main).getOptionsMenu().findItem(R.id.mi_scanner).isVisible());
        shadowOf(main).clickMenuItem(R.id.mi_scanner);
        scannerStart = shadowOf(main).getNextStartedActivityForResult();
        // MainActivity asks with request code 1, and receiveResult later replays the same request
        // intent.
        assertEquals(1, scannerStart.requestCode);
        assertEquals(ScannerActivity.class.getName(), scannerStart.intent.getComponent().getClassName());
        // setup runs create, start and resume. idle then runs the work they posted, so the view is
        // ready for scans.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scannerStart.intent).setup().get();
        AppHarness.idle();
        return scanner;
    }

    /** Hands the barcode view a decoded EAN as its decoder thread does. */
    private static void scan(ScannerActivity scanner, String ean, long timestamp) throws Exception {
        // The Result carries no raw bytes and no points, only the text, the EAN_13 format and the
        // timestamp that the age check compares.
        Result result = new Result(ean, null, null, BarcodeFormat.EAN_13, timestamp);
        Handler handler = field(barcodeView(scanner), "resultHandler", Handler.class);
        // The message is the same one the zxing decoder posts on success. idle delivers it through
        // the view's handler on the main looper.
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded, new BarcodeResult(result, null)).sendToTarget();
        AppHarness.idle();
    }

    private static BarcodeView barcodeView(Activity scanner) {
        return ((com.journeyapps.barcodescanner.DecoratedBarcodeView) scanner.findViewById(R.id.dbvScanner)).getBarcodeView();
    }

    private static Object callback(ScannerActivity scanner) throws Exception {
        return field(barcodeView(scanner), "callback", Object.class);
    }

    /**
     * The helper searches the class and then each superclass until it finds the field. A name
     * found in no class ends in a NullPointerException once getSuperclass returns null past
     * Object, and type.cast throws if the value is of another type.
     */
    private static <T> T field(Object owner, String name, Class<T> type) throws Exception {
        Class<?> c = owner.getClass();
        while (true) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return type.cast(f.get(owner));
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
    }
}
