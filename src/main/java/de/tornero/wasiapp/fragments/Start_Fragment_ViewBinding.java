/*
 * ButterKnife view binding for Start_Fragment. The constructor looks up each view by its resource
 * id in the inflated layout and assigns it to the matching field, and unbind sets all those fields
 * back to null. findRequiredViewAsType throws if an id is missing or has the wrong type and names
 * the field in its message, so the layout must contain every id listed here. The binding holds the
 * target until unbind, which may run only once.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.views.FixedRecyclerView;

public class Start_Fragment_ViewBinding implements Unbinder {
  private Start_Fragment target;

  public Start_Fragment_ViewBinding(Start_Fragment target, View source) {
    this.target = target;

    target.tvLabelPromotionGoods = Utils.findRequiredViewAsType(source, R.id.tvLabelPromotionGoods, "field 'tvLabelPromotionGoods'", TextView.class);
    target.vfContentSearch = Utils.findRequiredViewAsType(source, R.id.vfContentSearch, "field 'vfContentSearch'", ViewFlipper.class);
    target.rlWrapper = Utils.findRequiredViewAsType(source, R.id.rlWrapper, "field 'rlWrapper'", RelativeLayout.class);
    // The field name differs from the resource id rlPromotionGoodsContainer; the description
    // string carries the field name so that a failure points at the field.
    target.rlPromotionItemsContainer = Utils.findRequiredViewAsType(source, R.id.rlPromotionGoodsContainer, "field 'rlPromotionItemsContainer'", RelativeLayout.class);
    target.tvCatalogHeader = Utils.findRequiredViewAsType(source, R.id.tvCatalogHeader, "field 'tvCatalogHeader'", TextView.class);
    target.rlCatalogContainer = Utils.findRequiredViewAsType(source, R.id.rlCatalogContainer, "field 'rlCatalogContainer'", RelativeLayout.class);
    target.rlTopNorms = Utils.findRequiredViewAsType(source, R.id.rlTopNorms, "field 'rlTopNorms'", RelativeLayout.class);
    target.rvTopNorms = Utils.findRequiredViewAsType(source, R.id.rvTopNorms, "field 'rvTopNorms'", FixedRecyclerView.class);
    target.rlLastViewedItems = Utils.findRequiredViewAsType(source, R.id.rlLastViewedItems, "field 'rlLastViewedItems'", RelativeLayout.class);
    target.rvLastViewedItems = Utils.findRequiredViewAsType(source, R.id.rvLastViewedItems, "field 'rvLastViewedItems'", FixedRecyclerView.class);
    target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rvCategories, "field 'rvCategories'", FixedRecyclerView.class);
    target.rvPromotionItems = Utils.findRequiredViewAsType(source, R.id.rvPromotionItems, "field 'rvPromotionItems'", FixedRecyclerView.class);
    target.rvSearchAutoItems = Utils.findRequiredViewAsType(source, R.id.rvSearchAutoItems, "field 'rvSearchAutoItems'", FixedRecyclerView.class);
  }

  @Override
  public void unbind() {
    Start_Fragment target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the target is dropped first, so after unbind this object no longer keeps
    // the fragment reachable.
    this.target = null;

    // Nulling each view lets the old view hierarchy be collected while the fragment itself lives
    // on without a view.
    target.tvLabelPromotionGoods = null;
    target.vfContentSearch = null;
    target.rlWrapper = null;
    target.rlPromotionItemsContainer = null;
    target.tvCatalogHeader = null;
    target.rlCatalogContainer = null;
    target.rlTopNorms = null;
    target.rvTopNorms = null;
    target.rlLastViewedItems = null;
    target.rvLastViewedItems = null;
    target.rvCategories = null;
    target.rvPromotionItems = null;
    target.rvSearchAutoItems = null;
  }
}
