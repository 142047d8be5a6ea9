/*
 * Shows a list of items as cards and decides, row by row, whether stock and prices are visible,
 * which price to show and what a tap on the price does. The adapter injects its image loader when
 * it creates views, and each row holder injects the login manager and the app at the same point. A
 * row's bind reads the signed-in user every time it runs. Clicks from a row carry the Item last
 * bound to that row, so the listener always gets the row's current item.
 */
package de.tornero.wasiapp.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageSize;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.holder.Empty_ViewHolder;
import de.tornero.wasiapp.pojos.Discount;
import de.tornero.wasiapp.pojos.Item;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Item cards in the layout given by the caller (adapter_item or adapter_promotionitem); taps on the
 * card, the price and the basket button go to the ItemClickListener. An empty adapter_item list
 * shows the no-result placeholder row.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Injected in onCreateViewHolder, which always runs before the first bind that uses it.
     */
    @Inject
    ImageLoader mImageLoader;

    /**
     * Replaced, not copied, by swapData; every count and every bind reads straight from it.
     */
    private ArrayList<Item> items;
    /**
     * Layout resource of the item rows. It also serves as their view type and decides whether an
     * empty list shows the placeholder.
     */
    private final int layout;
    private final ItemClickListener mListener;

    public ItemAdapter(ArrayList<Item> items, int layout, ItemClickListener listener) {
        this.items = items;
        this.layout = layout;
        this.mListener = listener;
    }

    public interface ItemClickListener {

        void onClickItem(Item item, View v);

        void onClickItemPriceRequest(Item item);

        void onClickItemAddToBasket(Item item);

        void onClickItemRequest(Item item);
    }

    /**
     * Takes the given list itself, so a list shared with a manager is never cleared here.
     */
    public void swapData(ArrayList<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Injection runs for every holder created, so the loader is always set before any bind
        // reads it.
        WASIApp.from(parent.getContext()).getmAppComponent().inject(this);
        // This type is only returned while the list is empty.
        if (viewType == R.layout.empty_item_viewholder) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_viewholder, parent, false);
            return new Empty_ViewHolder(view, R.string.msg_NoResultSerach);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new Item_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no item to bind, and skipping it also keeps items.get from being
        // called on an empty list.
        if (holder instanceof Item_ViewHolder)
            ((Item_ViewHolder) holder).createView(items.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list with adapter_item gives one placeholder row. With any other layout it
        // gives zero rows, so, for example, an empty promotion list simply shows nothing.
        return items.isEmpty() && layout == R.layout.adapter_item ? 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list every position is the placeholder. Otherwise all rows share the
        // caller's layout id as their type.
        return items.isEmpty() ? R.layout.empty_item_viewholder : layout;
    }

    public class Item_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Inject
        LoginManager mLoginManager;
        @Inject
        WASIApp mApp;

        ImageView ivProductImage;
        ImageView ivStockState;
        ImageView ivBulkyItem;
        TextView tvTitle;
        TextView tvSubtitle;
        TextView tvArticleId;
        TextView tvArticleCustomerId;
        TextView tvPu;
        TextView tvOffer;
        TextView tvGraduated;
        TextView tvPriceWithoutDiscount;
        TextView tvPrice;
        TextView tvPriceUnit;
        TextView tvStock;
        Button btAddToShoppingCart;
        /**
         * Only adapter_promotionitem has the offer bullet; null in adapter_item.
         */
        RelativeLayout rlContainerOfferBullet;

        /**
         * Item from the last bind. The click listeners send this field, so they follow the row
         * when it is recycled.
         */
        private Item mItem;

        public Item_ViewHolder(View itemView) {
            super(itemView);
            WASIApp.from(itemView.getContext()).getmAppComponent().inject(this);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            ivStockState = itemView.findViewById(R.id.ivStockState);
            ivBulkyItem = itemView.findViewById(R.id.ivBulkyItem);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
            tvArticleId = itemView.findViewById(R.id.tvItemNo);
            tvArticleCustomerId = itemView.findViewById(R.id.tvItemCustomerNo);
            tvPu = itemView.findViewById(R.id.tvPu);
            tvOffer = itemView.findViewById(R.id.tvOffer);
            tvGraduated = itemView.findViewById(R.id.tvGraduated);
            tvPriceWithoutDiscount = itemView.findViewById(R.id.tvPriceWithoutDiscount);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvPriceUnit = itemView.findViewById(R.id.tvPriceUnit);
            tvStock = itemView.findViewById(R.id.tvStock);
            btAddToShoppingCart = itemView.findViewById(R.id.btAddToShoppingCart);
            rlContainerOfferBullet = itemView.findViewById(R.id.rlContainerOfferBullet);

            itemView.setOnClickListener(this);
            // Listeners are set once per holder and read mItem at click time, so a rebind does not
            // need to attach them again.
            tvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPrice();
                }
            });
            btAddToShoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickItemAddToBasket(mItem);
                }
            });
        }

        /**
         * Holders are recycled, so every visibility, text and paint flag is set on every bind;
         * nothing from a previous item stays on screen.
         */
        public void createView(Item item) {
            mItem = item;
            tvTitle.setText(item.getTitle());
            tvSubtitle.setText(item.getSubTitle());
            tvArticleId.setText(item.getArticleId());
            tvArticleCustomerId.setText(item.getArticleCustomerId());
            tvPu.setText(mApp.getString(R.string.packagingUnit, item.getPackagingUnitValue()));
            ivBulkyItem.setVisibility(item.isBulkyItem() ? View.VISIBLE : View.GONE);
            tvOffer.setVisibility(item.isCampainArticle() ? View.VISIBLE : View.GONE);
            // Checked for null because the view is looked up in both layouts but exists in only
            // one. INVISIBLE keeps its space, so the card layout does not shift.
            if (rlContainerOfferBullet != null)
                rlContainerOfferBullet.setVisibility(item.isCampainArticle() ? View.VISIBLE : View.INVISIBLE);
            // Without a picture name the image is cleared, so a recycled row never shows the
            // previous item's picture.
            if (item.getPictureName() != null)
                mImageLoader.loadItemPic(ivProductImage, ImageSize.NORMAL, item.getPictureName());
            else
                ivProductImage.setImageDrawable(null);

            // Stock, graduated prices and prices are shown to signed-in users and on campaign
            // articles.
            boolean showDetails = mLoginManager.isSignedIn() || item.isCampainArticle();
            tvGraduated.setVisibility(showDetails && item.hasGraduatedPrices() ? View.VISIBLE : View.GONE);
            ivStockState.setVisibility(showDetails ? View.VISIBLE : View.GONE);
            tvStock.setVisibility(showDetails ? View.VISIBLE : View.GONE);
            if (showDetails) {
                // Blocked takes precedence over availability, so a blocked item is grey even when
                // in stock. Otherwise the bullet is green when available and red when not.
                ivStockState.setImageResource(item.isBlocked() ? R.drawable.bullet_grey
                        : item.isAvailable() ? R.drawable.bullet_green : R.drawable.bullet_red);
                // For example, a quantity of 12 shows "12 " followed by the pieces label.
                tvStock.setText(item.getQuantity() + " " + mApp.getString(R.string.formularLabelPeaces));
            }

            // Both views are hidden first, and only setPriceFieldToPrice shows them again. Rows
            // that show a request text or nothing therefore never keep an old struck-through price
            // or unit.
            tvPriceWithoutDiscount.setVisibility(View.GONE);
            tvPriceUnit.setVisibility(View.GONE);
            // Order matters: hidden details come first, then a blocked item, then a price of zero
            // or less. onClickPrice checks in the same order, so a tap matches what the field
            // shows.
            if (!showDetails) {
                tvPrice.setVisibility(View.INVISIBLE);
            } else if (item.isBlocked()) {
                setPriceFieldToRequest(R.string.msg_ArticleOnrequest);
            } else if (item.getRealPrice(0) <= 0) {
                setPriceFieldToRequest(R.string.msg_PriceOnRequest);
            } else {
                setPriceFieldToPrice(item);
            }
            // Blocked items cannot be added to the basket, whatever the login state.
            btAddToShoppingCart.setVisibility(item.isBlocked() ? View.GONE : View.VISIBLE);
        }

        private void setPriceFieldToRequest(int message) {
            tvPrice.setText(mApp.getString(message));
            // The underline marks the text as something to tap; setPriceFieldToPrice removes it
            // again when the row is recycled.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvPrice.setVisibility(View.VISIBLE);
        }

        /**
         * Customers get the bulk discount on all but campaign articles; the undiscounted price is
         * then shown struck through.
         */
        private void setPriceFieldToPrice(Item item) {
            // getRealPrice(0) is read again below as the undiscounted value, so both sides of the
            // comparison start from the same price.
            double price = item.getRealPrice(0);
            // Only a signed-in customer qualifies, and never on campaign articles, whose price is
            // shown unchanged.
            if (mLoginManager.isSignedIn() && mLoginManager.getUser().isCustomer() && !item.isCampainArticle()) {
                Discount bulkDiscount = mLoginManager.getUser().getDiscountByType(1, 0.00);
                // With no discount of that type, or a price below its minimum, the price stays as
                // it is. The value is applied as a multiplier, so 20.00 with 0.9 becomes 18.00.
                if (bulkDiscount != null && price >= bulkDiscount.getMinimumValue())
                    price *= bulkDiscount.getValue();
            }
            // The prices are compared in whole cents, so a factor that barely changes the price
            // shows no strike-through. For example, 10.00 * 0.9999 = 9.999 rounds to 1000 cents,
            // the same as 10.00, while 20.00 * 0.9 gives 1800 against 2000 and shows the old
            // price.
            if (Math.round(item.getRealPrice(0) * 100.00) != Math.round(price * 100.00)) {
                tvPriceWithoutDiscount.setText(mLoginManager.PriceToString(item.getRealPrice(0)));
                // Sets strike-through as the only paint flag and replaces any others the view had.
                tvPriceWithoutDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvPriceWithoutDiscount.setVisibility(View.VISIBLE);
            }
            tvPrice.setText(mLoginManager.PriceToString(price));
            // Removes an underline left by setPriceFieldToRequest on a recycled row and keeps the
            // other flags.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            tvPrice.setVisibility(View.VISIBLE);
            tvPriceUnit.setText(mApp.getString(R.string.priceUnit, item.getRealPriceUnit()));
            tvPriceUnit.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            // Taps on the card and taps on a plain price both end here, with itemView as the view.
            mListener.onClickItem(mItem, view);
        }

        /**
         * A blocked item is requested as a whole; an item without a price has its price requested.
         */
        private void onClickPrice() {
            // A price above zero falls through to the same action as tapping the card.
            if (mItem.isBlocked())
                mListener.onClickItemRequest(mItem);
            else if (mItem.getRealPrice(0) <= 0)
                mListener.onClickItemPriceRequest(mItem);
            else
                onClick(itemView);
        }
    }
}
