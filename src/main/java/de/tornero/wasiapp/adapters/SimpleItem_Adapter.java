/*
 * Shows plain text suggestions in card rows and reports taps by row position. Callers turn strings
 * into rows with createSimpleItemList and replace the shown list with swapData. Each holder
 * attaches its view and listener once, while the text is rebound for every position.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.pojos.SimpleItem;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One-line rows of search suggestions; a tap hands the position to the SimpleItemClickListener.
 */
public class SimpleItem_Adapter extends RecyclerView.Adapter<SimpleItem_Adapter.SimpleItem_ViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    /**
     * Held by reference; swapData replaces it and notifies, and getItem reads from whichever list
     * is current.
     */
    private ArrayList<SimpleItem> items;
    private final SimpleItemClickListener mListener;

    public SimpleItem_Adapter(SimpleItemClickListener listener, ArrayList<SimpleItem> items) {
        this.mListener = listener;
        this.items = items;
    }

    public interface SimpleItemClickListener {

        void onSimpleItemClick(int position, View v);
    }

    /**
     * One row per string, in the same order. For example, ["bolt", "nut"] gives two rows in that
     * order, and an empty list gives an empty list.
     */
    public static ArrayList<SimpleItem> createSimpleItemList(ArrayList<String> messages) {
        ArrayList<SimpleItem> list = new ArrayList<>();
        for (String message : messages)
            list.add(new SimpleItem(message));
        return list;
    }

    public void swapData(ArrayList<SimpleItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Used with a position from onSimpleItemClick; a stale or out-of-range position throws.
     */
    public SimpleItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public SimpleItem_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WASIApp.from(parent.getContext()).getmAppComponent().inject(this);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_string_item_on_card, parent, false);
        return new SimpleItem_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleItem_ViewHolder holder, int position) {
        holder.tvString.setText(items.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SimpleItem_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvString;

        public SimpleItem_ViewHolder(View itemView) {
            super(itemView);
            tvString = itemView.findViewById(R.id.tvString);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when tapped, so it matches the current list even after a swap.
            mListener.onSimpleItemClick(getLayoutPosition(), view);
        }
    }
}
