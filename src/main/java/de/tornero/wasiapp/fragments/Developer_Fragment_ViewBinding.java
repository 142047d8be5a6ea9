/*
 * Routes clicks on the rlWrapper view to Developer_Fragment.onClick, passing the clicked view, and
 * detaches that listener again in unbind. A second unbind throws.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Developer_Fragment_ViewBinding implements Unbinder {
	private Developer_Fragment target;
	
	private View view7f08027a;
	
	@UiThread
	public Developer_Fragment_ViewBinding(final Developer_Fragment target, View source) {
		this.target = target;
		
		View view;
		// Throws if rlWrapper is missing from the layout; no fragment field is bound, only the
		// click method.
		view = Utils.findRequiredView(source, R.id.rlWrapper, "method 'onClick'");
		view7f08027a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind() {
		Developer_Fragment target = this.target;
		// The null target marks a binding that was already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		
		view7f08027a.setOnClickListener(null);
		view7f08027a = null;
	}
}
