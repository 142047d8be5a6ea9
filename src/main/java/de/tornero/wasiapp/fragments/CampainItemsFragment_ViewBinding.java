/*
 * Looks up the view with id lvPromotionItems as an AbsListView for the fragment's list field;
 * unbind nulls that field and the stored target.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.widget.AbsListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class CampainItemsFragment_ViewBinding implements Unbinder {
  private CampainItemsFragment target;

  public CampainItemsFragment_ViewBinding(CampainItemsFragment target, View source) {
    this.target = target;

    target.lvPromotionGoods = Utils.findRequiredViewAsType(source, R.id.lvPromotionItems, "field 'lvPromotionGoods'", AbsListView.class);
  }

  @Override
  public void unbind() {
    CampainItemsFragment target = this.target;
    // A second unbind call throws here, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPromotionGoods = null;
  }
}
