/*
 * List adapter for promotion items. It inflates a row layout when no view is recycled, then fills
 * the row through a new CampainItemHolder on every getView call. The holder is not stored in the
 * view's tag, so no state is carried from one call to the next.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.holder.CampainItemHolder;
import de.tornero.wasiapp.pojos.Item;

import java.util.List;

public class PromotionItemAdapter extends ArrayAdapter<Item> {

    public PromotionItemAdapter(Context context, List<Item> items) {
        super(context, R.layout.adapter_promotionitem, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Returns the recycled view unchanged, or a newly inflated one from the given layout.
        view = getView_Generic(position, view, parent, R.layout.adapter_promotionitem);
        // A fresh holder is built for each call and fills the row from the item at this position.
        new CampainItemHolder(view, getItem(position)).onCreateView();
        return view;
    }

    protected View getView_Generic(int position, View view, ViewGroup parent, int layout) {

        CampainItemHolder holder;
        // Only a missing view triggers inflation. A recycled view is reused as is, whatever its
        // layout.
        if (view == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(layout, parent, false);

        } else {

            // Reads the tag but does not use it. getView never sets a tag, so it is null unless
            // other code sets one.
            holder = (CampainItemHolder)view.getTag();

        }

        return view;
    }
}
