/*
 * Fills one campaign item view from an Item. The constructor binds the child views with
 * ButterKnife and then injects the image loader, resources and login manager from the app
 * component. onCreateView must be called afterwards to fill the views. Title, subtitle, article
 * number, image, packaging unit, price unit and customer article id are always shown. The stock
 * lamp, stock count and graduated-price marker appear only when the user is signed in or the item
 * is a campaign article. The price shows either the formatted amount or a clickable "price on
 * request" text.
 */
package de.tornero.wasiapp.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageSize;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.listeners.OnClick_Listener;
import de.tornero.wasiapp.pojos.Item;

import javax.inject.Inject;

public class CampainItemHolder {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    Resources mResources;
    @Inject
    LoginManager mLoginManager;

    /**
     * The item shown by this holder; it is set once in the constructor and read by every display
     * method.
     */
    private Item item;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvGraduated)
    TextView tvGraduated;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvPu)
    TextView tvPu;
    @BindView(R.id.tvItemNo)
    TextView tvArticleId;
    @BindView(R.id.tvItemCustomerNo)
    TextView tvArticleCustomerId;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPriceUnit)
    TextView tvPriceUnit;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.ivStockState)
    ImageView ivStockState;
    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.rlContainerOfferBullet)
    RelativeLayout rlContainerOfferBullet;

    /**
     * Binding comes before injection, and both must finish before onCreateView runs, since that
     * method uses mResources, mLoginManager and the bound views.
     */
    public CampainItemHolder(View view, Item item) {
        this.item = item;
        ButterKnife.bind(this, view);
        WASIApp.from(view.getContext()).getmAppComponent().inject(this);
    }

    public void onCreateView() {
        //alle nicht geschützten informationen zum Artikel anzeigen
        showPublicAttributes();

        // Packagingunit anzeigen
        tvPu.setText(mResources.getString(R.string.packagingUnit, item.getPackagingUnitValue()));

        //Preiseinheit anzeigen
        tvPriceUnit.setText(mResources.getString(R.string.priceUnit, item.getRealPriceUnit()));

        //CustomerArticleId anzeigen
        tvArticleCustomerId.setText(item.getArticleCustomerId());

        // If the user is not signed in and the item is no campaign article, tvStock and
        // ivStockState are not touched at all and keep whatever content they already had.
        if (mLoginManager.isSignedIn() || item.isCampainArticle()) {
            // Lagerbestandsampe setzen
            setStockStateImage(item);

            // Anzeigen des verfügbaren Bestandes in Stk.
            tvStock.setText(item.getQuantity() + " " + MainActivity.getInstance().getString(R.string.formularLabelPeaces));
        }

        //Angebotsartikel makieren
        if (item.isCampainArticle()) {
            // INVISIBLE keeps the bullet's space in the layout, so rows with and without an offer
            // line up; tvGraduated below uses GONE and gives its space up.
            rlContainerOfferBullet.setVisibility(View.VISIBLE);
        } else {
            rlContainerOfferBullet.setVisibility(View.INVISIBLE);
        }
        // Uses the same visibility rule as the stock block, and also needs the item to have
        // graduated prices; for example, a signed-in user with no graduated prices gets GONE.
        if ((mLoginManager.isSignedIn() || item.isCampainArticle()) && item.hasGraduatedPrices()) {
            tvGraduated.setVisibility(View.VISIBLE);
        } else {
            tvGraduated.setVisibility(View.GONE);
        }

        //Preis setzen
        double realPrice = item.getRealPrice(0);
        // Only a strictly positive price is shown as an amount. For example, getRealPrice(0)
        // returning 0.0 or a negative value leads to the "on request" text instead.
        if (realPrice > 0) {
            setPriceFieldToPrice(item, realPrice);
        } else {
            setPriceFieldToPriceOnrequest(item);
        }
    }


    private void showPublicAttributes() {

        tvArticleId.setText(item.getArticleId());
        tvTitle.setText(item.getTitle());
        tvSubtitle.setText(item.getSubTitle());

        mImageLoader.loadItemPic(this.ivProductImage, ImageSize.NORMAL, item.getPictureName());
    }


    /**
     * Blocked wins over availability, so a blocked item is grey even when it is available;
     * otherwise green means available and red means not.
     */
    private void setStockStateImage(Item item) {
        if (item.isBlocked()) {
            ivStockState.setImageResource(R.drawable.bullet_grey);
        } else {
            if (item.isAvailable()) {
                ivStockState.setImageResource(R.drawable.bullet_green);
            } else {
                ivStockState.setImageResource(R.drawable.bullet_red);
            }
        }
    }

    private void setPriceFieldToPriceOnrequest(Item item) {
        tvPrice.setText(MainActivity.getContext().getString(R.string.msg_PriceOnRequest));
        // OR-ing in the underline flag keeps any other paint flags the view already has.
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        tvPrice.setVisibility(View.VISIBLE);
        // Makes the "on request" text clickable, passing the item's article id and 1 to the
        // listener.
        tvPrice.setOnClickListener(
                new OnClick_Listener(item.getArticleId(), 1));
    }

    /**
     * Every field that setPriceFieldToPriceOnrequest changes is reset here: the underline is
     * masked out, the view is made visible and the click listener is removed. Whichever of the two
     * runs decides the full state of tvPrice.
     */
    private void setPriceFieldToPrice(Item item, double realPrice) {
        tvPrice.setText(mLoginManager.PriceToString(realPrice));
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        tvPrice.setVisibility(View.VISIBLE);
        tvPrice.setOnClickListener(null);
    }
}
