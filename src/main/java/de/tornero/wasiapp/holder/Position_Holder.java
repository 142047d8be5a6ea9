/*
 * Shows one position in a RecyclerView row: item number, title, subtitle, packaging unit, offer
 * and bulky markers, a thumbnail and the customer's article number. The constructor saves the
 * context, has the app component fill the injected fields and then binds the views, so the image
 * loader is in place before createView runs. Subclasses such as OrderPositionViewHolder call
 * super.createView and then adjust their own views. Because rows are recycled, whenever the
 * position has an item, visibility and content are set explicitly on every bind.
 */
package de.tornero.wasiapp.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageSize;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.Position;

import javax.inject.Inject;

/**
 * ViewHolder to work with Article items in a RecyclerView.
 */
public class Position_Holder extends RecyclerView.ViewHolder {

    @Inject
    LoginManager mLoginManager;
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.ivBulkyItem)
    ImageView ivBulkyItem;
    @BindView(R.id.ivArticle)
    ImageView ivArticle;
    @BindView(R.id.tvOffer)
    TextView tvOffer;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPu)
    TextView tvPackagingUnit;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvPriceUnit)
    TextView tvPriceUnit;
    @BindView(R.id.tvItemNo)
    TextView tvArticleId;
    @BindView(R.id.tvItemCustomerNo)
    TextView tvArticleCustomerId;

    private Context mContext;

    public Position_Holder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();
        WASIApp.from(itemView.getContext()).getmAppComponent().inject(this);
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {

        return mContext;
    }

    // In this method you define the content of the view elements
    public void createView(Position position) {

        if (position != null) {

            // The item number comes from the position itself, so it is set even when the position
            // has no item. With a null item, the other views keep whatever an earlier bind left in
            // them.
            tvArticleId.setText(position.getItemNo());

            if (position.getItem() != null) {
                if(position.getItem().isCampainArticle()){
                    tvOffer.setVisibility(View.VISIBLE);
                } else {
                    tvOffer.setVisibility(View.GONE);
                }

                tvTitle.setText(position.getItem().getTitle());
                tvSubtitle.setText(position.getItem().getSubTitle());
                // The packaging unit value is passed as the format argument of the packagingUnit
                // string resource; whether the view is visible is decided further down.
                tvPackagingUnit.setText(mContext.getString(R.string.packagingUnit,position.getItem().getPackagingUnitValue()));

                ivBulkyItem.setVisibility(position.getItem().isBulkyItem() ? View.VISIBLE : View.GONE);

                // Load the article image
                String pictureName = position.getItem().getPictureName();
                Log.d("Imagename", pictureName);
                // An empty picture name skips loading and clears the image from the previous
                // bind of this recycled row.
                if (!"".equals(pictureName)) {
                    // The image is loaded through the injected ImageLoader at thumbnail size.
                    mImageLoader.loadItemPic(ivArticle, ImageSize.THUMBNAIL, pictureName);
                } else {
                    ivArticle.setImageDrawable(null);
                }
                tvArticleCustomerId.setText(position.getItem().getArticleCustomerId());

                // Hide the unit for non-positive values and show it again for positive ones.
                if(position.getItem().getPackagingUnitValue()<=0) {
                    tvPackagingUnit.setVisibility(View.INVISIBLE);
                } else {
                    tvPackagingUnit.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
