/*
 * Checks that the drawer's website and legal notice entries load their fixed addresses into each
 * fragment's WebView, and that with no active network the website entry shows the app's failure
 * message in a toast. Each test launches a fresh MainActivity after AppHarness.startServer and
 * ends with AppHarness.shutDown, so no drawer or fragment state carries over between tests.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.enums.FragmentTag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The drawer's website (WebContent_Fragment) and legal notice (LegalNotice_Fragment). */
@RunWith(RobolectricTestRunner.class)
public class WebContentTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        main = AppHarness.launch();
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    private WebView page(FragmentTag tag) {
        // Looks the fragment up by the enum constant's name and casts its root view, so the
        // fragment must already be added and its root must be a WebView; otherwise this throws
        // NullPointerException or ClassCastException.
        return (WebView) main.getSupportFragmentManager().findFragmentByTag(tag.name()).getView();
    }

    @Test
    public void websiteAndLegalNoticeOpenTheirPages() {
        AppHarness.clickDrawerItem(main, R.id.navItemWebsite);
        assertEquals("https://www.shop-site.example", shadowOf(page(FragmentTag.FRAG_WEBSITE)).getLastLoadedUrl());

        AppHarness.clickDrawerItem(main, R.id.navItemLegalNotice);
        assertEquals("https://www.company.example", shadowOf(page(FragmentTag.FRAG_LEGALNOTICE)).getLastLoadedUrl());
    }

    @Test
    public void withoutInternetTheWebsiteShowsTheAppsMessage() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline when the website entry is clicked
        // next.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppHarness.clickDrawerItem(main, R.id.navItemWebsite);
        // The toast uses its own layout, so its text is read from the R.id.toastText view inside
        // it, not from the toast itself.
        assertEquals(main.getString(R.string.msg_internet_failed),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString());
    }
}
