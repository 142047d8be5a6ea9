/*
 * Looks up PackageViewHolder's card, tracking number and carrier image by id when the holder is
 * bound, and sets them back to null on unbind.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class PackageViewHolder_ViewBinding implements Unbinder {
  private PackageViewHolder target;

  public PackageViewHolder_ViewBinding(PackageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // expected class.
    target.cvPackage = Utils.findRequiredViewAsType(source, R.id.cvPackage, "field 'cvPackage'", CardView.class);
    target.tvTrackingNo = Utils.findRequiredViewAsType(source, R.id.tvTrackingNo, "field 'tvTrackingNo'", TextView.class);
    target.ivCarrier = Utils.findRequiredViewAsType(source, R.id.ivCarrier, "field 'ivCarrier'", ImageView.class);
  }

  @Override
  public void unbind() {
    PackageViewHolder target = this.target;
    // Clearing target first means any later unbind call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvPackage = null;
    target.tvTrackingNo = null;
    target.ivCarrier = null;
  }
}
