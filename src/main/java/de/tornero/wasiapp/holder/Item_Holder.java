/*
 * Fills one item row in a list: title, subtitle, article numbers, packaging unit, bulky-item icon,
 * offer and graduated-price markers, a stock-state background, and a price field. RefreshView
 * first resets the price views and then decides what to show from sign-in state, block status,
 * campaign status and the user's bulk discount. It relies on mApp, mLoginManager and mContext,
 * which come from the ViewHolder base class. A tap on the price is passed to the request listener
 * only for blocked items or items without a price.
 */
package de.tornero.wasiapp.holder;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.delegate.OnSomethingToRequestClickListener;
import de.tornero.wasiapp.di.gui.ViewHolder;
import de.tornero.wasiapp.pojos.Discount;
import de.tornero.wasiapp.pojos.Item;

/**
 * Holders are reused for different items, so every RefreshView call must leave each price view in
 * a fully defined state.
 */
public class Item_Holder extends ViewHolder {
    /**
     * This view may be missing from the layout; setStockStateView leaves the background alone when
     * it is null.
     */
    @Nullable
    @BindView(R.id.rlItem)
    RelativeLayout rlItem;
    @BindView(R.id.ivBulkyItem)
    ImageView ivBulkyItem;
    @BindView(R.id.tvOffer)
    TextView tvOffer;
    @BindView(R.id.tvGraduated)
    TextView tvGraduated;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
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
    @BindView(R.id.tvPriceWithoutDiscount)
    TextView tvPriceWithoutDiscount;
    /**
     * Set only when RefreshView receives a non-null item; onClickPrice reads it.
     */
    private Item mItem;

    private OnSomethingToRequestClickListener mOnSomethingToRequestClickListener;

    /**
     * Taken once after binding so hidePriceAndStockFields can undo the discount accent color.
     */
    private ColorStateList mDefaultPriceColors;

    public Item_Holder(View view, OnSomethingToRequestClickListener onSomethingToRequestClickListener) {
        super(view.getContext());
        mOnSomethingToRequestClickListener = onSomethingToRequestClickListener;
        ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, because tvPrice is null before it.
        mDefaultPriceColors = tvPrice.getTextColors();
    }

    /**
     * With a null item, only the reset runs: the price is hidden and the other texts keep their
     * previous values.
     */
    public void RefreshView(Item item, boolean showPriceAndStock) {
        // Runs first so that strike-through, accent color and visibility left over from the
        // previous item do not remain.
        hidePriceAndStockFields();
        if (item != null) {
            mItem = item;
            tvTitle.setText(item.getTitle());
            tvSubtitle.setText(item.getSubTitle());
            tvPu.setText(mApp.getString(R.string.packagingUnit, item.getPackagingUnitValue()));
            tvArticleId.setText(item.getArticleId());
            tvArticleCustomerId.setText(item.getArticleCustomerId());
            ivBulkyItem.setVisibility(item.isBulkyItem() ? View.VISIBLE : View.GONE);

            // Campaign articles show their price even when the user is signed out; here tvPrice
            // becomes visible through setPriceFieldToPrice.
            if (mItem.isCampainArticle()) {
                tvOffer.setVisibility(View.VISIBLE);
                tvPriceUnit.setText(mApp.getString(R.string.priceUnit, mItem.getRealPriceUnit()));
                tvPriceUnit.setVisibility(View.VISIBLE);
                setPriceFieldToPrice(mItem, mItem.getRealPrice(0));
            } else {
                tvOffer.setVisibility(View.GONE);
            }
            // Graduated prices are marked only for signed-in users or campaign articles, and only
            // when the item has such prices.
            if ((mLoginManager.isSignedIn() || mItem.isCampainArticle()) && mItem.hasGraduatedPrices()) {
                tvGraduated.setVisibility(View.VISIBLE);
            } else {
                tvGraduated.setVisibility(View.GONE);
            }
            setStockStateView(mItem);
            // Signed-out users with non-campaign items skip this block, so tvPrice stays INVISIBLE
            // from the reset.
            if (mLoginManager.isSignedIn()) {
                if (mItem.isBlocked()) {
                    setPriceFieldToArticleOnrequest(mItem);
                } else {
                    // Only a positive first real price is shown; zero or below shows the
                    // price-on-request text instead.
                    if (mItem.getRealPrice(0) > 0.00) {
                        double priceToshow = mItem.getRealPrice(0);

                        tvPriceUnit.setText(mApp.getString(R.string.priceUnit, mItem.getRealPriceUnit()));

                        // The bulk discount applies only to customer users and never to campaign
                        // articles; otherwise tvPriceWithoutDiscount stays GONE.
                        if (mLoginManager.getUser().isCustomer() && !mItem.isCampainArticle()) {
                            Discount bulkDiscount = mLoginManager.getUser().getDiscountByType(1, 0.00);
                            // The discount value is a multiplier; for example, 12.00 with a
                            // minimum of 10.00 and a value of 0.9 gives 10.80, while 8.00 stays
                            // 8.00.
                            if (bulkDiscount != null && priceToshow >= bulkDiscount.getMinimumValue())
                                priceToshow *= bulkDiscount.getValue();
                            // Prices are compared after rounding to cents, so 12.00 against 10.80
                            // shows the struck-out original in the accent color, and a discount
                            // that changes nothing at cent precision hides it.
                            if (bulkDiscount != null && Math.round(mItem.getRealPrice(0) * 100.00) / 100.00 != Math.round(priceToshow * 100.00) / 100.00) {
                                tvPriceWithoutDiscount.setVisibility(View.VISIBLE);
                                tvPrice.setTextColor(ContextCompat.getColor(mApp.getApplicationContext(), R.color._color_accent_trading));
                            } else {
                                tvPriceWithoutDiscount.setVisibility(View.GONE);
                            }
                        }
                        setPriceFieldToPrice(mItem, priceToshow);
                    } else {
                        setPriceFieldToPriceOnrequest(mItem);
                    }
                    // This flag only matters for unblocked items of signed-in users; the other
                    // branches set tvPrice visible themselves.
                    if (showPriceAndStock)
                        showPriceAndStockFields();
                }
            }
        }
    }

    /**
     * Shows the article-on-request text, underlined like a link; a tap then goes to
     * onItemToRequestClick.
     */
    private void setPriceFieldToArticleOnrequest(Item anItem) {
        tvPriceWithoutDiscount.setText("");
        tvPrice.setText(MainActivity.getContext().getString(R.string.msg_ArticleOnrequest));
        // OR keeps the existing paint flags and adds the underline.
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPrice.setVisibility(View.VISIBLE);
    }

    private void setPriceFieldToPriceOnrequest(Item anItem) {
        tvPriceWithoutDiscount.setText("");
        tvPrice.setText(MainActivity.getContext().getString(R.string.msg_PriceOnRequest));
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPrice.setVisibility(View.VISIBLE);
    }

    /**
     * The struck-out field always gets the undiscounted first real price, whatever the price
     * argument is; it is visible only when RefreshView makes it so.
     */
    private void setPriceFieldToPrice(Item item, double price) {
        tvPriceWithoutDiscount.setText(mLoginManager.PriceToString(item.getRealPrice(0)));
        // Replaces all paint flags with strike-through only, instead of adding it.
        tvPriceWithoutDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setText(mLoginManager.PriceToString(price));
        // Clears only the underline that an earlier on-request state may have left on this reused
        // view.
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        tvPrice.setVisibility(View.VISIBLE);

    }

    private void showPriceAndStockFields() {
        tvPrice.setVisibility(View.VISIBLE);
        tvPriceUnit.setVisibility(View.VISIBLE);
    }

    private void hidePriceAndStockFields() {
        tvPriceWithoutDiscount.setVisibility(View.GONE);
        // INVISIBLE keeps the price's space in the row, so the layout does not shift when the
        // price is hidden.
        tvPrice.setVisibility(View.INVISIBLE);
        tvPrice.setTextColor(mDefaultPriceColors);
        tvPriceUnit.setVisibility(View.GONE);
    }
     /**
      * Signed-out users see non-campaign items with the blocked background; otherwise blocked
      * items get that background and the rest are marked available or not available.
      */
     private void setStockStateView(Item item) {
        if (rlItem != null) {
            if (!item.isCampainArticle() && !mLoginManager.isSignedIn()) {
                rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blocked));
            } else {
                if (item.isBlocked()) {
                    rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_blocked));
                } else {
                    if (item.isAvailable()) {
                        rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_available));
                    } else {
                        rlItem.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_notavailable));
                    }
                }
            }
        }
    }

    /**
     * Blocked items start an item request; unblocked items without a price start a price request;
     * items that have a price ignore the tap.
     */
    @OnClick(R.id.tvPrice)
    void onClickPrice(View view) {
        if (mItem.isBlocked()) {
            mOnSomethingToRequestClickListener.onItemToRequestClick(mItem);
        } else {
            if (!mItem.hasAPrice()) {
                mOnSomethingToRequestClickListener.onPriceToRequestClick(mItem);
            }
        }
    }

}
