/*
 * Opens the campaign articles fragment through an EventBus message, the same route a push message
 * takes, with the promotion path marked unavailable. It checks the phone list, the tablet grid, a
 * tap through to an article, and the error toast when the campaign articles path is down too.
 * Resources resolve under the German qualifier.
 */
package de.tornero.wasiapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import de.tornero.wasiapp.AppHarness;
import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.net.fcm.EventMessageType;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.pojos.MessageEvent;
import de.tornero.wasiapp.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Campaign articles. The promotion list of the REST API is down, so CampainItemsFragment,
 * opened as a campaign push message opens it, loads the articles through the older HTTP client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class CampaignItemsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        // Set before any test launches the app, so no request can reach the promotion path.
        server.setUnavailable("items/promotion");
    }

    @After
    public void tearDown() {
        AppHarness.shutDown();
    }

    private View openCampaignArticles(MainActivity main) {
        // The fragment-change event is what adds the fragment to MainActivity; idling lets that
        // happen before the lookup by tag.
        EventBus.getDefault().post(new MessageEvent(EventMessageType.START_FRAGMENT_CHANGE.toString(),
                FragmentTag.FRAG_PROMOTIONGOODS.name()));
        AppHarness.idle();
        // Returns the view by id; its class depends on which screen-size layout was chosen.
        return main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_PROMOTIONGOODS.name())
                .getView().findViewById(R.id.lvPromotionItems);
    }

    @Test
    public void listsCampaignArticlesInAList() {
        // Each test launches the app itself, so the last test can mark its path down first.
        MainActivity main = AppHarness.launch();
        View list = openCampaignArticles(main);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Linsenkopfschraube M6x16"));
        assertTrue(list instanceof ListView);
        assertTrue(AppHarness.shows(main, "7380-0616"));
        assertTrue(AppHarness.shows(main, "ISO 7380 Edelstahl A2"));

        // A finger on the row, beside its button, through the list's own touch handling.
        View row = ((ListView) list).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // x = 2, two pixels below the row's top, puts the finger inside the first row and clear of
        // its button. Down, then up 50 ms later, is a tap the ListView turns into an item click.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, row.getTop() + 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, row.getTop() + 2, 0));
        // The tap must add an article fragment tagged FRAG_ARTICLE with the suffix _6.
        AppHarness.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_ARTICLE.name() + "_6") != null);
    }

    @Test
    @Config(qualifiers = "de-sw600dp")
    public void listsCampaignArticlesInAGridOnTablets() {
        MainActivity main = AppHarness.launch();
        View grid = openCampaignArticles(main);
        AppHarness.waitUntil(() -> AppHarness.shows(main, "Linsenkopfschraube M6x16"));
        // The sw600dp qualifier selects the layout in which the same id is a GridView.
        assertTrue(grid instanceof GridView);
    }

    @Test
    public void campaignServiceDownShowsDataError() {
        // A wildcard path: with both sources down, the fragment has nothing to show.
        server.setUnavailable("*/campains/articles");
        MainActivity main = AppHarness.launch();
        openCampaignArticles(main);
        AppHarness.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // Compared against the string resource, so the check follows its translation.
        assertEquals(main.getString(R.string.msg_err_errData),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString());
    }
}
