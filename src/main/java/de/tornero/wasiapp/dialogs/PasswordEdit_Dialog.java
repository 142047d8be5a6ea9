/*
 * A dialog in which the signed-in user changes their password by entering the old one, a new one
 * and its confirmation. onCreate injects the REST, login and helper objects through the app
 * component, binds the views, and attaches watchers so every edit of either new-password field
 * re-runs validation and updates the error hints. The commit button validates once more and only
 * then posts old and new password with the login manager's API key. The reply selects a
 * wrong-old-password hint, success and dismiss, or a generic data error. A network failure shows a
 * snackbar whose action runs the commit path again.
 */
package de.tornero.wasiapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.extensions.Loadeable;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.views.ErrorSnackbar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Loadeable so the request code can switch between the progress bar and the commit
 * button.
 */
public class PasswordEdit_Dialog extends Dialog implements Loadeable {

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    @BindView(R.id.etOldPassword)
    EditText etOldPassword;

    @BindView(R.id.tiNewPassword)
    TextInputLayout tiNewPassword;

    @BindView(R.id.etNewPassword)
    EditText etNewPassword;

    @BindView(R.id.tiNewPasswordConfirm)
    TextInputLayout tiNewPasswordConfirm;

    @BindView(R.id.etNewPasswordConfirm)
    EditText etNewPasswordConfirm;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.btCommit)
    Button btCommit;

    @BindView(R.id.btKeep)
    Button btKeep;

    @Inject
    RestManager mRestManager;

    @Inject
    LoginManager mLoginManager;

    @Inject
    AndroidHelper mAndroidHelper;

    public PasswordEdit_Dialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so the REST, login and helper fields are set before any click can
        // reach uploadPassword.
        WASIApp.from(getContext()).getmAppComponent().inject(this);
        // Binding has to precede the two listener calls below, which dereference the bound
        // EditText fields.
        ButterKnife.bind(this);
        // Each field gets its own watcher; both call the same validation, which reads both fields,
        // so editing either one re-checks the match.
        etNewPassword.addTextChangedListener(new Password_TextWatcher());
        etNewPasswordConfirm.addTextChangedListener(new Password_TextWatcher());

    }

    @OnClick(R.id.btKeep)
    void clickOnKeepButton() {
        dismiss();
    }

    @OnClick(R.id.btCommit)
    void clickOnCommitButton() {
        // Validation runs again here because the watchers fire only on edits, and a field never
        // touched would otherwise skip the checks.
        if (validateInputData()) {
            uploadPassword();
        }
    }

    protected void showConnectionLost() {
        // The snackbar action calls clickOnCommitButton, so a retry validates the input again
        // before it uploads.
        ErrorSnackbar.make(rlContent, getContext().getString(R.string.msg_internet_failed), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOnCommitButton();
            }
        }).show();
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void showLoading(Boolean show, View button) {
        pbLoading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        if (button != null) {
            button.setEnabled(!show);
            button.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Rules are checked in order and the first failing one wins: too short, too long, inner space,
     * then mismatch with the confirmation. All checks use trimmed text, so outer spaces neither
     * count toward the length nor trip the space rule. Example: "  ab cd  " trims to "ab cd", five
     * characters; if five is within the configured bounds, the inner space sets the whitespace
     * error. In the three new-password error branches the confirmation field's error is left as it
     * was.
     */
    private boolean validateInputData() {
        // check for password
        if (etNewPassword.getText().toString().trim().length() < WASI_Config.PASSWORD_MIN_COUNT) {
            tiNewPassword.setError(getContext().getString(R.string.msg_PasswordToShort));
            tiNewPassword.setErrorEnabled(true);
        } else if (etNewPassword.getText().toString().trim().length() > WASI_Config.PASSWORD_MAX_COUNT) {
            tiNewPassword.setError(getContext().getString(R.string.msg_PasswordToLong));
            tiNewPassword.setErrorEnabled(true);
        } else if (etNewPassword.getText().toString().trim().contains(" ")) {
            tiNewPassword.setError(getContext().getString(R.string.msg_PasswordWhiteSpace));
            tiNewPassword.setErrorEnabled(true);
        } else {

            // This point means the new password passed its rules, so its error is cleared before
            // the confirmation error is shown.
            if (!etNewPassword.getText().toString().trim().
                    equals(etNewPasswordConfirm.getText().toString().trim())){
                tiNewPassword.setError(null);
                tiNewPassword.setErrorEnabled(false);
                tiNewPasswordConfirm.setError(getContext().getString(R.string.msg_PasswordNewAndReNewInvalid));
                tiNewPasswordConfirm.setErrorEnabled(true);
                return false;

            }

            // Both hints are cleared only when every rule passes, which is the only path returning
            // true.
            tiNewPassword.setError(null);
            tiNewPassword.setErrorEnabled(false);
            tiNewPasswordConfirm.setError(null);
            tiNewPasswordConfirm.setErrorEnabled(false);
            return true;
        }
        // Reached from any of the three new-password error branches.
        return false;
    }

    private void uploadPassword() {
        // The button stays hidden until one of the callbacks below restores it.
        showLoading(true, btCommit);
        // The confirmation text is sent as the new password; validation just proved its trimmed
        // text equals the new-password field's.
        mRestManager.getWASIApi().postChangePassword(mLoginManager.getApiKey(),
                etOldPassword.getText().toString().trim(),
                etNewPasswordConfirm.getText().toString().trim()).enqueue(new Callback<Response_User>() {
            @Override
            public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                showLoading(false,btCommit);
                // 401 is checked first and is read as a wrong old password; focus then moves back
                // to that field so it can be corrected.
                if (response.code() == 401){
                    AndroidHelper.showMessage(getContext(), getContext().getString(R.string.msg_PasswordChangeWrongOldPassword));
                    requestFocus(etOldPassword);
                }
                else if (response.isSuccessful()) {
                    AndroidHelper.showMessage(getContext(), getContext().getString(R.string.msg_UpdatePassword_Suc));
                    dismiss();
                } else {
                    // Any other non-2xx code gets a generic data error, and the dialog stays open.
                    mAndroidHelper.showDataErrorMessageLong(getContext());
                }
            }

            @Override
            public void onFailure(Call<Response_User> call, Throwable t) {
                showLoading(false,btCommit);
                showConnectionLost();
            }
        });
    }


    /**
     * Only afterTextChanged acts, so validation sees the text after the edit is complete.
     */
    private class Password_TextWatcher implements TextWatcher {

        public void afterTextChanged(Editable s) {
            validateInputData();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        public void onTextChanged(CharSequence s, int start, int before, int count) { }
    }
}
