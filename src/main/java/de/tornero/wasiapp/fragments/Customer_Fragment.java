/*
 * Shows one customer of a logged-in seller: the customer's id, username, an order-permission
 * indicator, a reset-password icon and the customer's orders in a nested fragment. newInstance
 * stores only the username, and onCreate resolves it to a User through the login manager's current
 * user. onCreateView then fills the views from that User and embeds an Orders_Fragment for it.
 * Taps reach the two click handlers through the view binding, opening either a password-reset
 * dialog or, for an admin, a login dialog for the customer.
 */
package de.tornero.wasiapp.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.dialogs.PasswordReset_Dialog;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.pojos.User;

public class Customer_Fragment extends _WASI_NestedActivityResultFragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_USERNAME = "username";

    // Views
    @BindView(R.id.tvCustomerId) TextView tvCustomerId;
    @BindView(R.id.tvUsername) TextView tvUsername;
    @BindView(R.id.ivState) ImageView ivState;
    @BindView(R.id.ivResetPassword) ImageView ivResetPassword;

    /**
     * Set in onAttach from the hosting context, which must implement this callback interface.
     */
    LoginDialogFragment.NoticeDialogListener mListener;

    // Variables
    private String username = "";
    /**
     * Stays null unless onCreate found arguments and the current user is a seller; onCreateView
     * and both click handlers read it as the customer to display.
     */
    private User customer = null;

    /**
     * The username travels in the arguments bundle, so a recreated fragment can look the customer
     * up again in onCreate.
     */
    public static Customer_Fragment newInstance(String username) {
        Customer_Fragment fragment = new Customer_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, username);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup happens only for sellers; their user object is asked for the customer
        // matching the stored username.
        if (getArguments() != null && mLoginManager.getUser().isSeller()) {
            this.username = getArguments().getString(ARG_USERNAME);
            this.customer = mLoginManager.getUser().getCustomer(username);
        }
    }

    // ------------------------- LIFE -----------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Tell the Fragment that it contains an option menu.
        setHasOptionsMenu(true);
        // Analytics
        setTrackingData("Customer", customer.getUsername() + " (" + customer.getCustomerId() + ")");

        // Action bar title
        title = username;

        // Orders of customer
        FragmentManager fragmentManager = getChildFragmentManager();
        // The orders list is added through the child fragment manager into flOrders, so it is tied
        // to this fragment's lifecycle; replace swaps out any earlier fragment in that container.
        fragmentManager.beginTransaction()
                .replace(R.id.flOrders, Orders_Fragment.newInstance(customer, true), "")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();

        tvCustomerId.setText(customer.getCustomerId());
        tvUsername.setText(customer.getUsername());
        // SRC_ATOP paints the red over the icon's visible pixels only; no filter is set for
        // customers who may order.
        if (!customer.isAllowedToOrder()) { ivState.setColorFilter(ContextCompat.getColor(getContext(), R.color._lights_red), PorterDuff.Mode.SRC_ATOP); }
        // GONE rather than INVISIBLE, so the icon also frees its layout space when the customer
        // may not change the password.
        ivResetPassword.setVisibility(customer.isAllowedToModifyPassword() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Verify that the host activity implements the callback interface.
        try {
            // Instantiate the NoticeDialogListener so we can send events to the host.
            mListener = (LoginDialogFragment.NoticeDialogListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception.
            throw new ClassCastException(context.toString() + " must implement NoticeDialogListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.account, menu);
    }

    /**
     * Empty here, so failure reports routed through showErrorBar show nothing in this fragment.
     */
    @Override
    protected void showErrorBar(int msgRes, View.OnClickListener retry) { }

    // CLICK

    @OnClick(R.id.ivResetPassword)
    void clickOnPasswordresetButton(View v) {
        // The dialog receives the displayed customer, and its layout and title are set before it
        // is shown.
        PasswordReset_Dialog dialog = new PasswordReset_Dialog(getContext(), customer);
        dialog.setContentView(R.layout.dialog_password_reset);
        dialog.setTitle(R.string.formularLabelResetPassword);
        dialog.show();
    }

    @OnClick(R.id.ivState)
    void onTouchProfilPicture() {
        // Only an admin gets the login dialog; for other users, or with no user logged in, the tap
        // does nothing.
        if (mLoginManager.getUser() != null) {
            if (mLoginManager.getUser().isAdmin()) {
                // Shown through the parent fragment manager under the FRAG_LOGINDIALOG tag name.
                LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance(true, customer.getUsername());
                loginDialogFragment.show(getParentFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());
            }
        }
    }
}
