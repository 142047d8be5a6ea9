/*
 * Presents one level of the product catalogue in a grid and leads the user from main categories
 * through subcategories and norms to the articles of a norm. Each level is a new instance opened
 * through MainActivity with a category id in its arguments; an empty id marks the root, which uses
 * the main category cached in mProductManager or downloads it. Tapping a category with
 * subcategories pushes another level, a leaf category first downloads its norms into the cached
 * category, and a norm tap downloads its articles into that category and opens Items_Fragment.
 * Pull-to-refresh is enabled only at the root.
 */
package de.tornero.wasiapp.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.CategoryAdapter;
import de.tornero.wasiapp.adapters.Norm_Adapter;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.extensions.DynamicGridLayoutManager;
import de.tornero.wasiapp.pojos.Category;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Norm;
import de.tornero.wasiapp.pojos.Response_Category;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Catalogue_Fragment extends _WASI_NestedActivityResultFragment implements SearchView.OnQueryTextListener,
                                                                                      CategoryAdapter.CatalogueClickListener, Norm_Adapter.NormClickListener
{
    //region Variables
    private static final String ARG_PRODUCTCATEGORYID = "id";
    /**
     * Stored and read back into selectedNormId; every newInstance call in this class passes an
     * empty string for it.
     */
    private static final String ARG_NORMID = "normId";
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;

    private CategoryAdapter categoryAdapter;
    private Norm_Adapter normAdapter;

    /**
     * Read from the arguments in onCreate; an empty string marks the root level.
     */
    private String selectedCategoryId;
    private String selectedNormId;

    /**
     * Set from the cache for a selected id, or from the downloaded main category; at a root with a
     * cached main category it stays null, which onCategoryClick tolerates because it only reads it
     * when categorySelected is true.
     */
    private Category selectedCategory;
    private Norm selectedNorm;
    //endregion

    //region Initializing
    public static Catalogue_Fragment newInstance(String productCategoryId, String normId)
    {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PRODUCTCATEGORYID, productCategoryId);
        arguments.putString(ARG_NORMID, normId);
        Catalogue_Fragment fragment = new Catalogue_Fragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * True for any non-empty id, e.g. "12" gives true and "" gives false; a null id throws
     * NullPointerException.
     */
    private boolean categorySelected()
    {
        return !selectedCategoryId.equals("");
    }

    private boolean normSelected()
    {
        return !selectedNormId.equals("");
    }
    //endregion

    //region Lifecycle
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.main, menu);
        menu.removeItem(R.id.mi_search);

        // The basket uses a custom action view, which does not route clicks to
        // onOptionsItemSelected by itself, so the listener below forwards them; the badge text
        // view is handed to MainActivity before initBasketBadge fills it.
        final MenuItem miBasket = menu.findItem(R.id.mi_basket);
        final View actionView = miBasket.getActionView();
        MainActivity.getInstance().textCartItemCount = actionView.findViewById(R.id.cart_badge);
        MainActivity.getInstance().initBasketBadge();

        actionView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MainActivity.getInstance().onOptionsItemSelected(miBasket);
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null and categorySelected would throw in onCreateView,
        // so the fragment has to be built through newInstance.
        if (getArguments() != null)
        {
            selectedCategoryId = getArguments().getString(ARG_PRODUCTCATEGORYID);
            selectedNormId = getArguments().getString(ARG_NORMID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_swipeable_recyclerview, container, false);
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        title = getString(R.string.actionProductcatalog);

        mRecyclerView.setHasFixedSize(true);
        // The minimum card width resource is scaled by density and then truncated to int, e.g. 150
        // at density 2.625 gives 150 * 2.625 = 393 px.
        mRecyclerView.setLayoutManager(new DynamicGridLayoutManager(getContext(),
                                                                    (int) (getResources().getInteger(R.integer.CARD_MINWIDTH_CATEGORY) *
                                                                            getResources().getDisplayMetrics().density)));

        // The category adapter is set first and then either replaced by the norm adapter or set
        // again for subcategories; the id must resolve in mProductManager, since the result is
        // dereferenced at once.
        if (categorySelected())
        {
            selectedCategory = mProductManager.getProductCategory(selectedCategoryId);
            setCategoryAdapter(selectedCategory);
            title = selectedCategory.getTitle();
            setTrackingData("Catalog", title);

            if (selectedCategory.hasNorms())
                setNormAdapter(selectedCategory);
            else if (selectedCategory.hasSubcategories())
                setCategoryAdapter(selectedCategory);
        }
        else if(mProductManager.getMainCategory() != null)
            setCategoryAdapter(mProductManager.getMainCategory());
        else
            download_AllCategories();

        return rootView;
    }
    //endregion

    //region UI Generating
    private void initRefreshListener()
    {
        // Refresh is switched off below the root because it can only reload the main category; the
        // check inside onRefresh repeats that rule.
        mSwipeRefreshLayout.setEnabled(!categorySelected());
        mSwipeRefreshLayout.setColorSchemeResources(R.color._color_accent_trading);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                if (!categorySelected())
                    download_AllCategories();
            }
        });
    }

    @Override
    public void onPause()
    {
        // The null check keeps pausing from failing when no view was bound; a running refresh
        // indicator and its animation are cleared first.
        if (mSwipeRefreshLayout != null)
        {
            mSwipeRefreshLayout.setRefreshing(false);

            // The drawing cache is only cleared below API level 28
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }
        super.onPause();
    }

    private void setCategoryAdapter(Category category)
    {
        // Each call builds a new adapter from the category's children and reinstalls the refresh
        // listener, so the enabled state follows categorySelected.
        categoryAdapter = new CategoryAdapter(this, category.getCategories());
        mRecyclerView.setAdapter(categoryAdapter);
        initRefreshListener();
    }

    private void setNormAdapter(Category category)
    {
        // Shows the category's norms; their clicks still end in onCategoryClick through
        // onNormClick.
        normAdapter = new Norm_Adapter(this, category.getNorms());
        mRecyclerView.setAdapter(normAdapter);
        initRefreshListener();
    }

    private void download_AllCategories()
    {
        // Retrofit's enqueue runs the request asynchronously and calls onResponse or onFailure
        // later, possibly after the view is gone, hence the null checks on the layout.
        mRestManager.getWASIApi().getMainCategory().enqueue(new Callback<Response_Category>()
        {
            @Override
            public void onResponse(Call<Response_Category> call, Response<Response_Category> response)
            {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful())
                {
                    // The result is cached as the main category, so a later root instance shows it
                    // through the else-if branch in onCreateView instead of downloading again.
                    selectedCategory = response.body().category;
                    mProductManager.setMainCategory(selectedCategory);
                    setCategoryAdapter(selectedCategory);
                }
                else
                    AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }

            @Override
            public void onFailure(Call<Response_Category> call, Throwable t)
            {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }
        });
    }

    private void download_AllNorms(final Category fromThisCategory, View view)
    {
        // The progress bar is looked up inside the tapped grid cell, so loading shows on that
        // cell; it is hidden again in both callbacks.
        final ProgressBar pbLoading = view.findViewById(R.id.pbLoadingInner);
        pbLoading.setVisibility(View.VISIBLE);

        mRestManager.getWASIApi().getNorm(fromThisCategory.getId()).enqueue(new Callback<Response_Category>()
        {
            @Override
            public void onResponse(Call<Response_Category> call, Response<Response_Category> response)
            {
                pbLoading.setVisibility(View.GONE);

                if (response.isSuccessful())
                {
                    Category category = response.body().category;
                    // The norms are stored on the category held by mProductManager, because the
                    // new instance looks the category up there by id and decides between norms and
                    // subcategories from that object.
                    mProductManager.getProductCategory(fromThisCategory.getId()).setNorms(category.getNorms());

                    // The tag includes the category id, e.g. id 12 gives FRAG_PRODUCTS_12, so each
                    // catalogue level gets its own tag.
                    MainActivity.getInstance().ChangeFragment(Catalogue_Fragment.newInstance(fromThisCategory.getId(), ""), fromThisCategory.getTitle(),
                                                              "", FragmentTag.FRAG_PRODUCTS.name() + "_" + fromThisCategory.getId(), true,
                                                              R.anim.enter_from_right, R.anim.exit_to_left,
                                                              R.anim.enter_from_left, R.anim.exit_to_right);
                }
                else
                    AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }

            @Override
            public void onFailure(Call<Response_Category> call, Throwable t)
            {
                pbLoading.setVisibility(View.GONE);
                AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }
        });
    }

    private void download_Items(final String withThisCategoryId, final Norm fromThisNorm, View view)
    {
        final ProgressBar pbLoading = view.findViewById(R.id.pbLoadingInner);
        pbLoading.setVisibility(View.VISIBLE);

        // The article request sends the login manager's API key along with the category and norm
        // ids.
        mRestManager.getWASIApi().getItems(withThisCategoryId, fromThisNorm.getId(), mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<Item>>()
        {
            @Override
            public void onResponse(Call<ArrayList<Item>> call, Response<ArrayList<Item>> response)
            {
                pbLoading.setVisibility(View.GONE);
                if (response.isSuccessful())
                {
                    ArrayList<Item> items = response.body();
                    // The articles are stored on the cached category under withThisCategoryId
                    // before the articles screen opens with that id and the norm id.
                    mProductManager.getProductCategory(withThisCategoryId).setArticles(items);
                    MainActivity.getInstance().ChangeFragment(Items_Fragment.newInstance(withThisCategoryId, fromThisNorm.getId()), fromThisNorm.getTitle(), "",
                                                              FragmentTag.FRAG_ARTICLES.name(), true,
                                                              R.anim.enter_from_right, R.anim.exit_to_left,
                                                              R.anim.enter_from_left, R.anim.exit_to_right);
                }
                else
                    AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }

            @Override
            public void onFailure(Call<ArrayList<Item>> call, Throwable t)
            {
                pbLoading.setVisibility(View.GONE);
                AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }
        });
    }
    //endregion

    //region Listener
    //region CategoryAdapter Interface
    @Override
    public void onCategoryClick(int position, View view)
    {
        // In norm mode the position indexes normAdapter, otherwise categoryAdapter. Example: at
        // the root, tapping a category with subcategories opens a new level; tapping a leaf
        // downloads its norms and opens a level listing them; tapping a norm there downloads its
        // articles and opens Items_Fragment.
        if (categorySelected() && selectedCategory.hasNorms())
        {
            Norm selectedNorm = normAdapter.getSelectedNorm(position);
            download_Items(selectedCategoryId, selectedNorm, view);
        }
        else
        {
            Category product = categoryAdapter.getSelectedProduct(position);
            // A category without subcategories is a leaf whose norms must be fetched before its
            // level can be shown.
            if (!product.hasSubcategories())
                download_AllNorms(product, view);
            else
                MainActivity.getInstance().ChangeFragment(Catalogue_Fragment.newInstance(product.getId(), ""),
                                                          product.getTitle(), "", FragmentTag.FRAG_PRODUCTS.name() + "_" + product.getId(),
                                                          true, R.anim.enter_from_right, R.anim.exit_to_left,
                                                          R.anim.enter_from_left, R.anim.exit_to_right);
        }
    }
    //endregion

    //region Norm Adapter Interface
    @Override
    public void onNormClick(int position, View view)
    {
        // Norm taps reuse the category handler; this works because norms are shown only when an id
        // is selected and the category has norms, which sends onCategoryClick into its norm
        // branch.
        onCategoryClick(position, view);
    }
    //endregion

    //region SearchView OnQuery Interface
    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Returning false lets the SearchView perform its default action, since the query is not
        // handled here.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        return false;
    }
    //endregion

    @Override
    protected void showErrorBar(int messageId, View.OnClickListener lClickListener)
    {
    }
    //endregion
}
