/*
 * A confirmation dialog that asks the server to reset the password of one customer. The User given
 * to the constructor is kept, and only its id is sent, together with the login manager's API key,
 * when Reset is tapped. A 401 reply shows an authentication message, and a successful reply shows
 * a confirmation and closes the dialog. Any other status only ends the loading state and leaves
 * the dialog open. A transport failure shows a snackbar whose action sends the request again.
 */
package de.tornero.wasiapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.extensions.Loadeable;
import de.tornero.wasiapp.pojos.User;
import de.tornero.wasiapp.views.ErrorSnackbar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordReset_Dialog extends Dialog implements Loadeable {

    @Inject
    RestManager mRestManager;

    @Inject
    LoginManager mLoginManager;

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.btReset)
    Button btReset;

    @BindView(R.id.btKeep)
    Button btKeep;

    /**
     * Read only when the request is built, so it must not be null by the time Reset is tapped.
     */
    private User customer;

    public PasswordReset_Dialog(Context context, User customer) {
        super(context);
        this.customer = customer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before binding so that the REST and login fields exist before any button
        // can trigger a request.
        WASIApp.from(getContext()).getmAppComponent().inject(this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btKeep)
    void clickOnKeepButton() {
        dismiss();
    }

    @OnClick(R.id.btReset)
    void clickOnResetButton() {
        resetPassword();
    }

    protected void showConnectionLost() {
        // The retry action goes straight back to resetPassword; no input is checked in between.
        ErrorSnackbar.make(rlContent, getContext().getString(R.string.msg_internet_failed), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOnResetButton();
            }
        }).show();
    }

    private void resetPassword() {
        // The reset button is disabled and hidden until a callback restores it, so it can't be
        // tapped twice.
        showLoading(true, btReset);
        mRestManager.getWASIApi().resetCustomerPassword(mLoginManager.getApiKey(), customer.getId())
                .
                        enqueue(new Callback<User>() {
                            @Override
                            public void onResponse(Call<User> call, Response<User> response) {
                                showLoading(false,btReset);
                                // 401 is tested before success; either way the loading state has
                                // already ended.
                                if (response.code() == 401){
                                    AndroidHelper.showMessage(getContext(), getContext().getString(R.string.msg_err_authentication));
                                }
                                else if (response.isSuccessful()) {
                                    // The dialog closes only on success; after a 401 it stays
                                    // open.
                                    AndroidHelper.showMessage(getContext(), getContext().getString(R.string.msg_ResetPassword_Suc));
                                    dismiss();
                                }

                            }

                            @Override
                            public void onFailure(Call<User> call, Throwable t) {
                                // No HTTP response arrived, so the snackbar offers to resend the
                                // same request.
                                showLoading(false,btReset);
                                showConnectionLost();

                            }
                        });
    }

    @Override
    public void showLoading(Boolean show, View button) {
        pbLoading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        if (button != null) {
            button.setEnabled(!show);
            button.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
