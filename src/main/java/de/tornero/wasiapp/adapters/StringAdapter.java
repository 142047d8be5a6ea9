/*
 * RecyclerView adapter that shows each string of a fixed array as one row of text. Holders bind
 * their text view through ButterKnife when created, and each bind just sets the text for the array
 * index.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ViewHolder> {
    private String[] mDataset;

    /**
     * Static, so holders keep no reference to the adapter. The text view field is filled by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvString)TextView tvString;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    public StringAdapter(String[] myDataset) {
        mDataset = myDataset;
    }


    @Override
    public StringAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_string, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Position indexes the array directly. The adapter only gives positions below
        // getItemCount.
        holder.tvString.setText(mDataset[position]);
    }



    @Override
    public int getItemCount() {
        // The count comes from the array held at construction. The array must not be null.
        return mDataset.length;
    }
}
