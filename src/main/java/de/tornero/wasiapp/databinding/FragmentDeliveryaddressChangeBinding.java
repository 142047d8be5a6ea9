/*
 * Binds the fragment_deliveryaddress_change layout. It is a ScrollView form with name, address,
 * zip, city and country fields and their TextInputLayout wrappers, a default checkbox, a commit
 * button, a card and a progress bar. inflate builds the tree and passes it to bind. bind resolves
 * every required view in a fixed order and returns a binding only if all of them are present;
 * otherwise it throws and names the first absent id. The binding holds only final view references.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

public final class FragmentDeliveryaddressChangeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btCommit;

  @NonNull
  public final CheckBox cbSetAsDefault;

  @NonNull
  public final CardView cvInput;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressExpanded;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameExpanded;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * svWrapper is the same ScrollView object as the root, not a separate child.
   */
  @NonNull
  public final ScrollView svWrapper;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAddressExpanded;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNameExpanded;

  @NonNull
  public final TextInputLayout tilZipCode;

  @NonNull
  public final EditText tvCountry;

  /**
   * Many parameters share a type, so swapping two of them in a call, for example etName and
   * etNameExpanded, still compiles but binds the wrong views. The argument order must match this
   * parameter list.
   */
  private FragmentDeliveryaddressChangeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btCommit, @NonNull CheckBox cbSetAsDefault,
      @NonNull CardView cvInput, @NonNull EditText etAddress, @NonNull EditText etAddressExpanded,
      @NonNull EditText etCity, @NonNull EditText etName, @NonNull EditText etNameExpanded,
      @NonNull EditText etZip, @NonNull ProgressBar pbLoading, @NonNull ScrollView svWrapper,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilAddressExpanded,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilNameExpanded,
      @NonNull TextInputLayout tilZipCode, @NonNull EditText tvCountry) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.cbSetAsDefault = cbSetAsDefault;
    this.cvInput = cvInput;
    this.etAddress = etAddress;
    this.etAddressExpanded = etAddressExpanded;
    this.etCity = etCity;
    this.etName = etName;
    this.etNameExpanded = etNameExpanded;
    this.etZip = etZip;
    this.pbLoading = pbLoading;
    this.svWrapper = svWrapper;
    this.tilAddress = tilAddress;
    this.tilAddressExpanded = tilAddressExpanded;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilName = tilName;
    this.tilNameExpanded = tilNameExpanded;
    this.tilZipCode = tilZipCode;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryaddressChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryaddressChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_deliveryaddress_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryaddressChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if btCommit through etZip resolve but pbLoading is null, id is
    // R.id.pbLoading at the break and none of the TextInputLayout lookups run.
    missingId: {
      id = R.id.btCommit;
      AppCompatButton btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.cbSetAsDefault;
      CheckBox cbSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbSetAsDefault == null) {
        break missingId;
      }

      id = R.id.cvInput;
      CardView cvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvInput == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressExpanded;
      EditText etAddressExpanded = ViewBindings.findChildViewById(rootView, id);
      if (etAddressExpanded == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNameExpanded;
      EditText etNameExpanded = ViewBindings.findChildViewById(rootView, id);
      if (etNameExpanded == null) {
        break missingId;
      }

      id = R.id.etZip;
      EditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root itself serves as svWrapper instead of being searched for among its children, so
      // this step never breaks out of the block. A root that is not a ScrollView fails here with
      // ClassCastException.
      ScrollView svWrapper = (ScrollView) rootView;

      // The TextInputLayout lookups run after all the EditText lookups, so when both an EditText
      // and a TextInputLayout are missing, the EditText id is the one reported.
      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilAddressExpanded;
      TextInputLayout tilAddressExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressExpanded == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilNameExpanded;
      TextInputLayout tilNameExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tilNameExpanded == null) {
        break missingId;
      }

      id = R.id.tilZipCode;
      TextInputLayout tilZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tilZipCode == null) {
        break missingId;
      }

      // tvCountry is checked last, so a missing tvCountry is reported only when every other view
      // was found.
      id = R.id.tvCountry;
      EditText tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as svWrapper, so getRoot() and
      // svWrapper return the same object.
      return new FragmentDeliveryaddressChangeBinding((ScrollView) rootView, btCommit,
          cbSetAsDefault, cvInput, etAddress, etAddressExpanded, etCity, etName, etNameExpanded,
          etZip, pbLoading, svWrapper, tilAddress, tilAddressExpanded, tilCity, tilCountry, tilName,
          tilNameExpanded, tilZipCode, tvCountry);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
