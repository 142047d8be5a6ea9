/*
 * Lists blanket orders in a ListView, each row showing a progress circle drawn from the order's
 * finished percentage, the order id and its position count. Rows are recycled through a holder
 * kept in the view's tag.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.helpers.PercentCircle;
import de.tornero.wasiapp.pojos.BlanketOrder;

import java.util.ArrayList;

public class BlanketOrders_Adapter extends BaseAdapter {

    /**
     * Used both to inflate rows and to build the PercentCircle bitmaps.
     */
    private Context context;
    private ArrayList<BlanketOrder> blanketOrders;

    public BlanketOrders_Adapter(Context context, ArrayList<BlanketOrder> blanketOrders) {

        this.context = context;
        this.blanketOrders = blanketOrders;
    }

    @Override
    public int getCount() {
        return blanketOrders.size();
    }

    @Override
    public BlanketOrder getItem(int i) {
        return blanketOrders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // Only a freshly inflated row gets a new holder; a recycled row brings its holder back
        // through the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_blanketorders, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        BlanketOrder blanketOrder = getItem(i);

        // A new PercentCircle and bitmap are made on every bind, including for recycled rows, so
        // the circle always matches the current order.
        PercentCircle percentCircle = new PercentCircle(context, blanketOrder.getFinishedPercent());
        viewHolder.ivCircle.setImageBitmap(percentCircle.getView());
        // String.valueOf is needed because setText with a plain int would be read as a string
        // resource id.
        viewHolder.tvId.setText(String.valueOf(blanketOrder.getId()));
        viewHolder.tvCountPositions.setText(String.valueOf(blanketOrder.getCountPositions()));

        return view;
    }

    /**
     * Caches the three child views so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder {

        ImageView ivCircle;
        TextView tvId;
        TextView tvCountPositions;

        public ViewHolder(View view) {

            this.ivCircle = (ImageView) view.findViewById(R.id.ivCircle);
            this.tvId = (TextView) view.findViewById(R.id.tvId);
            this.tvCountPositions = (TextView) view.findViewById(R.id.tvCountPositions);
        }
    }
}
