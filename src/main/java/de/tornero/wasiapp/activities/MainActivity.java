/*
 * MainActivity hosts one content area and swaps fragments into it while driving the navigation
 * drawer, the toolbar title and the basket badge. onCreate injects dependencies, tries a silent
 * login from stored credentials, wires the drawer toggle and a back-stack listener, pushes the
 * start fragment when the back stack is empty, and then acts on how the activity was launched.
 * Navigation goes through ChangeFragment, which moves itself onto the UI thread and replaces the
 * content with a back-stack entry named after the fragment's tag. Back presses pop those entries
 * through loadLastFragment. Drawer entries depend on login state and seller role, and are rebuilt
 * at creation and on every loginStateChanged call. The static instance set in onCreate lets other
 * code reach the activity through getInstance and getContext.
 */
package de.tornero.wasiapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.fcm.EventMessageType;
import de.tornero.wasiapp.di.security.LoginManagerObservable;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.enums.IntentExtraKey;
import de.tornero.wasiapp.fragments.Basket_Fragment;
import de.tornero.wasiapp.fragments.BlanketOrders;
import de.tornero.wasiapp.fragments.CampainItemsFragment;
import de.tornero.wasiapp.fragments.Catalogue_Fragment;
import de.tornero.wasiapp.fragments.Customers_Fragment;
import de.tornero.wasiapp.fragments.Developer_Fragment;
import de.tornero.wasiapp.fragments.Feedback_Fragment;
import de.tornero.wasiapp.fragments.Item_Fragment;
import de.tornero.wasiapp.fragments.JobAds_Fragment;
import de.tornero.wasiapp.fragments.LegalNotice_Fragment;
import de.tornero.wasiapp.fragments.MyAccount_Fragment;
import de.tornero.wasiapp.fragments.Preference_Fragment;
import de.tornero.wasiapp.fragments.PushReceiver_Fragment;
import de.tornero.wasiapp.fragments.Register_Fragment;
import de.tornero.wasiapp.fragments.Start_Fragment;
import de.tornero.wasiapp.fragments.WebContent_Fragment;
import de.tornero.wasiapp.fragments._WASI_Fragment;
import de.tornero.wasiapp.fragments._WASI_NestedActivityResultFragment;
import de.tornero.wasiapp.helpers.ActionbarUpdater;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.MessageEvent;
import de.tornero.wasiapp.pojos.User;
import de.tornero.wasiapp.scanner.ScannerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own login observer, drawer listener, login-dialog listener and
 * navigation-item listener, so the callbacks below all act on the same fields and the same
 * fragment manager.
 */
public class MainActivity
        extends BaseActivity
        implements LoginManagerObservable,
        DrawerLayout.DrawerListener,
        LoginDialogFragment.NoticeDialogListener,
        NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "MainActivity";

    /**
     * This holds the most recently created activity. It is set as the first step of onCreate and
     * is never cleared here, so getInstance returns null until the first onCreate has run.
     */
    private static MainActivity instance;

    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * This dereferences instance, so it may only be called after onCreate has assigned it.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public Toolbar getToolbar() {
        return mToolbar;
    }

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.navigationView)
    NavigationView navigationView;

    /**
     * The promotion entry is shown only when onOff is true and the product manager holds at least
     * one promotion item. For example, onOff true with an empty list still hides it. Before the
     * views are bound, the call does nothing.
     */
    public void showPromotionItemsMenu(boolean onOff) {
        if (navigationView == null)
            return;

        if (onOff && mProductManager.getPromotionItems().size() > 0)
            navigationView.getMenu().findItem(R.id.navItemPromotionGoods).setVisible(true);
        else
            navigationView.getMenu().findItem(R.id.navItemPromotionGoods).setVisible(false);

    }

    @BindView(R.id.clContentWrapper)
    CoordinatorLayout clContentWrapper;

    @BindView(R.id.contentMainWrapper)
    FrameLayout contentMainWrapper;

    /**
     * This is assigned in onCreate and gives static access to resources from code that has no
     * Context. It stays null until then.
     */
    public static Resources resources;

    /**
     * This is the number of cart positions last counted by initBasketBadge. It is only refreshed
     * for signed-in non-seller users.
     */
    public int mCartItemCount                       = 0;
    /**
     * Nothing in this class assigns the badge view. initBasketBadge skips the badge update while
     * it is null.
     */
    public TextView textCartItemCount;

    private ActionBarDrawerToggle drawerToggle;
    /**
     * This is captured in onCreateOptionsMenu and stays null until the options menu exists.
     * initBasketBadge checks it before touching the basket item.
     */
    private Menu mMenu;

    private Bitmap screenshot = null;
    public Bitmap getScreenshot() {
        return screenshot;
    }


    //region Life Cycle
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * The lock keeps the current orientation family. A portrait configuration maps to
     * user-portrait, and any other value maps to user-landscape. Within the chosen family, the
     * sensor and user setting can still pick normal or reverse.
     */
    public void _lockOrientation() {
        if (super.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        else
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
    }

    /**
     * This hands orientation choice back to the system default, undoing _lockOrientation.
     */
    public void _unlockOrientation() {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    protected void onCreate
            (Bundle savedInstanceState) {

        // instance is set before anything else because the inject call on the next line already
        // goes through getContext, which dereferences it.
        instance = this;

        // The layout is set before super.onCreate, and the bound view fields such as
        // clContentWrapper are read straight after it returns. So they must be bound by then.
        WASIApp.from(getContext()).getmAppComponent().inject(this);

        setContentView(R.layout.activity_main);

        super.onCreate(savedInstanceState);

        // The content wrapper is handed to the inherited viewWrapperForScreenshot field. The
        // feedback drawer entry builds its screenshot through crateScreenshotFromViewWrapper.
        viewWrapperForScreenshot = clContentWrapper;

        if (!mLoginManager.isSignedIn()) {

            // This expects an array with at least two entries. The first two are compared with the
            // empty string.
            String[] loginData = mLoginManager.loadLoginData(getApplicationContext());

            // A silent login is attempted only when both stored values are non-empty. If either is
            // empty, the user stays a guest and the drawer shows the guest layout.
            if (!loginData[0].equals("") && !loginData[1].equals(""))
                mLoginManager.sendLoginStatement(
                        getApplicationContext(),
                        loginData[0],
                        loginData[1],
                        true);
        }

        //region Toolbar section
        setSupportActionBar(mToolbar);

        // The toggle links the toolbar's navigation icon to the drawer. Its drawable is what
        // syncDrawerIcon restores when it returns to the hamburger icon.
        drawerToggle = new ActionBarDrawerToggle(
                this,                       // 1.: Context: To access the activity
                drawerLayout,               // 2.: DrawerLayout: This provides the navigation drawer
                mToolbar,                   // 3.: Toolbar
                R.string.navigation_drawer_open,    // 4.: Description for accessibility of open the drawer
                R.string.navigation_drawer_close);  // 5.: Description for accessibility to close the drawer

        // The activity receives drawer item clicks in onNavigationItemSelected. Since that method
        // returns false, the NavigationView does not mark the clicked item as selected on its own.
        navigationView.setNavigationItemSelectedListener(this);

        // initNavigationItems needs navigationView bound and the login manager injected, and both
        // are done by this point.
        initNavigationItems();

        // ActionbarUpdater must hold the action bar before any ChangeFragment call, because
        // ChangeFragment sets titles through it. The start fragment is pushed further down.
        ActionbarUpdater.getInstance().setActionBar(getSupportActionBar());

        // This matches the toggle icon to the drawer's current open or closed state.
        drawerToggle.syncState();

        // listen to the NavigationView to check the current state of the Navigation drawer
        drawerLayout.addDrawerListener(drawerToggle);

        // backstack listener to determine whether the drawer icon should be the hamburger symbol or a back arrow
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // Each push or pop changes the entry count that syncDrawerIcon uses to
                        // choose between the up arrow and the hamburger icon.
                        syncDrawerIcon();
                    }
                });

        // The activity is a second drawer listener alongside the toggle. It only acts on state
        // changes, hiding the keyboard.
        drawerLayout.addDrawerListener(this);

        // This is called once by hand, because the back-stack listener fires only on later
        // changes.
        syncDrawerIcon();
        //endregion

        resources = getResources();

        // check if Google Play Services is available on this device
        mAndroidHelper.checkPlayServices(this);

        // only add the start_fragment if there is no backstack entry
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // The start fragment is the bottom back-stack entry, named FRAG_START.
            // clearBackStackToHome pops back to it, and loadLastFragment never pops it because it
            // only pops while more than one entry exists. When the activity is recreated with a
            // restored back stack, this step is skipped.
            ChangeFragment(
                    Start_Fragment.newInstance(),
                    getString(R.string.APP_NAME),
                    "",
                    FragmentTag.FRAG_START.name(),
                    true);
        }

        mToolbar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color._text_onDark));
        mToolbar.setSubtitleTextColor(ContextCompat.getColor(getContext(), R.color._text_onDark));

        //region start with extras
        // check if the activity was started with an extra
        if (getIntent().hasExtra(IntentExtraKey.APP_START_INITIATOR.toString())) {
            // This only logs the initiator extra. What actually happens is decided by the switch
            // below.
            Log.d("Start with intent", getIntent().getStringExtra(IntentExtraKey.APP_START_INITIATOR.toString()));
        }

        // A start from a push notification hands its message type on to the NotificationHandler.
        switch (detectStartIndicatorFrom(getIntent())) {
            case ACTIVITY:
                getIntent().getExtras();
                break;
            case PUSHNOTIFICATION:
                // detectNotificationMessageType throws if the intent has no extras, has no
                // messageType, or names an unknown type. This activity only registers with
                // EventBus in onStart, so its own onMessageEvent does not receive this post.
                EventBus.getDefault().post(new MessageEvent(detectNotificationMessageType().toString()));
                break;
            default:
                break;
        }
        //endregion
    }

    @Override
    protected void onSaveInstanceState(
            Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * As soon as one permission is found denied, the whole array is requested at once with request
     * code 1, and the loop stops. For example, with camera granted and location denied, both are
     * requested. When all are granted, nothing is requested. Results arrive in
     * onRequestPermissionsResult.
     */
    public void verifyPermissions(String[] permissions) {
        Log.e("verify", "");
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(
                        MainActivity.getInstance(),
                        permissions,
                        1
                );
                return;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(
            Menu menu) {

        // The action bar is restored and the badge refreshed before mMenu is stored. So on the
        // first creation of the menu, initBasketBadge still sees mMenu as null and leaves the
        // basket item's visibility unchanged.
        ActionbarUpdater.getInstance().restoreActionbar();

        //++++++ Basket item section +++++++
        initBasketBadge();

        mMenu = menu;

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(
            MenuItem item) {

        Log.d(TAG, "onOptionsItemSelected item '" + item + "'");

        // A guest who taps the basket gets the login dialog instead of the cart. The scanner is
        // started with request code 1, which prozessActivityResult handles as a scanned article.
        switch (item.getItemId()) {
            case R.id.mi_basket:
                Log.d(TAG, "onOptionsItemSelected mi_basket");
                if (mLoginManager.isSignedIn())
                    ChangeFragment(new Basket_Fragment(),
                            getString(R.string.actionShoppingcart),
                            "",
                            FragmentTag.FRAG_SHOPPINGCART.name(),
                            true);
                else {

                    DialogFragment dialogFragment =
                            new LoginDialogFragment();

                    dialogFragment.show(getSupportFragmentManager(),
                            FragmentTag.FRAG_LOGINDIALOG.name());
                }

                return true;
            case R.id.mi_scanner:
                startActivityForResult(new Intent(this, ScannerActivity.class), 1);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only after super has dispatched them, with the same codes. See
        // prozessActivityResult for which combinations lead anywhere.
        prozessActivityResult(requestCode, resultCode, data);
    }

    //endregion

    //region Login LIstener
    @Override
    public void loginStateChanged(
            boolean isUserJustLoggedIn) {

        // A login change rebuilds the toolbar and the drawer entries. invalidateOptionsMenu makes
        // onCreateOptionsMenu run again, which refreshes the basket badge.
        ActionbarUpdater.getInstance().restoreActionbar();

        if (navigationView != null)
            initNavigationItems();

        invalidateOptionsMenu();

        // The main category's loaded articles are dropped so they are not reused across users.
        if (mProductManager.getMainCategory() != null)
            mProductManager.getMainCategory().clearArticles();

        // After a login, the visible fragment is reattached so it redraws for the new user. After
        // a logout, the app falls back to the start fragment.
        if (isUserJustLoggedIn)
            loadCurrentFragment();
        else
            clearBackStackToHome(false);
    }
    //endregion

    //region Navigation Handling

    //region change fragment

    /**
     * Gibt den Fragment Wechsel an
     */
    public void ChangeFragment(
            Fragment fragment,
            String title,
            String subTitle,
            String fragmentTag,
            boolean addToBackStack) {

        // The value -1 for the enter and exit animations means no custom animations are set in
        // createFragmentTransaction.
        ChangeFragment(fragment, title, subTitle, fragmentTag, addToBackStack, -1, -1, -1, -1);
    }

    public void ChangeFragment(
            Fragment fragment,
            String title,
            String subTitle,
            String fragmentTag,
            boolean addToBackStack,
            int fragEnterAnim,
            int fragExitAnim,
            int fragPopEnterAnim,
            int fragPopExitAnim) {

        // Background tasks (the older HTTP client when offline) call this too; the change itself
        // runs on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // This re-enters the same method on the UI thread with identical arguments. The return
            // prevents the change from also running on the calling thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    ChangeFragment(fragment, title, subTitle, fragmentTag, addToBackStack, fragEnterAnim, fragExitAnim, fragPopEnterAnim, fragPopExitAnim);
                }
            });
            return;
        }

        getInstance().initBasketBadge();

        drawerLayout.closeDrawers();

        // A change is skipped when a fragment with the same tag is already visible. In that case
        // the passed fragment is discarded and the title is left alone. For example, tapping
        // Settings while Settings is shown does nothing.
        Fragment findFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        if (findFragment == null || !findFragment.isVisible()) {

            FragmentTransaction ft = createFragmentTransaction(fragment, fragmentTag, addToBackStack, fragEnterAnim, fragExitAnim, fragPopEnterAnim, fragPopExitAnim);
            // commit is asynchronous, while the title is set immediately. So the title can change
            // just before the new fragment appears.
            ft.commit();

            ActionbarUpdater.getInstance().setToolbarTitle(title, subTitle);
        }
    }

    private FragmentTransaction createFragmentTransaction(
            Fragment fragment
            , String fragmentTag
            , boolean addToBackStack
            , int fragEnterAnim
            , int fragExitAnim
            , int fragPopEnterAnim
            , int fragPopExitAnim) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            // The back-stack entry gets the same name as the fragment tag.
            // getCurrentFragmentFromFragmentManager relies on this when it resolves the top
            // entry's name back to a fragment.
            ft.addToBackStack(fragmentTag);
        }
        // Custom animations are applied only when both enter and exit are given. The pop
        // animations are passed through as received.
        if (fragEnterAnim != -1 && fragExitAnim != -1)
            ft.setCustomAnimations(fragEnterAnim, fragExitAnim, fragPopEnterAnim, fragPopExitAnim);
        // replace removes whatever fragment currently sits in contentMainWrapper, so only one
        // content fragment is attached at a time.
        ft.replace(R.id.contentMainWrapper, fragment, fragmentTag);
        return ft;
    }
    //endregion

    //region Nav buttons
    @Override
    public void onBackPressed() {

        boolean hasInternetConnection;
        // From API 29 upward, the overload that also receives the SDK level is used. Older devices
        // use the single-argument check.
        if( Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        {
            hasInternetConnection = new AndroidHelper().CheckInternetConnection(getContext(), Build.VERSION.SDK_INT);
        }
        else
        {
            hasInternetConnection = new AndroidHelper().CheckInternetConnection(getContext());
        }
        // This reads the top back-stack entry, so at least one entry must exist. The start
        // fragment pushed in onCreate provides it.
        Fragment activeFragment = getCurrentFragmentFromFragmentManager();

        // Update checked fragment before loading a new fragment
        if (activeFragment instanceof _WASI_Fragment)
            ((_WASI_Fragment) activeFragment).onBackPressed();
        else if (activeFragment instanceof Preference_Fragment)
            ((Preference_Fragment) activeFragment).onBackPressed();

        // Going offline, or having only the start entry left, makes back close the activity. For
        // example, with just FRAG_START on the stack, loadLastFragment returns false and finish
        // runs.
        if ( hasInternetConnection && loadLastFragment(false))
            return;
        else
            finish();
    }
    //endregion

    //region replace fragment
    public boolean loadLastFragment(boolean ignoreRegister) {

        FragmentManager fm = getSupportFragmentManager();

        // More than one entry is required, so the start entry at the bottom is never popped here.
        if (fm.getBackStackEntryCount() > 1) {

            Fragment fragment = getCurrentFragmentFromFragmentManager();

            // While the register fragment is on top, a normal back press returns true without
            // popping. Back then does nothing there and the activity does not finish. Passing
            // ignoreRegister true lifts this rule.
            if (!ignoreRegister && fragment.getTag().equals(FragmentTag.FRAG_REGISTER.name())) {

                return true;
            }

            // The pop is immediate so that the next lookup already sees the new top entry.
            fm.popBackStackImmediate();

            fragment = getCurrentFragmentFromFragmentManager();

            // Nested result fragments supply both a title and a subtitle and are checked first.
            // Plain _WASI_Fragment instances get their title with an empty subtitle. Any other
            // fragment keeps the previous toolbar title.
            if (fragment instanceof _WASI_NestedActivityResultFragment) {
                ActionbarUpdater.getInstance().setToolbarTitle(((_WASI_NestedActivityResultFragment) fragment).getTitle(), ((_WASI_NestedActivityResultFragment) fragment).getSubTitle());
            } else if (fragment instanceof _WASI_Fragment) {
                ActionbarUpdater.getInstance().setToolbarTitle(((_WASI_Fragment) fragment).getTitle(), "");
            }

            ActionbarUpdater.getInstance().restoreActionbar();

            return true;
        }

        return false;
    }

    private Fragment getCurrentFragmentFromFragmentManager(){
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is found by the top entry's name, which equals its tag by construction in
        // createFragmentTransaction. With an empty back stack, the index becomes -1.
        return fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
    }

    /**
     * Reload the fragment to object's values
     */

    public void loadCurrentFragment() {
        Fragment fragment = getCurrentFragmentFromFragmentManager();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Detaching and reattaching the same instance makes it rebuild its view from the current
        // data without creating a new fragment. commitAllowingStateLoss lets this run even after
        // state has been saved, at the cost of losing the change if that state is later restored.
        ft.detach(fragment);
        ft.attach(fragment);
        ft.commitAllowingStateLoss();
    }
    //endregion

    //region Back top Start
    /**
     * Return the app to the mother fragment Start_Fragment
     */
    public void clearBackStackToHome(boolean leaveForSearch) {

        // The start fragment is told whether the app is leaving for a search before the stack is
        // popped back to it. If it is not found, the flag is simply not set.
        Start_Fragment fragment =
                (Start_Fragment) getSupportFragmentManager().findFragmentByTag(FragmentTag.FRAG_START.name());

        if (fragment != null) {
            fragment.setLeaveForSearch(leaveForSearch);
        }

        // Flag 0 pops every entry above FRAG_START and keeps FRAG_START itself. If no entry with
        // that name exists, nothing is popped.
        getSupportFragmentManager().popBackStackImmediate(FragmentTag.FRAG_START.name(), 0);

        ActionbarUpdater.getInstance().setToolbarTitle(getString(R.string.APP_NAME), "");
        ActionbarUpdater.getInstance().restoreActionbar();
    }

    /**
     * All navigation items and headers were filled and selected
     */
    private void initNavigationItems() {
        Menu menu = navigationView.getMenu();

        // A missing header view or user makes the header code throw. The exception is caught,
        // reported through the error bar, and the menu setup below still runs.
        try {
            View headerView = navigationView.getHeaderView(0);
            TextView tvNavUsername = headerView.findViewById(R.id.tvNavUsername);
            TextView tvNavUserEmail = headerView.findViewById(R.id.tvNavUserEmail);
            if (mLoginManager.isSignedIn()) {
                tvNavUsername.setText(mLoginManager.getUser().getUsername());
                tvNavUserEmail.setText(mLoginManager.getUser().getEmail());

                // The sign-out entry's title is formatted with the username just written into the
                // header.
                menu.findItem(R.id.navItemSignOut)
                        .setTitle(getString(R.string.formularButtonNotUserSignOut, tvNavUsername.getText()));
            } else {
                // Guest: show the company name and e-mail instead
                tvNavUsername.setText(getString(R.string.company_name_short));
                tvNavUserEmail.setText(getString(R.string.company_email_central));
            }
        } catch (NullPointerException noe) {
            showErrorBarAndSendTicketToSupport(
                    R.string.msg_err_errDataReading,
                    this.getClass().getSimpleName(),
                    "",
                    "initNavigationItems()",
                    new String[]{noe.getMessage()});
        }

        menu.setGroupVisible(R.id.navGroupGuest, true);

        // Every top-level item is hidden first, and the role groups are hidden after that. The
        // lines below then re-enable entries one by one, so each rebuild starts from the same
        // baseline.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }

        menu.setGroupVisible(R.id.navGroupCustomer, false);
        menu.setGroupVisible(R.id.navGroupEmployee, false);
        menu.setGroupVisible(R.id.navGroupDeveloper, false);
        menu.setGroupVisible(R.id.navFooter, false);

        menu.findItem(R.id.navItemWebsite).setVisible(true);
        menu.findItem(R.id.navItemShop).setVisible(true);

        // Job ads appear only when the device language is German and the company offers jobs.
        if (mAndroidHelper.devicesLanguageIsGerman()
                && mPublicManager.companyProvidesJob())
            menu.findItem(R.id.navItemJobAdd).setVisible(true);

        menu.findItem(R.id.navItemSettings).setVisible(true);
        menu.findItem(R.id.navItemLegalNotice).setVisible(true);

        if (mLoginManager.isSignedIn()) {
            menu.setGroupVisible(R.id.navGroupGuest, false);
            User user = mLoginManager.getUser();

            // The role value selects which entries are added. Any role outside 0 to 4 adds
            // nothing, leaving only the base entries and sign-out. Blanket orders are shown only
            // when the user has some.
            switch (user.getSeller().getRole()) {
                // Customer
                case 0:
                    menu.findItem(R.id.navItemBlanketOrders).setVisible(user.hasBlanketOrders());
                    menu.findItem(R.id.navItemFeedback).setVisible(true);
                    menu.findItem(R.id.navItemAccount).setVisible(true);
                    menu.findItem(R.id.navItemShoppingCart).setVisible(true);
                    menu.setGroupVisible(R.id.navGroupCustomer, true);
                    break;

                case 1: // Employees
                case 2:
                case 3:
                    menu.findItem(R.id.navItemAccount).setVisible(true);
                    menu.findItem(R.id.navItemShoppingCart).setVisible(true);
                    menu.findItem(R.id.navItemBlanketOrders).setVisible(user.hasBlanketOrders());
                    menu.findItem(R.id.navItemCustomers).setVisible(true);
                    menu.findItem(R.id.navItemFeedback).setVisible(true);
                    menu.setGroupVisible(R.id.navGroupEmployee, true);
                    break;

                case 4: // Developer
                    menu.findItem(R.id.navItemAccount).setVisible(true);
                    menu.findItem(R.id.navItemShoppingCart).setVisible(true);
                    menu.findItem(R.id.navItemBlanketOrders).setVisible(user.hasBlanketOrders());
                    menu.findItem(R.id.navItemCustomers).setVisible(true);
                    menu.findItem(R.id.navItemPushReceiver).setVisible(true);
                    menu.findItem(R.id.navItemRegister).setVisible(true);
                    menu.findItem(R.id.navItemCountries).setVisible(true);
                    menu.findItem(R.id.navItemFeedback).setVisible(true);
                    menu.setGroupVisible(R.id.navGroupDeveloper, true);
                    break;
            }
            // postInvalidate asks for a redraw of the navigation view and may be called from any
            // thread.
            navigationView.postInvalidate();
        }

        // Exactly one of the sign-in and sign-out entries is visible, matching the login state.
        if (mLoginManager.isSignedIn()) {
            menu.findItem(R.id.navItemSignOut).setVisible(true);
            menu.findItem(R.id.navItemSignIn).setVisible(false);

        } else {
            menu.findItem(R.id.navItemSignOut).setVisible(false);
            menu.findItem(R.id.navItemSignIn).setVisible(true);
        }
    }
    //endregion

    /**
     * onClick listener for the navigation menu
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // The checked state is flipped by hand. The false returned at the end stops the
        // NavigationView from also marking the item.
        if (menuItem.isChecked())
            menuItem.setChecked(false);
        else menuItem.setChecked(true);

        switch (menuItem.getItemId()) {
            case R.id.navItemAccount:
                ChangeFragment(MyAccount_Fragment.newInstance(),
                        getString(R.string.actionAccount),
                        "",
                        FragmentTag.FRAG_ACCOUNT.name(),
                        true);
                break;

            case R.id.navItemBlanketOrders:
                ChangeFragment(BlanketOrders.newInstance(),
                        getString(R.string.actionBlanketOrders),
                        "",
                        FragmentTag.FRAG_BLANKETORDERS.name(),
                        true);
                break;

            case R.id.navItemCountries:
                ChangeFragment(Developer_Fragment.newInstance(),
                        getString(R.string.actionDevelope),
                        "",
                        FragmentTag.FRAG_DEVELOPE.name(),
                        true);
                break;

            case R.id.navItemCustomers:
                ChangeFragment(Customers_Fragment.newInstance(),
                        getString(R.string.actionCustomers),
                        "",
                        FragmentTag.FRAG_CUSTOMERS.name(),
                        true);
                break;

            case R.id.navItemFeedback:
                // The screenshot is captured and stored while building the argument, before
                // ChangeFragment runs. So it shows the screen the user is leaving.
                ChangeFragment(Feedback_Fragment.newInstance(storeBitmapToCacheDir(crateScreenshotFromViewWrapper())),
                        getString(R.string.actionFeedback),
                        "",
                        FragmentTag.FRAG_FEEDBACK.name(),
                        true);
                break;

            case R.id.navItemJobAdd:
                ChangeFragment(JobAds_Fragment.newInstance(),
                        getString(R.string.lbJobAds),
                        "",
                        FragmentTag.FRAG_JOBADS.name(),
                        true);

                break;

            case R.id.navItemLegalNotice:
                ChangeFragment(LegalNotice_Fragment.newInstance(),
                        getString(R.string.actionLegalNotice),
                        "",
                        FragmentTag.FRAG_LEGALNOTICE.name(),
                        true);
                break;

            case R.id.navItemPushReceiver:
                ChangeFragment(PushReceiver_Fragment.newInstance(), "Receiver", "", FragmentTag.FRAG_LEGALNOTICE.name(), true);
                break;

            case R.id.navItemRegister:
                ChangeFragment(Register_Fragment.newInstance(),
                        getString(R.string.actionRegister),
                        "",
                        FragmentTag.FRAG_REGISTER.name(),
                        true);
                break;

            case R.id.navItemSettings:
                ChangeFragment(Preference_Fragment.newInstance(),
                        getString(R.string.actionSettings),
                        "",
                        FragmentTag.FRAG_SETTINGS.name(),
                        true);
                break;

            case R.id.navItemShop:
                ChangeFragment(Catalogue_Fragment.newInstance(
                        "",
                        ""),
                        getString(R.string.actionProductcatalog),
                        "",
                        FragmentTag.FRAG_PRODUCTS.name(),
                        true);
                break;

            case R.id.navItemShoppingCart:
                ChangeFragment(new Basket_Fragment(),
                        getString(R.string.actionShoppingcart),
                        "",
                        FragmentTag.FRAG_SHOPPINGCART.name(),
                        true);
                break;

            case R.id.navItemSignIn:
                // This is the same login dialog, with the same tag, as the guest basket path in
                // onOptionsItemSelected.
                DialogFragment dialogFragment =
                        new LoginDialogFragment();

                dialogFragment.show(getSupportFragmentManager(),
                        FragmentTag.FRAG_LOGINDIALOG.name());

                break;

            case R.id.navItemSignOut:
                // Signing out changes no fragment here. The drawer and back stack are reset only
                // when loginStateChanged is called.
                mLoginManager.loggedOffUser(getApplicationContext());

                break;

            case R.id.navItemWebsite:
                ChangeFragment(WebContent_Fragment.newInstance("https://www.shop-site.example",
                        getResources().getString(R.string.actionWebsite)),
                        getResources().getString(R.string.actionWebsite),
                        "",
                        FragmentTag.FRAG_WEBSITE.name(),
                        true);
                break;

            default:
                break;
        }

        // The drawer is closed here as well as in ChangeFragment, so entries that only open a
        // dialog or sign out also close it.
        drawerLayout.closeDrawer(GravityCompat.START);

        return false;
    }
    //endregion

    //region Interfaces
    //region Navigation Listener

    /**
     * Part of the DrawerListener interface
     */
    @Override
    public void onDrawerSlide(
            View drawerView,
            float slideOffset) {

    }

    /**
     * Part of the DrawerListener interface
     */
    @Override
    public void onDrawerOpened(View drawerView) {
    }

    /**
     * Part of the DrawerListener interface
     */
    @Override
    public void onDrawerClosed(View drawerView) {
    }

    /**
     * Part of the DrawerListener interface
     */
    @Override
    public void onDrawerStateChanged(int newState) {
        // hide the keyboard on drawer state change
        hideSoftKeyboard(getCurrentFocus());
    }
    //endregion

    //region Event Bus Listener
    @Override
    public void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop means onMessageEvent only receives
        // events while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    /**
     * Reads the message type from the extras of the start intent
     *
     * @throws NullPointerException if the intent has no extras
     */
    private EventMessageType detectNotificationMessageType()
            throws NullPointerException {

        // A missing messageType gives valueOf a null name, which also throws NullPointerException.
        // An unknown name throws IllegalArgumentException.
        String messageType = getIntent().getExtras().getString("messageType");

        return EventMessageType.valueOf(messageType);
    }

    @SuppressWarnings({"unused"}) // Is used by EventBus
    @Subscribe
    public void onMessageEvent(
            MessageEvent messageEventObject) {

        // The event type must be an EventMessageType name. For START_FRAGMENT_CHANGE, the message
        // must be a FragmentTag name. Only job ads and promotion goods lead anywhere, and other
        // tags are ignored. Unknown names throw from valueOf. Since the subscriber may run on the
        // poster's thread, ChangeFragment's hop to the UI thread matters here.
        switch (EventMessageType.valueOf(messageEventObject.eventType)) {
            case START_FRAGMENT_CHANGE:
                switch (FragmentTag.valueOf(messageEventObject.eventMessage)) {
                    case FRAG_JOBADS:
                        ChangeFragment(JobAds_Fragment.newInstance(),
                                getString(R.string.lbJobAds),
                                "",
                                FragmentTag.FRAG_JOBADS.name(),
                                true);

                        break;
                    case FRAG_PROMOTIONGOODS:
                        ChangeFragment(CampainItemsFragment.newInstance(),
                                getString(R.string.actionPromotionGoods),
                                "",
                                FragmentTag.FRAG_PROMOTIONGOODS.name(),
                                true);
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded only when a permission listener is set, and are dropped otherwise.
        if(mPermissionManager != null && mPermissionManager.getmPermissionResultListener() != null)
            mPermissionManager.getmPermissionResultListener().onPermissionResult(requestCode,permissions,grantResults);
    }
    //endregion
    //endregion


    public void initBasketBadge() {

        // check if the menus are already created
        if (mLoginManager.isSignedIn() && !mLoginManager.getUser().isSeller()) {

            if (mMenu != null) {
                MenuItem menuItem = mMenu.findItem(R.id.mi_basket);
                if (menuItem != null) {
                    menuItem.setVisible(true);
                }
            }

            // The count is the number of cart positions, not the summed quantities.
            mCartItemCount = mLoginManager.getUser().getShoppingCart().getPositions().size();

            // update the cart icon only if the cart action view is initialized (shopping cart icon)
            if (textCartItemCount != null) {
                if (mCartItemCount == 0) {
                    if (textCartItemCount.getVisibility() != View.GONE) {
                        textCartItemCount.setVisibility(View.GONE);
                    }
                } else {
                    // The displayed number is capped at 99. For example, 150 positions show "99",
                    // and zero hides the badge entirely.
                    textCartItemCount.setText(String.valueOf(Math.min(mCartItemCount, 99)));

                    if (textCartItemCount.getVisibility() != View.VISIBLE) {
                        textCartItemCount.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    // region Change Drawer icon

    /**
     * Change the drawer icon (hamburger to back arrow and hide the hamburger sign when on root call stack)
     */
    public void syncDrawerIcon() {
        // More than one entry means something sits above the start fragment, so the toolbar shows
        // an up arrow that acts like the back button.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                // After the up arrow is turned off, syncState puts the toggle's hamburger drawable
                // back. The click listener then opens the drawer instead of going back.
                drawerToggle.syncState();

                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        drawerLayout.openDrawer(GravityCompat.START);
                    }
                });
            }
        }
    }

    // endregion

    public void prozessActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {

        // Request code 1 comes from the scanner started in onOptionsItemSelected. Request code 100
        // is only handled here, and any other request code is ignored.
        switch (requestCode) {
            case 1:
                try {
                    Item articleObject =
                            (Item) data.getExtras().getSerializable("article");
                    if (resultCode == MainActivity.RESULT_OK && articleObject != null) {

                        // use bundle

                        Bundle bundleItem = new Bundle();
                        bundleItem.putSerializable("article", articleObject);
                        Item_Fragment fragment = Item_Fragment.newInstance(articleObject.getArticleId(), true);
                        // This assumes newInstance has set an arguments bundle. The scanned
                        // article is added to it under "article" next to the id-based arguments.
                        fragment.getArguments().putAll(bundleItem);

                        // The tag appends the article id, so each article gets its own tag. For
                        // example, id 4711 gives FRAG_ARTICLE_4711, and scanning the article
                        // already on screen changes nothing.
                        ChangeFragment(fragment,
                                articleObject.getArticleId(),
                                "Subtitle",
                                FragmentTag.FRAG_ARTICLE.name() + "_" + articleObject.getArticleId(),
                                true);
                    }

                } catch (NullPointerException ne) {
                    break;
                }
                break;
            case 100:
                switch (resultCode) {
                    // Result 11 opens the returned article, with a tag built from getId rather
                    // than the article id. Result 110 reports a load failure. Any other result
                    // code does nothing.
                    case 11:
                        try {
                            Item articleObject =
                                    (Item) data.getSerializableExtra(Item.SERIALIZABLE_TAG);
                            if (articleObject != null) {
                                getInstance().ChangeFragment(
                                        Item_Fragment.newInstance(articleObject.getArticleId(), true),
                                        articleObject.getArticleId(),
                                        "",
                                        FragmentTag.FRAG_ARTICLE.name() + "_" + articleObject.getId(),
                                        true
                                );
                            }
                        } catch (NullPointerException e) {
                            // The catch only logs the values involved. No fragment is shown and no
                            // error bar appears.
                            Log.e("NullPointerException crashed", "Resultcode: " + resultCode);
                            Log.e("NullPointerException crashed", "resultItem: " + data.getSerializableExtra(Item.SERIALIZABLE_TAG));
                            Log.e("NullPointerException crashed", "Item.SERIALIZABLE_TAG: " + Item.SERIALIZABLE_TAG);
                        }
                        break;
                    case 110:
                        showErrorBarAndSendTicketToSupport(
                                R.string.msg_err_orderCouldNotBeLoaded,
                                this.getClass().getSimpleName(),
                                "",
                                "onActivityResult()",
                                new String[]{"RequestCode="+requestCode, "ResultCode="+resultCode});
                        break;
                }
                break;
        }
    }
}
