/*
 * Binds the string view holder's single text field to its view and clears it again. Binding
 * happens in the constructor; unbind can be called only once.
 */
package de.tornero.wasiapp.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class StringAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StringAdapter.ViewHolder target;

  public StringAdapter$ViewHolder_ViewBinding(StringAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvString = Utils.findRequiredViewAsType(source, R.id.tvString, "field 'tvString'", TextView.class);
  }

  @Override
  public void unbind() {
    StringAdapter.ViewHolder target = this.target;
    // Clearing target makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvString = null;
  }
}
