/*
 * Shows the signed-in user's profile: username, e-mail, customer id, the assigned seller's contact
 * data and the list of delivery addresses, all read from mLoginManager's user. onCreateView binds
 * the annotated views, GUI_DataBinding then finds the rest and wires their listeners through
 * GUI_Events, and refreshGui copies the user data into them. That order matters because refreshGui
 * and the listeners use views found in GUI_DataBinding. Clicks open dialogs to change the password
 * or e-mail, navigate to DeliveryAddress_Fragment, dial the seller after a CALL_PHONE check, or
 * start a mail chooser. refreshGui runs again through userDataUpdated.
 */
package de.tornero.wasiapp.fragments;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.DeliveryAddresses_Adapter;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.delegate.UserDataDelegate;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.dialogs.EmailEdit_Dialog;
import de.tornero.wasiapp.dialogs.PasswordEdit_Dialog;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.pojos.DeliveryAddress;
import de.tornero.wasiapp.pojos.User;

/**
 * Implements UserDataDelegate so a dialog can ask for a redraw, and the permission callback so a
 * call can be retried once CALL_PHONE is granted.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class Profile_Fragment extends _WASI_Fragment implements UserDataDelegate, ActivityCompat.OnRequestPermissionsResultCallback {
    //region GUI
    private FrameLayout flSeller = null;
    @BindView(R.id.tvCustomerId) TextView tvCustomerId;
    @BindView(R.id.tvCustomerIdLabel) TextView tvCustomerIdLabel;
    @BindView(R.id.tvUsername) TextView tvUsername;
    @BindView(R.id.tvEmail) TextView tvEmail;
    @BindView(R.id.rlSellerData) RelativeLayout rlSellerData;
    @BindView(R.id.rlSellerEmail) RelativeLayout rlSellerEmail;
    @BindView(R.id.rlSellerPhone) RelativeLayout rlSellerPhone;
    @BindView(R.id.rlSellerFax) RelativeLayout rlSellerFax;
    @BindView(R.id.ivChangePassword) ImageView ivChangePassword;
    @BindView(R.id.ivCallSeller) ImageView ivCallSeller;
    // These views, like flSeller, are looked up in GUI_DataBinding rather than bound by
    // annotation, so they stay null until onCreateView calls it.
    TextView tvHeaderMySeller;
    TextView sellerName;
    TextView tvSellerEmail;
    TextView tvSellerPhone;
    TextView tvSellerFax;
    ImageView ivAddDeliveryAddress;
    ListView lvDeliveryAddresses;
    ImageView ivPic;
    //endregion GUI

    //region Adapter
    private DeliveryAddresses_Adapter deliveryAddressListAdapter;
    //endregion Adapter

    @Override
    //region protected void GUI_DataBinding(View fragment) - Bind views
    protected void GUI_DataBinding(View fragment) {
        // refreshGui and GUI_Events both read these views, so the lookups must finish before
        // either runs; that is why GUI_Events is called at the end.
        flSeller = fragment.findViewById(R.id.flSeller);
        sellerName = fragment.findViewById(R.id.tbSellerName);
        tvSellerEmail = fragment.findViewById(R.id.tvSellerEmail);
        tvSellerPhone = fragment.findViewById(R.id.tvSellerPhone);
        tvSellerFax = fragment.findViewById(R.id.tvSellerFax);
        tvHeaderMySeller = fragment.findViewById(R.id.tvHeaderMySeller);
        ivAddDeliveryAddress = fragment.findViewById(R.id.ivAddDeliveryAddress);
        lvDeliveryAddresses = fragment.findViewById(R.id.lvDeliveryAddresses);
        ivPic = fragment.findViewById(R.id.ivPic);

        GUI_Events();
    }
    //endregion

    @Override
    //region protected void GUI_Events() - Set Listener, ...
    protected void GUI_Events() {
        // The clicked row index is mapped to the adapter's address. The adapter exists only when
        // the user has a delivery-address list, and refreshGui hides the list when it is null or
        // empty.
        lvDeliveryAddresses.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DeliveryAddress deliveryAddresses = deliveryAddressListAdapter.getItem(position);

                ((MainActivity) getActivity()).ChangeFragment(
                        DeliveryAddress_Fragment.newInstance(deliveryAddresses.getId()),
                        getString(R.string.actionDeliveryAddressChanges),
                        "",
                        FragmentTag.FRAG_DELIVERYADDRESS.name(),
                        true
                );
            }
        });

        // Adding passes -1 as the id, where editing a row passes that address's own id.
        ivAddDeliveryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).ChangeFragment(
                        DeliveryAddress_Fragment.newInstance(-1),
                        getString(R.string.actionDeliveryAddressAdd),
                        "",
                        FragmentTag.FRAG_DELIVERYADDRESS.name(),
                        true
                );
            }
        });
    }
    //endregion

    //region public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) - Inflate
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.fragment_profil, container, false);

        // Must run before ivCallSeller or any other annotated view is touched. The returned
        // unbinder is stored in the inherited field.
        unbinder = ButterKnife.bind(this, fragmentView);

        // Tracking
        setTrackingData(getTitle(),"Open");

        // Hide the call button if the device does not support calls
        ivCallSeller.setVisibility(Config.deviceCanCall() ? View.VISIBLE : View.GONE);

        // Bind views
        GUI_DataBinding(fragmentView);

        // Runs before the adapter is set, so at this point it only decides whether the list is
        // visible; the adapter below supplies the rows.
        refreshGui();

        // Delivery addresses
        if (mLoginManager.getUser().getDeliveryAddresses() != null) {
            // The adapter is built over the user's current address list, using the same layout id
            // as the address fragment's screen.
            deliveryAddressListAdapter = new DeliveryAddresses_Adapter(getActivity(), R.layout.fragment_deliveryaddress, mLoginManager.getUser().getDeliveryAddresses());
            lvDeliveryAddresses.setAdapter(deliveryAddressListAdapter);
        }

        return fragmentView;
    }
    //endregion

    public void refreshGui() {
        // The user is read fresh on every call, so a call through userDataUpdated shows the
        // current state.
        User user = mLoginManager.getUser();

        // User data
        tvUsername.setText(user.getUsername());
        tvEmail.setText(user.getEmail());

        // Show seller
        if (!user.isSeller()) {
            // The customer-id row and the seller block appear only for non-seller users; when
            // isSeller() is true, all four views are set to GONE.
            tvCustomerId.setText(user.getCustomerId());

            tvCustomerIdLabel.setVisibility(View.VISIBLE);
            tvCustomerId.setVisibility(View.VISIBLE);
            tvHeaderMySeller.setVisibility(View.VISIBLE);
            flSeller.setVisibility(View.VISIBLE);
        } else {
            tvCustomerIdLabel.setVisibility(View.GONE);
            tvCustomerId.setVisibility(View.GONE);
            tvHeaderMySeller.setVisibility(View.GONE);
            flSeller.setVisibility(View.GONE);
        }

        // Content
        ivChangePassword.setVisibility(user.isAllowedToModifyPassword() ? View.VISIBLE : View.GONE);
        // The seller fields are only read when a seller is assigned, as in onClickCallSalesman.
        if (user.getSeller() != null) {
            sellerName.setText(user.getSeller().getName());
            tvSellerEmail.setText(user.getSeller().getEmail());

            // The accent colour appears only when the device can send mail, which onClickEmail
            // also requires before opening a chooser.
            if (Config.deviceCanMail()) {
                tvSellerEmail.setTextColor(ContextCompat.getColor(getContext(), R.color._color_accent_trading));
            }

            // Show seller phone number only if there is one
            if (!user.getSeller().getPhone().equals("")) {
                tvSellerPhone.setText(user.getSeller().getPhone().replace('/', '-'));
                // Slashes are shown as hyphens, so a number such as "0123/4567" is displayed as
                // "0123-4567".
                tvSellerPhone.setText(user.getSeller().getInternationalPhone().replace('/', '-'));
                // The phone and fax rows are only ever set to VISIBLE here; otherwise they keep
                // the visibility set in the layout.
                rlSellerPhone.setVisibility(View.VISIBLE);
            }

            // Show seller fax number only if there is one
            if (!user.getSeller().getFax().equals("")) {
                tvSellerFax.setText(user.getSeller().getFax());
                rlSellerFax.setVisibility(View.VISIBLE);
            }

            if (user.getSeller().isSharedImage()) {
                ivPic.setVisibility(View.VISIBLE);

                // The picture is loaded only when the seller has shared an image, and ivPic
                // becomes visible first so the loaded image is shown.
                mImageLoader.loadEmployeePic(ivPic, user.getSeller());
            }
        }

        // getDeliveryAddresses() may be null, as checked in onCreateView.
        lvDeliveryAddresses.setVisibility(user.getDeliveryAddresses() != null && user.getDeliveryAddresses().size() != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showErrorBar(int errorCode, View.OnClickListener retry) {
    }

    // Method because of interface UserDataDelegate
    @Override
    public void userDataUpdated() {
        // EmailEdit_Dialog is given this fragment as its UserDataDelegate, so a changed e-mail can
        // redraw the profile through this method.
        refreshGui();
    }

    // Handle permission result - onClickCallSeller was called before so just try again
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // Starts as true and is ANDed with each grant result, so a single denial makes it false.
        // With empty arrays it stays true, and the retry then reaches the permission check in
        // onClickCallSalesman again.
        boolean permissionSuccess = true;

        for (int i = 0; i < permissions.length; i++) {
            permissionSuccess = permissionSuccess && (grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }

        // REQUEST_PHONE is the request code passed in onClickCallSalesman. Retrying the call goes back
        // through the permission check there.
        if (permissionSuccess && requestCode == PermissionManager.REQUEST_PHONE) {
            onClickCallSalesman(ivCallSeller);
        }
    }

    @OnClick(R.id.ivChangePassword)
    void onClickChangePassword(View view) {
        // Make a custom dialog
        final PasswordEdit_Dialog customDialog = new PasswordEdit_Dialog(getContext());
        customDialog.setContentView(R.layout.dialog_password_edit);
        customDialog.setTitle(R.string.formularLabelChangePasswort);

        customDialog.show();
    }

    @OnClick(R.id.ivEmail)
    void onClickChangeEmail(View view) {
        // Make a custom dialog
        final EmailEdit_Dialog customDialog = new EmailEdit_Dialog(getContext(), this);
        customDialog.setContentView(R.layout.dialog_email_edit);
        customDialog.setTitle(R.string.lbChangeEmail);

        customDialog.show();
    }

    // Dials only when a seller is assigned, the device can place calls and the seller's phone is
    // not empty. ACTION_CALL places the call directly, which is why CALL_PHONE must be granted
    // first.
    @OnClick(R.id.ivCallSeller)
    void onClickCallSalesman(View view) {
        // Start call
        if (mLoginManager.getUser().getSeller() != null && (Config.deviceCanCall() && !mLoginManager.getUser().getSeller().getPhone().equals(""))) {
            // Check for permission
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // The call is abandoned here after the request. onRequestPermissionsResult calls
                // this method again once every requested permission is granted.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, PermissionManager.REQUEST_PHONE);

                return;
            }

            // Start call
            try {
                if (mLoginManager.getUser().getSeller().getPhone().equals("")) {
                    throw new NullPointerException("No seller or no phone number!");
                }

                // The tel: URI uses the raw phone string, e.g. tel:0123/4567, without the slash
                // replacement used for display.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mLoginManager.getUser().getSeller().getPhone())));
            } catch (NullPointerException e) {
                // The exception is only logged under the screen title; the user sees no message.
                Log.e(getTitle(), e.getMessage());
            }
        }
    }

    @OnClick(R.id.rlSellerEmail)
    void onClickEmail(View view) {
        // Check for active e-mail client
        try {
            // Opens a chooser limited to mail apps by the message/rfc822 type, addressed to the
            // seller with the username in the subject. A missing seller (NullPointerException) or
            // a missing mail app (ActivityNotFoundException) ends the click silently.
            if (!mLoginManager.getUser().getSeller().getEmail().equals("") && Config.deviceCanMail()) {
                ShareCompat.IntentBuilder
                        .from(getActivity())
                        .setType("message/rfc822")
                        .addEmailTo(mLoginManager.getUser().getSeller().getEmail())
                        .setSubject(getString(R.string.email_general_request) + " - " + mLoginManager.getUser().getUsername())
                        .setChooserTitle(getString(R.string.lb_SendEmail))
                        .startChooser();
            }
        } catch (NullPointerException | ActivityNotFoundException e) {
            return;
        }
    }
}
