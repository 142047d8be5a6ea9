/*
 * Connects the dialog's annotated fields and handlers to its views. The constructor finds each
 * view, casts it to the field's type and assigns it to the dialog. For the buttons and the switch
 * it also installs listeners that call the dialog's handler methods. The views that carry
 * listeners are kept so that unbind can detach those listeners and null out every field, after
 * which a second unbind throws.
 */
package de.tornero.wasiapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

public class BasketPositionEdit_Dialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null means the bindings have been cleared.
   */
  private BasketPositionEdit_Dialog target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View btDownView;

  private View btUpView;

  private View btDeleteView;

  private View btCommitView;

  private View swServicesView;

  public BasketPositionEdit_Dialog_ViewBinding(BasketPositionEdit_Dialog target) {
    // ButterKnife.bind(dialog) comes through here and searches the whole window, so any view in
    // the dialog's content can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public BasketPositionEdit_Dialog_ViewBinding(final BasketPositionEdit_Dialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when an id is absent. The cast
    // variants also throw when the view is not of the expected type.
    target.rlServicesControl = Utils.findRequiredViewAsType(source, R.id.rlServicesControl, "field 'rlServicesControl'", RelativeLayout.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tvArticleTitle, "field 'tvArticleTitle'", TextView.class);
    target.tvItemNo = Utils.findRequiredViewAsType(source, R.id.tvItemNo, "field 'tvItemNo'", TextView.class);
    target.tvItemCustomerNo = Utils.findRequiredViewAsType(source, R.id.tvItemCustomerNo, "field 'tvItemCustomerNo'", TextView.class);
    target.tvStockQuantity = Utils.findRequiredViewAsType(source, R.id.tvStockQuantity, "field 'tvStockQuantity'", TextView.class);
    target.tvPackagingUnit = Utils.findRequiredViewAsType(source, R.id.tvPackagingUnit, "field 'tvPackagingUnit'", TextView.class);
    target.tvInvalidOrderSize = Utils.findRequiredViewAsType(source, R.id.tvInvalidOrderSize, "field 'tvInvalidOrderSize'", TextView.class);
    target.etOrderSize = Utils.findRequiredViewAsType(source, R.id.etOrderSize, "field 'etOrderSize'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btDown, "field 'btDown' and method 'onQuantityMinus'");
    target.btDown = Utils.castView(view, R.id.btDown, "field 'btDown'", Button.class);
    btDownView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame after one is handled,
    // so a quick double tap on a step button runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuantityMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btUp, "field 'btUp' and method 'onQuantityPlus'");
    target.btUp = Utils.castView(view, R.id.btUp, "field 'btUp'", Button.class);
    btUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuantityPlus();
      }
    });
    target.tiOrderSize = Utils.findRequiredViewAsType(source, R.id.tiOrderSize, "field 'tiOrderSize'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btDelete, "field 'btDelete' and method 'deleteItem'");
    target.btDelete = Utils.castView(view, R.id.btDelete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'submitItem'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // Commit and delete use the same debounced listener, so a double tap in one frame cannot start
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitItem();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoadingInner, "field 'pbLoading'", ProgressBar.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
    // The switch gets a checked-change listener instead of a click listener, and the new checked
    // state is passed to onChange.
    view = Utils.findRequiredView(source, R.id.swServices, "field 'swServices' and method 'onChange'");
    target.swServices = Utils.castView(view, R.id.swServices, "field 'swServices'", SwitchCompat.class);
    swServicesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChange(p1);
      }
    });
  }

  /**
   * Clearing target first makes any later call throw. Detaching the listeners stops the views from
   * calling into the dialog after unbind.
   */
  @Override
  public void unbind() {
    BasketPositionEdit_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlServicesControl = null;
    target.tvArticleTitle = null;
    target.tvItemNo = null;
    target.tvItemCustomerNo = null;
    target.tvStockQuantity = null;
    target.tvPackagingUnit = null;
    target.tvInvalidOrderSize = null;
    target.etOrderSize = null;
    target.btDown = null;
    target.btUp = null;
    target.tiOrderSize = null;
    target.btDelete = null;
    target.btCommit = null;
    target.pbLoading = null;
    target.rvServices = null;
    target.swServices = null;

    btDownView.setOnClickListener(null);
    btDownView = null;
    btUpView.setOnClickListener(null);
    btUpView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    ((CompoundButton) swServicesView).setOnCheckedChangeListener(null);
    swServicesView = null;
  }
}
