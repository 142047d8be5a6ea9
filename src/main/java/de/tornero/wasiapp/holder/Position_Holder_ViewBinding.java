/*
 * Binds Position_Holder's nine view fields by id when ButterKnife.bind runs in the holder's
 * constructor. OrderPositionViewHolder's binding extends this class, so these fields are always
 * filled before the subclass fields.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Position_Holder_ViewBinding implements Unbinder {
  private Position_Holder target;

  public Position_Holder_ViewBinding(Position_Holder target, View source) {
    this.target = target;

    target.ivBulkyItem = Utils.findRequiredViewAsType(source, R.id.ivBulkyItem, "field 'ivBulkyItem'", ImageView.class);
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.ivArticle, "field 'ivArticle'", ImageView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tvOffer, "field 'tvOffer'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Some field names differ from their ids: tvPackagingUnit reads tvPu, tvArticleId reads
    // tvItemNo and tvArticleCustomerId reads tvItemCustomerNo. Renaming one of these ids in the
    // layout needs the matching change here.
    target.tvPackagingUnit = Utils.findRequiredViewAsType(source, R.id.tvPu, "field 'tvPackagingUnit'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
    target.tvArticleId = Utils.findRequiredViewAsType(source, R.id.tvItemNo, "field 'tvArticleId'", TextView.class);
    target.tvArticleCustomerId = Utils.findRequiredViewAsType(source, R.id.tvItemCustomerNo, "field 'tvArticleCustomerId'", TextView.class);
  }

  @Override
  public void unbind() {
    Position_Holder target = this.target;
    // A repeated unbind throws here. Subclass bindings reach this only after they have cleared
    // their own fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBulkyItem = null;
    target.ivArticle = null;
    target.tvOffer = null;
    target.tvTitle = null;
    target.tvPackagingUnit = null;
    target.tvSubtitle = null;
    target.tvPriceUnit = null;
    target.tvArticleId = null;
    target.tvArticleCustomerId = null;
  }
}
