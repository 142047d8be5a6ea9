/*
 * Gives typed access to every widget of the register fragment layout, so a caller can use each
 * view without looking it up by id. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up each required child id in a fixed order and builds the object
 * only after every view is found. The first missing id stops the lookup with a
 * NullPointerException that names that id. The finished instance exposes the root through getRoot
 * and each view as a public final field that is set once in the constructor.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

/**
 * Each instance is tied to exactly one inflated view tree: the fields point into that tree, so a
 * new inflate or bind call produces a new instance rather than updating this one. The class is
 * final and its constructor private, so bind is the only way to build one.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to RelativeLayout, and getRoot returns it; the
   * other fields are all descendants found beneath this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind throws before reaching
   * the constructor if any lookup fails, so callers may use the fields without null checks.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btPrevious;

  @NonNull
  public final CardView cvCompanyAdvancedData;

  @NonNull
  public final CardView cvPersonal;

  @NonNull
  public final EditText etCompanyCity;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyStreet;

  @NonNull
  public final EditText etCompanyWebsite;

  @NonNull
  public final EditText etCompanyZipCode;

  @NonNull
  public final EditText etCustomerId;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUID;

  /**
   * The wrapper fields are TextInputLayout containers found by their own ids; bind looks them up
   * separately from the EditText fields, so code that uses both holds two distinct references.
   */
  @NonNull
  public final TextInputLayout etWrapperEmail;

  @NonNull
  public final TextInputLayout etWrapperFax;

  @NonNull
  public final TextInputLayout etWrapperFirstName;

  @NonNull
  public final TextInputLayout etWrapperLastName;

  @NonNull
  public final TextInputLayout etWrapperMobile;

  @NonNull
  public final TextInputLayout etWrapperPhone;

  @NonNull
  public final ImageView ivAskCompanyFalse;

  @NonNull
  public final ImageView ivAskCompanyTrue;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final TextView lbBranch;

  @NonNull
  public final TextView lbCountry;

  @NonNull
  public final LinearLayout llAskCustomer;

  @NonNull
  public final LinearLayout llStepController;

  /**
   * Although the names differ in prefix, this field and the next four are typed LinearLayout, and
   * bind looks them up with that type, so the layout must declare these ids on views of a
   * compatible class.
   */
  @NonNull
  public final LinearLayout rlAskCompany;

  @NonNull
  public final LinearLayout rlCompany;

  @NonNull
  public final LinearLayout rlCompanyTax;

  @NonNull
  public final LinearLayout rlCustomerId;

  @NonNull
  public final LinearLayout rlPersonal;

  /**
   * The three Spinner fields are bound as plain Spinner; any adapter or selection listener has to
   * be attached by the caller after binding, since nothing here sets one.
   */
  @NonNull
  public final Spinner spBranch;

  @NonNull
  public final Spinner spCountries;

  @NonNull
  public final Spinner spSalutations;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAskCompany;

  @NonNull
  public final TextView tvAskCustoimerId;

  @NonNull
  public final TextView tvAskHeader;

  @NonNull
  public final TextView tvCompanyAdvancedData;

  @NonNull
  public final TextView tvHeadercompanyData;

  @NonNull
  public final TextView tvPersonalHeader;

  @NonNull
  public final TextView tvSalutation;

  /**
   * The ViewFlipper is the last field bound and the last argument of the constructor, which
   * matches the order of the lookups in bind.
   */
  @NonNull
  public final ViewFlipper vfRegister;

  /**
   * The parameter order here must match the argument order in the call at the end of bind exactly;
   * since many parameters share a type, such as sixteen EditText values, swapping two of them
   * would still compile but would bind the wrong widget to a field.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btNext,
      @NonNull Button btPrevious, @NonNull CardView cvCompanyAdvancedData,
      @NonNull CardView cvPersonal, @NonNull EditText etCompanyCity,
      @NonNull EditText etCompanyName, @NonNull EditText etCompanyStreet,
      @NonNull EditText etCompanyWebsite, @NonNull EditText etCompanyZipCode,
      @NonNull EditText etCustomerId, @NonNull EditText etEmail, @NonNull EditText etFax,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etMobile,
      @NonNull EditText etPhone, @NonNull EditText etUID, @NonNull TextInputLayout etWrapperEmail,
      @NonNull TextInputLayout etWrapperFax, @NonNull TextInputLayout etWrapperFirstName,
      @NonNull TextInputLayout etWrapperLastName, @NonNull TextInputLayout etWrapperMobile,
      @NonNull TextInputLayout etWrapperPhone, @NonNull ImageView ivAskCompanyFalse,
      @NonNull ImageView ivAskCompanyTrue, @NonNull ImageView ivNo, @NonNull ImageView ivYes,
      @NonNull TextView lbBranch, @NonNull TextView lbCountry, @NonNull LinearLayout llAskCustomer,
      @NonNull LinearLayout llStepController, @NonNull LinearLayout rlAskCompany,
      @NonNull LinearLayout rlCompany, @NonNull LinearLayout rlCompanyTax,
      @NonNull LinearLayout rlCustomerId, @NonNull LinearLayout rlPersonal,
      @NonNull Spinner spBranch, @NonNull Spinner spCountries, @NonNull Spinner spSalutations,
      @NonNull ScrollView sv, @NonNull TextView tvAskCompany, @NonNull TextView tvAskCustoimerId,
      @NonNull TextView tvAskHeader, @NonNull TextView tvCompanyAdvancedData,
      @NonNull TextView tvHeadercompanyData, @NonNull TextView tvPersonalHeader,
      @NonNull TextView tvSalutation, @NonNull ViewFlipper vfRegister) {
    // Plain one-to-one assignments; no view is copied, wrapped or altered, so changes made through
    // a field act directly on the live widget in the tree.
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.cvCompanyAdvancedData = cvCompanyAdvancedData;
    this.cvPersonal = cvPersonal;
    this.etCompanyCity = etCompanyCity;
    this.etCompanyName = etCompanyName;
    this.etCompanyStreet = etCompanyStreet;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etCompanyZipCode = etCompanyZipCode;
    this.etCustomerId = etCustomerId;
    this.etEmail = etEmail;
    this.etFax = etFax;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etPhone = etPhone;
    this.etUID = etUID;
    this.etWrapperEmail = etWrapperEmail;
    this.etWrapperFax = etWrapperFax;
    this.etWrapperFirstName = etWrapperFirstName;
    this.etWrapperLastName = etWrapperLastName;
    this.etWrapperMobile = etWrapperMobile;
    this.etWrapperPhone = etWrapperPhone;
    this.ivAskCompanyFalse = ivAskCompanyFalse;
    this.ivAskCompanyTrue = ivAskCompanyTrue;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.lbBranch = lbBranch;
    this.lbCountry = lbCountry;
    this.llAskCustomer = llAskCustomer;
    this.llStepController = llStepController;
    this.rlAskCompany = rlAskCompany;
    this.rlCompany = rlCompany;
    this.rlCompanyTax = rlCompanyTax;
    this.rlCustomerId = rlCustomerId;
    this.rlPersonal = rlPersonal;
    this.spBranch = spBranch;
    this.spCountries = spCountries;
    this.spSalutations = spSalutations;
    this.sv = sv;
    this.tvAskCompany = tvAskCompany;
    this.tvAskCustoimerId = tvAskCustoimerId;
    this.tvAskHeader = tvAskHeader;
    this.tvCompanyAdvancedData = tvCompanyAdvancedData;
    this.tvHeadercompanyData = tvHeadercompanyData;
    this.tvPersonalHeader = tvPersonalHeader;
    this.tvSalutation = tvSalutation;
    this.vfRegister = vfRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching. With no parent, LayoutInflater cannot build layout
    // parameters for the layout's root, so the root's own layout attributes have no parent to
    // apply to until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attachToParent is true, so the
    // call returns the layout's own root instead of the parent; the parent is still passed so that
    // layout parameters for the root can be built from it.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // this call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens on the inflated root whether or not it was attached, so the returned
    // instance's getRoot is always the layout root and never the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried. When a lookup fails, the break leaves this variable naming
    // the missing view, and the code after the block reads it to build the error message.
    int id;
    // Labeled block: every failed lookup breaks out to the statements after it, and the only
    // normal exit is the return at its end, so reaching the code after the block always means one
    // view was not found.
    missingId: {
      id = R.id.btNext;
      // findChildViewById returns null when no descendant of rootView carries the id. The result
      // is assigned to the declared widget type, so a view with that id but an incompatible class
      // fails with a ClassCastException here, not through the missing-id path.
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btPrevious;
      Button btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.cvCompanyAdvancedData;
      CardView cvCompanyAdvancedData = ViewBindings.findChildViewById(rootView, id);
      if (cvCompanyAdvancedData == null) {
        break missingId;
      }

      id = R.id.cvPersonal;
      CardView cvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonal == null) {
        break missingId;
      }

      id = R.id.etCompanyCity;
      EditText etCompanyCity = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCity == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etCompanyStreet;
      EditText etCompanyStreet = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyStreet == null) {
        break missingId;
      }

      id = R.id.etCompanyWebsite;
      EditText etCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.etCompanyZipCode;
      EditText etCompanyZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyZipCode == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if several ids are absent the exception names only
      // the earliest one in this order; the views later in the sequence are never searched.
      id = R.id.etCustomerId;
      EditText etCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerId == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFax;
      EditText etFax = ViewBindings.findChildViewById(rootView, id);
      if (etFax == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUID;
      EditText etUID = ViewBindings.findChildViewById(rootView, id);
      if (etUID == null) {
        break missingId;
      }

      id = R.id.etWrapperEmail;
      TextInputLayout etWrapperEmail = ViewBindings.findChildViewById(rootView, id);
      if (etWrapperEmail == null) {
        break missingId;
      }

      id = R.id.etWrapperFax;
      TextInputLayout etWrapperFax = ViewBindings.findChildViewById(rootView, id);
      if (etWrapperFax == null) {
        break missingId;
      }

      id = R.id.etWrapperFirstName;
      TextInputLayout etWrapperFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etWrapperFirstName == null) {
        break missingId;
      }

      id = R.id.etWrapperLastName;
      TextInputLayout etWrapperLastName = ViewBindings.findChildViewById(rootView, id);
      if (etWrapperLastName == null) {
        break missingId;
      }

      id = R.id.etWrapperMobile;
      TextInputLayout etWrapperMobile = ViewBindings.findChildViewById(rootView, id);
      if (etWrapperMobile == null) {
        break missingId;
      }

      id = R.id.etWrapperPhone;
      TextInputLayout etWrapperPhone = ViewBindings.findChildViewById(rootView, id);
      if (etWrapperPhone == null) {
        break missingId;
      }

      // The ImageView lookups follow the same pattern; the order of these blocks matters only for
      // which missing id gets reported first, not for how the views are bound.
      id = R.id.ivAskCompanyFalse;
      ImageView ivAskCompanyFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivAskCompanyFalse == null) {
        break missingId;
      }

      id = R.id.ivAskCompanyTrue;
      ImageView ivAskCompanyTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivAskCompanyTrue == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.lbBranch;
      TextView lbBranch = ViewBindings.findChildViewById(rootView, id);
      if (lbBranch == null) {
        break missingId;
      }

      id = R.id.lbCountry;
      TextView lbCountry = ViewBindings.findChildViewById(rootView, id);
      if (lbCountry == null) {
        break missingId;
      }

      id = R.id.llAskCustomer;
      LinearLayout llAskCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llAskCustomer == null) {
        break missingId;
      }

      id = R.id.llStepController;
      LinearLayout llStepController = ViewBindings.findChildViewById(rootView, id);
      if (llStepController == null) {
        break missingId;
      }

      id = R.id.rlAskCompany;
      LinearLayout rlAskCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlAskCompany == null) {
        break missingId;
      }

      id = R.id.rlCompany;
      LinearLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rlCompanyTax;
      LinearLayout rlCompanyTax = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyTax == null) {
        break missingId;
      }

      id = R.id.rlCustomerId;
      LinearLayout rlCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerId == null) {
        break missingId;
      }

      id = R.id.rlPersonal;
      LinearLayout rlPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonal == null) {
        break missingId;
      }

      // Spinner lookups: the layout must contain all three, because each one is treated as
      // required, the same as the text fields.
      id = R.id.spBranch;
      Spinner spBranch = ViewBindings.findChildViewById(rootView, id);
      if (spBranch == null) {
        break missingId;
      }

      id = R.id.spCountries;
      Spinner spCountries = ViewBindings.findChildViewById(rootView, id);
      if (spCountries == null) {
        break missingId;
      }

      id = R.id.spSalutations;
      Spinner spSalutations = ViewBindings.findChildViewById(rootView, id);
      if (spSalutations == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvAskCompany;
      TextView tvAskCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCompany == null) {
        break missingId;
      }

      id = R.id.tvAskCustoimerId;
      TextView tvAskCustoimerId = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCustoimerId == null) {
        break missingId;
      }

      id = R.id.tvAskHeader;
      TextView tvAskHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAskHeader == null) {
        break missingId;
      }

      id = R.id.tvCompanyAdvancedData;
      TextView tvCompanyAdvancedData = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAdvancedData == null) {
        break missingId;
      }

      id = R.id.tvHeadercompanyData;
      TextView tvHeadercompanyData = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadercompanyData == null) {
        break missingId;
      }

      id = R.id.tvPersonalHeader;
      TextView tvPersonalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalHeader == null) {
        break missingId;
      }

      id = R.id.tvSalutation;
      TextView tvSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tvSalutation == null) {
        break missingId;
      }

      // Last required lookup; passing this check means all forty-eight child views were found and
      // the constructor can be called.
      id = R.id.vfRegister;
      ViewFlipper vfRegister = ViewBindings.findChildViewById(rootView, id);
      if (vfRegister == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups have succeeded, so a root
      // of another class fails with a ClassCastException rather than with the missing-view
      // message.
      return new FragmentRegisterBinding((RelativeLayout) rootView, btNext, btPrevious,
          cvCompanyAdvancedData, cvPersonal, etCompanyCity, etCompanyName, etCompanyStreet,
          etCompanyWebsite, etCompanyZipCode, etCustomerId, etEmail, etFax, etFirstName,
          etLastName, etMobile, etPhone, etUID, etWrapperEmail, etWrapperFax,
          etWrapperFirstName, etWrapperLastName, etWrapperMobile, etWrapperPhone, ivAskCompanyFalse,
          ivAskCompanyTrue, ivNo, ivYes, lbBranch, lbCountry, llAskCustomer, llStepController,
          rlAskCompany, rlCompany, rlCompanyTax, rlCustomerId, rlPersonal, spBranch, spCountries,
          spSalutations, sv, tvAskCompany, tvAskCustoimerId, tvAskHeader, tvCompanyAdvancedData,
          tvHeadercompanyData, tvPersonalHeader, tvSalutation, vfRegister);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // for the first lookup the message would end in something like :id/btNext rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure by throwing instead of returning null, which keeps the return value non-null
    // as annotated; the inflate methods do not catch this, so it reaches their caller too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
