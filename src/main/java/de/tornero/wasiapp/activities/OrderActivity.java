package de.tornero.wasiapp.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.enums.AndroidObject;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.enums.IntentExtraKey;
import de.tornero.wasiapp.fragments.OrderOverviewFragment;
import de.tornero.wasiapp.fragments.OrderShippingFragment;
import de.tornero.wasiapp.fragments._WASI_NestedActivityResultFragment;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.WASI_Package;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The order activity uses view pager tabs to organise and consists of 2 possible tabs:
 * 1. A first tab to show a summary of an order's content
 * 2. A second tab to show specific shipping information on the order ("shipping" fragment) if the order was shipped
 */
public class OrderActivity
        extends BaseActivity
        implements OrderOverviewFragment.OnFragmentEventListener, OrderShippingFragment.OnFragmentEventListener
{

    // UI
    @BindView(R.id.clContentWrapper) CoordinatorLayout clContentWrapper;
    /**
     * Bound by ButterKnife inside the base onCreate, so the toolbar and the other bound views are
     * null until super.onCreate has run.
     */
    @BindView(R.id.toolbar) Toolbar mToolbar;
    /**
     * UI  section (on first 'create' load)
     * The titles of section titles to populated to and displayed in the tab items
     */
    int[] sectionTitles = new int[] {
            R.string.formularLabelSummary, R.string.shippingTitle
    };
    /**
     * The fragments displayed by the view pager
     */
    _WASI_NestedActivityResultFragment[] sectionFragments = new _WASI_NestedActivityResultFragment[sectionTitles.length];
    /**
     * The tab strip stays hidden until refreshFragments decides whether the shipping tab applies.
     */
    @BindView(R.id.tlSections) TabLayout tlSections = null;
    @BindView(R.id.vpContainer) ViewPager vpContainer = null;
    @BindView(R.id.fabOrderToBasket) FloatingActionButton fabOrderToBasket = null;
    /**
     * The Adapter that cares for the fragments (here: a refresh within {@link #refreshFragments()}
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    // Arguments
    /**
     * The current order to display, as transferred per intent extra "ORDER"
     */
    private Order mOrder = null;
    /**
     * This field is never assigned in this class.
     */
    Context mContext;


    /**
     * Nothing is loaded until the user is signed in. When a stored sign-in is still pending,
     * loginStateChanged loads the order once it succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Dependency Injection Satisfaction Phase
        WASIApp.from(this).getmAppComponent().inject(this);

        // Setting view
        setContentView(R.layout.activity_order);
        // super.onCreate runs after setContentView because the base class binds views from the
        // layout set here. Swapping the order leaves clContentWrapper and mToolbar unbound.
        super.onCreate(savedInstanceState);

        //Set view for screenshot (the abstracted onCreate contains this procedure)
        viewWrapperForScreenshot = clContentWrapper;

        // Setting toolbar
        OrderActivity.this.mToolbar.setTitleTextColor(
                ContextCompat.getColor(MainActivity.getContext(), R.color._text_onDark));
        // The title and subtitle are tinted with a color read through MainActivity's static
        // context rather than this activity's own context.
        OrderActivity.this.mToolbar.setSubtitleTextColor(
                ContextCompat.getColor(MainActivity.getContext(), R.color._text_onDark));
        setSupportActionBar(OrderActivity.this.mToolbar);
        // The support action bar may be absent, so the up arrow is enabled only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Checking login data

        if (!mLoginManager.isSignedIn()) { // sign in data

            /*
             * Check if user is logged in (stored data gets submitted to server to check login)
             */

            // Retrieving sign in data
            String[] loginData = mLoginManager.loadLoginData(getApplicationContext());

            // Retry sign in with stored sign in data
            if (loginData[0].equals("") || loginData[1].equals("") ){

                // Show dialog to sign in
                new LoginDialogFragment().show(
                        getSupportFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());

            }
            else {
                // Sign in with stored data
                mLoginManager.sendLoginStatement(
                        this.getApplicationContext(), loginData[0], loginData[1], true);
            }
        }
        else { // login data existing

            /*
             * The user is signed in: Init Activity
             */
            loadPassedOrderData();
        }

    }// onCreate()


    /**
     *
     ***************************
     * Context Staging Methods
     ****************************
     */

// Retrieve data procedure
// initializing/binding to layout
// filling layout
// refreshing layout

    private void initFragments(){

        // Setting fab listener
        fabOrderToBasket.setOnClickListener(new View.OnClickListener() {
            // The button puts the whole shown order into the basket on every tap. Nothing stops
            // repeated taps from sending repeated requests.
            @Override
            public void onClick(View v) {
                reorder();
            }
        });

        // Init section pager adapter
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Init single fragments
        sectionFragments[0] = OrderOverviewFragment.newInstance(mOrder);
        // Both fragments always exist, but the adapter's count may expose only the first one.
        // Index 1 must stay the shipping fragment to match sectionTitles.
        sectionFragments[1] = OrderShippingFragment.newInstance(mOrder);

        // Init container view for displaying the fragments
        vpContainer.setAdapter(mSectionsPagerAdapter);

        // Setting up the tab layout with the attached view pager
        tlSections.setupWithViewPager(vpContainer);
        // The tabs start hidden. refreshFragments shows them only when the order has package data.
        tlSections.setVisibility(View.GONE);

    }

    /**
     *
     ***************************
     * Context Setup Methods
     ***************************
     */

    /**
     * Loads an order if the intent extras of this activity contain an order
     */
    private void loadPassedOrderData() {

        // Retrieving order object from start arguments
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");

        // If no order was passed, retrieve passed order id
        if (mOrder == null) {

            // Retrieving order data of the stated ID, if there is any
            int id = getIntent().getIntExtra("id", -1);
            // An "id" extra of -1 or a missing one means there is nothing to load. A real order id
            // of -1 would be treated as missing.
            if (id != -1) {
                // Bind order to new object
                mOrder = new Order(id);

                // Retrieve order data from server
                // fires #refreshActivity() if successful
                refreshOrder(null);
            } else {
                // System couldn't load order data
                closeActivity();
            }

        } // else: order was set

        else {
            // Init activity
            refreshActivity();
        }

    }// loadPassedOrderData()

    /**
     * Closes activity because neither an order nor an order id was passed
     */
    private void closeActivity() {

        // Delay before finishing
        int snackbarLength;

        // When signed in, a support ticket goes out with the error bar, and the activity waits
        // 7000 ms before finishing. When signed out, a plain short snackbar is shown and it
        // finishes after 3500 ms.
        if (mLoginManager.isSignedIn()) {
            snackbarLength = Config.ACTIVITY_CLOSE_DELAY;
            showErrorBarAndSendTicketToSupport(
                    R.string.msg_err_orderCouldNotBeLoaded,
                    getActivityName(), "",
                    "onCreate()", new String[]{"No order id was passed to activity!"}
            );
        } else {
            // The snackbar is anchored to viewWrapperForScreenshot, which onCreate set to
            // clContentWrapper.
            Snackbar.make(viewWrapperForScreenshot, R.string.msg_err_orderCouldNotBeLoaded, Snackbar.LENGTH_SHORT).show();
            snackbarLength = 3500;
        }

        // Finish activity
        // Holding time due let UI recognize the snackbar
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            // Finishing is posted on the main looper so the snackbar has time to show before the
            // screen closes.
            @Override
            public void run() {

                OrderActivity.this.finish();

            }
        }, snackbarLength);

    }// closeActivity()

    /**
     * Initializes all components and draws them for the displayed data
     */
    private void refreshActivity() {

        // Setting up/refreshing activity fragments
        initFragments();
        // Every refresh builds a new adapter and new fragments. The notify call makes the pager
        // recount its pages, because getCount depends on the current order.
        mSectionsPagerAdapter.notifyDataSetChanged();
        refreshFragments();

    }// refreshActivity()

    /**
     * Refreshes fragments and notifies adapter
     * <specification>
     * The tabs get only displayed if the order has package data
     * </specification>
     */
    private void refreshFragments(){

        // Set package data in order object to all fragments
        for (int iSection = 0; iSection < mSectionsPagerAdapter.getCount(); iSection++) {
            // getItem returns the stored array entry, so setOrder reaches the same fragment
            // instances the pager shows.
            if (mSectionsPagerAdapter.getItem(iSection) instanceof OrderOverviewFragment) {
                ((OrderOverviewFragment) mSectionsPagerAdapter.getItem(iSection)).setOrder(mOrder);
            } else if (mSectionsPagerAdapter.getItem(iSection) instanceof OrderShippingFragment) {
                ((OrderShippingFragment) mSectionsPagerAdapter.getItem(iSection)).setOrder(mOrder);
            }
        }

        // Set visibility and current item
        tlSections.setVisibility(View.VISIBLE);
        // Package data moves the pager to the shipping page and shows the tabs. Otherwise the
        // summary page is shown and the tabs are hidden again.
        if (mOrder.hasPackageData()) { // has package data -> show shipping page
            vpContainer.setCurrentItem(1, true);
            tlSections.setVisibility(View.VISIBLE);
        }
        else { // currently waiting for shipping
            vpContainer.setCurrentItem(0, true);
            tlSections.setVisibility(View.GONE);
        }

    }// refreshFragments()

    /**
     * Retrieves all order data from server to update content objects (displayed lists in fragments)
     *
     * @param swipeRefreshLayout Refresh layout element to show refreshing activity, may be null
     */
    @Override
    public void refreshOrder(final SwipeRefreshLayout swipeRefreshLayout){

        // mOrder must be non-null here. For an id-only start it holds a stub Order built from that
        // id.
        mRestManager.getWASIApi().getOrder(mLoginManager.getApiKey(), mOrder.getId()).enqueue(new Callback<Order>() {

            @Override
            public void onResponse(Call<Order> call, Response<Order> response) {

                // Stop visual response item (gets only started if swipeRefreshLayout is not specified to null
                if ( swipeRefreshLayout != null){
                    // The spinner is stopped on both success and error, so a failed request never
                    // leaves it running.
                    swipeRefreshLayout.setRefreshing(false);
                }

                // On success the server's order replaces mOrder, and the whole pager is rebuilt
                // from it.
                if (response.isSuccessful() && response.body() != null) { // success -> fill view with data and listeners

                    // Refresh data
                    mOrder = response.body();
                    // An empty response body is handled like an error, so mOrder stays non-null for the rebuild.
                    refreshActivity();

                } else { // error
                    // Show error bar
                    showErrorBarAndSendTicketToSupport(
                            R.string.msg_err_errData, getClass().getSimpleName(), "",
                            "refreshOrder()", new String[]{response.message()});
                }

            }

            // On a transport failure there is no response, so the request text is reported in its
            // place.
            @Override
            public void onFailure(Call<Order> call, Throwable t) {

                // Stop visual response item (gets only started if swipeRefreshLayout is not specified to null
                if ( swipeRefreshLayout != null){
                    swipeRefreshLayout.setRefreshing(false);
                }                // Show error bar
                showErrorBarAndSendTicketToSupport(
                        R.string.msg_err_errData, getClass().getSimpleName(), "",
                        "refreshOrder()", new String[]{ call.request().toString(), "no response"});

            }
        });

    }// refreshOrder()


    /**
     *
     *****************
     * Work Methods
     *****************
     */

    /**
     * Puts the items of the current order into the shopping cart.
     */
    @Override public void reorder(){

        // The server adds the order's items to the basket by order id. Only the success status is
        // used, and the returned Order is ignored.
        mRestManager.getWASIApi().putOrderIntoBasket(mLoginManager.getApiKey(), mOrder.getId()).enqueue(new Callback<Order>() {
            @Override
            public void onResponse(Call<Order> call, Response<Order> response) {

                // A success triggers a vibration and a short confirmation snackbar.
                if (response.isSuccessful()){

                    // Vibrate
                    AndroidHelper.letDeviceVibrate(OrderActivity.this);

                    // Inform user
                    Snackbar.make(viewWrapperForScreenshot, R.string.msg_added_toShoppingCart, Snackbar.LENGTH_SHORT).show();

                }
                else {
                    // Show error bar
                    showErrorBarAndSendTicketToSupport(
                            R.string.msg_err_errData, getClass().getSimpleName(), "",
                            "reorder()", new String[]{response.message()});
                }
            }

            // On a transport failure the request text is reported in place of a response message.
            @Override
            public void onFailure(Call<Order> call, Throwable t) {

                // Show error bar
                showErrorBarAndSendTicketToSupport(
                        R.string.msg_err_errData, getClass().getSimpleName(), "",
                        "reorder()", new String[]{call.request().toString(), "no response"});

            }
        });


    }


    /**
     *
     ***************************
     * Interface Event Methods
     ***************************
     */

    /**
     * Returns the given item as result to the calling activity and closes this activity.
     * If there is no calling activity, the item is opened in a new {@link MainActivity}.
     *
     * @param resolvedItem the product to show details to
     */
    @Override
    public void openItem(Item resolvedItem) {

        // If getClassNameOfCallingActivity throws ActivityNotFoundException, the item opens in a
        // new MainActivity. Otherwise the item is returned with result code 11.
        try {

            // Propagate item to the calling activity
            getClassNameOfCallingActivity();
            Intent resultIntent = new Intent();
            resultIntent.putExtra("ITEM", resolvedItem);
            // The result code 11 must match what the calling activity checks for.
            setResult(11, resultIntent);

            // Close activity
            finish();

        }
        catch ( ActivityNotFoundException activityNotFoundException ){

            // Propagate data to a new main activity
            Intent startIntent = new Intent(this, MainActivity.class);
            // The initiator extra tells MainActivity that it was started by an activity.
            startIntent.putExtra(IntentExtraKey.APP_START_INITIATOR.toString(), AndroidObject.ACTIVITY.toString());
            startIntent.putExtra("ITEM", resolvedItem);

            // Open main activity without quitting this activity
            this.startActivity(startIntent);

        }

    }// openItem()

    /**
     * This is part of the OrderShippingFragment listener interface and does nothing here.
     */
    @Override
    public void openPackageTracking(WASI_Package wasi_package) {
        // unused fragment service procedure
    }

    /**
     *
     *****************
     * Event Methods
     *****************
     */

    @Override
    public void loginStateChanged(boolean loggedIn) {

        // Set login control data
        super.loginStateChanged(loggedIn);


        // Order not loaded yet
        if ( loggedIn && mOrder == null) {

            // This is the deferred load for a start that happened while signed out. The null check
            // keeps a later login change from loading the order a second time.
            loadPassedOrderData();

        }

    }// loginStateChanged()

    /**
     * Only forwards to the base class.
     */
    @Override
    public void onClose() {

        super.onClose();

    }// onClose()

    /**
     * Back always finishes this activity, without any extra handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     *******************
     * Adapters
     ********************
     */

    /**
     * The pager adapter for managing the view pager fragments
     * <tabs section="shippingStates">
     *     <tab title="orderOverview">
     *         <content>A summary of the order</content>
     *     </tab>
     *     <tab title="shipping">
     *         <content>The shipping information of the order, only shown if parts were shipped in packages</content>
     *     </tab>
     * </tabs>
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {


        // Constructor
        SectionsPagerAdapter(FragmentManager fragmentManager, int behavior) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
            // resumed state.
            super(fragmentManager, behavior);
        }/* SectionsPagerAdapter */


        /**
         * Returns the instances made in initFragments, not new fragments, so position must be
         * below getCount.
         */
        @Override
        public Fragment getItem(int position) {
            return sectionFragments[position];
        }/* getItem() */

        /**
         * The count is 2 only when there is a tracking state, parts have shipped, and the package
         * list is non-empty. Otherwise it is 1 and the shipping page is hidden. Requires mOrder to
         * be non-null.
         */
        @Override
        public int getCount() {
            return sectionTitles.length - (mOrder.getTrackingState() != null &&
                    mOrder.getTrackingState().partsShipped() &&
                    mOrder.getTrackingState().getPackages() != null &&
                    mOrder.getTrackingState().getPackages().size() > 0 ? 0 : 1);
        }/* getCount() */


        /**
         * position indexes sectionTitles, which lines up with sectionFragments.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return getString(sectionTitles[position]);
        }/* getPageTitle() */

        /**
         * POSITION_NONE makes the pager drop and re-add every page on each notifyDataSetChanged,
         * so a changed count or order takes effect.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }/* SectionsPagerAdapter */

}/* OrderActivity */
