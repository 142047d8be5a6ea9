/*
 * Shows the shipping data of one order in a pull-to-refresh list inside an OrderActivity whose
 * host implements OnFragmentEventListener. The order arrives serialized in the arguments under
 * "ORDER", and its id becomes the action bar subtitle. The order is given to an
 * OrderShippingAdapter that is kept in a field. A pull passes the SwipeRefreshLayout to the host's
 * refreshOrder. setOrder later replaces the order in that adapter, rebinds the list and stops the
 * spinner. Rows raise no click events here.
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
import de.tornero.wasiapp.adapters.OrderShippingAdapter;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.WASI_Package;

public class OrderShippingFragment extends _WASI_NestedActivityResultFragment {

    Order mOrder = null;
    private OnFragmentEventListener mListener;
    @BindView(R.id.recyclerView)
    RecyclerView rvOrderShipping;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private OrderShippingAdapter orderShippingAdapter = null;

    /**
     * The framework recreates fragments through this empty public constructor, so the order has to
     * travel in the arguments built by newInstance.
     */
    public OrderShippingFragment() {
    }

    public static OrderShippingFragment newInstance(Order order) {

        OrderShippingFragment fragment = new OrderShippingFragment();
        Bundle args = new Bundle();
        // The order must be Serializable; onCreate restores it from the same key after recreation
        // too.
        args.putSerializable("ORDER", order);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOrder(Order order) {
        mOrder = order;
        // A call before onCreateView finds orderShippingAdapter still null; the exception is
        // swallowed and onCreateView later builds the adapter from the stored mOrder.
        try {
            notifyAboutNewData();
            mSwipeRefreshLayout.setRefreshing(false);
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mOrder stays null while onCreateView reads its id, so creation through
        // newInstance is required.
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
        // The cast requires an OrderActivity host; without a support action bar the title is only
        // stored in the fields.
        ActionBar actionBar = ((OrderActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subTitle);
        }
        initRefreshListener();

        rvOrderShipping.setHasFixedSize(false);
        rvOrderShipping.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // Kept in a field so notifyAboutNewData reaches it directly instead of casting
        // getAdapter().
        orderShippingAdapter = new OrderShippingAdapter(mOrder);
        rvOrderShipping.setAdapter(orderShippingAdapter);

        return rootview;
    }

    private void initRefreshListener() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color._color_accent_trading);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The host gets the running layout; setOrder stops its spinner when the
                        // refreshed order is handed back.
                        mListener.refreshOrder(mSwipeRefreshLayout);
                    }
                }
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the listener fails immediately with a RuntimeException.
        if (context instanceof OnFragmentEventListener) {
            mListener = (OnFragmentEventListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OrderShippingFragment.OnFragmentEventListener");
        }
    }

    public void notifyAboutNewData() {
        // Requires onCreateView to have run; notifyDataSetChanged rebinds every row with the new
        // order.
        orderShippingAdapter.setOrder(mOrder);
        orderShippingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment no longer references the activity.
        mListener = null;
    }

    @Override
    protected void showErrorBar(int message, View.OnClickListener onClickListener) {
    }

    /**
     * The host activity implements this, as checked in onAttach.
     */
    public interface OnFragmentEventListener {
        void openPackageTracking(WASI_Package wasiPackage);

        void reorder();

        void refreshOrder(SwipeRefreshLayout srl);
    }
}
