/*
 * ButterKnife binding for CampainItemHolder. The constructor looks up each annotated view by its
 * id under source and casts it to the field's type. unbind releases the holder and all its view
 * references.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class CampainItemHolder_ViewBinding implements Unbinder {
  private CampainItemHolder target;

  public CampainItemHolder_ViewBinding(CampainItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGraduated = Utils.findRequiredViewAsType(source, R.id.tvGraduated, "field 'tvGraduated'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvPu = Utils.findRequiredViewAsType(source, R.id.tvPu, "field 'tvPu'", TextView.class);
    // The field name and the id differ here: tvArticleId is bound to R.id.tvItemNo, and
    // tvArticleCustomerId below is bound to R.id.tvItemCustomerNo.
    target.tvArticleId = Utils.findRequiredViewAsType(source, R.id.tvItemNo, "field 'tvArticleId'", TextView.class);
    target.tvArticleCustomerId = Utils.findRequiredViewAsType(source, R.id.tvItemCustomerNo, "field 'tvArticleCustomerId'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.ivStockState = Utils.findRequiredViewAsType(source, R.id.ivStockState, "field 'ivStockState'", ImageView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.rlContainerOfferBullet = Utils.findRequiredViewAsType(source, R.id.rlContainerOfferBullet, "field 'rlContainerOfferBullet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CampainItemHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so from this point on any later call is
    // treated as already unbound.
    this.target = null;

    // Nulling each view field drops the holder's references to the view tree.
    target.tvTitle = null;
    target.tvGraduated = null;
    target.tvSubtitle = null;
    target.tvPu = null;
    target.tvArticleId = null;
    target.tvArticleCustomerId = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.tvStock = null;
    target.ivStockState = null;
    target.ivProductImage = null;
    target.rlContainerOfferBullet = null;
  }
}
