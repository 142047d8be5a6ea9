/*
 * Fills the summary footer of a basket list and adds a checkout button. The footer shows net
 * totals, discounts, the amount still missing for the minimum order, and the tax and gross totals.
 * The constructor injects LoginManager and AndroidHelper and binds the views. createView then
 * reads every figure from the Basket for the signed-in user and shows or hides each row. All
 * amounts are formatted by LoginManager.PriceToString.
 */
package de.tornero.wasiapp.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.Checkout_Fragment;
import de.tornero.wasiapp.pojos.Basket;

import javax.inject.Inject;

public class BasketFooter_ViewHolder extends RecyclerView.ViewHolder {

    //#region Members
    @BindView(R.id.rlOrderBigDiscount) RelativeLayout rlOrderBigDiscount;
    @BindView(R.id.tvOrderBigDiscountPercent) TextView tvOrderBigDiscountPercent;
    @BindView(R.id.tvPriceTotalNetto) TextView tvPriceTotalNetto;
    @BindView(R.id.tvPriceTotalNettoBigDiscount) TextView tvPriceTotalNettoBigDiscount;
    @BindView(R.id.tvPriceTotalNettoGlobalDiscount) TextView tvPriceTotalNettoGlobalDiscount;
    @BindView(R.id.rlTotalNet) RelativeLayout rlTotalNet;
    @BindView(R.id.tvTotalNet) TextView tvTotalNet;
    @BindView(R.id.rlTotalBrutto) RelativeLayout rlTotalBrutto;
    @BindView(R.id.btCheckout) Button btCheckout;
    @BindView(R.id.rlDiscountable) RelativeLayout rlDiscountable;
    @BindView(R.id.tvDiscountable) TextView tvDiscountable;
    @BindView(R.id.rlNotDiscountable) RelativeLayout rlNotDiscountable;
    @BindView(R.id.tvNotDiscountable) TextView tvNotDiscountable;
    @BindView(R.id.rlMinOrderSize) RelativeLayout rlMinOrderSize;
    @BindView(R.id.tvMinOrderSize) TextView tvMinOrderSize;
    @BindView(R.id.rlTotalTax) RelativeLayout rlTotalTax;
    @BindView(R.id.tvPriceMwSt) TextView tvPriceMwSt;
    @BindView(R.id.rlBasketSummaryWrapper) RelativeLayout rlBasketSummaryWrapper;
    @BindView(R.id.tvPriceTotal) TextView tvPriceTotal;
    @BindView(R.id.tvGlobalDiscountPercent) TextView tvGlobalDiscountPercent;
    @BindView(R.id.rlGlobalDiscount) RelativeLayout rlGlobalDiscount;
    @Inject LoginManager mLoginManager;
    @Inject AndroidHelper mAndroidHelper;

    private Context mContext;
    //#endregion

    public BasketFooter_ViewHolder(View itemView) {
        super(itemView);

        // Injection has to happen here, before createView runs, because createView uses
        // mLoginManager in its first condition.
        WASIApp.from(itemView.getContext()).getmAppComponent().inject(BasketFooter_ViewHolder.this);
        mContext = itemView.getContext();
        ButterKnife.bind(this,itemView);
    }

    public void createView(Basket basket) {

        // An empty basket, no signed-in user, or a net total of zero or less hides the whole
        // summary and the checkout button and skips every other row.
        if (basket.isEmpty() || !mLoginManager.isSignedIn() ||
                basket.getTotalPriceNetto(mLoginManager.getUser()) <= 0) {
            rlBasketSummaryWrapper.setVisibility(View.GONE);
            btCheckout.setVisibility(View.GONE);
            return;
        }

        // Past the early return both conditions are false, so this line always shows the button.
        btCheckout.setVisibility(basket.isEmpty() || !mLoginManager.isSignedIn() ? View.GONE : View.VISIBLE);

        double basketTotalNetto = basket.getTotalPriceNetto(mLoginManager.getUser());
        double basketTotalNettoDiscountable = basket.getTotalPriceNettoDiscountable(mLoginManager.getUser());
        // Whatever is not discountable is the rest of the net total: 100 net with 70 discountable
        // leaves 30.
        double basketTotalNettoNotDiscountable = basketTotalNetto - basketTotalNettoDiscountable;
        double basket_GlobalDiscount = basket.getGlobalDiscount(mLoginManager.getUser());
        double basket_OrderBigDiscount = basket.getBigDisocunt(mLoginManager.getUser());
        double basket_OrderDiscount = basket.getDiscountOrder(mLoginManager.getUser());
        double totalNettoWithDiscount  = basket.getTotalPriceNettoWithDiscount(mLoginManager.getUser());
        double minOrderSize = mLoginManager.getUser().getMinOrderValue();
        mLoginManager.getUser().getCurrency().getExchangeRate();

        tvPriceTotalNetto.setText(mLoginManager.PriceToString(basketTotalNetto));

        if (totalNettoWithDiscount < minOrderSize) {
            // Shows the shortfall: the rounded minimum divided by the exchange rate, less the
            // discounted net. A rounded minimum of 120 at rate 1.2 with 80 discounted net shows
            // 20.
            tvMinOrderSize.setText(mLoginManager.PriceToString(mLoginManager.getUser().getMinOrderValueRounded() / mLoginManager.getUser().getCurrency().getExchangeRate() - totalNettoWithDiscount));
            rlMinOrderSize.setVisibility(View.VISIBLE);
        } else
            rlMinOrderSize.setVisibility(View.GONE);

        if (basket_GlobalDiscount > 0) {
            // Discounts are positive amounts and are shown negated, as deductions.
            tvPriceTotalNettoGlobalDiscount.setText(mLoginManager.PriceToString(basket_GlobalDiscount * -1));
            rlGlobalDiscount.setVisibility(View.VISIBLE);
        } else
            rlGlobalDiscount.setVisibility(View.GONE);

        // Show the big order discount
        if (basket_OrderBigDiscount > 0) {
            tvPriceTotalNettoBigDiscount.setText(mLoginManager.PriceToString(-1d * basket_OrderBigDiscount));
            rlOrderBigDiscount.setVisibility(View.VISIBLE);
        }
        else
            rlOrderBigDiscount.setVisibility(View.GONE);

        // The discountable and non-discountable rows appear only when a global or order discount
        // applies. The non-discountable row is also hidden when that part is zero or less.
        if (basket_GlobalDiscount > 0 || basket_OrderDiscount > 0) {
            tvDiscountable.setText(mLoginManager.PriceToString(basketTotalNettoDiscountable));
            tvNotDiscountable.setText(mLoginManager.PriceToString(basketTotalNettoNotDiscountable));

            rlDiscountable.setVisibility(View.VISIBLE);
            rlNotDiscountable.setVisibility((basketTotalNettoNotDiscountable > 0 ? View.VISIBLE : View.GONE));
        } else {
            rlDiscountable.setVisibility(View.GONE);
            rlNotDiscountable.setVisibility(View.GONE);
        }

        tvTotalNet.setText(mLoginManager.PriceToString(basket.getTotalNet(mLoginManager.getUser())));
        tvPriceMwSt.setText(mLoginManager.PriceToString(basket.getTotalTax(mLoginManager.getUser())));
        tvPriceTotal.setText(mLoginManager.PriceToString(basket.getTotalPrice(mLoginManager.getUser())));

        // Zero or negative tax hides both the gross and the tax rows.
        if(basket.getTotalTax(mLoginManager.getUser()) <= 0){
            rlTotalBrutto.setVisibility(View.GONE);
            rlTotalTax.setVisibility(View.GONE);
        }
    }

    //#region Event Listener
    @OnClick(R.id.btCheckout)
    public void checkout(View view) {

        // Opens the checkout fragment through the MainActivity singleton. Its title is the
        // actionDeliveryConditions string, with an empty subtitle and the FRAG_CHECKOUT tag name.
        MainActivity.getInstance().ChangeFragment(Checkout_Fragment.newInstance(),
                view.getContext().getString(R.string.actionDeliveryConditions), "", FragmentTag.FRAG_CHECKOUT.name(), true);
    }
    //#endregion
}
