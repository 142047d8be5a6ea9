/*
 * Shows an order's tracking block at the top of a list. createView either hides the block or picks
 * a label and a picture from the order's numeric tracking state. The constructor asks the app
 * component to inject, keeps the item view's context for string lookups and then binds the four
 * view fields through ButterKnife, so createView works only once construction has finished. The
 * holder can be rebound to another order: each call resets the block's visibility and, when it is
 * shown, both the label and the picture.
 */
package de.tornero.wasiapp.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.TrackingState;

public class OrderHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlTracking)
    RelativeLayout rlTracking;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.ivTrackingPic)
    ImageView ivTrackingPic;
    @BindView(R.id.tvState)
    TextView tvState;

    private Context mContext;

    public OrderHeaderViewHolder(View itemView) {
        super(itemView);
        // Injection goes through the app component reached from the item view's context, and it
        // runs before the views are bound.
        WASIApp.from(itemView.getContext()).getmAppComponent().inject(this);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);

    }

    public void createView(Order order) {
        if (order.hasTrackingState()) {
            rlTracking.setVisibility(View.VISIBLE);

            // Each recognised state sets a matching string resource and drawable; for example,
            // state 3 shows the wait-for-payment label with the payment picture. Any value not
            // listed here falls to default and is shown exactly like -1, as no tracking.
            switch (order.trackingState.getState()) {
                case -1:
                    tvState.setText(mContext.getString(R.string.labelTrackingState_NoTracking));
                    ivTrackingPic.setImageResource(R.drawable.tracking_order_notracking);
                    break;
                case 0:
                    tvState.setText(mContext.getString(R.string.labelTrackingState_Received));
                    ivTrackingPic.setImageResource(R.drawable.tracking_order_received);
                    break;
                case 2:
                    tvState.setText(mContext.getString(R.string.labelTrackingState_InProcess));
                    ivTrackingPic.setImageResource(R.drawable.tracking_order_in_progress);
                    break;
                case 3:
                    tvState.setText(mContext.getString(R.string.labelTrackingState_WaitForPay));
                    ivTrackingPic.setImageResource(R.drawable.tracking_order_wait_for_payment);
                    break;
                case 4:
                    tvState.setText(mContext.getString(R.string.labelTrackingState_PreparedForDispatch));
                    ivTrackingPic.setImageResource(R.drawable.tracking_order_packaging);
                    break;
                case TrackingState.SHIPPED_PARTIAL:
                    tvState.setText(mContext.getString(R.string.labelTrackingState_PartiallyShipped));
                    ivTrackingPic.setImageResource(R.drawable.tracking_order_partial_sent);
                    break;
                case TrackingState.SHIPPED:
                    tvState.setText(mContext.getString(R.string.labelTrackingState_Shipped));
                    ivTrackingPic.setImageResource(R.drawable.tracking_order_completed_sent);
                    break;
                default:
                    tvState.setText(mContext.getString(R.string.labelTrackingState_NoTracking));
                    ivTrackingPic.setImageResource(R.drawable.tracking_order_notracking);
                    break;
            }

        } else {
            // INVISIBLE rather than GONE keeps the block's space, so the header keeps the same
            // height whether or not an order has tracking.
            rlTracking.setVisibility(View.INVISIBLE);
        }
    }
}
