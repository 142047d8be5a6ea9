/*
 * Connects DeliveryAddress_Fragment's annotated fields to views in the inflated layout and routes
 * commit-button clicks to clickOnCommit. The constructor runs when the fragment calls
 * ButterKnife.bind. unbind reverses every assignment and detaches the click listener, and may run
 * only once.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class DeliveryAddress_Fragment_ViewBinding implements Unbinder {
	/**
	 * Cleared in unbind; null here marks the bindings as already released.
	 */
	private DeliveryAddress_Fragment target;
	
	private View view7f080070;
	
	@UiThread
	public DeliveryAddress_Fragment_ViewBinding(final DeliveryAddress_Fragment target, View source) {
		this.target = target;
		
		View view;
		target.svWrapper = Utils.findRequiredViewAsType(source, R.id.svWrapper, "field 'svWrapper'", ScrollView.class);
		target.cbSetAsDefault = Utils.findRequiredViewAsType(source, R.id.cbSetAsDefault, "field 'cbSetAsDefault'", CheckBox.class);
		// findRequiredView throws if the id is absent; the description string names the field and
		// the method in that error message.
		view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'clickOnCommit'");
		target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
		// The button is kept here so unbind can detach its listener after the fragment's field has
		// been nulled.
		view7f080070 = view;
		// DebouncingOnClickListener drops clicks that follow closely on a handled one, so a quick
		// double tap does not send the address twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickOnCommit();
			}
		});
		target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
		target.etNameExpanded = Utils.findRequiredViewAsType(source, R.id.etNameExpanded, "field 'etNameExpanded'", EditText.class);
		target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
		target.etAddressExpanded = Utils.findRequiredViewAsType(source, R.id.etAddressExpanded, "field 'etAddressExpanded'", EditText.class);
		target.etZip = Utils.findRequiredViewAsType(source, R.id.etZip, "field 'etZip'", EditText.class);
		target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
		target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
		target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		DeliveryAddress_Fragment target = this.target;
		// A second unbind throws instead of silently running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.svWrapper = null;
		target.cbSetAsDefault = null;
		target.btCommit = null;
		target.etName = null;
		target.etNameExpanded = null;
		target.etAddress = null;
		target.etAddressExpanded = null;
		target.etZip = null;
		target.etCity = null;
		target.tvCountry = null;
		target.pbLoading = null;
		
		// Removing the listener drops the button's reference to the fragment through the anonymous
		// class.
		view7f080070.setOnClickListener(null);
		view7f080070 = null;
	}
}
