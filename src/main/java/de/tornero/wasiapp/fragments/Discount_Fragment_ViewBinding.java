/*
 * Binds Discount_Fragment's list and placeholder fields to views in the inflated layout and nulls
 * them again in unbind; no listeners are attached.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Discount_Fragment_ViewBinding implements Unbinder {
	private Discount_Fragment target;
	
	@UiThread
	public Discount_Fragment_ViewBinding(Discount_Fragment target, View source) {
		this.target = target;
		
		target.lvDiscounts = Utils.findRequiredViewAsType(source, R.id.lvDiscounts, "field 'lvDiscounts'", ListView.class);
		target.flNoDiscounts = Utils.findRequiredViewAsType(source, R.id.flNoDiscounts, "field 'flNoDiscounts'", FrameLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		Discount_Fragment target = this.target;
		// Unbinding twice throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.lvDiscounts = null;
		target.flNoDiscounts = null;
	}
}
