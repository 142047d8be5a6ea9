package de.tornero.wasiapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonElement;

import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.activities.SplashActivity;
import de.tornero.wasiapp.enums.AndroidObject;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.enums.IntentExtraKey;
import de.tornero.wasiapp.server.StubServer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host's part for the job tests: the server stand-in, the launcher start as a device does
 * it, waiting on the main looper, finding what the screen shows, signing in through the app's UI.
 */
public final class AppHarness {

    public static final String CUSTOMER = "mueller", CUSTOMER_PASSWORD = "Mutter#2024";
    public static final String SELLER = "berger", SELLER_PASSWORD = "Verkauf#2024";

    private static StubServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private AppHarness() {
    }

    /** Starts the server stand-in on a free port and points the app's setting at it. */
    public static StubServer startServer() throws IOException {
        server = StubServer.start(0);
        String url = server.url();
        System.setProperty("wasi.webservice", url.substring(0, url.length() - 1));
        return server;
    }

    /** A real device has the Play services package; Robolectric's has none. */
    public static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The launcher activity, created and resumed; InitLoader is running. */
    public static SplashActivity startSplash() {
        return startSplash(null);
    }

    /** The launcher activity started with the given intent's extras (e.g. from a notification). */
    public static SplashActivity startSplash(Intent intent) {
        installPlayServices();
        // A device creates the manifest's providers as the process starts; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        return track(Robolectric.buildActivity(SplashActivity.class, intent)).setup().get();
    }

    /** Follows the splash (or a finishing MainActivity) to MainActivity as the host does and waits for the home screen. */
    public static MainActivity openMain(final Activity from) {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class, next[0])).setup().get();
        idle();
        return main;
    }

    /** A start from a push notification: the message's data come as the intent's extras. */
    public static Intent pushStart(Class<? extends Activity> target, String messageType) {
        return new Intent(RuntimeEnvironment.getApplication(), target)
                .putExtra(IntentExtraKey.APP_START_INITIATOR.toString(), AndroidObject.PUSHNOTIFICATION.toString())
                .putExtra("permmission", "GLOBAL").putExtra("messageType", messageType);
    }

    /** The launcher opened from a push, followed to MainActivity. */
    public static MainActivity startFromPush(String messageType) {
        return openMain(startSplash(pushStart(SplashActivity.class, messageType)));
    }

    /** Server stand-in must be running: the launcher start up to MainActivity's home screen. */
    public static MainActivity launch() {
        return openMain(startSplash());
    }

    private static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        started.add(controller);
        return controller;
    }

    /** The host's end of a finished activity: paused, stopped and destroyed. */
    public static void destroy(Activity activity) {
        for (ActivityController<?> controller : started)
            if (controller.get() == activity) controller.pause().stop().destroy();
    }

    /** For @After: destroys the started activities (they leave EventBus) and stops the server stand-in. */
    public static void shutDown() {
        for (ActivityController<?> controller : started)
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        started.clear();
        if (server != null) server.stop();
        server = null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Root views of the activity and of the dialog showing on top of it, if any. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        return roots;
    }

    /** Shown and not beside the window (as a closed drawer is); may lie below the fold. */
    private static boolean onScreen(View view) {
        if (!view.isShown()) return false;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.getWidth() == 0 || at[0] + view.getWidth() > 0 && at[0] < view.getRootView().getWidth();
    }

    /** Texts of all TextViews on screen (buttons and fields included), in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!onScreen(view)) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The first on-screen TextView whose text equals or contains the given text, or null. */
    public static TextView findText(Activity activity, String text) {
        for (View root : roots(activity)) {
            TextView found = findText(root, text);
            if (found != null) return found;
        }
        return null;
    }

    public static TextView findText(View view, String text) {
        if (!onScreen(view)) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The text of the latest toast (AndroidHelper.makeToast shows it in R.layout.toast), or null. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString();
    }

    public static boolean shows(Activity activity, String text) {
        return findText(activity, text) != null;
    }

    /** Taps a shown text (drawer row, button, list entry) and idles. */
    public static void click(Activity activity, String text) {
        TextView view = findText(activity, text);
        if (view == null) throw new AssertionError("no shown text " + text + " in " + visibleTexts(activity));
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                // A ListView row: the list, not the row, takes the tap.
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    public static NavigationView drawer(MainActivity main) {
        return main.findViewById(R.id.navigationView);
    }

    public static void openDrawer(MainActivity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        waitUntil(() -> onScreen(drawer(main)));
    }

    /** Opens the drawer and taps the item's row, as a finger does. */
    public static void clickDrawerItem(MainActivity main, int itemId) {
        openDrawer(main);
        String title = drawer(main).getMenu().findItem(itemId).getTitle().toString();
        waitUntil(() -> findText(drawer(main), title) != null);
        findText(drawer(main), title).performClick();
        idle();
    }

    public static boolean signedIn(MainActivity main) {
        return drawer(main).getMenu().findItem(R.id.navItemSignOut).isVisible();
    }

    /** Signs in through the drawer's sign-in item and LoginDialogFragment, waiting for the signed-in drawer. */
    public static void signIn(MainActivity main, String user, String password) {
        clickDrawerItem(main, R.id.navItemSignIn);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_LOGINDIALOG.name()) != null
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etUsername)).setText(user);
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.findViewById(R.id.btLogin).performClick();
        waitUntil(() -> signedIn(main));
    }

    /** The order size that the server stand-in holds for the item in the customer's basket, 0 if none. */
    public static int basketOrderSize(String articleId) {
        for (JsonElement position : server.user(CUSTOMER).getAsJsonObject("shoppingCart").getAsJsonArray("positions"))
            if (position.getAsJsonObject().get("articleId").getAsString().equals(articleId))
                return position.getAsJsonObject().get("orderSize").getAsInt();
        return 0;
    }

    /** Taps the add button in the list row that shows the text and waits for the app's answer. */
    public static void addFromRow(MainActivity main, String text) {
        View row = findText(main, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        int toasts = ShadowToast.shownToastCount();
        row.findViewById(R.id.btAddToShoppingCart).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
    }

    /** A finger's pull down the view (a SwipeRefreshLayout's refresh), without idling. */
    public static void pullDown(View view) {
        long now = SystemClock.uptimeMillis();
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}})
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, event[0], 10, event[1], 0));
    }

    /** Signs out through the drawer's sign-out item. */
    public static void signOut(MainActivity main) {
        clickDrawerItem(main, R.id.navItemSignOut);
        waitUntil(() -> !signedIn(main));
    }
}
