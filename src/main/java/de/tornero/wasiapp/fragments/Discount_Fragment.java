/*
 * Lists the logged-in user's discounts and shows a placeholder frame when there are none.
 * onCreateView builds the adapter from the user's discounts, and refreshGui then picks between the
 * list and the placeholder. showErrorBar is empty, so errors reported through it show nothing
 * here.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.adapters.Discounts_Adapter;

public class Discount_Fragment extends _WASI_Fragment {
	
	@BindView(R.id.lvDiscounts)
	ListView lvDiscounts;
	@BindView(R.id.flNoDiscounts)
	FrameLayout flNoDiscounts;
	Discounts_Adapter discountsAdapter;
	
	/**
	 * Both parameters are ignored and no arguments bundle is set.
	 */
	public static Discount_Fragment newInstance(String param1, String param2) {
		return new Discount_Fragment();
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_discounts, container, false);
		unbinder = ButterKnife.bind(this, view);
		setTrackingData("Discount", "Open");
		
		// A NullPointerException from the user lookup is logged and swallowed; the adapter then
		// stays null and the list is left empty.
		try {
			discountsAdapter = new Discounts_Adapter(getActivity(), mLoginManager.getUser().getDiscounts());
		} catch (NullPointerException e) {
			Log.d("Discount_Fragment", "NullPointerException" + e);
		}
		lvDiscounts.setAdapter(discountsAdapter);
		refreshGui();
		return view;
	}
	
	private void refreshGui() {
		// Treats an adapter left null by the catch above as an empty list.
		flNoDiscounts.setVisibility((lvDiscounts.getAdapter() == null || lvDiscounts.getAdapter().getCount() == 0) ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * Overridden with no body, so no error bar appears on this screen.
	 */
	@Override
	protected void showErrorBar(int errMessage, View.OnClickListener onClickListener) {
	
	}
}
