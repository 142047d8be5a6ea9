/*
 * Drives a multi-page registration wizard held in a ViewFlipper and sends the collected answers to
 * a web service. The Next button checks the current page, copies its inputs into a shared
 * Registration object and moves forward through nextPage. The Previous button and the back key
 * step backwards through goToPreviousPage. The fields pageIndex and registration are shared by
 * every handler and decide which page comes next and how the buttons are labelled. Branch choices
 * arrive through a web request, and the finished Registration is serialized with Gson and posted.
 * A yes/no dialog confirms cancelling from the first page.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.String_Adapter;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.dialogs.CallBack_Listener;
import de.tornero.wasiapp.dialogs.YesNo_Dialog;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.httpclient.Router;
import de.tornero.wasiapp.httpclient.WebService_Receiver;
import de.tornero.wasiapp.httpclient.WebService_Sender_Gson;
import de.tornero.wasiapp.lists.Branch_List;
import de.tornero.wasiapp.pojos.Branch;
import de.tornero.wasiapp.pojos.Registration;
import de.tornero.wasiapp.validators.WASI_Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Register_Fragment extends _WASI_Fragment implements CallBack_Listener
{

    // the fragment initialization parameters
    private static final String ARG_CURRENTPAGEINDEX = "currentPageIndex";
    private static final String ARG_REGISTRATION = "registration";
    private static final String ARG_BRANCHES = "branches";

    // Variables
    private int pageIndex = 0;
    /**
     * Upper bound for forward navigation. It is set from the ViewFlipper child count in
     * onCreateView, so the layout decides how many pages exist.
     */
    private int numberOfPages = 0;
    /**
     * Collects every answer of the wizard. A new one is created in each onCreateView call.
     * alreadyCustomer and commitCompany act as three-way flags: 1 means yes, 0 means no, and any
     * other value counts as not answered yet.
     */
    private Registration registration = null;
    private YesNo_Dialog yesNo_dialog = null;
    /**
     * Stays null until the branch request in loadBranches succeeds. getBranchFromTitle iterates
     * over it.
     */
    private Branch_List<Branch> branches = null;

    // views
    private ViewFlipper vfRegister = null;
    private LinearLayout llStepController = null;
    private Button btPrevious = null;
    private Button btNext = null;

    private ImageView ivNo = null;
    private ImageView ivYes = null;

    private ImageView ivAskCompanyFalse = null;
    private ImageView ivAskCompanyTrue = null;

    private EditText etCustomerId = null;
    private EditText etCompanyName = null;
    private EditText etCompanyStreet = null;
    private EditText etCompanyZipCode = null;
    private EditText etCompanyCity = null;
    private EditText etCompanyWebsite = null;
    private EditText etUID = null;
    private EditText etFirstName = null;
    private EditText etLastName = null;
    private EditText etEmail = null;
    private EditText etPhone = null;
    private EditText etMobile = null;
    private EditText etFax = null;

    private Spinner spCountries = null;
    private Spinner spBranches = null;
    private Spinner spSalutations = null;

    /**
     * Creates the fragment with an empty argument Bundle, because no parameters are passed in.
     */
    public static Register_Fragment newInstance()
    {
        Register_Fragment fragment = new Register_Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Linear search that returns the first branch whose title equals the given text, or null when
     * none matches. The spinner shows each title only once, so when several branches share a
     * title, selecting it always maps to the earliest of them.
     */
    private Branch getBranchFromTitle(String title)
    {

        for (Branch branch : this.branches)
            if (branch.getTitle().equals(title)) return branch;

        return null;
    }

    /**
     * Advances one page, except that a non-customer on page 0 jumps straight to page 2 and skips
     * the customer-id page. The guard stops at the last page: with 6 children, numberOfPages is 6
     * and index 5 cannot advance. pageIndex is set by hand alongside the flipper so the two stay
     * in step.
     */
    private void nextPage()
    {
        if (this.pageIndex >= this.numberOfPages - 1) return;
        // Closes the keyboard before the page changes, so it does not stay over the next page.
        MainActivity.getInstance().hideSoftKeyboard(this.vfRegister);

        this.vfRegister.setInAnimation(AnimationUtils.loadAnimation(this.vfRegister.getContext(), R.anim.enter_from_right));
        this.vfRegister.setOutAnimation(AnimationUtils.loadAnimation(this.vfRegister.getContext(), R.anim.exit_to_left));

        // alreadyCustomer 0 means not a customer, so the customer-id page (child 1) is skipped.
        if (this.pageIndex == 0 && this.registration.alreadyCustomer == 0)
        {
            this.vfRegister.setDisplayedChild(2);
            this.pageIndex = 2;
        }
        else
        {
            this.vfRegister.showNext();
            this.pageIndex = this.pageIndex + 1;
        }

        refreshStepController();
    }

    @Override
    protected void GUI_DataBinding(View view)
    {
        // Looks up every view this fragment uses. GUI_Events and onCreateView dereference these
        // fields, so this must run first.
        this.title = this.getString(R.string.actionRegister);
        this.vfRegister = view.findViewById(R.id.vfRegister);
        this.btPrevious = view.findViewById(R.id.btPrevious);
        this.btNext = view.findViewById(R.id.btNext);
        this.llStepController = view.findViewById(R.id.llStepController);
        this.ivNo = view.findViewById(R.id.ivNo);
        this.ivYes = view.findViewById(R.id.ivYes);
        this.ivAskCompanyFalse = view.findViewById(R.id.ivAskCompanyFalse);
        this.ivAskCompanyTrue = view.findViewById(R.id.ivAskCompanyTrue);
        this.etCustomerId = view.findViewById(R.id.etCustomerId);
        this.etCompanyName = view.findViewById(R.id.etCompanyName);
        this.etCompanyStreet = view.findViewById(R.id.etCompanyStreet);
        this.etCompanyZipCode = view.findViewById(R.id.etCompanyZipCode);
        this.etCompanyCity = view.findViewById(R.id.etCompanyCity);
        this.etCompanyWebsite = view.findViewById(R.id.etCompanyWebsite);
        this.etUID = view.findViewById(R.id.etUID);
        this.etFirstName = view.findViewById(R.id.etFirstName);
        this.etLastName = view.findViewById(R.id.etLastName);
        this.etEmail = view.findViewById(R.id.etEmail);
        this.etPhone = view.findViewById(R.id.etPhone);
        this.etMobile = view.findViewById(R.id.etMobile);
        this.etFax = view.findViewById(R.id.etFax);
        this.spBranches = view.findViewById(R.id.spBranch);
        this.spSalutations = view.findViewById(R.id.spSalutations);
        this.spCountries = view.findViewById(R.id.spCountries);
    }

    /**
     * Resets both buttons to Back/Next and then overrides them per page. Page 0 shows Cancel on
     * the left button, and page 5 shows Send only once commitCompany is 1. Because of the reset,
     * any label set earlier by companyStateChanged is replaced here.
     */
    private void refreshStepController()
    {
        this.btPrevious.setText(getResources().getString(R.string.formularButtonBack));
        this.btNext.setText(getResources().getString(R.string.formularButtonNext));

        switch (this.pageIndex)
        {
            case 0:
                this.btPrevious.setText(getResources().getString(R.string.formularButtonCancel));
                break;
            case 5:
                if (this.registration.commitCompany == 1)
                    this.btNext.setText(getResources().getString(R.string.formularButtonSend));
                break;
        }
    }

    /**
     * Asks whether the registration should really be cancelled. The answer comes back through
     * positiveCallBack or negativeCallBack on this fragment.
     */
    protected void createCancelDialog()
    {
        YesNo_Dialog.newInstance((ViewGroup) getView(), R.string.formularButtonNo, R.string.formularButtonYes, R.string.msgReallyCancelRegistration, this)
                .show(getParentFragmentManager(), FragmentTag.FRAG_DIALOG.name());
    }

    /**
     * Wires the button, icon and spinner handlers. Each Next click checks only the current page's
     * inputs, shakes the fields that fail, and calls nextPage only when they pass.
     */
    @Override
    protected void GUI_Events()
    {
        this.btPrevious.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToPreviousPage();
            }
        });

        this.btNext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A single shake animation is shared by every field that fails on this click.
                Animation an = AnimationUtils.loadAnimation(MainActivity.getContext(), R.anim.shake_y);

                switch (pageIndex)
                {
                    case 0: // Start page
                        // The code treats -1 as no answer yet, so both choice icons shake. Any
                        // other value lets the user advance.
                        if (registration.alreadyCustomer == -1)
                        {
                            ivNo.startAnimation(an);
                            ivYes.startAnimation(an);
                        }
                        else
                            nextPage();
                        break;

                    // The id is checked only for existing customers. It is parsed to an Integer
                    // before moving on.
                    case 1: // Customer Id insert
                        // can go to register - component or next
                        if (registration.alreadyCustomer == 1 && !WASI_Validator.validateCustomerId(etCustomerId.getText().toString()))
                            etCustomerId.startAnimation(an);
                        else
                        {
                            registration.customerId = Integer.valueOf(etCustomerId.getText().toString());
                            nextPage();
                        }
                        break;
                    // Only the four required text fields are shaken. Website is optional, and the
                    // country comes from the spinner.
                    case 2: // Company Data
                        // can go next page
                        if (!CompanyDataIsValid())
                        {
                            if (etCompanyName.getText().toString().equals("")) etCompanyName.startAnimation(an);
                            if (etCompanyStreet.getText().toString().equals("")) etCompanyStreet.startAnimation(an);
                            if (etCompanyZipCode.getText().toString().equals("")) etCompanyZipCode.startAnimation(an);
                            if (etCompanyCity.getText().toString().equals("")) etCompanyCity.startAnimation(an);
                        }
                        else
                        {
                            registration.companyName = etCompanyName.getText().toString();
                            registration.companyStreet = etCompanyStreet.getText().toString();
                            registration.companyZipCode = etCompanyZipCode.getText().toString();
                            registration.companyCity = etCompanyCity.getText().toString();
                            // The country is stored as the spinner's display text, not as a code.
                            registration.companyCountry = spCountries.getSelectedItem().toString();
                            registration.companyWebsite = etCompanyWebsite.getText().toString();

                            nextPage();
                        }
                        break;
                    case 3: // UID
                        // can go next page
                        if (etUID.getText().toString().equals(""))
                            etUID.startAnimation(an);
                        else
                        {
                            registration.uId = etUID.getText().toString();
                            nextPage();
                        }
                        break;
                    // Email is shaken both when empty and when mAndroidHelper rejects its format.
                    // Mobile and fax are optional and are copied as they are.
                    case 4: // PersonalData
                        // can go next page
                        if (!PersonalDataIsValid())
                        {
                            if (etFirstName.getText().toString().equals("")) etFirstName.startAnimation(an);
                            if (etLastName.getText().toString().equals("")) etLastName.startAnimation(an);
                            if (etEmail.getText().toString().equals("") || !mAndroidHelper.isValidEmailAddress(etEmail.getText().toString()))
                                etEmail.startAnimation(an);
                            if (etPhone.getText().toString().equals("")) etPhone.startAnimation(an);
                        }
                        else
                        {
                            registration.firstName = etFirstName.getText().toString();
                            registration.lastName = etLastName.getText().toString();
                            registration.email = etEmail.getText().toString();
                            registration.phone = etPhone.getText().toString();
                            registration.mobile = etMobile.getText().toString();
                            registration.fax = etFax.getText().toString();

                            nextPage();
                        }
                        break;
                    // Only an explicit yes sends the data. After a no, just the yes icon shakes.
                    // With no answer, both icons shake.
                    case 5: // commit Company ?
                        // can send data
                        if (registration.commitCompany == 1)
                            sendRegistration();
                        else if (registration.commitCompany == 0)
                            ivAskCompanyTrue.startAnimation(an);
                        else
                        {
                            ivAskCompanyFalse.startAnimation(an);
                            ivAskCompanyTrue.startAnimation(an);
                        }
                        break;
                }
            }
        });
        this.ivNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Choosing no clears any customer id typed earlier, so a stale id is not kept for
                // a non-customer.
                registration.alreadyCustomer = 0;
                etCustomerId.setText("");
                customerStateChanged();
                refreshStepController();
            }
        });

        this.ivYes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                registration.alreadyCustomer = 1;
                customerStateChanged();
                refreshStepController();
            }
        });

        // The two company icons set commitCompany, and companyStateChanged recolors them to match.
        this.ivAskCompanyFalse.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                registration.commitCompany = 0;
                companyStateChanged();
                refreshStepController();
            }
        });

        this.ivAskCompanyTrue.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                registration.commitCompany = 1;
                companyStateChanged();
                refreshStepController();
            }
        });

        this.spBranches.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                // Maps the selected title back to a Branch object. The result is null when
                // branches has no entry with that title.
                registration.branch = getBranchFromTitle(parent.getItemAtPosition(pos).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        this.spSalutations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                // Spinner selection callbacks can fire before a Registration exists, so this
                // handler guards against null.
                if (registration != null)
                    registration.salutation = parent.getItemAtPosition(pos).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned arguments are not read. This fragment takes no parameters.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_register, container, false);

        this.setTrackingData(getTitle(), "Open");
        // A fresh Registration is created each time the view is built, so answers from an earlier
        // view are not carried over.
        this.registration = new Registration();

        this.GUI_DataBinding(view);
        this.GUI_Events();

        // Must run after binding, because it reads the child count of the bound flipper.
        this.numberOfPages = this.vfRegister.getChildCount();

        // The salutations offered are fixed to the two localized strings Mrs and Mr, in that
        // order.
        List<String> salutationsList = new ArrayList<>();
        salutationsList.add(this.getString(R.string.formularLabelSalutationMrs));
        salutationsList.add(this.getString(R.string.formularLabelSalutationMr));
        this.spSalutations.setAdapter(new String_Adapter(MainActivity.getContext(), R.layout.item_string, R.layout.container_string_item_dropdown, salutationsList));

        // Available Countries
        List<String> countriesList = AndroidHelper.getCountries();


        String_Adapter adapter = new String_Adapter(MainActivity.getContext(),
                R.layout.item_string,
                R.layout.container_string_item_dropdown,
                countriesList);

        // Preselects the country whose name matches the device locale's display country. This
        // works only when AndroidHelper.getCountries uses the same naming.
        int countryIndex = adapter.getPosition(Locale.getDefault().getDisplayCountry());

        this.spCountries.setAdapter(adapter);
        this.spCountries.setSelection(countryIndex);

        // Starts the asynchronous branch request. The branch spinner stays empty until the
        // response arrives.
        loadBranches();

        refreshStepController();

        return view;
    }

    /**
     * Overridden with an empty body, so requests to show an error bar do nothing in this fragment.
     */
    @Override
    protected void showErrorBar(int resourceIdString, View.OnClickListener action)
    {
    }

    /**
     * Fetches branches from the branch route and fills the branch spinner on success. A JSON parse
     * failure shows a reading-data error. No response shows a longer data error message.
     */
    private void loadBranches()
    {
        WebService_Receiver wsr = new WebService_Receiver(MainActivity.getContext(), Router.getBranches(), false)
        {
            @Override
            protected void ValidateResponse(JSONObject response)
            {
                try
                {
                    branches = Branch_List.GeneratesFromJSON(response);

                    // Available Branches, each title only once
                    List<String> branchList = new ArrayList<String>();
                    for (Branch branch : branches)
                        if (!branchList.contains(branch.getTitle())) branchList.add(branch.getTitle());

                    spBranches.setAdapter(new String_Adapter(MainActivity.getContext(), R.layout.item_string, R.layout.container_string_item_dropdown, branchList));
                }
                catch (JSONException e)
                {
                    new AndroidHelper().showErr_ReadingData(MainActivity.getContext());
                }
            }

            @Override
            protected void NoResponse()
            {
                new AndroidHelper().showDataErrorMessageLong(MainActivity.getContext());
            }
        };
        wsr.execute();
    }

    /**
     * Keeps the user in the wizard by dismissing the dialog when a reference to it is held.
     */
    @Override
    public void positiveCallBack()
    {
        if (this.yesNo_dialog != null)
            this.yesNo_dialog.dismiss();
    }

    /**
     * Leaves the wizard by returning to the previously shown fragment.
     */
    @Override
    public void negativeCallBack()
    {
        MainActivity.getInstance().loadLastFragment(true);
    }

    /**
     * Serializes the whole Registration with Gson and posts it to the registration route. When the
     * response's error flag is false, a success message is shown and the previous fragment is
     * loaded. When the flag is true, nothing happens here. A missing flag or unreadable JSON shows
     * a reading-data error.
     */
    public void sendRegistration()
    {
        WebService_Sender_Gson wss = new WebService_Sender_Gson(getActivity(), Router.createRegistration(), true, new Gson().toJson(this.registration))
        {
            @Override
            protected void ValidateResponse(JSONObject response)
            {
                try
                {
                    if (!response.getBoolean("error"))
                    {
                        AndroidHelper.showMessage(MainActivity.getContext(), MainActivity.getInstance().getString(R.string.msg_Request_Suc));
                        MainActivity.getInstance().loadLastFragment(true);
                    }
                }
                catch (JSONException e)
                {
                    new AndroidHelper().showErr_ReadingData(Register_Fragment.this.getActivity());
                }
            }
        };
        wss.execute();
    }

    /**
     * Requires non-empty name, street, zip code, city and selected country. Website is not
     * checked.
     */
    private boolean CompanyDataIsValid()
    {
        return !(etCompanyName.getText().toString().equals("") ||
                etCompanyStreet.getText().toString().equals("") ||
                etCompanyZipCode.getText().toString().equals("") ||
                etCompanyCity.getText().toString().equals("") ||
                spCountries.getSelectedItem().toString().equals(""));
    }

    /**
     * Requires non-empty first name, last name, email and phone, and an email address that
     * mAndroidHelper accepts. Mobile and fax are not checked.
     */
    private boolean PersonalDataIsValid()
    {
        return !(etFirstName.getText().toString().equals("") ||
                etLastName.getText().toString().equals("") ||
                etEmail.getText().toString().equals("") ||
                etPhone.getText().toString().equals("") ||
                !mAndroidHelper.isValidEmailAddress(etEmail.getText().toString()));
    }

    /**
     * Colors the customer yes/no icons to show the current answer. The chosen icon gets the valid
     * or invalid color, and the other gets the neutral text color. With no answer, both are
     * neutral.
     */
    private void customerStateChanged()
    {
        if (registration != null && registration.alreadyCustomer == 1)
        {
            this.ivYes.setColorFilter(ContextCompat.getColor(getContext(), R.color._valideOrderSize), android.graphics.PorterDuff.Mode.SRC_IN);
            this.ivNo.setColorFilter(ContextCompat.getColor(getContext(), R.color._text_onLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        else if (registration != null && registration.alreadyCustomer == 0)
        {
            this.ivNo.setColorFilter(ContextCompat.getColor(getContext(), R.color._invalideOrderSize), android.graphics.PorterDuff.Mode.SRC_IN);
            this.ivYes.setColorFilter(ContextCompat.getColor(getContext(), R.color._text_onLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        else
        {
            this.ivNo.setColorFilter(ContextCompat.getColor(getContext(), R.color._text_onLight), android.graphics.PorterDuff.Mode.SRC_IN);
            this.ivYes.setColorFilter(ContextCompat.getColor(getContext(), R.color._text_onLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        refreshStepController();
    }

    /**
     * Colors the company yes/no icons the same way and sets the Next label. refreshStepController
     * then runs and decides the final label from the page and the answer.
     */
    private void companyStateChanged()
    {
        if (registration != null && registration.commitCompany == 1)
        {
            this.btNext.setText(getString(R.string.formularButtonSend));
            this.ivAskCompanyTrue.setColorFilter(ContextCompat.getColor(getContext(), R.color._valideOrderSize), android.graphics.PorterDuff.Mode.SRC_IN);
            this.ivAskCompanyFalse.setColorFilter(ContextCompat.getColor(getContext(), R.color._text_onLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        else if (registration != null && registration.commitCompany == 0)
        {
            this.btNext.setText(getString(R.string.formularButtonNext));
            this.ivAskCompanyFalse.setColorFilter(ContextCompat.getColor(getContext(), R.color._invalideOrderSize), android.graphics.PorterDuff.Mode.SRC_IN);
            this.ivAskCompanyTrue.setColorFilter(ContextCompat.getColor(getContext(), R.color._text_onLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        else
        {
            this.btNext.setText(getString(R.string.formularButtonNext));
            this.ivAskCompanyFalse.setColorFilter(ContextCompat.getColor(getContext(), R.color._text_onLight), android.graphics.PorterDuff.Mode.SRC_IN);
            this.ivAskCompanyTrue.setColorFilter(ContextCompat.getColor(getContext(), R.color._text_onLight), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        refreshStepController();
    }

    /**
     * Mirrors nextPage backwards. On page 0 it asks whether to cancel. From page 2 a non-customer
     * returns straight to page 0, because page 1 was skipped on the way forward.
     */
    private void goToPreviousPage()
    {
        if (pageIndex == 0)
        {
            createCancelDialog();
        }
        else if (pageIndex > 0)
        {

            MainActivity.getInstance().hideSoftKeyboard(vfRegister);

            this.vfRegister.setInAnimation(AnimationUtils.loadAnimation(vfRegister.getContext(), R.anim.enter_from_left));
            this.vfRegister.setOutAnimation(AnimationUtils.loadAnimation(vfRegister.getContext(), R.anim.exit_to_right));

            if (pageIndex == 2 && registration.alreadyCustomer == 0)
            {
                vfRegister.setDisplayedChild(0);
                pageIndex = 0;

            }
            else
            {
                vfRegister.showPrevious();
                pageIndex = pageIndex - 1;
            }

            refreshStepController();
        }
    }

    /**
     * The parent's back handling runs first, and then the wizard steps back one page or asks to
     * cancel on page 0.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        goToPreviousPage();
    }
}
