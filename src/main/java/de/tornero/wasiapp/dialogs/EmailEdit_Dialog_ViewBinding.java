/*
 * Looks up the dialog's views by id, stores them in the dialog's fields, and makes the commit and
 * keep buttons call clickOnChangeEmail and clickOnKeepButton. The one-argument constructor
 * searches the window's decor view, so the dialog's layout must already contain every id by then,
 * or the lookup fails. unbind undoes all of this exactly once: it nulls the fields, removes the
 * click listeners, and throws if it is called again.
 */
package de.tornero.wasiapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

public class EmailEdit_Dialog_ViewBinding implements Unbinder {
  private EmailEdit_Dialog target;

  /**
   * Kept here as well, so unbind can remove the listener after the dialog's own field has been
   * nulled.
   */
  private View btCommitView;

  private View btKeepView;

  public EmailEdit_Dialog_ViewBinding(EmailEdit_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailEdit_Dialog_ViewBinding(final EmailEdit_Dialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the id is missing or has another view type. The
    // quoted text names the field in the error message.
    target.tiEmail = Utils.findRequiredViewAsType(source, R.id.tiEmail, "field 'tiEmail'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'clickOnChangeEmail'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnChangeEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btKeep, "field 'btKeep' and method 'clickOnKeepButton'");
    target.btKeep = Utils.castView(view, R.id.btKeep, "field 'btKeep'", Button.class);
    btKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnKeepButton();
      }
    });
  }

  @Override
  public void unbind() {
    EmailEdit_Dialog target = this.target;
    // Guards against a second unbind. target is nulled first, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiEmail = null;
    target.etEmail = null;
    target.pbLoading = null;
    target.btCommit = null;
    target.btKeep = null;

    btCommitView.setOnClickListener(null);
    btCommitView = null;
    btKeepView.setOnClickListener(null);
    btKeepView = null;
  }
}
