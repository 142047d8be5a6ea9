/*
 * Shows the user's shopping cart in a swipe-to-refresh list, loading it from the server when
 * opened and on each swipe. The user can empty the cart, with a window to undo. Emptying clears
 * the local cart at once, keeps a copy of its positions and schedules the server delete after the
 * undo duration. Undo sets basketShouldBeRecover and restores the copy, so neither the delayed
 * task nor onPause sends the delete. Each server reply replaces the cart held by mLoginManager's
 * user; the adapter is then rebuilt and refreshView redraws the list and the options menu.
 */
package de.tornero.wasiapp.fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.adapters.Basket_Adapter;
import de.tornero.wasiapp.delegate.BasketPositionDelegate;
import de.tornero.wasiapp.dialogs.BasketPositionEdit_Dialog;
import de.tornero.wasiapp.pojos.Basket;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Response_User;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Basket_Fragment extends _WASI_NestedActivityResultFragment implements Basket_Adapter.OnItemClickListener, BasketPositionDelegate {

    @BindView(R.id.recyclerView) RecyclerView basketRecyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    Basket_Adapter mAdapter;
    /**
     * Copy of the cart positions taken when the user empties the basket; undo puts these back.
     * While it is non-empty and basketShouldBeRecover is false, a server delete is still pending.
     */
    ArrayList<Position> positionsShouldBeDeleted = new ArrayList<>();
    /**
     * Set by the undo action; while true, the delayed task and onPause leave the server cart
     * alone.
     */
    Boolean basketShouldBeRecover = false;

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static Basket_Fragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        Basket_Fragment fragment = new Basket_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_swipeable_recyclerview, container, false);

        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        setTrackingData("Basket", "Open");
        title = getString(R.string.actionShoppingcart);

        // Triggers the first download. mAdapter stays null until a download or delete succeeds,
        // which is why onCreateOptionsMenu checks it for null.
        initRefreshListener();

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.basket, menu);

        // Hides the empty-cart action when the adapter has at most one item, e.g. a count of 1
        // removes it and 2 keeps it; while the adapter is still null the action stays.
        if (mAdapter != null && this.mAdapter.getItemCount() <= 1) {
            menu.removeItem(R.id.mi_basket_empty);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mi_basket_empty) {
            // Clears any earlier undo, then copies the positions into a new list before emptying,
            // so undo has something to restore.
            basketShouldBeRecover = false;
            positionsShouldBeDeleted = new ArrayList<Position>(mLoginManager.getUser().getShoppingCart().getPositions());

            mLoginManager.getUser().getShoppingCart().emptyBasket();

            initBasketAdapter();
            refreshView();
            showUndoEmptyMessage();

            // The Handler is created on the UI thread so it binds to the main looper. After
            // MESSAGE_UNDO_DURATION milliseconds the delete is sent unless undo was pressed; the
            // Snackbar uses the same duration, so the undo button and the deadline end together.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (!basketShouldBeRecover) {
                                empty_Basket();
                            }
                        }
                    }, getResources().getInteger(R.integer.MESSAGE_UNDO_DURATION));
                }
            });

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pressing undo marks the basket as recovered before restoring the saved positions locally, so
     * no server delete follows.
     */
    private void showUndoEmptyMessage() {
        (Snackbar.make(basketRecyclerView, getString(R.string.BASKET_DELETED), getResources().getInteger(R.integer.MESSAGE_UNDO_DURATION)))
                .setAction(getString(R.string.UNDO), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        basketShouldBeRecover = true;
                        mLoginManager.getUser().getShoppingCart().setPositions(positionsShouldBeDeleted);
                        initBasketAdapter();
                        refreshView();
                    }
                }).show();

    }

    /**
     * Needs mAdapter, so initBasketAdapter must run first. Invalidating the options menu makes
     * onCreateOptionsMenu re-check whether the empty action is shown.
     */
    private void refreshView() {
        this.mAdapter.refreshBasket(mLoginManager.getUser().getShoppingCart().getPositions());
        this.mAdapter.notifyDataSetChanged();
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Binds a new adapter to whatever Basket the user currently has; it is called after every
     * replacement of the cart.
     */
    private void initBasketAdapter() {
        this.mAdapter = new Basket_Adapter(getContext(), mLoginManager.getUser().getShoppingCart());
        this.mAdapter.setOnItemClickListener(this);

        basketRecyclerView.setHasFixedSize(false);
        basketRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        basketRecyclerView.setAdapter(this.mAdapter);
    }

    private void initRefreshListener() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color._color_accent_trading);

        final SwipeRefreshLayout.OnRefreshListener mSwipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                download_Basket();
            }
        };

        mSwipeRefreshLayout.setOnRefreshListener(mSwipeRefreshListener);
        // Posted so it runs once the layout is ready: it shows the spinner and runs the same
        // refresh as a swipe, loading the cart right away.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public void onPause() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mSwipeRefreshLayout.destroyDrawingCache();
            }
            mSwipeRefreshLayout.clearAnimation();
        }

        // If the user leaves during the undo window without undoing, the delete is sent now rather
        // than waiting for the delayed task.
        if (!basketShouldBeRecover && positionsShouldBeDeleted.size() > 0) {
            empty_Basket();
        }

        super.onPause();
    }

    /**
     * Fetches the user object and adopts its shopping cart as the local one. The null-pointer
     * catch covers a missing body, user or cart and leaves the previous cart shown. An
     * unsuccessful status only stops the spinner.
     */
    private void download_Basket() {
        mSwipeRefreshLayout.setRefreshing(true);
        mRestManager.getWASIApi().getBasket(mLoginManager.getApiKey()).enqueue(new Callback<Response_User>() {
            @Override
            public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    try {
                        Basket basket = response.body().user.getShoppingCart();
                        basket.setPositions(basket.getPositions());
                        mLoginManager.getUser().setShoppingCart(basket);
                        initBasketAdapter();
                        refreshView();
                    } catch (NullPointerException e) {
                        Log.e("ERR", "mRestManager.getWASIApi().getShoppingCart()->onResponse()->Null Exception");
                    }
                }
            }

            @Override
            public void onFailure(Call<Response_User> call, Throwable t) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                Log.e("ERR", "mRestManager.getWASIApi().getShoppingCart()->onFailure()");
            }
        });
    }

    /**
     * On success the returned basket replaces the local cart and the pending state is cleared. On
     * an error status or a failure only the saved copy is dropped, so undo no longer restores it
     * and onPause will not resend; the locally emptied cart stays.
     */
    private void empty_Basket() {
        mRestManager.getWASIApi().deleteBasket(mLoginManager.getApiKey()).enqueue(new Callback<Basket>() {
            @Override
            public void onResponse(Call<Basket> call, Response<Basket> response) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    try {
                        Basket basket = response.body();
                        mLoginManager.getUser().setShoppingCart(basket);
                        basketShouldBeRecover = false;
                        positionsShouldBeDeleted.clear();
                        initBasketAdapter();
                        refreshView();
                    } catch (NullPointerException e) {
                        Log.e("ERR", "mRestManager.getWASIApi().getShoppingCart()->onResponse()->Null Exception");
                    }
                } else {
                    positionsShouldBeDeleted = new ArrayList<>();
                }
            }

            @Override
            public void onFailure(Call<Basket> call, Throwable t) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                positionsShouldBeDeleted = new ArrayList<>();
                Log.e("ERR", "mRestManager.getWASIApi().getShoppingCart()->onFailure()");
            }
        });
    }

    @Override
    protected void showErrorBar(int titleIdentifier, View.OnClickListener listener) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // The click position is used directly as an index into the cart's position list.
        Position p = this.mLoginManager.getUser().getShoppingCart().getPositions().get(position);

        // The dialog gets this fragment as its delegate, so edits come back through
        // basketPositionUpdated; the content view is set before show, and the keyboard is
        // requested once a window exists.
        BasketPositionEdit_Dialog dialog = new BasketPositionEdit_Dialog(this.getContext(), this, true, p);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_basketposition_edit);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void basketPositionUpdated() {
        // Redraws from the local cart without reloading from the server.
        this.refreshView();
    }
}
