/*
 * Shows the services attached to one position as a RecyclerView list of cards. Each row shows
 * title, subtitle and item number, plus optional prices. onCreateViewHolder builds each holder
 * with the shared position and click listener. The holder gets injected helpers, binds its views,
 * then fills them in createView. Prices come from the service's totals for the position's quantity
 * per packaging unit, with the logged-in user's discount applied.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Service;

import javax.inject.Inject;

public class PositionService_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Non-static, so each holder also holds a reference to its adapter. It gets its own injected
     * login manager, which it uses for the user's discount and for price formatting.
     */
    public class PositionService_ViewHolder extends RecyclerView.ViewHolder {
        @Inject LoginManager mLoginManager;
        @Inject AndroidHelper mAndroidHelper;

        @BindView (R.id.rlServiceDetailsWrapper) RelativeLayout rlServiceDetailsWrapper;
        @BindView(R.id.rlServiceWrapper) RelativeLayout rlServiceAdapterWrapper;
        @BindView(R.id.cvServiceWrapper) CardView cvServiceWrapper;
        @BindView (R.id.cvService) CardView cvService;

        // Data
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvItemNo) TextView tvItemNo;
        @BindView(R.id.tvSubTitle) TextView tvSubTitle;
        @BindView (R.id.tvPriceTotal) TextView tvPriceTotal;
        @BindView (R.id.tvPriceTotalWithoutDiscount) TextView tvPriceTotalWithoutDiscount;

        private View.OnClickListener mOnClickListener;
        private Position mPosition;

        public PositionService_ViewHolder(Context context, View itemView, Position position,
                                          View.OnClickListener onClickListener) {
            super(itemView);

            // Must run before createView, because the price path reads mLoginManager.getUser().
            WASIApp.from(context).getmAppComponent().inject(this);

            ButterKnife.bind(this, itemView);

            // A null listener leaves mOnClickListener null. createView then makes the card not
            // clickable, and onClick does nothing.
            if(onClickListener != null) {
                mOnClickListener = onClickListener;
            }
            mPosition = position;
        }

        /**
         * With a null service the texts and prices are left untouched, but the clickability check
         * below still runs. isInUse decides whether any price is shown at all.
         */
        public void createView(Service service, boolean isInUse) {

            if(null != service) {
                tvTitle.setText(service.getTitle());
                tvSubTitle.setText(service.getSubTitle());
                tvItemNo.setText(service.getItemNo());

                // No prices: both price fields are hidden, and the rest of the row stays.
                if (!isInUse) {
                    tvPriceTotal.setVisibility(View.GONE);
                    tvPriceTotalWithoutDiscount.setVisibility(View.GONE);
                } else {
                    // prices
                    if (service.getTotalPrice(
                                mPosition.getQuantityPerPackagingUnit(),
                                mLoginManager.getUser().getDiscountByType(2, 1.0))
                            == service.getTotalPriceWithoutDiscount(
                                    mPosition.getQuantityPerPackagingUnit())) {

                        tvPriceTotalWithoutDiscount.setVisibility(View.GONE);
                        tvPriceTotal.setTextColor(ContextCompat.getColor(MainActivity.getContext(), R.color._text_onLight));
                        tvPriceTotal.setVisibility(View.VISIBLE);

                    } else {
                        tvPriceTotalWithoutDiscount.setVisibility(View.VISIBLE);
                        tvPriceTotal.setTextColor(ContextCompat.getColor(MainActivity.getContext(), R.color._color_accent_trading));
                        tvPriceTotal.setVisibility(View.VISIBLE);
                    }

                    // Visibility and colour are set above. This call only fills in the two price
                    // texts.
                    setPriceField(service);

                }
            }


            // Both wrappers are made non-clickable so taps on the row have no effect when there is
            // no listener.
            if (null == mOnClickListener) {
                // disable onClick actions
                cvServiceWrapper.setClickable(false);
                rlServiceAdapterWrapper.setClickable(false);
            }
        }


        /**
         * Formats both totals with the login manager. The undiscounted total and the discounted
         * total use the same quantity and discount arguments as the comparison in createView, so
         * the shown numbers match the colour choice.
         */
        private void setPriceField(final Service service) {

                tvPriceTotalWithoutDiscount.setText(
                        mLoginManager.PriceToString(
                                service.getTotalPriceWithoutDiscount(mPosition.getQuantityPerPackagingUnit())));
                // This replaces every paint flag on the view with strike-through only, rather than
                // adding to the existing flags.
                tvPriceTotalWithoutDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tvPriceTotal.setText(
                        mLoginManager.PriceToString(
                                service.getTotalPrice(
                                        mPosition.getQuantityPerPackagingUnit(),
                                        mLoginManager.getUser().getDiscountByType(
                                                2,
                                                1.0))));
                // Clears the underline that setPriceFieldToArticleOnrequest adds. This matters
                // because recycled holders may still carry that flag.
                tvPriceTotal.setPaintFlags(
                        tvPriceTotal.getPaintFlags()
                         & ( ~ Paint.UNDERLINE_TEXT_FLAG));
                // Removes any click handler left on the price field, so the total is just text.
                tvPriceTotal.setOnClickListener(null);

        }

        /**
         * Puts the on-request message in place of a price, empties the original price, and
         * underlines the total. It keeps the paint flags that were already set.
         */
        private void setPriceFieldToArticleOnrequest() {

            tvPriceTotalWithoutDiscount.setText("");
            tvPriceTotal.setText(MainActivity.getContext().getString(R.string.msg_ArticleOnrequest));
            tvPriceTotal.setPaintFlags(
                    tvPriceTotal.getPaintFlags()
                            | Paint.UNDERLINE_TEXT_FLAG );
            tvPriceTotal.setVisibility(View.VISIBLE);

        }


        /**
         * The single entry point for card clicks, reached through the binding's debounced
         * listener. It forwards to the listener given at construction.
         */
        @OnClick(R.id.cvServiceWrapper)
        void onClick(View view) {
            if (null != mOnClickListener) {
                mOnClickListener.onClick(view);
            }
        }
    }


    /**
     * The one position whose services list is the adapter's data. Every holder gets this same
     * object.
     */
    private Position position;
    private View.OnClickListener mOnClickListener;
    /**
     * Passed to every createView call as isInUse, so prices show on all rows or on none.
     */
    private boolean showPrices = false;

    private Context mContext;

    public PositionService_Adapter(Context mContext,
                                   Position position,
                                   View.OnClickListener onClickListener,
                                   boolean showPrices) {

        if(null != onClickListener){
            mOnClickListener = onClickListener;
        }
        this.mContext = mContext;
        this.position = position;
        this.showPrices = showPrices;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the position's services list. getItemId and
        // onBindViewHolder read that same list by index.
        return position.getServices().size();
    }


    @Override
    public long getItemId(int position) {
        // Uses the service's own id, so row identity follows the service rather than its index.
        return this.position.getServices().get(position).getId();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WASIApp.from(parent.getContext()).getmAppComponent().inject(this);

        if(viewType == R.layout.empty_item_viewholder){

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.empty_item_viewholder, parent, false);
        }

        // Whatever the view type, each holder is built from the service-row layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_basket_position_service, parent, false);
        return new PositionService_ViewHolder(mContext, v, position, mOnClickListener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type check keeps any other holder type from reaching createView. Those rows are left
        // unbound.
        if( null != holder && holder instanceof PositionService_ViewHolder){
        ((PositionService_ViewHolder) holder).createView(this.position.getServices().get(position), showPrices);
        }

    }
}
