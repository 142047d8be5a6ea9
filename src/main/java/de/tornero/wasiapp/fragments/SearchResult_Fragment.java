/*
 * Shows the items a server search returns for one query string in a swipe-refreshable list, and
 * opens an item's detail screen when one is tapped. The query travels from newInstance through the
 * arguments Bundle into mQuery in onCreate. onCreateView binds the views, wires the refresh
 * gesture, and then initItemsView either shows the retained items or starts loadSearchResultItems.
 * The asynchronous callback stops the refresh spinner and passes the body to setItems, or shows an
 * error message on a null body or a failed call. Because the instance is retained, its fields
 * survive a configuration change while the views are rebuilt.
 */
package de.tornero.wasiapp.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.ItemAdapter;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.pojos.Item;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResult_Fragment extends Items_Fragment {

    /**
     * Key for the query in the arguments Bundle; newInstance writes it and onCreate reads it.
     */
    private static final String ARG_QUERY = "query";
    /**
     * Defaults to empty when no arguments were set, which disables pull-to-refresh and makes
     * loadSearchResultItems return at once.
     */
    private String mQuery = "";

    public SearchResult_Fragment() {
    }

    /**
     * The query goes into the arguments rather than a field, so the framework can recreate the
     * fragment with the same query.
     */
    public static SearchResult_Fragment newInstance(String query) {
        SearchResult_Fragment f = new SearchResult_Fragment();
        Bundle b = new Bundle();
        b.putString(ARG_QUERY, query);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mQuery = getArguments().getString(ARG_QUERY);
        }

        // Keeps this instance across configuration changes, so the fields already loaded stay set;
        // initItemsView relies on this to skip a second request.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_swipeable_recyclerview, container, false);

        // Binding has to come before initRefreshListener and initRecyclerView, which use the bound
        // views; the base class's onDestroyView releases the unbinder.
        unbinder = ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        initRefreshListener();
        super.initRecyclerView();
        initItemsView();

        return v;
    }

    /**
     * Runs on every view creation: the toolbar title is the fixed "search for" text, the subtitle
     * is the query, and a fresh empty adapter is attached before any items arrive.
     */
    private void initItemsView() {
        this.title = getString(R.string.actionSearchFor);
        this.subTitle = mQuery;

        // RecyclerView
        itemsAdapter = new ItemAdapter(new ArrayList<Item>(), R.layout.adapter_item, this);
        mRecyclerView.setAdapter(itemsAdapter);

        // load the search results only if no items were retained
        if (items.size() <= 0) {
            loadSearchResultItems(mQuery);
        } else setItems(this.items);
    }

    /**
     * Prepare the Swipe Refresh listener.
     */
    @Override
    protected void initRefreshListener() {
        // Pull-to-refresh is offered only for a non-empty query; the listener below checks the
        // length again before it reloads.
        mSwipeRefreshLayout.setEnabled(mQuery.length() > 0);
        mSwipeRefreshLayout.setColorSchemeResources(R.color._color_accent_trading);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mQuery.length() > 0)
                    loadSearchResultItems(mQuery);
            }
        });
    }

    /**
     * Loads all items in a single search query, by query of a search query
     *
     * @param query the searche query
     */
    private void loadSearchResultItems(String query) {
        // An empty query returns before any request, so the spinner is never switched on for it.
        if (query.length() <= 0) return;

        mSwipeRefreshLayout.setRefreshing(true);
        // The query is passed through wrapItemNumber and sent with the login API key, and enqueue
        // delivers the result asynchronously on the callback below.
        mRestManager.getWASIApi().getSearchResultItems(mLoginManager.getApiKey(), mRestManager.wrapItemNumber(query)).enqueue(new Callback<ArrayList<Item>>() {
            @Override
            public void onResponse(Call<ArrayList<Item>> call, Response<ArrayList<Item>> response) {
                // The view may already be destroyed when the response arrives, hence the null
                // check before the spinner is stopped.
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);

                // Retrofit gives a null body for unsuccessful HTTP responses as well, so a 404
                // also ends in the no-response message.
                if (response.body() != null) {
                    try {
                        // A NullPointerException thrown while the items are applied is caught here
                        // and ignored.
                        setItems(response.body());
                    } catch (NullPointerException e) {
                    }
                } else {
                    AndroidHelper.showNoResponseErrorMessageLong(getContext());
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Item>> call, Throwable t) {
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
                AndroidHelper.showNoResponseErrorMessageLong(getContext());
            }
        });
    }

    /**
     * Pausing the fragment will dismiss a loading icon
     */
    @Override
    public void onPause() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);

            // destroyDrawingCache is called only below API 28 (Android P); on newer versions only
            // the refresh state and the animation are cleared.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mSwipeRefreshLayout.destroyDrawingCache();
            }
            mSwipeRefreshLayout.clearAnimation();
        }

        super.onPause();
    }

    @Override
    public void onClickItem(Item item, View v) {
        // Opens the item's detail fragment and registers it under a tag made of the FRAG_ARTICLE
        // name and the item id, for example "FRAG_ARTICLE_42" for id 42.
        MainActivity.getInstance().ChangeFragment(Item_Fragment.newInstance(item.getArticleId(), false), item.getArticleId(), "", FragmentTag.FRAG_ARTICLE.name() + "_" + item.getId(), true);
    }

    /**
     * Left empty; failed searches are reported through AndroidHelper in the callback instead.
     */
    @Override
    protected void showErrorBar(int resMessage, View.OnClickListener clkRetry) {

    }

    public void showLoading(Boolean show, View v) {

    }

}
