/*
 * Shows categories in a RecyclerView, each row with a label and an image loaded by the injected
 * ImageLoader. When the list is empty it shows a single placeholder row with a no-results message.
 * Clicks on a row go to the CatalogueClickListener with the row position and the clicked view. The
 * list is kept by reference and can be refilled with swapData or emptied with reset, both of which
 * notify the view.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.image.ImageSize;
import de.tornero.wasiapp.holder.Empty_ViewHolder;
import de.tornero.wasiapp.pojos.Category;

import java.util.ArrayList;

import javax.inject.Inject;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy; swapData and reset change its contents in place.
     */
    private ArrayList<Category> categories;

    @Inject
    ImageLoader mImageLoader;

    private final CatalogueClickListener mListener;
    /**
     * Each new Category_ViewHolder overwrites this, so it holds only the binding of the most
     * recently created row.
     */
    protected Unbinder unbinder;


    public CategoryAdapter(CatalogueClickListener listener, ArrayList<Category> categories) {

        this.mListener = listener;
        this.categories = categories;
    }


    /**
     * Copies into the existing list so anyone holding that list sees the new data. The identity
     * check matters: if the same list were passed in, clear() would empty it before addAll could
     * copy anything. A null current list is simply replaced.
     */
    public void swapData(ArrayList<Category> categories) {

        if (this.categories != null && this.categories != categories) {
            this.categories.clear();
            this.categories.addAll(categories);
        } else
            this.categories = categories;

        this.notifyDataSetChanged();
    }

    public interface CatalogueClickListener {

        void onCategoryClick(int position, View sharedView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Injection runs on each holder creation and must happen before the first bind, which uses
        // mImageLoader.
        WASIApp.from(parent.getContext()).getmAppComponent().inject(this);

        // The view type is the layout id itself, as returned by getItemViewType for the empty
        // state.
        if (viewType == R.layout.empty_item_viewholder) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_viewholder, parent, false);
            return new Empty_ViewHolder(view, R.string.msg_NoResultSerach);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_norm, parent, false);
            return new Category_ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof Category_ViewHolder) {

            Category_ViewHolder category_viewHolder = (Category_ViewHolder) holder;
            Category category = categories.get(position);

            // An empty description falls back to the title: description "" with title "Tools"
            // shows "Tools".
            if (category.getDescription().equals(""))
                category_viewHolder.tvProduct.setText(category.getTitle());
            else
                category_viewHolder.tvProduct.setText(category.getDescription());


            mImageLoader.loadItemPic(category_viewHolder.ivProduct, ImageSize.NORMAL, category.getPictureName());
        }
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row appears; onBindViewHolder leaves it
        // alone because it is not a Category_ViewHolder.
        return categories.size() > 0 ? categories.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // super returns 0 for every category row, which cannot clash with a layout resource id.
        if (categories.size() == 0)
            return R.layout.empty_item_viewholder;
        else
            return super.getItemViewType(position);
    }

    public class Category_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivProduct)
        ImageView ivProduct;
        @BindView(R.id.tvProduct)
        TextView tvProduct;
        @BindView(R.id.pbLoadingInner)
        ProgressBar pbLoading;


        public Category_ViewHolder(View itemView) {
            super(itemView);

            unbinder = ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(final View view) {

            // getLayoutPosition gives the row's place as currently laid out, which
            // getSelectedProduct can map back to a Category.
            mListener.onCategoryClick(getLayoutPosition(), view);
        }
    }

    public Category getSelectedProduct(int position) {
        return categories.get(position);
    }

    /**
     * Empties the shared list, so the caller's list is emptied too, and the placeholder row
     * appears after the notify.
     */
    public void reset() {
        categories.clear();
        notifyDataSetChanged();
    }

}
