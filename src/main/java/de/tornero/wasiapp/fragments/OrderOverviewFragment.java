/*
 * Shows the positions of one order in a pull-to-refresh list inside an OrderActivity whose host
 * also implements OnFragmentEventListener. The order arrives serialized in the arguments and is
 * read in onCreate. onCreateView then puts its id in the action bar subtitle and hands it to an
 * OrderOverviewAdapter. A pull asks the host to refresh the order. setOrder takes a new order,
 * swaps it into the adapter and stops the spinner. Taps on a row pass the matching position's Item
 * to the host.
 */
package de.tornero.wasiapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.OrderActivity;
import de.tornero.wasiapp.adapters.OrderOverviewAdapter;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.WASI_Package;

public class OrderOverviewFragment extends _WASI_NestedActivityResultFragment
        implements OrderOverviewAdapter.OnItemClickListener {

    Order mOrder = null;
    OrderOverviewAdapter mOrderOverviewAdapter = null;
    private OnFragmentEventListener mOnFragmentEventListener;
    @BindView(R.id.recyclerView)
    RecyclerView rvOrderOverview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * An empty public constructor is required because the framework recreates fragments by
     * reflection; newInstance is the way to supply the order.
     */
    public OrderOverviewFragment() {
    }

    public static OrderOverviewFragment newInstance(Order order) {

        OrderOverviewFragment fragment = new OrderOverviewFragment();
        Bundle args = new Bundle();
        // The order must be Serializable; onCreate reads it back under the same "ORDER" key, and
        // arguments survive recreation of the fragment.
        args.putSerializable("ORDER", order);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOrder(Order order) {
        mOrder = order;
        // Before onCreateView has run, the RecyclerView is still null and the NullPointerException
        // is swallowed; mOrder already holds the new order, so onCreateView builds the adapter
        // from it.
        try {
            notifyAboutNewData();
            mSwipeRefreshLayout.setRefreshing(false);
        } catch (NullPointerException ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mOrder stays null, yet onCreateView reads getOrderId() from it, so the
        // fragment must be created through newInstance.
        if (getArguments() != null) {
            mOrder = (Order) getArguments().getSerializable("ORDER");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_swipeable_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootview);

        title = getString(R.string.actionCheckout);
        subTitle = mOrder.getOrderId();
        // The cast requires the host to be an OrderActivity; if it has no support action bar,
        // title and subtitle are only kept in the fields.
        ActionBar actionBar = ((OrderActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subTitle);
        }
        initRefreshListener();

        rvOrderOverview.setHasFixedSize(false);
        rvOrderOverview.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        rvOrderOverview.setAdapter(new OrderOverviewAdapter(mOrder, this));

        return rootview;
    }

    private void initRefreshListener() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color._color_accent_trading);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The host receives the layout whose spinner is running; setOrder turns
                        // that spinner off again once a new order is handed in.
                        mOnFragmentEventListener.refreshOrder(mSwipeRefreshLayout);
                    }
                }
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time with a
        // RuntimeException, rather than later on the first tap or pull.
        if (context instanceof OnFragmentEventListener) {
            mOnFragmentEventListener = (OnFragmentEventListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OrderOverviewFragment.OnFragmentEventListener");
        }
    }

    /**
     * Reads the adapter back from the RecyclerView, gives it mOrder and rebinds every row; this
     * needs onCreateView to have attached an OrderOverviewAdapter first.
     */
    public void notifyAboutNewData() {
        ((OrderOverviewAdapter) rvOrderOverview.getAdapter()).setOrder(mOrder);
        rvOrderOverview.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach so the fragment no longer holds a reference to the host activity.
        mOnFragmentEventListener = null;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked adapter position is looked up in mOrder with getPosition, and only that
        // position's Item is handed to the host.
        mOnFragmentEventListener.openItem(mOrder.getPosition(position).getItem());
    }

    @Override
    protected void showErrorBar(int message, View.OnClickListener onClickListener) {
    }

    /**
     * Implemented by the host activity; onAttach enforces this.
     */
    public interface OnFragmentEventListener {
        void openPackageTracking(WASI_Package wasiPackage);

        void openItem(Item item);

        void reorder();

        void refreshOrder(SwipeRefreshLayout srl);
    }
}
