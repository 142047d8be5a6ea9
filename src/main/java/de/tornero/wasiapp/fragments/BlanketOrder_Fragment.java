/*
 * Shows the positions of one blanket order, identified by the id passed in the arguments. On view
 * creation it looks the order up in the logged-in user's data and uses it directly if its details
 * are loaded. Otherwise it requests the order from the server; on a successful reply it copies the
 * positions into the cached order, or shows the reply itself when none is cached. The id also
 * serves as the screen title and the tracking label.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.adapters.BlanketOrderPositions_Adapter;
import de.tornero.wasiapp.pojos.BlanketOrder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlanketOrder_Fragment extends _WASI_NestedActivityResultFragment {

    private ListView lvBlanketOrderPositions = null;
    private BlanketOrder blanketOrder = null;
    /**
     * Empty when no arguments are set; Bundle.getString returns null if the key is missing.
     */
    private String blanketOrderId = "";

    private static final String ARG_BLANKETORDERID = "blanketOrderId";

    public static BlanketOrder_Fragment newInstance(String blanketOrderId) {
        BlanketOrder_Fragment fragment = new BlanketOrder_Fragment();

        Bundle args = new Bundle();
        args.putString(ARG_BLANKETORDERID, blanketOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            blanketOrderId = getArguments().getString(ARG_BLANKETORDERID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_blanket_order, container, false);
        setHasOptionsMenu(true);
        // blanketOrderId is read in onCreate, which runs before onCreateView, so it is already set
        // here.
        setTrackingData("BlanketOrder", blanketOrderId);

        GUI_DataBinding(rootView);

        this.blanketOrder = this.mLoginManager.getUser().getBlanketOrder(this.blanketOrderId);

        // A cached order whose details are not loaded still triggers the download; the list has no
        // adapter until the reply arrives.
        if (this.blanketOrder == null || !this.blanketOrder.detailsLoaded()) {
            LoadBlanketOrder(rootView);
        } else {
            setAdapter();
        }

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the main menu without the search, back-to-search and scanner actions.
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
        title = this.blanketOrderId;
        lvBlanketOrderPositions = rootView.findViewById(R.id.lvBlanketOrderPositions);

        GUI_Events();
    }

    @Override
    protected void GUI_Events() {}

    private void setAdapter() {
        // Requires blanketOrder to be non-null; it is reached only after a cache hit with loaded
        // details or a successful reply.
        BlanketOrderPositions_Adapter adapter = new BlanketOrderPositions_Adapter(this.blanketOrder.getPositions());
        lvBlanketOrderPositions.setAdapter(adapter);
    }

    private void LoadBlanketOrder(View rootView) {
        this.mRestManager.getWASIApi().getBlanketOrder(mLoginManager.getApiKey(), this.blanketOrderId).enqueue(new Callback<BlanketOrder>() {
            @Override
            public void onResponse(Call<BlanketOrder> call, Response<BlanketOrder> response) {
                if (response.isSuccessful()) {
                    // Updates the cached order when present; otherwise the loaded order is shown directly.
                    BlanketOrder cachedOrder = mLoginManager.getUser().getBlanketOrder(blanketOrderId);
                    if (cachedOrder != null) {
                        cachedOrder.setPositions(response.body().getPositions());
                        blanketOrder = cachedOrder;
                    } else {
                        blanketOrder = response.body();
                    }
                    setAdapter();
                }
            }

            @Override
            public void onFailure(Call<BlanketOrder> call, Throwable t) {
                // Only transport failures show the error message; an unsuccessful status leaves
                // the list empty without notice.
                mAndroidHelper.showDataErrorMessageLong(getContext());
            }
        });
    }
}
