/*
 * Fills one blanket order row from a BlanketOrderPosition. The constructor injects the image
 * loader through the app component and looks up the row's views once. updateView then writes the
 * progress circle, article, quantities, price and end date for the given position.
 */
package de.tornero.wasiapp.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageSize;
import de.tornero.wasiapp.helpers.PercentCircle;
import de.tornero.wasiapp.pojos.BlanketOrderPosition;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Row of a blanket order position: how far it is finished, the article, open and ordered
 * quantity, price per hundred and end date. Kept in the row's tag by BlanketOrderPositions_Adapter.
 */
public class BlanketOrderPosition_Holder {

    @Inject
    ImageLoader mImageLoader;

    private final ImageView ivCircle;
    private final ImageView ivArticle;
    private final TextView tvTitle;
    private final TextView tvItemNo;
    private final TextView tvQuantity;
    private final TextView tvPrice;
    private final TextView tvDate;

    public BlanketOrderPosition_Holder(View view) {
        // Injection is done through the app component of the view's context. The view's context
        // must therefore belong to WASIApp.
        WASIApp.from(view.getContext()).getmAppComponent().inject(this);
        ivCircle = view.findViewById(R.id.ivCircle);
        ivArticle = view.findViewById(R.id.ivArticle);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvItemNo = view.findViewById(R.id.tvItemNo);
        tvQuantity = view.findViewById(R.id.tvQuantity);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvDate = view.findViewById(R.id.tvDate);
    }

    public void updateView(View view, BlanketOrderPosition position) {
        Context context = view.getContext();

        // The progress circle is a fresh bitmap built from the finished percentage on every
        // update.
        ivCircle.setImageBitmap(new PercentCircle(context, position.getFinishedPercent()).getView());
        tvItemNo.setText(position.getArticleId());
        if (position.getItem() != null) {
            tvTitle.setText(position.getItem().getTitle());
            // The picture is loaded only when the item names one. Without an item, the article id
            // takes the title's place.
            if (position.getItem().getPictureName() != null)
                mImageLoader.loadItemPic(ivArticle, ImageSize.THUMBNAIL, position.getItem().getPictureName());
        } else {
            tvTitle.setText(position.getArticleId());
        }
        // Shows open quantity over ordered quantity, e.g. 30 and 100 give "30 / 100" followed by
        // the pieces label.
        tvQuantity.setText(position.getQty_Opened() + " / " + position.getQty_Order() + " " + context.getString(R.string.formularLabelPeaces));
        // The price per hundred gets two decimals in the default locale, e.g. 12.5 becomes "12.50
        // ". The unit string is then formatted with 100.
        tvPrice.setText(String.format(Locale.getDefault(), "%.2f ", position.getPrice_PerHundred()) + context.getString(R.string.priceUnit, 100));
        // A missing end date leaves the field empty. Otherwise the date is formatted with the
        // pattern taken from the DATEFORMAT string resource.
        tvDate.setText(position.getEndDate() == null ? ""
                : new SimpleDateFormat(context.getString(R.string.DATEFORMAT), Locale.getDefault()).format(position.getEndDate()));
    }
}
