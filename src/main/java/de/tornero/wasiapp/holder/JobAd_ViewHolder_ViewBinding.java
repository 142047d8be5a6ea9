/*
 * Butter Knife binding that finds the title TextView inside source and assigns it to the holder.
 * findRequiredViewAsType fails if the id is absent or has another type.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class JobAd_ViewHolder_ViewBinding implements Unbinder {
  private JobAd_ViewHolder target;

  public JobAd_ViewHolder_ViewBinding(JobAd_ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobAd_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a repeated unbind hits the check above.
    this.target = null;

    target.tvTitle = null;
  }
}
