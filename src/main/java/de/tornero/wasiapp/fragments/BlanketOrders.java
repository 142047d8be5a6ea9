/*
 * Lists the user's blanket orders from locally held user data, with no server call, and shows a
 * placeholder frame when there are none. Tapping a row asks the hosting MainActivity to switch to
 * BlanketOrder_Fragment for that order, passing the order id in several arguments. onCreateView
 * keeps a fixed order: GUI_DataBinding finds the views, setAdapter needs the list view, and
 * updateView needs the adapter.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.BlanketOrders_Adapter;
import de.tornero.wasiapp.pojos.BlanketOrder;

public class BlanketOrders extends _WASI_NestedActivityResultFragment {

    private FrameLayout flNoBlanketOrders = null;
    private ListView lvBlanketOrders = null;
    private BlanketOrders_Adapter blanketOrdersAdapter = null;

    public static BlanketOrders newInstance() {
        return new BlanketOrders();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_blanket_orders, container, false);

        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        setTrackingData("BlanketOrders", "List");
        GUI_DataBinding(rootView);
        this.setAdapter(rootView);
        this.updateView();

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        menu.removeItem(R.id.mi_search);
        menu.removeItem(R.id.mi_backtosearch);
        menu.removeItem(R.id.mi_scanner);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void showErrorBar(int titleIdentifier, View.OnClickListener listener) {}

    @Override
    protected void GUI_DataBinding(View rootView) {
        title = this.getString(R.string.actionBlanketOrders);
        flNoBlanketOrders = rootView.findViewById(R.id.flNoBlanketOrders);
        lvBlanketOrders = rootView.findViewById(R.id.lvBlanketOrders);

        GUI_Events();
    }

    @Override
    protected void GUI_Events() {
        lvBlanketOrders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter field is read at click time; setAdapter assigns it right after the
                // listener is registered, before any click can happen. The cast requires the host
                // activity to be MainActivity.
                BlanketOrder blanketOrder = blanketOrdersAdapter.getItem(position);

                ((MainActivity) getActivity()).ChangeFragment(BlanketOrder_Fragment.newInstance(blanketOrder.getId()), blanketOrder.getId(), "", blanketOrder.getId(), true);
            }
        });
    }

    private void setAdapter(View rootView) {
        blanketOrdersAdapter = new BlanketOrders_Adapter(rootView.getContext(), mLoginManager.getUser().getBlanketOrders());
        lvBlanketOrders.setAdapter(blanketOrdersAdapter);
    }

    private void updateView() {
        // Evaluated once at creation, e.g. 0 orders shows the placeholder and 3 orders hides it.
        flNoBlanketOrders.setVisibility(blanketOrdersAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
