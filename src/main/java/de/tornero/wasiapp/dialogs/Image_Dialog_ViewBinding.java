/*
 * Finds the large image view by id and stores it in the dialog. A tap on that view calls the
 * dialog's onClick, which dismisses it. unbind clears the field and the listener, and throws if it
 * is called a second time.
 */
package de.tornero.wasiapp.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Image_Dialog_ViewBinding implements Unbinder {
  private Image_Dialog target;

  private View ivImageBigView;

  public Image_Dialog_ViewBinding(Image_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Image_Dialog_ViewBinding(final Image_Dialog target, View source) {
    this.target = target;

    View view;
    // Fails at once if the bound view has no ivImageBig id. The quoted text names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.ivImageBig, "field 'ivImageBig' and method 'onClick'");
    target.ivImageBig = Utils.castView(view, R.id.ivImageBig, "field 'ivImageBig'", ImageView.class);
    ivImageBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken before target is nulled, so its field can still be cleared below.
    Image_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageBig = null;

    ivImageBigView.setOnClickListener(null);
    ivImageBigView = null;
  }
}
