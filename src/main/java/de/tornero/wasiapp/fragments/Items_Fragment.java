/*
 * Lists the items of one norm with diameter, length and stock filters. onCreate reads the category
 * and norm ids from the arguments. onCreateView shows items already cached on the category or top
 * norm, or else requests them from the REST API; pull-to-refresh always requests them again.
 * setItems rebuilds both spinners from the distinct values of the full list, then filterItems
 * swaps the filtered subset into the adapter. The full list stays untouched, so a filter can be
 * widened again. Basket and request actions require a signed-in user and show the login dialog
 * otherwise.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnItemSelected;
import butterknife.OnTouch;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.ItemAdapter;
import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.exception.InvalidSalespersonEmailException;
import de.tornero.wasiapp.pojos.Basket;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Norm;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.views.ErrorSnackbar;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The items of a norm (in one category, or in all with the wildcard), filtered by diameter,
 * length and stock.
 */
public class Items_Fragment extends _WASI_Fragment implements ItemAdapter.ItemClickListener {

    /**
     * newInstance writes the arguments under these keys and onCreate reads them back, so both must
     * use the same strings.
     */
    private static final String ARG_CATEGORYID = "categoryId";
    private static final String ARG_NORMID = "normId";

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null until it runs.
     */
    @BindView(R.id.rvWrapper)
    RelativeLayout mRelativeLayoutWrapper;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.cvFilterControl)
    CardView mCardViewFilterControl;
    @BindView(R.id.spDiameter)
    Spinner mSpinnerDiameter;
    @BindView(R.id.spLength)
    Spinner mSpinnerLength;
    @BindView(R.id.rlStock)
    RelativeLayout mRelativeLayoutStock;
    @BindView(R.id.swStock)
    SwitchCompat mSwitchStock;

    /**
     * Created in onCreateView with an empty list; after that, only its data is swapped.
     */
    protected ItemAdapter itemsAdapter = null;
    /**
     * The unfiltered list from the last setItems call; every filter pass starts from it.
     */
    protected ArrayList<Item> items = new ArrayList<>();

    /**
     * The wildcard default selects the top-norm cache and is also sent as the category id when
     * items are requested.
     */
    private String mCategoryId = WASI_Config.LIST_WILDCARD_FOR_ALL;
    /**
     * Stays empty if no arguments were given; requests then go out with an empty norm id.
     */
    private String mNormId = "";

    // Spinners also report selections made in code; only one the user touched filters.
    private boolean mFilterTouched = false;

    /**
     * Shortcut for one norm across all categories; the category argument becomes the wildcard.
     */
    public static Items_Fragment newInstance(String normId) {
        return newInstance(WASI_Config.LIST_WILDCARD_FOR_ALL, normId);
    }

    public static Items_Fragment newInstance(String categoryId, String normId) {
        Items_Fragment fragment = new Items_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORYID, categoryId);
        args.putString(ARG_NORMID, normId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the field defaults stay. getString's default also covers a key that
        // is missing from the bundle.
        if (getArguments() != null) {
            mCategoryId = getArguments().getString(ARG_CATEGORYID, WASI_Config.LIST_WILDCARD_FOR_ALL);
            mNormId = getArguments().getString(ARG_NORMID, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_swipeable_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, v);
        setHasOptionsMenu(true);

        // generateNorm may return null. The title then stays unchanged, and a category lookup in
        // getCachedItems hits the null norm, which ends in a request instead.
        Norm norm = Norm.generateNorm(mNormId);
        if (norm != null)
            title = norm.getTitle();
        setTrackingData("Items", mNormId);

        // The refresh listener and layout manager are set before the adapter. The adapter must
        // exist before setItems or a response calls swapData on it.
        initRefreshListener();
        initRecyclerView();
        itemsAdapter = new ItemAdapter(new ArrayList<Item>(), R.layout.adapter_item, this);
        mRecyclerView.setAdapter(itemsAdapter);

        // Example: with the wildcard category and a top norm already holding 12 items, those items
        // are shown at once and no request is made. An empty cache triggers loadItems.
        ArrayList<Item> cachedItems = getCachedItems(norm);
        if (cachedItems.size() > 0)
            setItems(cachedItems);
        else
            loadItems();

        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the main menu without its search entry.
        inflater.inflate(R.menu.main, menu);
        menu.removeItem(R.id.mi_search);

        final MenuItem miBasket = menu.findItem(R.id.mi_basket);
        // A custom action view does not pass taps to onOptionsItemSelected by itself, so the
        // listener below forwards them. The badge view is handed to MainActivity so that
        // initBasketBadge can show the count.
        View actionView = miBasket.getActionView();
        MainActivity.getInstance().textCartItemCount = actionView.findViewById(R.id.cart_badge);
        MainActivity.getInstance().initBasketBadge();
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().onOptionsItemSelected(miBasket);
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    protected void initRecyclerView() {
        // Tells RecyclerView that content changes never change the list's own size, so a data swap
        // does not lay out the parent again.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected void initRefreshListener() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color._color_accent_trading);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadItems();
            }
        });
    }

    /**
     * Items the catalogue stored on the category, or Start_Fragment on the top norm; an empty list
     * when neither holds them.
     */
    private ArrayList<Item> getCachedItems(Norm norm) {
        // A null anywhere in either chain, such as no top norm, no category or no norm, is caught
        // and becomes an empty list. onCreateView then requests the items instead.
        try {
            if (mCategoryId.equals(WASI_Config.LIST_WILDCARD_FOR_ALL))
                return mProductManager.getTopNorm(mNormId).getItems();
            return mProductManager.getProductCategory(mCategoryId)
                    .getArticlesByNormIdSinglefields(norm.getNorm(), norm.getNormNo(), norm.getQuality());
        } catch (NullPointerException e) {
            return new ArrayList<>();
        }
    }

    private void loadItems() {
        // The refresh spinner is stopped in both callbacks. The null checks cover a response that
        // arrives after the bound view field has already been cleared.
        mSwipeRefreshLayout.setRefreshing(true);
        mRestManager.getWASIApi().getItems(mCategoryId, mNormId, mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<Item>>() {
            @Override
            public void onResponse(Call<ArrayList<Item>> call, Response<ArrayList<Item>> response) {
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
                // An empty body, as Retrofit gives for an error status, shows the same no-response
                // message as a network failure.
                if (response.body() != null) {
                    // A NullPointerException thrown by setItems is caught here, so a late response
                    // ends without crashing.
                    try {
                        setItems(response.body());
                    } catch (NullPointerException ignored) {
                    }
                } else
                    AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }

            @Override
            public void onFailure(Call<ArrayList<Item>> call, Throwable t) {
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
                AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }
        });
    }

    /**
     * Keeps the items, offers their diameters and lengths in the filter and shows the filtered
     * list.
     */
    protected void setItems(ArrayList<Item> items) {
        // The full list is kept so that filterItems can start from it each time.
        this.items = items;

        // LinkedHashSet drops duplicates but keeps the order in which values were first seen. The
        // wildcard goes in first, so it is always entry 0 and the default selection. Example:
        // diameters 6, 8, 6 give the choices wildcard, 6, 8.
        LinkedHashSet<String> diameters = new LinkedHashSet<>();
        LinkedHashSet<String> lengths = new LinkedHashSet<>();
        diameters.add(WASI_Config.LIST_WILDCARD_FOR_ALL);
        lengths.add(WASI_Config.LIST_WILDCARD_FOR_ALL);
        for (Item item : items) {
            diameters.add(item.getDiameterToString());
            lengths.add(item.getLengthToString());
        }
        // A new adapter resets the selection to the wildcard and may fire an item-selected event.
        // mFilterTouched stops that event from filtering, and the filterItems call below applies
        // the reset instead.
        setFilterAdapter(mSpinnerDiameter, diameters);
        setFilterAdapter(mSpinnerLength, lengths);

        // The stock row is shown only to signed-in users, but filterItems still applies the
        // switch's state while the row is hidden.
        mRelativeLayoutStock.setVisibility(mLoginManager.isSignedIn() ? View.VISIBLE : View.GONE);
        // The filter card is hidden when there are no items.
        mCardViewFilterControl.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);

        filterItems();
    }

    private void setFilterAdapter(Spinner spinner, LinkedHashSet<String> values) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new ArrayList<>(values));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void filterItems() {
        // getSelectedItem returns null while a spinner has no entries; isWildcard treats that as
        // no filter.
        String diameter = (String) mSpinnerDiameter.getSelectedItem();
        String length = (String) mSpinnerLength.getSelectedItem();
        ArrayList<Item> filteredItems = new ArrayList<>();
        for (Item item : items) {
            // An item passes when each criterion is either switched off or matches. Example:
            // diameter 8, length wildcard and stock on keep only the available items whose
            // diameter string is 8.
            if ((isWildcard(diameter) || diameter.equals(item.getDiameterToString()))
                    && (isWildcard(length) || length.equals(item.getLengthToString()))
                    && (!mSwitchStock.isChecked() || item.isAvailable()))
                filteredItems.add(item);
        }
        // The adapter receives a new list, so items itself is never filtered in place.
        itemsAdapter.swapData(filteredItems);
    }

    private boolean isWildcard(String value) {
        return value == null || value.equals(WASI_Config.LIST_WILDCARD_FOR_ALL);
    }

    @OnItemSelected(R.id.spDiameter)
    void DiameterFilterChanged(Spinner spinner, int position) {
        filterChangedByUser();
    }

    /**
     * Returning false lets the spinner handle the touch and open as usual; the flag only records
     * that the next selection comes from the user.
     */
    @OnTouch(R.id.spDiameter)
    boolean DiameterFilterTouched(View v, MotionEvent event) {
        mFilterTouched = true;
        return false;
    }

    @OnItemSelected(R.id.spLength)
    void LengthFilterChanged(Spinner spinner, int position) {
        filterChangedByUser();
    }

    @OnTouch(R.id.spLength)
    boolean LengthFilterTouched(View v, MotionEvent event) {
        mFilterTouched = true;
        return false;
    }

    @OnCheckedChanged(R.id.swStock)
    void StockFilterChanged(CompoundButton button, boolean checked) {
        // The stock switch filters at once, without the touch flag, so a change to its checked
        // state made in code also filters again.
        filterItems();
    }

    /**
     * The flag is reset when used, so one touch allows one selection event. A later selection made
     * in code, such as the reset in setItems, is ignored until the next touch.
     */
    private void filterChangedByUser() {
        if (mFilterTouched) {
            mFilterTouched = false;
            filterItems();
        }
    }

    @Override
    public void onClickItem(Item item, View v) {
        // The back-stack tag joins FRAG_ARTICLE and the item id, for example FRAG_ARTICLE_42, so
        // each item page gets its own entry.
        MainActivity.getInstance().ChangeFragment(Item_Fragment.newInstance(item.getArticleId(), true), item.getArticleId(), "", FragmentTag.FRAG_ARTICLE.name() + "_" + item.getId(), true);
    }

    @Override
    public void onClickItemPriceRequest(Item item) {
        sendRequestToSeller(R.string.email_price_request_subject, item);
    }

    @Override
    public void onClickItemRequest(Item item) {
        sendRequestToSeller(R.string.email_article_request_subject, item);
    }

    @Override
    public void onClickItemAddToBasket(Item item) {
        // Signed-out users get the login dialog and nothing is remembered, so they must tap again
        // after logging in.
        if (!mLoginManager.isSignedIn())
            new LoginDialogFragment().show(getParentFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());
        else
            addToBasket(new Position(item.getPackagingUnitValue(), item, 1, 1));
    }

    private void sendRequestToSeller(int subject, Item item) {
        if (!mLoginManager.isSignedIn()) {
            new LoginDialogFragment().show(getParentFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());
            return;
        }
        try {
            // A missing user or seller in this chain ends in the NullPointerException branch, just
            // like an invalid seller email; both show the no-salesperson bar.
            String recipient = mLoginManager.getUser().getSeller().getEmail();
            mIntentInitiator.startEmailIntent(getActivity(), recipient, getString(subject) + " - " + item.getArticleId());
        } catch (NullPointerException | InvalidSalespersonEmailException e) {
            ErrorSnackbar.make(mRelativeLayoutWrapper, getString(R.string.msg_NoSalesperson), null).show();
        } catch (UnsupportedOperationException e) {
            Snackbar.make(mRelativeLayoutWrapper, getString(R.string.msg_No_Mail_App), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the position and adds it to the basket once the server took it; a basket not loaded
     * yet is loaded first.
     */
    private void addToBasket(final Position newPosition) {
        // Expects a signed-in user; both callers check isSignedIn before calling.
        final Basket basket = mLoginManager.getUser().getShoppingCart();
        // With no basket loaded yet, it fetches the user's basket, stores it and calls itself
        // again; the second call finds the basket and sends the position. An unsuccessful response
        // ends without a message, and only a network failure shows one.
        if (basket == null) {
            mRestManager.getWASIApi().getBasket(mLoginManager.getApiKey()).enqueue(new Callback<Response_User>() {
                @Override
                public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        mLoginManager.getUser().setShoppingCart(response.body().user.getShoppingCart());
                        addToBasket(newPosition);
                    }
                }

                @Override
                public void onFailure(Call<Response_User> call, Throwable t) {
                    AndroidHelper.showNoResponseErrorMessageLong(getContext());
                }
            });
            return;
        }
        // The local basket changes only after the server has accepted the position.
        mRestManager.getWASIApi().addOrEditBasketPosition(mLoginManager.getApiKey(), newPosition.getId(), newPosition).enqueue(new Callback<Position>() {
            @Override
            public void onResponse(Call<Position> call, Response<Position> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    AndroidHelper.showNoResponseErrorMessageLong(getContext());
                    return;
                }
                // The sent position is added locally, then editPosition is given the server's
                // returned copy. The badge and the feedback run only after both steps.
                mLoginManager.getUser().getShoppingCart().addPosition(newPosition);
                mLoginManager.getUser().getShoppingCart().editPosition(response.body());
                MainActivity.getInstance().initBasketBadge();
                AndroidHelper.getFeedbackAfterAddedToShoppingCart(getContext());
            }

            @Override
            public void onFailure(Call<Position> call, Throwable t) {
                AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }
        });
    }

    @Override
    protected void showErrorBar(int resMessage, View.OnClickListener clkRetry) {
        // Errors are shown as a snackbar on the list wrapper, which is also given the retry
        // listener.
        ErrorSnackbar.make(mRelativeLayoutWrapper, getString(resMessage), clkRetry).show();
    }
}
