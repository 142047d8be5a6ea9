/*
 * Binds the views of an Items_Fragment layout to the fragment's fields and forwards three kinds of
 * input to its handler methods: spinner selections, spinner touches, and the stock switch's check
 * changes. The constructor does every lookup and listener registration in one pass. unbind
 * reverses this by nulling the fields and detaching each listener it added, and it may run only
 * once per binding. The three view fields hold the views that carry listeners, so unbind can still
 * reach them after the target's own fields are cleared.
 */
package de.tornero.wasiapp.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Items_Fragment_ViewBinding implements Unbinder {
  /**
   * The binding counts as cleared once unbind sets this to null, and a second unbind is rejected
   * on that basis.
   */
  private Items_Fragment target;

  /**
   * Holds the diameter spinner so unbind can detach its selection and touch listeners.
   */
  private View view7f0802be;

  private View view7f0802bf;

  private View view7f0802df;

  public Items_Fragment_ViewBinding(final Items_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.mRelativeLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.rvWrapper, "field 'mRelativeLayoutWrapper'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCardViewFilterControl = Utils.findRequiredViewAsType(source, R.id.cvFilterControl, "field 'mCardViewFilterControl'", CardView.class);
    // One lookup feeds the field and both listeners, so the error text names all three bindings
    // that need this view.
    view = Utils.findRequiredView(source, R.id.spDiameter, "field 'mSpinnerDiameter', method 'DiameterFilterChanged', and method 'DiameterFilterTouched'");
    target.mSpinnerDiameter = Utils.castView(view, R.id.spDiameter, "field 'mSpinnerDiameter'", Spinner.class);
    view7f0802be = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position p2 reaches the fragment; the row view and the row id are
        // dropped.
        target.DiameterFilterChanged(Utils.castParam(p0, "onItemSelected", 0, "DiameterFilterChanged", 0, Spinner.class), p2);
      }

      // Clearing the selection leaves the diameter filter unchanged.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The handler's boolean is returned as is, and true marks the touch as consumed so the
        // spinner does not handle it itself.
        return target.DiameterFilterTouched(p0, p1);
      }
    });
    // The length spinner is wired the same way as the diameter spinner, with its own pair of
    // handlers.
    view = Utils.findRequiredView(source, R.id.spLength, "field 'mSpinnerLength', method 'LengthFilterChanged', and method 'LengthFilterTouched'");
    target.mSpinnerLength = Utils.castView(view, R.id.spLength, "field 'mSpinnerLength'", Spinner.class);
    view7f0802bf = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.LengthFilterChanged(Utils.castParam(p0, "onItemSelected", 0, "LengthFilterChanged", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.LengthFilterTouched(p0, p1);
      }
    });
    target.mRelativeLayoutStock = Utils.findRequiredViewAsType(source, R.id.rlStock, "field 'mRelativeLayoutStock'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.swStock, "field 'mSwitchStock' and method 'StockFilterChanged'");
    target.mSwitchStock = Utils.castView(view, R.id.swStock, "field 'mSwitchStock'", SwitchCompat.class);
    view7f0802df = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the switch and its new checked state straight to the fragment.
        target.StockFilterChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    Items_Fragment target = this.target;
    // Calling unbind twice throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled first, and the kept view references below are then used to
    // remove listeners.
    target.mRelativeLayoutWrapper = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mCardViewFilterControl = null;
    target.mSpinnerDiameter = null;
    target.mSpinnerLength = null;
    target.mRelativeLayoutStock = null;
    target.mSwitchStock = null;

    ((AdapterView<?>) view7f0802be).setOnItemSelectedListener(null);
    view7f0802be.setOnTouchListener(null);
    // Each kept view is released only after its listeners are removed, since the removal goes
    // through this reference.
    view7f0802be = null;
    ((AdapterView<?>) view7f0802bf).setOnItemSelectedListener(null);
    view7f0802bf.setOnTouchListener(null);
    view7f0802bf = null;
    ((CompoundButton) view7f0802df).setOnCheckedChangeListener(null);
    view7f0802df = null;
  }
}
