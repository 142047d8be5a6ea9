/*
 * Binds an ItemHeader_Holder to its layout by looking up each view id in the source view and
 * storing the result in the holder's fields. It also attaches tap handlers to the article image
 * and the datasheet icon. The constructor fills every field and listener, and unbind later clears
 * them. The binding keeps its own references to the two clickable views, so unbind can still
 * remove their listeners after the holder's fields are set to null.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

/**
 * Exists from construction until unbind; one instance serves one holder and one view tree.
 */
public class ItemHeader_Holder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null here as its marker that the bindings are already
   * cleared.
   */
  private ItemHeader_Holder target;

  /**
   * Keeps the article image view so unbind can detach its listener after target.ivArticle has been
   * nulled.
   */
  private View view2131231061;

  /**
   * Keeps the datasheet view for the same reason, so its listener can be removed in unbind.
   */
  private View view2131231084;

  public ItemHeader_Holder_ViewBinding(final ItemHeader_Holder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so the
    // layout and the holder's fields must stay in step.
    target.llDiameter = Utils.findRequiredViewAsType(source, R.id.llDiameter, "field 'llDiameter'", LinearLayout.class);
    target.llLength = Utils.findRequiredViewAsType(source, R.id.llLength, "field 'llLength'", LinearLayout.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.llWeight, "field 'llWeight'", LinearLayout.class);
    target.llThreadType = Utils.findRequiredViewAsType(source, R.id.llThreadType, "field 'llThreadType'", LinearLayout.class);
    target.llScrewHead = Utils.findRequiredViewAsType(source, R.id.llScrewHead, "field 'llScrewHead'", LinearLayout.class);
    target.llStrength = Utils.findRequiredViewAsType(source, R.id.llStrength, "field 'llStrength'", LinearLayout.class);
    target.llDrive = Utils.findRequiredViewAsType(source, R.id.llDrive, "field 'llDrive'", LinearLayout.class);
    target.llSpannerSize = Utils.findRequiredViewAsType(source, R.id.llSpannerSize, "field 'llSpannerSize'", LinearLayout.class);
    target.llStockQuantity = Utils.findRequiredViewAsType(source, R.id.llStockQuantity, "field 'llStockQuantity'", LinearLayout.class);
    target.ivQuality = Utils.findRequiredViewAsType(source, R.id.ivQuality, "field 'ivQuality'", ImageView.class);
    // The view is found first and cast afterwards, so the same instance fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ivArticle, "field 'ivArticle' and method 'clickOnItemImage'");
    target.ivArticle = Utils.castView(view, R.id.ivArticle, "field 'ivArticle'", ImageView.class);
    view2131231061 = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls clickOnItemImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, so it keeps a reference to the holder until
        // unbind removes the listener.
        target.clickOnItemImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPdf, "field 'ivPdf' and method 'clickOnDatasheet'");
    target.ivPdf = Utils.castView(view, R.id.ivPdf, "field 'ivPdf'", ImageView.class);
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnDatasheet(p0);
      }
    });
    target.tvDiameter = Utils.findRequiredViewAsType(source, R.id.tvDiameter, "field 'tvDiameter'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvThreadType = Utils.findRequiredViewAsType(source, R.id.tvThreadType, "field 'tvThreadType'", TextView.class);
    target.tvScrewHead = Utils.findRequiredViewAsType(source, R.id.tvScrewHead, "field 'tvScrewHead'", TextView.class);
    target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tvStrength, "field 'tvStrength'", TextView.class);
    target.tvDrive = Utils.findRequiredViewAsType(source, R.id.tvDrive, "field 'tvDrive'", TextView.class);
    target.tvSpannerSize = Utils.findRequiredViewAsType(source, R.id.tvSpannerSize, "field 'tvSpannerSize'", TextView.class);
    target.tvStockQuantity = Utils.findRequiredViewAsType(source, R.id.tvStockQuantity, "field 'tvStockQuantity'", TextView.class);
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    ItemHeader_Holder target = this.target;
    // A second call reaches this check because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above works even if a later step throws.
    this.target = null;

    target.llDiameter = null;
    target.llLength = null;
    target.llWeight = null;
    target.llThreadType = null;
    target.llScrewHead = null;
    target.llStrength = null;
    target.llDrive = null;
    target.llSpannerSize = null;
    target.llStockQuantity = null;
    target.ivQuality = null;
    target.ivArticle = null;
    target.ivPdf = null;
    target.tvDiameter = null;
    target.tvLength = null;
    target.tvWeight = null;
    target.tvThreadType = null;
    target.tvScrewHead = null;
    target.tvStrength = null;
    target.tvDrive = null;
    target.tvSpannerSize = null;
    target.tvStockQuantity = null;

    // Removing the listeners drops their captured reference to the holder, which the stored views
    // would otherwise keep alive.
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
  }
}
