/*
 * Lists the logged-in user's customers in a grid and opens a customer's detail page once that
 * customer's orders are fetched. onCreateView builds the grid and calls setAdapter, which wraps
 * the user's stored customer list in a Customers_Adapter and then installs the swipe-to-refresh
 * listener. A swipe runs downloadCustomers, which replaces the stored list on success and rebuilds
 * the adapter. A card tap arrives through onClick, which downloads that customer's orders, stores
 * them on the customer and switches to Customer_Fragment. Both downloads are asynchronous, and the
 * swipe layout's spinner state blocks card taps while a refresh runs.
 */
package de.tornero.wasiapp.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.Customers_Adapter;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.extensions.DynamicGridLayoutManager;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.User;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This fragment class represents an Customers page in the app
 *
 */
public class Customers_Fragment extends _WASI_NestedActivityResultFragment implements Customers_Adapter.CustomerClickListener {

    // For view binding
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    // Adapter
    private Customers_Adapter mCustomersAdapter;

    // ------------------------- LIFE -----------------------------------------------------------------------------

    public static Customers_Fragment newInstance() {
        // No arguments are needed, since the list comes from the login manager's current user.
        return new Customers_Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Connect fragment to XML Layout
        View view = inflater.inflate(R.layout.fragment_swipeable_recyclerview, container, false);
        // Bind views
        unbinder = ButterKnife.bind(this, view);
        // Tell the Fragment that it contains an option menu.
        setHasOptionsMenu(true);
        // Analytics
        setTrackingData("Customers","Open");
        // Action bar title
        title = getString(R.string.actionCustomers);

        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        mRecyclerView.setHasFixedSize(true);
        // The minimum card width is a dp value from resources, converted to pixels here. For
        // example, 200 at density 2.75 gives 200 × 2.75 = 550, because the product is cast to int
        // after multiplying.
        mRecyclerView.setLayoutManager(new DynamicGridLayoutManager(getContext(), (int) (getResources().getInteger(R.integer.CARD_MINWIDTH_CUSTOMER) * getResources().getDisplayMetrics().density)));

        // set the adapter
        setAdapter();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.account, menu);
    }

    /**
     * Adds no behavior beyond the base class implementation.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called from setAdapter each time an adapter is created; setOnRefreshListener holds a single
     * listener, so repeated calls replace it rather than stacking.
     */
    private void initRefreshListener() {
        // SwipeRefreshLayout
        mSwipeRefreshLayout.setColorSchemeResources(R.color._color_accent_trading);
        // A swipe starts the spinner by itself; downloadCustomers turns it off in both callbacks.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                downloadCustomers();
            }
        });
    }

    /** This function cancels the progress spinner when the app is paused.
     */
    @Override
    public void onPause() {
        // The null check covers a pause while the bound swipe layout field is null.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // The drawing cache call is made only below Android 9 (API 28).
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mSwipeRefreshLayout.destroyDrawingCache();
            }
            mSwipeRefreshLayout.clearAnimation();
        }
        super.onPause();
    }

    // ------------------------- GUI ---------------------------------------------------------------------------------

    @Override
    protected void showErrorBar(int msgRes, View.OnClickListener retry) { }

    /**
     * Creates a new Customers adapter with the customers of the logged in user.
     **/
    private void setAdapter() {
        // Any NullPointerException in these steps, for example when getUser() returns null, is
        // swallowed. The steps after the failing one are skipped, so the refresh listener may stay
        // uninstalled.
        try {
            this.mCustomersAdapter = new Customers_Adapter(this, mLoginManager.getUser().getCustomers());
            mRecyclerView.setAdapter(mCustomersAdapter);
            // Init RefreshListener after Adapter
            initRefreshListener();
        } catch (NullPointerException exc) { } // Catch null pointer exceptions
    }

    // ------------------------- SELLER ------------------------------------------------------------------------------

    /**
     * Downloads the customers of the user from the remote database
     */
    private void downloadCustomers() {
        // On success the stored customer list of the user is replaced. The adapter is then
        // recreated with the new list.
        Call<ArrayList<User>> call = mRestManager.getWASIApi().getCustomers(mLoginManager.getApiKey());
        // enqueue runs the request in the background and, on Android, delivers both callbacks on
        // the main thread, which is why they can touch views directly.
        call.enqueue(new Callback<ArrayList<User>>() {
            @Override
            public void onResponse(Call<ArrayList<User>> call, Response<ArrayList<User>> response) {
                // The spinner is stopped for every response, including unsuccessful HTTP status
                // codes, which leave the stored list and adapter unchanged.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    mLoginManager.getUser().setCustomers(response.body());
                    setAdapter();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<User>> call, Throwable t) {
                // With showErrorBar empty here, a failed refresh only stops the spinner, and the
                // retry listener is not used.
                mSwipeRefreshLayout.setRefreshing(false);
                showErrorBar(R.string.msg_err_errData, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadCustomers();
                    }
                });
            }
        });
    }

    private void downloadOrders(User pCustomer, View v) {
        // Both views are looked up inside the tapped card view, so the loading indicator replaces
        // that card's icon only while its request runs.
        ProgressBar pbLoading = v.findViewById(R.id.pbLoading);
        ImageView ivLanguage = v.findViewById(R.id.ivLanguage);
        pbLoading.setVisibility(View.VISIBLE);
        ivLanguage.setVisibility(View.INVISIBLE);
        // Load the orders of the customer
        Call<ArrayList<Order>> call = mRestManager.getWASIApi().getCustomerOrders(mLoginManager.getApiKey(), pCustomer.getId());
        call.enqueue(new Callback<ArrayList<Order>>() {
            @Override
            public void onResponse(Call<ArrayList<Order>> call, Response<ArrayList<Order>> response) {
                // Both callbacks restore the card's icon first, so it reappears whether the
                // request succeeds, fails or returns an error status.
                pbLoading.setVisibility(View.INVISIBLE);
                ivLanguage.setVisibility(View.VISIBLE);
                if (response.isSuccessful()) {
                    // The orders are stored on the object the current user returns for this
                    // customer's id, not on pCustomer directly. Then the detail page is opened
                    // with the username as title and a tag that joins the enum name and username;
                    // for example, FRAG_CUSTOMER and u7 give FRAG_CUSTOMER_u7.
                    mLoginManager.getUser().getCustomer(pCustomer.getId()).setOrders(response.body());
                    // Change Fragment to the selected customer
                    MainActivity.getInstance().ChangeFragment(
                            Customer_Fragment.newInstance(pCustomer.getUsername()),
                            pCustomer.getUsername(),
                            "",
                            FragmentTag.FRAG_CUSTOMER.name() + "_" + pCustomer.getUsername(),
                            true
                    );
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Order>> call, Throwable t) {
                pbLoading.setVisibility(View.INVISIBLE);
                ivLanguage.setVisibility(View.VISIBLE);
                showErrorBar(R.string.msg_err_errData, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The retry would reuse the same customer and card view, but with
                        // showErrorBar empty here it is never offered.
                        downloadOrders(pCustomer, v);
                    }
                });
            }
        });
    }

    // ------------------------- TOUCH ---------------------------------------------------------------------------------

    @Override
    public void onClick(int position, View view) {
        // Taps are ignored while the swipe spinner shows, so no orders download starts during a
        // customer-list refresh; getSelectedCustomer maps the position to a User of the current
        // adapter.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            downloadOrders(mCustomersAdapter.getSelectedCustomer(position), view);
        }
    }
}
