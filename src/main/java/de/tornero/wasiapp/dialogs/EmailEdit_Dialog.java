/*
 * Lets the user change the logged-in user's e-mail address and send the change to the server.
 * onCreate injects the login and REST managers, binds the views and fills the field from the
 * current user. The commit button runs validation and, only if it passes, uploadUser writes the
 * trimmed address into the shared user object and sends the whole profile with the API key. A
 * successful reply tells the delegate and closes the dialog, and a 401 shows an authentication
 * message. A network failure shows a snackbar whose action retries the upload, and while a request
 * runs the commit button is disabled.
 */
package de.tornero.wasiapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.delegate.UserDataDelegate;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.extensions.Loadeable;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.validators.WASI_Validator;
import de.tornero.wasiapp.views.ErrorSnackbar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailEdit_Dialog extends Dialog implements Loadeable {

    @BindView(R.id.tiEmail)
    TextInputLayout tiEmail;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.btKeep)
    Button btKeep;

    @Inject
    LoginManager mLoginManager;
    @Inject
    RestManager mRestManager;

    /**
     * Told only after the server accepts the new address; supplied by whoever creates the dialog.
     */
    private UserDataDelegate mUserDataDelegate;

    public EmailEdit_Dialog(Context context, UserDataDelegate userDataDelegate) {
        super(context);
        this.mUserDataDelegate = userDataDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because the last line of onCreate uses mLoginManager.
        // getUser() must return a user there, since its result is dereferenced without a check.
        WASIApp.from(getContext()).getmAppComponent().inject(this);
        ButterKnife.bind(this);

        etEmail.setText(mLoginManager.getUser().getEmail());
    }

    protected void showConnectionLost() {
        // The snackbar action calls uploadUser directly, so a retry skips validation and sends
        // whatever the field holds at that moment.
        ErrorSnackbar.make(etEmail, getContext().getString(R.string.msg_internet_failed), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        uploadUser();
                    }
                }).show();
    }

    /**
     * The soft keyboard is forced visible only when the view actually took focus; otherwise the
     * window's input mode is left unchanged.
     */
    private void requestFocus(View paramView) {
        if (paramView.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void showLoading(Boolean loading, View sender) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so showing and hiding
        // it does not resize the dialog.
        pbLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        if (sender != null) sender.setEnabled(!loading);
    }

    @OnClick(R.id.btKeep)
    void clickOnKeepButton() {
        this.dismiss();
    }

    @OnClick(R.id.btCommit)
    void clickOnChangeEmail() {
        // validate input data
        if (validateInputData()) {
            // send new e-mail address to server
            uploadUser();
        }
    }

    private boolean validateInputData() {
        if (etEmail.getText().toString().trim().length() > 0) {
            if (WASI_Validator.validateEmail(etEmail.getText().toString().trim())) {
                // Clearing both the message and the enabled flag removes the error line that an
                // earlier failed attempt left behind.
                tiEmail.setError(null);
                tiEmail.setErrorEnabled(false);
                return true;
            } else {
                tiEmail.setError(getContext().getString(R.string.msg_valid_email));
                tiEmail.setErrorEnabled(true);
                return false;
            }
        } else {
            tiEmail.setError(getContext().getString(R.string.msg_valid_email));
            tiEmail.setErrorEnabled(true);
            return false;
        }
    }

    private void uploadUser() {
        showLoading(true, btCommit);
        // Write changes to user item
        mLoginManager.getUser().setEmail(etEmail.getText().toString().trim());

        // send new user profile to server
        mRestManager.getWASIApi().putUser(mLoginManager.getApiKey(), new Response_User(false, "", mLoginManager.getUser())).enqueue(new Callback<Response_User>() {
            @Override
            public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                showLoading(false, btCommit);
                // 401 is checked before isSuccessful. Focus goes back to the address field and the
                // keyboard is raised, so the user can try again at once.
                if (response.code() == 401) {
                    // authentication failed
                    AndroidHelper.showMessage(getContext(), getContext().getString(R.string.msg_err_authentication));
                    requestFocus(etEmail);
                } else {
                    // Any other non-2xx code ends the loading state but shows no message, and the
                    // dialog stays open.
                    if (response.isSuccessful()) {
                        // e-mail successfully changed
                        AndroidHelper.showMessage(getContext(), getContext().getString(R.string.msg_suc_emal));
                        // The delegate is told before the dialog closes.
                        mUserDataDelegate.userDataUpdated();
                        EmailEdit_Dialog.this.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<Response_User> call, Throwable t) {
                // Connection Error
                showLoading(false, btCommit);
                // Reached when no HTTP response arrived at all; server error codes go to
                // onResponse instead.
                showConnectionLost();
            }
        });
    }
}
