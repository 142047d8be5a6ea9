/*
 * Routes clicks from several screens to fragment navigation, the login dialog, a URI viewer or a
 * mail composer. The value and option given at construction become the payload for the chosen
 * action. The shared MainActivity instance performs every fragment change and activity start. Mail
 * clicks need the injected LoginManager, whose current user supplies the seller's address and, for
 * option 2, the username.
 */
package de.tornero.wasiapp.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.Catalogue_Fragment;
import de.tornero.wasiapp.fragments.Customer_Fragment;
import de.tornero.wasiapp.pojos.Seller;

import javax.inject.Inject;

/**
 * A single click handler that dispatches on the clicked view's id. The Context constructor
 * triggers injection; with any other constructor, injection happens on the first mail click.
 */
public class OnClick_Listener implements View.OnClickListener {

    @Inject
    LoginManager LoginManager;
    @Inject
    PermissionManager mPermissionManager;

    /**
     * Payload whose use depends on the clicked view: the customer key for customer cards, the URI
     * for packages, or the text appended to a mail subject.
     */
    private String value = "";
    /**
     * Selects the mail subject. 0 (the default) is an article request, 1 a price request, and 2 a
     * general request with the username; any other value sends no subject.
     */
    private int option = 0;
    private Context context = null;

    public OnClick_Listener() {
    }

    public OnClick_Listener(String value) {
        this.value = value;
    }

    public OnClick_Listener(String value, int option) {
        this.value = value;
        this.option = option;
    }

    public OnClick_Listener(int option) {
        this.option = option;
    }

    public OnClick_Listener(Context context) {
        this.context = context;
        WASIApp.from(context).getmAppComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btAddToShoppingCart:
                // The add-to-cart button only opens the login dialog, under the FRAG_LOGINDIALOG
                // tag.
                LoginDialogFragment newFragment = new LoginDialogFragment();
                newFragment.show(MainActivity.getInstance().getSupportFragmentManager(), FragmentTag.FRAG_LOGINDIALOG.name());
                break;
            case R.id.btContinueShopping:
                MainActivity.getInstance().ChangeFragment(
                        Catalogue_Fragment.newInstance("", ""), v.getResources().getString(R.string.actionProductcatalog), "", FragmentTag.FRAG_PRODUCTS.name(), true
                );
                break;
            case R.id.btTryReConnect:
                MainActivity.getInstance().loadLastFragment(true);
                break;
            case R.id.cvCustomerItem:
                // value serves as the fragment argument, the title and the tag suffix. For
                // example, value "42" gives the tag "FRAG_CUSTOMER_42", so each customer has a
                // distinct tag.
                MainActivity.getInstance().ChangeFragment(
                        Customer_Fragment.newInstance(this.value), this.value, "", FragmentTag.FRAG_CUSTOMER.name() + "_" + this.value, true
                );
                break;
            case R.id.cvPackage:
                // value must be a URI string; one with no matching viewer is ignored.
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(this.value));
                try {
                    MainActivity.getInstance().startActivity(viewIntent);
                } catch (ActivityNotFoundException ex) {
                    // no installed app can open this URI
                }
                break;
            case R.id.tvSellerEmail:
            case R.id.tvPrice:
                // Instances built without the Context constructor are injected here on first use.
                if (this.LoginManager == null) {
                    WASIApp.from(v.getContext()).getmAppComponent().inject(this);
                }
                // getUser() is used directly, so a logged-in user must exist; a null seller leads
                // to the no-mail message below.
                Seller mSeller = this.LoginManager.getUser().getSeller();
                if (mSeller != null && Config.deviceCanMail()) {
                    // The seller's address is the only recipient.
                    String[] recipients = new String[]{mSeller.getEmail()};
                    Intent mailIntent = new Intent(Intent.ACTION_SEND);
                    mailIntent.setType("message/rfc822");
                    mailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                    switch (this.option) {
                        case 0:
                            // With option 0 and value "4711", the subject is the article request
                            // text followed by " - 4711".
                            mailIntent.putExtra(Intent.EXTRA_SUBJECT, v.getContext().getString(R.string.email_article_request_subject) + " - " + this.value);
                            break;
                        case 1:
                            mailIntent.putExtra(Intent.EXTRA_SUBJECT, v.getContext().getString(R.string.email_price_request_subject) + " - " + this.value);
                            break;
                        case 2:
                            // Option 2 ignores value and appends the logged-in username.
                            mailIntent.putExtra(Intent.EXTRA_SUBJECT, v.getContext().getString(R.string.email_general_request) + " - " + this.LoginManager.getUser().getUsername());
                            break;
                        default:
                            break;
                    }
                    try {
                        // The chooser lets the user pick a mail app, and its title is fixed
                        // English text.
                        MainActivity.getInstance().startActivity(Intent.createChooser(mailIntent, "Send email..."));
                    } catch (ActivityNotFoundException ex) {
                        new AndroidHelper().showMessage(v.getContext(), v.getContext().getString(R.string.msg_No_Mail_App));
                    }
                } else {
                    // Shown when there is no seller or when Config.deviceCanMail() returns false.
                    new AndroidHelper().showMessage(v.getContext(), v.getContext().getString(R.string.msg_No_Mail_App));
                }
                break;
            default:
                break;
        }
    }

    private void onClickSalesmanPhone() {
    }
}
