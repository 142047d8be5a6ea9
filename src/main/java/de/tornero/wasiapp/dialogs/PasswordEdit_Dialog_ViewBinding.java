/*
 * Connects the views of a PasswordEdit_Dialog to its fields and wires the commit and keep buttons
 * to their handlers. Each view is looked up by id under a root view, and a missing or mistyped
 * view throws. Both buttons are also held in their own fields so that unbind can remove their
 * listeners. unbind clears everything once and throws if it is called again.
 */
package de.tornero.wasiapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

public class PasswordEdit_Dialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it also marks whether the bindings are still live.
   */
  private PasswordEdit_Dialog target;

  /**
   * Commit button, held so unbind can detach its listener.
   */
  private View view2131230832;

  /**
   * Keep button, held so unbind can detach its listener.
   */
  private View view2131230839;

  @UiThread
  public PasswordEdit_Dialog_ViewBinding(PasswordEdit_Dialog target) {
    // Uses the window's decor view as the root, so the search covers the dialog's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordEdit_Dialog_ViewBinding(final PasswordEdit_Dialog target, View source) {
    this.target = target;

    View view;
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    target.tiNewPassword = Utils.findRequiredViewAsType(source, R.id.tiNewPassword, "field 'tiNewPassword'", TextInputLayout.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.tiNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.tiNewPasswordConfirm, "field 'tiNewPasswordConfirm'", TextInputLayout.class);
    target.etNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.etNewPasswordConfirm, "field 'etNewPasswordConfirm'", EditText.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // Looked up once as a View; the same reference becomes the typed field, the stored copy and
    // the listener host.
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'clickOnCommitButton'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    view2131230832 = view;
    // The debouncing listener ignores repeat taps while one is still being handled, so one quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickOnCommitButton takes no arguments, so the clicked view is not passed on.
        target.clickOnCommitButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btKeep, "field 'btKeep' and method 'clickOnKeepButton'");
    target.btKeep = Utils.castView(view, R.id.btKeep, "field 'btKeep'", Button.class);
    view2131230839 = view;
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
    PasswordEdit_Dialog target = this.target;
    // A second unbind fails fast rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.etOldPassword = null;
    target.tiNewPassword = null;
    target.etNewPassword = null;
    target.tiNewPasswordConfirm = null;
    target.etNewPasswordConfirm = null;
    target.pbLoading = null;
    target.btCommit = null;
    target.btKeep = null;

    // Each listener captures target, so removing them releases the dialog from its buttons.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
  }
}
