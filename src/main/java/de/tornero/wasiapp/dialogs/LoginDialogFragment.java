/*
 * Shows a login dialog that hashes the entered password with MD5 and posts it with the username
 * through the injected REST API. The host activity must implement NoticeDialogListener, which is
 * how it receives login results, register clicks and closing. onCreateDialog inflates the layout
 * and runs dependency injection and view binding before any field is used. It switches to admin
 * mode only when the stored user is an admin and the arguments ask for it; the customer name is
 * then sent as the on-behalf-of value. A login click shows the progress bar, and the asynchronous
 * callback hides it, may save the credentials, and reports the outcome.
 */
package de.tornero.wasiapp.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.extensions.Loadeable;
import de.tornero.wasiapp.helpers.SecurityHelper;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.pojos.User;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginDialogFragment extends DialogFragment implements Loadeable {

    /**
     * Argument keys: newInstance writes them, and onCreateDialog and enableAdminMode read them.
     */
    private static final String KEY_STARTFROMADMIN = "STARTFROMADMIN";
    private static final String KEY_STARTASUSERNAME = "STARTASUSERNAME";

    public interface NoticeDialogListener {
        void onSucessfulLogin(User user, LoginDialogFragment loginDialogFragment);

        void onFailedLogin(int message, LoginDialogFragment loginDialogFragment);

        void onRegister(LoginDialogFragment loginDialogFragment);

        void onPasswordForgot(LoginDialogFragment loginDialogFragment);

        void onClose();
    }

    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvPasswordForgot)
    TextView tvPasswordForgot;
    @BindView(R.id.cbSaveLoginData)
    CheckBox cbSaveLoginData;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.tilCustomerUsername)
    TextInputLayout tilCustomerUsername;
    @BindView(R.id.etCustomerUsername)
    EditText etCustomerUsername;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.tvFailedMessage)
    TextView tvFailedMessage;

    @Inject
    RestManager mRestManager;
    @Inject
    AndroidHelper mAndroidHelper;
    @Inject
    LoginManager mLoginManager;

    // Use this instance of the interface to deliver action events
    NoticeDialogListener mListener;

    /**
     * Keeps both values in the fragment arguments rather than in fields, so they are still there
     * when the system recreates the fragment.
     */
    public static LoginDialogFragment newInstance(boolean startFromAdmin, String startAsUserName) {
        LoginDialogFragment dialogFragment = new LoginDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_STARTFROMADMIN, startFromAdmin);
        args.putString(KEY_STARTASUSERNAME, startAsUserName);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A null root is passed because the AlertDialog supplies the parent once setView is
        // called.
        View view = inflater.inflate(R.layout.dialog_login, null);

        // Inject dependencies
        WASIApp.from(getContext()).getmAppComponent().inject(this);

        // Bind views
        ButterKnife.bind(this, view);

        // Create the AlertDialog object and return it
        builder.setView(view);

        // This is using for admin mode
        if (mLoginManager.getUser()!=null && mLoginManager.getUser().isAdmin()
                && getArguments()!=null &&
                getArguments().getBoolean(KEY_STARTFROMADMIN, false)) {
            // All four checks must pass, so the argument flag alone does not unlock admin mode
            // unless the logged-in user is an admin.
            enableAdminMode();
        }

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, including after a successful login or a register click, so
        // onClose must tolerate following those callbacks.
        mListener.onClose();
    }

    /**
     * Locks the username to the logged-in admin and shows the customer field filled from the
     * arguments, so clickLogin sends that customer as onBehalfOf.
     */
    private void enableAdminMode() {
        if (getArguments() != null) {
            etUsername.setText(mLoginManager.getUser().getUsername());
            // Bundle.getString returns the default when the stored value is null, so
            // newInstance(true, null) shows an empty field, which clickLogin treats as a normal
            // login.
            etCustomerUsername.setText(getArguments().getString(KEY_STARTASUSERNAME, ""));
            tilCustomerUsername.setVisibility(View.VISIBLE);
            tvFailedMessage.setText(getString(R.string.lb_PasswordAdmin));
            tvFailedMessage.setVisibility(View.VISIBLE);
            etUsername.setEnabled(false);
            etCustomerUsername.setEnabled(false);
        } else {
            etUsername.setEnabled(true);
        }
    }

    /**
     * Loadeable contract: while loading, the sender view is hidden and disabled; it returns when
     * loading ends.
     */
    @Override
    public void showLoading(Boolean loading, View sender) {
        pbLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        if (sender != null) {
            sender.setEnabled(!loading);
            sender.setVisibility(loading ? View.INVISIBLE:View.VISIBLE);
        }
    }

    /**
     * Runs before onCreateDialog, so mListener is set before any callback can use it; a host
     * without the interface fails here with a descriptive message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the NoticeDialogListener so we can send events to the host
            mListener = (NoticeDialogListener) context;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    /**
     * The hash, not the raw password, is what goes to the server and what may be stored.
     */
    private void sendLoginStatement(final String username, final String passowrdMD5, final boolean permanentSave, final String onBehalfOf) {
        // Taken now: the reply may come after the dialog is closed and the fragment detached.
        final Context context = getContext();
        // An empty onBehalfOf means the user logs in as themselves; a customer name asks the
        // server for a login on that customer's behalf.
        mRestManager.getWASIApi().postLogin("ANDROID", username, passowrdMD5, onBehalfOf).enqueue(new Callback<Response_User>() {
            @Override
            public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                // Resets the login button and progress bar only while the bound progress bar is
                // still present.
                if (pbLoading != null) toggleLoadingState(false);

                if (response.isSuccessful()) {
                    if (permanentSave) {
                        // Stores the username, the hash and the API key from the response body,
                        // using the context captured before the request.
                        mLoginManager.saveLoginData(username, passowrdMD5, response.body().user.getApiKey(), context);

                    }

                    mListener.onSucessfulLogin(response.body().user, LoginDialogFragment.this);
                } else {
                    // A 403 goes to the listener with its own message. Any other non-success
                    // status shows the generic authentication error inline, and the dialog stays
                    // open for a retry.
                    if (response.code() == 403) {
                        tvFailedMessage.setText(R.string.msg_notAllowedToLogin);
                        mListener.onFailedLogin(R.string.msg_notAllowedToLogin, LoginDialogFragment.this);
                    } else {
                        tvFailedMessage.setText(R.string.msg_err_authentication);
                        tvFailedMessage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<Response_User> call, Throwable t) {
                // Reached on network or conversion errors, with no HTTP status to inspect.
                if (pbLoading != null) toggleLoadingState(false);

                mListener.onFailedLogin(R.string.msg_err_errData, LoginDialogFragment.this);
            }


        });
    }

    /**
     * Swaps the button for the spinner, so a second click cannot start a parallel request while
     * one is pending.
     */
    void toggleLoadingState(boolean loading) {
        btLogin.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        pbLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Example: an admin types "abc" into the customer field, and the request goes out with
     * onBehalfOf "abc". If the field is empty, it goes out with "".
     */
    @OnClick(R.id.btLogin)
    void clickLogin(Button sender) {
        try {
            // initialize loading state
            tvFailedMessage.setVisibility(View.GONE);
            toggleLoadingState(true);

            //Hash the raw password
            final String passwordHash = SecurityHelper.MD5(etPassword.getText().toString());

            //Get Username from EditText
            String username = etUsername.getText().toString();


            // The admin check is repeated here, so text in the customer field is ignored unless
            // the current user is an admin.
            if (mLoginManager.getUser()!=null && mLoginManager.getUser().isAdmin() && !etCustomerUsername.getText().toString().equals("")) {
                sendLoginStatement(username, passwordHash,cbSaveLoginData.isChecked(), etCustomerUsername.getText().toString());
            } else {
                //Put it into the controller to call the rest api method
                sendLoginStatement(username, passwordHash,cbSaveLoginData.isChecked(), "");
            }
        } catch (NoSuchAlgorithmException ex) {
            // Only the MD5 lookup can throw here, and the listener receives the same data-error
            // message used for network failures.
            mListener.onFailedLogin(R.string.msg_err_errData, this);
        }
    }

    /**
     * Hands control to the host, which decides whether to dismiss this dialog.
     */
    @OnClick(R.id.tvRegister)
    void touchRegister(Button sender) {
        mListener.onRegister(this);
    }
}
