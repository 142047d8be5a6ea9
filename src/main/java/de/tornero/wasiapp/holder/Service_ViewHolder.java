/*
 * Fills one RecyclerView row for a Service: title, subtitle, a check mark for the selected state,
 * and the total price for the quantity per packaging unit of the Position given at construction,
 * with a discount taken from the current user. When the discounted and undiscounted totals differ,
 * the undiscounted one is shown struck through and the total takes the accent color. The
 * constructor binds the views with ButterKnife and injects LoginManager and AndroidHelper through
 * the app component. A tap on the card hands ivCheck and the adapter position to the delegate.
 */
package de.tornero.wasiapp.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.delegate.BasketPositionServiceDelegate;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Service;

import javax.inject.Inject;

public class Service_ViewHolder extends RecyclerView.ViewHolder {

    // Context
    private Context mContext = null;
    /**
     * Supplies the quantity per packaging unit for every price computed here, so it must be
     * non-null before createView runs.
     */
    private Position mPosition = null;
    @Inject LoginManager mLoginManager = null;
    @Inject AndroidHelper mAndroidHelper = null;

    // Delegate
    protected BasketPositionServiceDelegate mBasketPositionServiceDelegate = null;

    // View
    @BindView(R.id.cvService) CardView cvService;
    @BindView(R.id.ivService) ImageView ivService;
    @BindView(R.id.ivCheck) ImageView ivCheck;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvSubTitle) TextView tvSubTitle;
    @BindView(R.id.tvPriceTotal) TextView tvPriceTotal;
    @BindView(R.id.tvPriceTotalWithoutDiscount) TextView tvPriceTotalWithoutDiscount;

    public Service_ViewHolder(View itemView, BasketPositionServiceDelegate pBasketPositionServiceDelegate, Position pPosition) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // DI - Dependency injection
        WASIApp.from(MainActivity.getContext()).getmAppComponent().inject(this);

        mContext = itemView.getContext();
        mPosition = pPosition;
        mBasketPositionServiceDelegate = pBasketPositionServiceDelegate;
    }

    public void createView(Service pData, boolean isSelected)
    {
        // A null Service leaves the row untouched, so a recycled holder keeps showing the previous
        // item's texts.
        if(pData == null) { return; }

        // Title
        tvTitle.setText(pData.getTitle());

        // SubTitle
        tvSubTitle.setText(pData.getSubTitle());

        // Auswahl
        ivCheck.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);


        // Ohne Rabatt: Preis ohne Rabatt ausblenden
        if(pData.getTotalPrice(mPosition.getQuantityPerPackagingUnit(), mLoginManager.getUser().getDiscountByType(2, 1)) == pData.getTotalPriceWithoutDiscount(mPosition.getQuantityPerPackagingUnit())){
            // Equal totals mean no discount applies, so the original price is hidden with GONE and
            // takes no space, and the total uses the normal text color.
            tvPriceTotalWithoutDiscount.setVisibility(View.GONE);
            tvPriceTotal.setTextColor(ContextCompat.getColor(MainActivity.getContext(), R.color._text_onLight));
        } else {
            // The totals differ, e.g. 100 against 90 after discount, so both prices are shown and
            // the discounted total is highlighted.
            tvPriceTotalWithoutDiscount.setVisibility(View.VISIBLE);
            tvPriceTotal.setTextColor(ContextCompat.getColor(MainActivity.getContext(), R.color._color_accent_trading));
        }

        // The texts are written after the visibility choice, and both price calls read
        // mLoginManager.getUser(), so getUser() must return a user here.
        setPriceField(pData);
    }

    /**
     * Preis setzen
     *
     * @param pData Service
     */
    private void setPriceField(Service pData) {

        // price WithOut Discount
        tvPriceTotalWithoutDiscount.setText(mLoginManager.PriceToString(pData.getTotalPriceWithoutDiscount(mPosition.getQuantityPerPackagingUnit())));
        // This replaces all paint flags with strike-through alone instead of adding it to the
        // current flags.
        tvPriceTotalWithoutDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // price
        tvPriceTotal.setText(mLoginManager.PriceToString(pData.getTotalPrice(mPosition.getQuantityPerPackagingUnit(), mLoginManager.getUser().getDiscountByType(2, 1))));
        // Holders are recycled, so the underline added by the on-request text is cleared while the
        // other paint flags are kept, and any click listener is removed.
        tvPriceTotal.setPaintFlags(tvPriceTotal.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        tvPriceTotal.setVisibility(View.VISIBLE);
        tvPriceTotal.setOnClickListener(null);
    }

    /**
     * Text "Artikel auf Anfrage" setzen und unterstrichen markieren
     */
    private void setPriceFieldToArticleOnrequest() {
        //Override Preis
        tvPriceTotalWithoutDiscount.setText("");
        tvPriceTotal.setText(MainActivity.getContext().getString(R.string.msg_ArticleOnrequest));
        // The OR keeps the existing flags and adds the underline that setPriceField clears again.
        tvPriceTotal.setPaintFlags(tvPriceTotal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPriceTotal.setVisibility(View.VISIBLE);
    }

    // - View's - //

    // CONTENT
    @OnClick(R.id.cvService)
    void onServiceClick(View pView) { mBasketPositionServiceDelegate.basketPositionServiceUpdated(ivCheck, getAdapterPosition()); }
}
