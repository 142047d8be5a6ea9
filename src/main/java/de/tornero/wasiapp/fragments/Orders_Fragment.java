/*
 * Lists orders as cards in a DynamicGridLayoutManager that is given a minimum card width in
 * pixels. The orders are either the signed-in user's, downloaded from the API, or those of a
 * customer passed in the arguments. A download stores the list on the owning User and rebuilds the
 * adapter. Only then is pull-to-refresh wired up, and a pull repeats the download. Tapping a card
 * fetches the full order while that card shows a progress bar, then opens it in OrderActivity
 * through a launcher registered at construction. Failed calls show a snackbar whose action retries
 * the same call.
 */
package de.tornero.wasiapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.activities.OrderActivity;
import de.tornero.wasiapp.adapters.Orders_Adapter;
import de.tornero.wasiapp.extensions.DynamicGridLayoutManager;
import de.tornero.wasiapp.extensions.Loadeable;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.User;
import de.tornero.wasiapp.views.ErrorSnackbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Orders_Fragment extends _WASI_NestedActivityResultFragment
        implements Orders_Adapter.OrderClickListener, Loadeable {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private final static String ARG_CUSTOMERVIEW = "customerView";
    private final static String ARG_CUSTOMER = "customer";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Stays false unless the arguments say otherwise; it decides whether the list comes from the
     * customer object or a download, and which API call a refresh makes.
     */
    private boolean customerView = false;
    /**
     * Read in customer view, where it must be non-null because its orders and id are used.
     */
    private User customer = null;
    private Orders_Adapter ordersAdapter = null;

    /**
     * Registered as a field initializer so it exists before the fragment is created, because
     * launchers must be registered before the STARTED state. A result that carries data (11: an item
     * to open, 110: an order that could not be loaded) is forwarded to MainActivity under request
     * code 100, so the host must be a MainActivity.
     */
    ActivityResultLauncher<Intent> orderdetailsStartForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled results are dropped even when they carry data, and so are results
                    // without data.
                    if (result != null
                            && result.getResultCode() != Activity.RESULT_CANCELED
                            && result.getData() != null) {
                        ((MainActivity) getActivity()).prozessActivityResult(
                                100,
                                result.getResultCode(), result.getData());
                    }
                }
            });

    public static Orders_Fragment newInstance(User customer, boolean customerView) {
        Orders_Fragment fragment = new Orders_Fragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CUSTOMER, customer);
        args.putBoolean(ARG_CUSTOMERVIEW, customerView);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fragment falls back to the own-orders view with no customer.
        if (getArguments() != null) {
            customer = (User) getArguments().getSerializable(ARG_CUSTOMER);
            customerView = getArguments().getBoolean(ARG_CUSTOMERVIEW);
        }
    }

    @Override
    protected void showErrorBar(int message, View.OnClickListener onClickListener) {
        // When the fragment is detached, getContext() returns null; the caught
        // NullPointerException then skips the snackbar instead of crashing.
        try {
            ErrorSnackbar.make(mRecyclerView,
                    getContext().getString(R.string.msg_internet_failed),
                    onClickListener).show();

        } catch (NullPointerException ignored) {}
    }

    /**
     * Left empty; loading state is shown per card in downloadOrderDetails instead.
     */
    @Override
    public void showLoading(Boolean isLoading, View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView;
        rootView = inflater.inflate(R.layout.fragment_swipeable_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        setTrackingData(getTitle(), "Open");

        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself on item updates.
        mRecyclerView.setHasFixedSize(true);

        // The minimum card width comes in dp and is scaled to pixels; the product is cut to an
        // int, so on a 1.5x screen a 200 dp width gives 300.
        mRecyclerView.setLayoutManager(new DynamicGridLayoutManager(getContext(),
            (int) (getResources().getInteger(R.integer.CARD_MINWIDTH_ORDER)
                * getResources().getDisplayMetrics().density)));

        // The own orders are always downloaded; the customer view uses customer.getOrders() as it
        // is, and that may be null.
        if (!customerView) {
            downloadOrders();
        } else {
            setAdapter(customer.getOrders());
        }
        return rootView;
    }

    /**
     * Called from setAdapter, so pulling to refresh works only after the first list has been set;
     * repeated calls just replace the listener.
     */
    private void initRefreshListener() {
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color._color_accent_trading);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        downloadOrders();
                    }
                }
        );
    }

    @Override
    public void onPause() {
        // Stops the spinner and its animation before the pause; destroyDrawingCache is deprecated
        // from Android P on, hence the version check.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mSwipeRefreshLayout.destroyDrawingCache();
            }
            mSwipeRefreshLayout.clearAnimation();
        }
        super.onPause();
    }

    /**
     * Each refresh builds a fresh Orders_Adapter rather than updating the old one. A
     * NullPointerException while building or attaching it is swallowed, leaving the list and
     * refresh listener as they were.
     */
    private void setAdapter(ArrayList<Order> orders) {
        try {
            ordersAdapter = new Orders_Adapter(this, orders);
            mRecyclerView.setAdapter(ordersAdapter);
            initRefreshListener();
        } catch (NullPointerException ignored) {
        }
    }

    private void downloadOrders() {
        // The customer view downloads the shown customer's orders, the own view the user's.
        final User owner = customerView ? customer : mLoginManager.getUser();
        (customerView ? mRestManager.getWASIApi().getCustomerOrders(mLoginManager.getApiKey(), customer.getId())
                : mRestManager.getWASIApi().getOrders(mLoginManager.getApiKey())).enqueue(new Callback<ArrayList<Order>>() {
            @Override
            public void onResponse(Call<ArrayList<Order>> call, Response<ArrayList<Order>> response) {
                // The spinner is stopped in both outcomes; the null check covers a callback that
                // arrives after the views were unbound.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                // A non-successful response keeps the old list and shows no error. A successful
                // one overwrites the owner's stored orders first, so in customer view
                // customer.getOrders() also returns the downloaded list afterwards.
                if (response.isSuccessful()) {
                    owner.setOrders(response.body());
                    setAdapter(owner.getOrders());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Order>> call, Throwable t) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // The retry action repeats the whole download in the same view mode.
                showErrorBar(R.string.msg_err_errData, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadOrders();
                    }
                });
            }
        });
    }

    /**
     * The view passed in is the tapped card; its progress bar replaces the package block until the
     * call ends either way.
     */
    private void downloadOrderDetails(Order order, View view) {
        ProgressBar pbLoading = view.findViewById(R.id.pbLoading);
        RelativeLayout rlPackage = view.findViewById(R.id.rlPackage);
        pbLoading.setVisibility(View.VISIBLE);
        rlPackage.setVisibility(View.INVISIBLE);
        // Only the order's id is sent; the full Order in the response is what OrderActivity
        // receives, not the summary from the list.
        mRestManager.getWASIApi().getOrder(
                mLoginManager.getApiKey(), order.getId()).enqueue(
                new Callback<Order>() {
                    @Override
                    public void onResponse(Call<Order> call, Response<Order> response) {
                        pbLoading.setVisibility(View.INVISIBLE);
                        rlPackage.setVisibility(View.VISIBLE);
                        // A non-successful response only restores the card, with neither error nor
                        // navigation.
                        if (response.isSuccessful()) {
                            Order order = response.body();
                            // We open the Order in OrderActivity
                            Intent detailsIntent = new Intent(getActivity(), OrderActivity.class);
                            detailsIntent.putExtra("ORDER", order);
                            // Going through the launcher lets results from OrderActivity reach the
                            // callback registered above.
                            orderdetailsStartForResult.launch(detailsIntent);
                        }
                    }

                    @Override
                    public void onFailure(Call<Order> call, Throwable t) {
                        pbLoading.setVisibility(View.INVISIBLE);
                        rlPackage.setVisibility(View.VISIBLE);
                        showErrorBar(R.string.msg_err_errData, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry reuses the same summary order and card view, so the
                                // same card shows progress again.
                                downloadOrderDetails(order, view);
                            }
                        });
                    }
                }
        );
    }

    @Override
    public void onClick(int position, View view) {
        // Taps are ignored while a refresh runs, because a successful download replaces
        // ordersAdapter and its positions.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            downloadOrderDetails(ordersAdapter.getSelectedOrder(position), view);
        }
    }
}
