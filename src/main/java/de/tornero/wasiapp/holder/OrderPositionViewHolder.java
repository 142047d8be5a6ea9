package de.tornero.wasiapp.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.adapters.OrderOverviewAdapter;
import de.tornero.wasiapp.adapters.PositionService_Adapter;
import de.tornero.wasiapp.pojos.Position;

/**
 * Order line item: the article row from Position_Holder plus a list of its services, without the
 * price block.
 */
public class OrderPositionViewHolder extends Position_Holder implements View.OnClickListener {

    @BindView(R.id.rvServices)
    RecyclerView rvServices;

    @BindView(R.id.cvPositionWrapper)
    CardView cvPositionWrapper;

    @BindView(R.id.llPriceContainer)
    LinearLayout llPriceContainer;

    private Context mContext;

    private OrderOverviewAdapter.OnItemClickListener mOnItemClickListener;

    public OrderPositionViewHolder(View itemView, OrderOverviewAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);

        mContext = itemView.getContext();
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void createView(Position position) {

        // The base class fills the article fields first; the lines below only hide prices and add
        // services.
        super.createView(position);

        if (position != null) {

            llPriceContainer.setVisibility(View.GONE);

            // The services list is set up only when there is at least one service; with none,
            // any adapter from an earlier bind of this recycled holder is cleared.
            if (position.getServices().size() > 0) {

                rvServices.setLayoutManager(new LinearLayoutManager(mContext));
                rvServices.setHasFixedSize(false);
                rvServices.setAdapter(new PositionService_Adapter(mContext, position, null, false));
            } else {
                rvServices.setAdapter(null);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Clicks are dropped when no listener was passed in.
        if (mOnItemClickListener != null) {

            // We need to subtract 1 from the getAdapterPosition because there is a header in the RecyclerView
            mOnItemClickListener.onItemClick(view, getAdapterPosition()-1);
        }
    }

    /**
     * Tapping the card goes through onClick, so card clicks get the same header offset.
     */
    @OnClick(R.id.cvPositionWrapper)
    void clickOnPosition(View view) {
        onClick(view);
    }
}
