/*
 * Connects the views of a LoginDialogFragment's layout to its fields and wires two click handlers,
 * then undoes it in unbind. The constructor looks up every view by id under the given source view
 * and throws if one is missing or has the wrong type. The two clickable views are also kept in
 * their own fields, so unbind can detach their listeners after the target's fields are nulled.
 * unbind works once; after that, target is null and a second call throws.
 */
package de.tornero.wasiapp.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also marks whether the bindings are still
   * live.
   */
  private LoginDialogFragment target;

  /**
   * Login button, held only so unbind can remove its click listener.
   */
  private View view2131230840;

  /**
   * Register view, held only so unbind can remove its click listener.
   */
  private View view2131231621;

  @UiThread
  public LoginDialogFragment_ViewBinding(final LoginDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etCustomerUsername = Utils.findRequiredViewAsType(source, R.id.etCustomerUsername, "field 'etCustomerUsername'", EditText.class);
    target.tilCustomerUsername = Utils.findRequiredViewAsType(source, R.id.tilCustomerUsername, "field 'tilCustomerUsername'", TextInputLayout.class);
    target.cbSaveLoginData = Utils.findRequiredViewAsType(source, R.id.cbSaveLoginData, "field 'cbSaveLoginData'", CheckBox.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // Looked up once as a plain View, so the same reference serves the cast field, the stored copy
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'clickLogin'");
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
    view2131230840 = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still being
    // handled, so a quick double tap runs clickLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin(Utils.castParam(p0, "doClick", 0, "clickLogin", 0, Button.class));
      }
    });
    // These two text views are bound as fields only and get no listener here.
    target.tvFailedMessage = Utils.findRequiredViewAsType(source, R.id.tvFailedMessage, "field 'tvFailedMessage'", TextView.class);
    target.tvPasswordForgot = Utils.findRequiredViewAsType(source, R.id.tvPasswordForgot, "field 'tvPasswordForgot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'touchRegister'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    view2131231621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchRegister(Utils.castParam(p0, "doClick", 0, "touchRegister", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogFragment target = this.target;
    // A second unbind fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that may be gone.
    target.etUsername = null;
    target.etPassword = null;
    target.etCustomerUsername = null;
    target.tilCustomerUsername = null;
    target.cbSaveLoginData = null;
    target.pbLoading = null;
    target.btLogin = null;
    target.tvFailedMessage = null;
    target.tvPasswordForgot = null;
    target.tvRegister = null;

    // The anonymous listeners capture target, so clearing them releases the fragment from the
    // views.
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131231621.setOnClickListener(null);
    view2131231621 = null;
  }
}
