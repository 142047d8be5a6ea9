/*
 * Shows norms as picture cards, loading each picture through the injected image loader or falling
 * back to a bundled placeholder. The loader and resources are injected when a card is created,
 * before any bind needs them. swapData replaces the whole list, and clicks report the layout
 * position read at tap time.
 */
package de.tornero.wasiapp.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageSize;
import de.tornero.wasiapp.pojos.Norm;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Norm cards in the category card layout; a tap hands the position and the card (with its
 * pbLoadingInner) to the NormClickListener.
 */
public class Norm_Adapter extends RecyclerView.Adapter<Norm_Adapter.Norm_ViewHolder> {

    /**
     * Set in onCreateViewHolder; a bind never happens before a holder exists, so the loader is
     * filled by then.
     */
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Resources mResources;

    /**
     * Held by reference. swapData replaces it without copying, and all reads go straight to it.
     */
    private ArrayList<Norm> norms;
    private final NormClickListener mListener;

    public Norm_Adapter(NormClickListener listener, ArrayList<Norm> norms) {
        this.mListener = listener;
        this.norms = norms;
    }

    public interface NormClickListener {

        void onNormClick(int position, View v);
    }

    public void swapData(ArrayList<Norm> norms) {
        this.norms = norms;
        notifyDataSetChanged();
    }

    public ArrayList<Norm> getItems() {
        return norms;
    }

    /**
     * Meant for positions reported by onNormClick; a position beyond the list throws.
     */
    public Norm getSelectedNorm(int position) {
        return norms.get(position);
    }

    @Override
    public Norm_ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WASIApp.from(parent.getContext()).getmAppComponent().inject(this);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_norm, parent, false);
        return new Norm_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Norm_ViewHolder holder, int position) {
        Norm norm = norms.get(position);
        holder.tvProduct.setText(norm.getTitle());
        // A norm without a picture keeps the placeholder.
        if (norm.getPictureName() == null || norm.getPictureName().isEmpty())
            holder.ivProduct.setImageDrawable(ResourcesCompat.getDrawable(mResources, R.drawable.nopic, null));
        else
            mImageLoader.loadItemPic(holder.ivProduct, ImageSize.NORMAL, norm.getPictureName());
    }

    @Override
    public int getItemCount() {
        return norms.size();
    }

    public class Norm_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivProduct;
        TextView tvProduct;

        public Norm_ViewHolder(View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.ivProduct);
            tvProduct = itemView.findViewById(R.id.tvProduct);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when tapped, so it is current even after the list was swapped.
            mListener.onNormClick(getLayoutPosition(), view);
        }
    }
}
