/*
 * Builds the start screen by binding five lists to adapters over data held in the product and
 * login managers. On view creation it fetches from the web service only the datasets still empty
 * there, plus the user's last searches and last viewed items when signed in. Each asynchronous
 * callback stores the response in a manager, swaps the stored data into the matching adapter and
 * calls refreshFragmentGUI, which hides the sections whose lists are empty. The search menu item
 * flips the content to a suggestion list that is refreshed from the web service after typing
 * pauses. The leaveForSearch flag, shared by the navigation and menu paths, decides whether
 * onCreateOptionsMenu expands the search again.
 */
package de.tornero.wasiapp.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.BaseActivity;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.CategoryAdapter;
import de.tornero.wasiapp.adapters.ItemAdapter;
import de.tornero.wasiapp.adapters.Norm_Adapter;
import de.tornero.wasiapp.adapters.SimpleItem_Adapter;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManagerObservable;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.exception.InvalidSalespersonEmailException;
import de.tornero.wasiapp.pojos.Basket;
import de.tornero.wasiapp.pojos.Category;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Norm;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Response_Category;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.views.ErrorSnackbar;
import de.tornero.wasiapp.views.FixedRecyclerView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is WASI´s main fragment.
 * It shows the promotional items,
 * product categories,
 * top norms,
 * last viewed items.
 * Also the search auto complete list will be shown here
 */
public class Start_Fragment extends _WASI_NestedActivityResultFragment implements MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener, LoginManagerObservable, View.OnClickListener, SimpleItem_Adapter.SimpleItemClickListener, Norm_Adapter.NormClickListener, ItemAdapter.ItemClickListener, CategoryAdapter.CatalogueClickListener {

    /**
     * Anchor view for every snackbar this fragment shows.
     */
    @BindView(R.id.rlWrapper)
    RelativeLayout rlWrapper;

    @BindView(R.id.rvPromotionItems)
    FixedRecyclerView rvPromotionItems;

    /**
     * Holds either the login manager's search suggestions, when the query is empty, or the web
     * service's autocomplete results for the typed text.
     */
    @BindView(R.id.rvSearchAutoItems)
    FixedRecyclerView rvSearchAutoItems;

    @BindView(R.id.rvCategories)
    FixedRecyclerView rvCategories;

    @BindView(R.id.rvLastViewedItems)
    FixedRecyclerView rvLastViewedItems;

    @BindView(R.id.rvTopNorms)
    FixedRecyclerView rvTopNorms;

    @BindView(R.id.tvCatalogHeader)
    TextView tvCatalogHeader;

    @BindView(R.id.tvLabelPromotionGoods)
    TextView tvLabelPromotionGoods;

    @BindView(R.id.rlCatalogContainer)
    RelativeLayout rlCatalogContainer;

    @BindView(R.id.rlPromotionGoodsContainer)
    RelativeLayout rlPromotionItemsContainer;

    @BindView(R.id.rlLastViewedItems)
    RelativeLayout rlLastViewedItems;

    @BindView(R.id.rlTopNorms)
    RelativeLayout rlTopNorms;

    /**
     * Switched to child 1 when the search action view expands and back to child 0 when it
     * collapses.
     */
    @BindView(R.id.vfContentSearch)
    ViewFlipper vfContentSearch;

    /**
     * Set true on leaving for a search result or expanding the search, and false on every other
     * navigation. onCreateOptionsMenu reads it to expand the search view again and then clears it.
     */
    private boolean leaveForSearch;
    /**
     * Kept from onCreateOptionsMenu so the expand and collapse callbacks can hide or show the
     * scanner and basket items. It is null until the menu has been created, which those callbacks
     * check.
     */
    private Menu mMenu;
    /**
     * Bound to the main looper so delayed autocomplete requests run on the UI thread.
     * onQueryTextChange removes all pending messages on each text change, so only the last text
     * typed within the delay is sent.
     */
    private final Handler mAutocompleteHandler = new Handler(Looper.getMainLooper());

    public Start_Fragment() {
        leaveForSearch = false;
    }

    /**
     * Attaches an empty argument bundle, so getArguments() on this instance is non-null.
     */
    public static Start_Fragment newInstance() {
        Start_Fragment fragment = new Start_Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets the host ask for the search action view to be expanded the next time
     * onCreateOptionsMenu runs.
     */
    public void setLeaveForSearch(boolean leaveForSearch) {
        this.leaveForSearch = leaveForSearch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_start, container, false);
        // Binding must come before initAdapters, which dereferences the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);

        setHasOptionsMenu(true);
        // Makes loginStateChanged fire when the user signs in or out, so the lists can follow the
        // new state.
        mLoginManager.registerObserver(this);

        title = MainActivity.getInstance().getString(R.string.APP_NAME);

        setTrackingData("Start", "Open");

        initAdapters();
        // Each shared dataset is requested only while the product manager's copy is empty, so a
        // later onCreateView reuses earlier downloads. initAdapters has already bound the cached
        // lists, and the callbacks swap in the new data.
        if (mProductManager.getPromotionItems().size() <= 0)
            loadPromotionItems();

        if (mProductManager.getMainCategory().getCategories().size() <= 0)
            loadMainCategory();

        if (mProductManager.getItemDescriptions().size() <= 0)
            loadDefaultItemDescriptions();

        if (mProductManager.getTopNorms().size() <= 0)
            downloadTopNorms();

        // Search history and last viewed items belong to the user and are fetched on every view
        // creation, but only while signed in.
        if (mLoginManager.isSignedIn()) {
            loadSearchRequests();
            loadLastViewedItems();
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        mMenu = menu;
        // The shared main menu's back-to-search entry is dropped on the start screen.
        menu.removeItem(R.id.mi_backtosearch);

        final MenuItem basketMenuItem = menu.findItem(R.id.mi_basket);
        View actionView = basketMenuItem.getActionView();
        // The badge sits inside the basket item's custom action view, so MainActivity is handed
        // that view before initBasketBadge runs.
        MainActivity.getInstance().textCartItemCount = actionView.findViewById(R.id.cart_badge);
        MainActivity.getInstance().initBasketBadge();
        // A custom action view does not pass its clicks to onOptionsItemSelected, so the click is
        // routed there by hand with the basket menu item.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().onOptionsItemSelected(basketMenuItem);
            }
        });

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.mi_search);
        // With this fragment as expand listener, onMenuItemActionExpand and
        // onMenuItemActionCollapse flip the content and toggle the other menu items.
        searchMenuItem.setOnActionExpandListener(this);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(this);

        // expandActionView calls onMenuItemActionExpand, which sets leaveForSearch to true again.
        // The flag is therefore cleared after the call, so later menu rebuilds stay collapsed
        // unless something sets it anew.
        if (leaveForSearch) {
            searchMenuItem.expandActionView();
            leaveForSearch = false;
        }
    }

    /**
     * call this method to initialize the adapters, to present UI-elements dynamically!
     * don´t forget to set the views visibility to gone, if the dataset ist empty!
     */
    private void initAdapters() {
        // Each adapter wraps the manager's current collection, which may still be empty here. The
        // loaders later swap fetched data in, and refreshFragmentGUI at the end hides whatever is
        // still empty.
        rvLastViewedItems.init(0);
        rvLastViewedItems.setAdapter(new ItemAdapter(mLoginManager.getLastViewedItems(), R.layout.adapter_promotionitem, this));

        rvPromotionItems.init(0);
        rvPromotionItems.setAdapter(new ItemAdapter(mProductManager.getPromotionItems(), R.layout.adapter_promotionitem, this));

        rvCategories.init(0);
        rvCategories.setAdapter(new CategoryAdapter(this, mProductManager.getMainCategory().getCategories()));

        rvTopNorms.init(0);
        rvTopNorms.setAdapter(new Norm_Adapter(this, mProductManager.getTopNorms()));

        // Starts with the login manager's search suggestions, the same source that
        // onQueryTextChange and loginStateChanged restore when the query is empty.
        rvSearchAutoItems.init(1);
        rvSearchAutoItems.setAdapter(new SimpleItem_Adapter(this, SimpleItem_Adapter.createSimpleItemList(mLoginManager.getSearchSuggestions(getContext()))));

        refreshFragmentGUI();
    }

    /**
     * <p>
     * Hides the promotion-Views in case the recyclerviews are empty<br />
     * Also displays the title of the promotion segment, that is gained from the item-campaign-title
     * or from the default value from strings.xml
     * </p>
     */
    private void refreshFragmentGUI() {
        // A NullPointerException from any lookup ends the method at once, so the visibility
        // updates after the failing statement are skipped for that call.
        try {
            if (rvPromotionItems.getAdapter().getItemCount() > 0) {
                rlPromotionItemsContainer.setVisibility(View.VISIBLE);
                // The header text follows the first promotion item only. A campaign article
                // selects the fixed string, an innovation item uses its own campaign title, and
                // any other item leaves the label as it was.
                if (mProductManager.getPromotionItems().get(0).isCampainArticle())
                    tvLabelPromotionGoods.setText(getString(R.string.actionPromotionGoods));
                else if (mProductManager.getPromotionItems().get(0).isInnovationItem())
                    tvLabelPromotionGoods.setText(mProductManager.getPromotionItems().get(0).getCampaignTitle());

            } else {
                rlPromotionItemsContainer.setVisibility(View.GONE);
            }
            // Header and container both depend on the category count, read once through the
            // adapter's list and once through getItemCount.
            tvCatalogHeader.setVisibility(((CategoryAdapter) rvCategories.getAdapter()).getCategories().size() > 0 ? View.VISIBLE : View.GONE);
            rlCatalogContainer.setVisibility((rvCategories.getAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE));
            rlTopNorms.setVisibility(((Norm_Adapter) rvTopNorms.getAdapter()).getItems().size() > 0 ? View.VISIBLE : View.GONE);
            // Requires a signed-in user as well as items, so after sign-out the section hides even
            // while its adapter still holds entries.
            rlLastViewedItems.setVisibility((mLoginManager.isSignedIn() && ((ItemAdapter) rvLastViewedItems.getAdapter()).getItems().size() > 0) ? View.VISIBLE : View.GONE);

        } catch (NullPointerException ignored) {
        }
    }

    @Override
    protected void showErrorBar(int errorCode, View.OnClickListener listener) {
        // Shows the internet-failure message, and the snackbar action retries loading the main
        // category and the promotion items.
        ErrorSnackbar.make(rlWrapper, getString(R.string.msg_internet_failed), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMainCategory();
                loadPromotionItems();
            }
        }).show();
    }

    /**
     * <p>Loads the promotion items for the currently logged in user. These are fed into the appropriate enclosed view in order to present them</p>
     */
    private void loadPromotionItems() {
        // The request carries the API key, so the result depends on the signed-in user.
        // loginStateChanged issues it again after sign-in.
        mRestManager.getWASIApi().getPromotionItems(mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<Item>>() {
            @Override
            public void onResponse(Call<ArrayList<Item>> call, Response<ArrayList<Item>> response) {
                if (response.isSuccessful()) {
                    try {
                        // The adapter is fed from the manager after the store, not from the
                        // response directly, so it shows whatever the manager holds.
                        mProductManager.setPromotionItems(response.body());
                        ((ItemAdapter) rvPromotionItems.getAdapter()).swapData(mProductManager.getPromotionItems());
                    } catch (NullPointerException e) {}
                    refreshFragmentGUI();
                    // The promotion-items menu entry is hidden after a successful response as well
                    // as after an unsuccessful one.
                    MainActivity.getInstance().showPromotionItemsMenu(false);
                } else {
                    //we have really a problem
                    mProductManager.setPromotionItems(new ArrayList<Item>());
                    //and we might as well disable the menu option...
                    MainActivity.getInstance().showPromotionItemsMenu(false);
                }
            }

            // A network failure leaves the manager's list unchanged. If it is still empty, the
            // next onCreateView requests the promotions again.
            @Override
            public void onFailure(Call<ArrayList<Item>> call, Throwable t) {}
        });
    }

    /**
     * Used to load main dataset from the web-service
     */
    private void loadMainCategory() {
        // Unlike the user-specific requests, this call sends no API key.
        mRestManager.getWASIApi().getMainCategory().enqueue(new Callback<Response_Category>() {
            @Override
            public void onResponse(Call<Response_Category> call, Response<Response_Category> response) {
                if (response.isSuccessful()) {
                    try {
                        // A null body or category throws inside the try and skips the adapter
                        // swap, while refreshFragmentGUI below still runs with the previous data.
                        mProductManager.setMainCategory(response.body().category);
                        ((CategoryAdapter) rvCategories.getAdapter()).swapData(mProductManager.getMainCategory().getCategories());
                    } catch (NullPointerException npe) {}
                    refreshFragmentGUI();
                }
            }

            @Override
            public void onFailure(Call<Response_Category> call, Throwable t) {}
        });
    }

    /**
     * <p>Loads the associated dataset from the web-service and distributes it to the appropriate singleton</p>
     */
    private void loadDefaultItemDescriptions() {
        // After the descriptions are stored, the suggestion list is rebuilt from the login
        // manager's search suggestions, not from this response itself.
        mRestManager.getWASIApi().getItemDescriptions(mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                if (response.isSuccessful()) {
                    try {
                        mProductManager.setItemDescriptions(response.body());
                        ((SimpleItem_Adapter) rvSearchAutoItems.getAdapter()).swapData(SimpleItem_Adapter.createSimpleItemList(mLoginManager.getSearchSuggestions(getContext())));
                    } catch (NullPointerException e) {}
                    refreshFragmentGUI();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {}
        });
    }

    /**
     * Used to load top norms dataset from the web-service
     */
    private void downloadTopNorms() {
        // Sends no API key. On success the manager is updated before the adapter takes its list,
        // matching the other loaders.
        mRestManager.getWASIApi().getTopNorms().enqueue(new Callback<ArrayList<Norm>>() {
            @Override
            public void onResponse(Call<ArrayList<Norm>> call, Response<ArrayList<Norm>> response) {
                if (response.isSuccessful()) {
                    try {
                        mProductManager.setTopNorms(response.body());
                        ((Norm_Adapter) rvTopNorms.getAdapter()).swapData(mProductManager.getTopNorms());
                    } catch (NullPointerException e) {}
                    refreshFragmentGUI();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Norm>> call, Throwable t) {}
        });
    }

    /**
     * Used to load norm items dataset from the web-service
     *
     * @param fromThisNorm the norm whose items are loaded
     * @param view         the clicked view holding the loading indicator
     */
    private void downloadItemsFromNorm(final Norm fromThisNorm, View view) {
        // The progress bar is looked up inside the tapped row, so only that norm's entry shows
        // loading, and both callbacks hide it again.
        final ProgressBar pbLoading = view.findViewById(R.id.pbLoadingInner);
        pbLoading.setVisibility(View.VISIBLE);
        mRestManager.getWASIApi().getItemsFromNorm(fromThisNorm.getId(), mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<Item>>() {
            @Override
            public void onResponse(Call<ArrayList<Item>> call, Response<ArrayList<Item>> response) {
                pbLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        // The items are attached to the manager's norm with the same id rather
                        // than to the passed object, and navigation uses that stored norm.
                        // onNormClick checks the same stored list, so a second tap opens the items
                        // without downloading.
                        mProductManager.getTopNorm(fromThisNorm.getId()).setItems(response.body());
                        startFragmentChangeToItems(mProductManager.getTopNorm(fromThisNorm.getId()));
                    } catch (NullPointerException e) {
                        // If getTopNorm yields null, the user sees the same no-response message as
                        // for an unsuccessful response.
                        AndroidHelper.showNoResponseErrorMessageLong(getContext());
                    }
                } else
                    AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }

            @Override
            public void onFailure(Call<ArrayList<Item>> call, Throwable t) {
                pbLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * <p>Loads the associated dataset from the web-service and distributes it to the appropriate singleton</p>
     */
    private void loadSearchRequests() {
        // Called only while signed in. The returned searches go to the login manager, and the
        // suggestion list is rebuilt from its suggestions.
        mRestManager.getWASIApi().getLastSearches(mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                if (response.isSuccessful()) {
                    try {
                        mLoginManager.setLastSearches(response.body());
                        ((SimpleItem_Adapter) rvSearchAutoItems.getAdapter()).swapData(SimpleItem_Adapter.createSimpleItemList(mLoginManager.getSearchSuggestions(getContext())));
                    } catch (NullPointerException e) {} // user might be missing!
                    refreshFragmentGUI();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {}
        });
    }

    /**
     * <p>Loads the associated dataset from the web-service and distributes it to the appropriate singleton</p>
     */
    private void loadLastViewedItems() {
        // Called only while signed in, from onCreateView or after a sign-in.
        mRestManager.getWASIApi().getLastViewedItems(mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<Item>>() {
            @Override
            public void onResponse(Call<ArrayList<Item>> call, Response<ArrayList<Item>> response) {
                if (response.isSuccessful()) {
                    try {
                        // The same response list is stored both on the user object and in the
                        // login manager, and the adapter is then fed from the login manager.
                        mLoginManager.getUser().setLastViewedItems(response.body());
                        mLoginManager.setLastViewedItems(response.body());
                        ((ItemAdapter) rvLastViewedItems.getAdapter()).swapData(mLoginManager.getLastViewedItems());
                    } catch (NullPointerException e) {}
                    refreshFragmentGUI();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Item>> call, Throwable t) {}
        });
    }

    /**
     * <p>
     * Determine the creation of a text list containing a search auto complete list based on the text entered to search for items
     * </p>
     * If the input substring is valid, a WebService request will be sent and the result is displayed dynamically!
     *
     * @param partialItemNumber if the query-string is empty, the request will be canceled
     */
    private void loadAutocompleteList(String partialItemNumber) {
        // An empty string sends no request. Otherwise the partial text passes through
        // wrapItemNumber before it is sent with the API key.
        if (partialItemNumber.length() > 0)
            mRestManager.getWASIApi().getSearchAutocompleteList(mLoginManager.getApiKey(), mRestManager.wrapItemNumber(partialItemNumber)).enqueue(new Callback<ArrayList<String>>() {
                @Override
                public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                    // Results replace the suggestion list directly, with no manager cache and no
                    // refreshFragmentGUI involved.
                    if (response.isSuccessful()) {
                        try {
                            ((SimpleItem_Adapter) rvSearchAutoItems.getAdapter()).swapData(SimpleItem_Adapter.createSimpleItemList(response.body()));
                        } catch (NullPointerException ignored) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<String>> call, Throwable t) {}
            });
    }

    /**
     * <p>Adds the position to the user's basket and sends it to the web-service.</p>
     * <p>If the basket has not been loaded yet, it is loaded from the web-service first
     * and the position is added afterwards.</p>
     */
    protected void addToBasket(final Position newPosition) {
        // getUser() is dereferenced at once, so a signed-in user is required.
        // onClickItemAddToBasket checks isSignedIn before calling.
        if (mLoginManager.getUser().getShoppingCart() != null) {
            // The cart merges the position once the server took it; the server is sent only what
            // is added.
            mRestManager.getWASIApi().addOrEditBasketPosition(mLoginManager.getApiKey(), newPosition.getId(), newPosition).enqueue(new Callback<Position>() {
                @Override
                public void onResponse(Call<Position> call, Response<Position> response) {
                    // The local position is added first, then editPosition applies the position
                    // the server returned, and only after that are the badge and the feedback
                    // updated.
                    if (response.isSuccessful() && response.body() != null) {
                        mLoginManager.getUser().getShoppingCart().addPosition(newPosition);
                        mLoginManager.getUser().getShoppingCart().editPosition(response.body());
                        MainActivity.getInstance().initBasketBadge();
                        AndroidHelper.getFeedbackAfterAddedToShoppingCart(getContext());
                    }
                }

                @Override
                public void onFailure(Call<Position> call, Throwable t) {}
            });
        } else {
            // With no cart loaded, the basket is fetched first. After the cart is stored the
            // method calls itself, and that second pass takes the branch above because the stored
            // cart was dereferenced and is therefore non-null.
            mRestManager.getWASIApi().getBasket(mLoginManager.getApiKey()).enqueue(new Callback<Response_User>() {
                @Override
                public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                    if (response.isSuccessful())
                        try {
                            Basket tmpBasket = response.body().user.getShoppingCart();
                            tmpBasket.setPositions(tmpBasket.getPositions());
                            mLoginManager.getUser().setShoppingCart(tmpBasket);
                            addToBasket(newPosition);
                            MainActivity.getInstance().initBasketBadge();
                        } catch (NullPointerException npe) {
                            // A null body, user or cart ends here: nothing is stored, the position
                            // is not sent and only an error is logged.
                            Log.e("ERR", "mRestManager.getWASIApi().getShoppingCart()->onResponse()->Null Exception");
                        }
                }

                @Override
                public void onFailure(Call<Response_User> call, Throwable t) {
                    Log.e("ERR", "mRestManager.getWASIApi().getShoppingCart()->onFailure()");
                }
            });
        }
    }

    // <editor-fold desc="STARTING FRAGMENTS AND INTENTS">

    /**
     * <p>Opens a search result fragment presenting the result of a search for a description or item code.</p>
     * <p>Used by:<br />
     * 'OnQueryTextSubmit' and the search auto complete list</p>
     *
     * @param artNumber the text from the search field
     */
    private void startFragmentChangeToSearchResult(String artNumber) {
        // With the flag set, onCreateOptionsMenu expands the search again when this fragment's
        // menu is rebuilt after returning. The tag joins the enum name with the localized label,
        // so every search result gets one tag whatever the search text.
        leaveForSearch = true;
        MainActivity.getInstance().ChangeFragment(
                SearchResult_Fragment.newInstance(artNumber),
                getString(R.string.actionSearchFor), artNumber,
                FragmentTag.FRAG_SEARCHRESULT.name() + "_" + getString(R.string.actionSearchFor),
                true);
    }

    /**
     * <p>Opens a catalogue fragment presenting the content of the selected product category.</p>
     *
     * @param category the selected category
     */
    private void startFragmentChangeToProductCategory(Category category) {
        // The tag carries the category id, so each category gets its own tag.
        leaveForSearch = false;
        MainActivity.getInstance().ChangeFragment(
                Catalogue_Fragment.newInstance(category.getId(), ""),
                category.getTitle(), "",
                FragmentTag.FRAG_PRODUCTS.name() + "_" + category.getId(),
                true, R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * <p>Opens an item fragment presenting the details of the selected article item.</p>
     *
     * @param item the selected item
     */
    private void startFragmentChangeToItem(Item item) {
        leaveForSearch = false;
        // The fragment and title use the article id, while the tag uses item.getId().
        MainActivity.getInstance().ChangeFragment(
                Item_Fragment.newInstance(item.getArticleId(), false),
                item.getArticleId(), "",
                FragmentTag.FRAG_ARTICLE.name() + "_" + item.getId(),
                true);
    }

    /**
     * <p>Opens an items fragment presenting the list of items of the selected norm.</p>
     *
     * @param selectedNorm the selected norm
     */
    private void startFragmentChangeToItems(Norm selectedNorm) {
        leaveForSearch = false;
        // Every norm uses the single FRAG_ARTICLES tag.
        MainActivity.getInstance().ChangeFragment(
                Items_Fragment.newInstance(selectedNorm.getId()),
                selectedNorm.getTitle(), "",
                FragmentTag.FRAG_ARTICLES.name(),
                true, R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
    }
    // </editor-fold>

    // <editor-fold desc="Menu logic">
    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Swaps the start lists for the suggestion list and hides the scanner and basket items
        // while the search is open.
        vfContentSearch.setDisplayedChild(1);
        leaveForSearch = true;
        if (mMenu != null) {
            mMenu.findItem(R.id.mi_scanner).setVisible(false);
            mMenu.findItem(R.id.mi_basket).setVisible(false);
        }
        return true;  // Return true to expand action view
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        vfContentSearch.setDisplayedChild(0);
        leaveForSearch = false;
        if (mMenu != null) {
            mMenu.findItem(R.id.mi_scanner).setVisible(true);
            mMenu.findItem(R.id.mi_basket).setVisible(true);
        }
        // Rebuilding the menu calls onCreateOptionsMenu again with leaveForSearch now false, so
        // the search view stays collapsed.
        getActivity().invalidateOptionsMenu();
        return true;  // Return true to collapse action view
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            // The autocomplete list is asked for once the typing pauses for the app's delay.
            mAutocompleteHandler.removeCallbacksAndMessages(null);
            // Empty text cancels any pending request and shows the stored suggestions at once.
            // Otherwise a request is scheduled after the configured delay. For example, typing "a"
            // and then "ab" within that delay drops the request for "a", so only "ab" is sent.
            if (newText.equals("")) {
                ((SimpleItem_Adapter) rvSearchAutoItems.getAdapter()).swapData(SimpleItem_Adapter.createSimpleItemList(mLoginManager.getSearchSuggestions(getContext())));
                refreshFragmentGUI();
            } else
                mAutocompleteHandler.postDelayed(() -> loadAutocompleteList(newText), Config.DEFAULT_AUTOCOMPLETE_DELAY);
        } catch (NullPointerException npe) {
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting the query leaves for the search result screen, which sets leaveForSearch so
        // the search reopens on return.
        startFragmentChangeToSearchResult(query);
        return true;
    }
    // </editor-fold>

    /**
     * @see SimpleItemClickListener
     */
    @Override
    public void onSimpleItemClick(int position, View v) {
        // The tapped suggestion's message text becomes the search query, on the same path as
        // submitting it.
        startFragmentChangeToSearchResult(((SimpleItem_Adapter) rvSearchAutoItems.getAdapter()).getItem(position).getMessage());
    }

    /**
     * @see CatalogueClickListener
     */
    @Override
    public void onCategoryClick(int position, View v) {
        // A null category from getSelectedProduct leads to no navigation.
        if (((CategoryAdapter) rvCategories.getAdapter()).getSelectedProduct(position) != null)
            startFragmentChangeToProductCategory(((CategoryAdapter) rvCategories.getAdapter()).getSelectedProduct(position));
    }

    /**
     * @see NormClickListener
     */
    @Override
    public void onNormClick(int position, View v) {
        final Norm selectedNorm = ((Norm_Adapter) rvTopNorms.getAdapter()).getSelectedNorm(position);
        // A stored norm that already has items opens directly. Otherwise its items are downloaded
        // first and navigation happens in that callback. The item check reads the manager's norm
        // by id, not the adapter's object.
        if (selectedNorm != null && mProductManager.getTopNorm(selectedNorm.getId()).getItems().size() > 0)
            startFragmentChangeToItems(selectedNorm);
        else if (selectedNorm != null)
            downloadItemsFromNorm(selectedNorm, v);
    }

    /**
     * @see ItemClickListener
     */
    @Override
    public void onClickItem(Item tappedItem, View v) {
        startFragmentChangeToItem(tappedItem);
    }

    /**
     * @see ItemClickListener
     */
    @Override
    public void onClickItemPriceRequest(Item item) {
        // Signed-out users get the login dialog. Signed in, the seller receives a mail whose
        // subject is the price-request text, " - ", and the article id.
        if (!mLoginManager.isSignedIn()) {
            LoginDialogFragment dialog = new LoginDialogFragment();
            dialog.show(getParentFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());
        } else
            try {
                String recipient = mLoginManager.getUser().getSeller().getEmail();
                mIntentInitiator.startEmailIntent(getActivity(), recipient, getString(R.string.email_price_request_subject) + " - " + item.getArticleId());
            } catch (NullPointerException | InvalidSalespersonEmailException e) {
                // A missing seller or an invalid seller address shows a snackbar whose action is
                // this fragment, so tapping it runs onClick and opens the feedback screen.
                ErrorSnackbar.make(rlWrapper, getString(R.string.msg_NoSalesperson), getString(R.string.btContactTechnicalSupprt), this).show();
            } catch (UnsupportedOperationException e) {
                // startEmailIntent throwing UnsupportedOperationException is reported to the user
                // as no mail app being available.
                Snackbar.make(rlWrapper, getString(R.string.msg_No_Mail_App), Snackbar.LENGTH_LONG).show();
            }
    }

    /**
     * @see ItemClickListener
     */
    @Override
    public void onClickItemAddToBasket(Item selectedItem) {
        if (!mLoginManager.isSignedIn()) {
            LoginDialogFragment dialog = new LoginDialogFragment();
            dialog.show(getParentFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());
        } else
            addToBasket(new Position(selectedItem.getPackagingUnitValue(), selectedItem, 1, 1));
    }

    /**
     * @see ItemClickListener
     */
    @Override
    public void onClickItemRequest(Item item) {
        // Follows the same flow as onClickItemPriceRequest, differing only in the subject string.
        if (!mLoginManager.isSignedIn()) {
            LoginDialogFragment dialog = new LoginDialogFragment();
            dialog.show(getParentFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());
        } else
            try {
                String recipient = mLoginManager.getUser().getSeller().getEmail();
                mIntentInitiator.startEmailIntent(getActivity(), recipient, getString(R.string.email_article_request_subject) + " - " + item.getArticleId());
            } catch (NullPointerException | InvalidSalespersonEmailException e) {
                ErrorSnackbar.make(rlWrapper, getString(R.string.msg_NoSalesperson), getString(R.string.btContactTechnicalSupprt), this).show();
            } catch (UnsupportedOperationException e) {
                Snackbar.make(rlWrapper, getString(R.string.msg_No_Mail_App), Snackbar.LENGTH_LONG).show();
            }
    }

    /**
     * Opens the feedback fragment with a screenshot of the current screen.
     */
    @Override
    public void onClick(View v) {
        // Used as the action of the no-salesperson snackbars. A screenshot is stored in the cache
        // directory and its path goes to the feedback fragment. Nothing happens unless the host is
        // a BaseActivity.
        leaveForSearch = false;
        if (getActivity() instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) getActivity();
            String capturePath = activity.storeBitmapToCacheDir(activity.crateScreenshotFromViewWrapper());
            MainActivity.getInstance().ChangeFragment(
                    Feedback_Fragment.newInstance(capturePath),
                    getString(R.string.actionFeedback), "",
                    FragmentTag.FRAG_FEEDBACK.name(),
                    true);
        }
    }

    /**
     * @see LoginManagerObservable
     */
    @Override
    public void loginStateChanged(boolean isSignedIn) {
        // On sign-in the suggestions are rebuilt and the user-dependent lists reloaded. On
        // sign-out nothing is cleared, but refreshFragmentGUI hides the last viewed section
        // because it checks isSignedIn.
        if (isSignedIn) {
            try {
                ((SimpleItem_Adapter) rvSearchAutoItems.getAdapter()).swapData(SimpleItem_Adapter.createSimpleItemList(mLoginManager.getSearchSuggestions(getContext())));
                loadLastViewedItems();
                loadPromotionItems();
            } catch (NullPointerException ignore) {
            }
        }
        refreshFragmentGUI();
    }
}
