/*
 * Connects a PasswordReset_Dialog's fields to its views and sends clicks on the reset and keep
 * buttons to the dialog's handlers. unbind undoes both so the dialog and its views can be
 * released. The two View fields keep the buttons so their listeners can be removed later.
 */
package de.tornero.wasiapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class PasswordReset_Dialog_ViewBinding implements Unbinder {
  private PasswordReset_Dialog target;

  private View view7f0803a1;

  private View view7f08038b;

  @UiThread
  public PasswordReset_Dialog_ViewBinding(PasswordReset_Dialog target) {
    // Without a source view, the ids are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordReset_Dialog_ViewBinding(final PasswordReset_Dialog target, View source) {
    this.target = target;

    View view;
    // If a required view is missing from the layout, the lookup throws at binding time instead of
    // leaving the field null.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btReset, "field 'btReset' and method 'clickOnResetButton'");
    target.btReset = Utils.castView(view, R.id.btReset, "field 'btReset'", Button.class);
    view7f0803a1 = view;
    // Clicks go through a debouncing listener, which drops rapid repeats before they reach
    // clickOnResetButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnResetButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btKeep, "field 'btKeep' and method 'clickOnKeepButton'");
    target.btKeep = Utils.castView(view, R.id.btKeep, "field 'btKeep'", Button.class);
    view7f08038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnKeepButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordReset_Dialog target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.pbLoading = null;
    target.btReset = null;
    target.btKeep = null;

    // The listeners are removed because they still hold the dialog as target.
    view7f0803a1.setOnClickListener(null);
    view7f0803a1 = null;
    view7f08038b.setOnClickListener(null);
    view7f08038b = null;
  }
}
