/*
 * Binds a category row holder's image, label and progress bar fields to views in the row by id,
 * and sets them back to null on unbind.
 */
package de.tornero.wasiapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class CategoryAdapter$Category_ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which uses it to clear the fields.
   */
  private CategoryAdapter.Category_ViewHolder target;

  public CategoryAdapter$Category_ViewHolder_ViewBinding(CategoryAdapter.Category_ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view has
    // another type, so layout and holder must stay in step.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    // The pbLoading field is bound to the view with id pbLoadingInner.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoadingInner, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.Category_ViewHolder target = this.target;
    // The target is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvProduct = null;
    target.pbLoading = null;
  }
}
