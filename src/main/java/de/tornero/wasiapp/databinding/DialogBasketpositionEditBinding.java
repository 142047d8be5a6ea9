/*
 * Gives typed access to the dialog_basketposition_edit layout. Its ScrollView root has twenty-one
 * required descendants: buttons, an order-size EditText and a TextInputLayout, two progress bars,
 * a services switch and RecyclerView, images, and text views, each exposed as a final field.
 * inflate inflates the layout unattached, adds it to a parent if asked, and passes the root to
 * bind. bind resolves every ID in the order the fields are declared and builds the binding only
 * when all are present. The first ID that is not found aborts with a NullPointerException carrying
 * its resource name.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

/**
 * A view Binding object can inflate R.layout.dialog_basketposition_edit
 * @see ViewBinding
 */
public final class DialogBasketpositionEditBinding implements ViewBinding {
/**
 * Unlike the child fields, the root is private and is reached only through getRoot.
 */
@NonNull
private final ScrollView rootView;

@NonNull
/**
 * The btCommit of R.layout.dialog_basketposition_edit
 */
public final AppCompatButton btCommit;

/**
 * btDelete is declared as Button while btCommit, btDown and btUp are AppCompatButton.
 * findChildViewById's generic result is cast to the declared type at assignment, so a view of an
 * incompatible class under that ID makes bind throw a ClassCastException.
 */
@NonNull
/**
 * The btDelete of R.layout.dialog_basketposition_edit
 */
public final Button btDelete;

@NonNull
/**
 * The btDown of R.layout.dialog_basketposition_edit
 */
public final AppCompatButton btDown;

@NonNull
/**
 * The btUp of R.layout.dialog_basketposition_edit
 */
public final AppCompatButton btUp;

@NonNull
/**
 * The etOrderSize of R.layout.dialog_basketposition_edit
 */
public final EditText etOrderSize;

@NonNull
/**
 * The ivPackagingUnit of R.layout.dialog_basketposition_edit
 */
public final ImageView ivPackagingUnit;

@NonNull
/**
 * The ivStockQuantity of R.layout.dialog_basketposition_edit
 */
public final ImageView ivStockQuantity;

@NonNull
/**
 * The pbLoadingInner of R.layout.dialog_basketposition_edit
 */
public final ProgressBar pbLoadingInner;

@NonNull
/**
 * The pbLoadingQuantity of R.layout.dialog_basketposition_edit
 */
public final ProgressBar pbLoadingQuantity;

@NonNull
/**
 * The rlQuantity of R.layout.dialog_basketposition_edit
 */
public final RelativeLayout rlQuantity;

@NonNull
/**
 * The rlServicesControl of R.layout.dialog_basketposition_edit
 */
public final RelativeLayout rlServicesControl;

/**
 * Declared as LinearLayout, so the view with this ID must be a LinearLayout or a subclass for
 * bind's assignment to succeed.
 */
@NonNull
/**
 * The rlWrapper of R.layout.dialog_basketposition_edit
 */
public final LinearLayout rlWrapper;

@NonNull
/**
 * The rvServices of R.layout.dialog_basketposition_edit
 */
public final RecyclerView rvServices;

@NonNull
/**
 * The swServices of R.layout.dialog_basketposition_edit
 */
public final SwitchCompat swServices;

@NonNull
/**
 * The tiOrderSize of R.layout.dialog_basketposition_edit
 */
public final TextInputLayout tiOrderSize;

@NonNull
/**
 * The tvArticleTitle of R.layout.dialog_basketposition_edit
 */
public final TextView tvArticleTitle;

@NonNull
/**
 * The tvInvalidOrderSize of R.layout.dialog_basketposition_edit
 */
public final TextView tvInvalidOrderSize;

@NonNull
/**
 * The tvItemCustomerNo of R.layout.dialog_basketposition_edit
 */
public final TextView tvItemCustomerNo;

@NonNull
/**
 * The tvItemNo of R.layout.dialog_basketposition_edit
 */
public final TextView tvItemNo;

@NonNull
/**
 * The tvPackagingUnit of R.layout.dialog_basketposition_edit
 */
public final TextView tvPackagingUnit;

@NonNull
/**
 * The tvStockQuantity of R.layout.dialog_basketposition_edit
 */
public final TextView tvStockQuantity;

/**
 * The constructor is private, so instances come only from bind, which passes in non-null views
 * that it has already found under the root.
 */
private DialogBasketpositionEditBinding(@NonNull ScrollView rootView,
    @NonNull AppCompatButton btCommit, @NonNull Button btDelete, @NonNull AppCompatButton btDown,
    @NonNull AppCompatButton btUp, @NonNull EditText etOrderSize,
    @NonNull ImageView ivPackagingUnit, @NonNull ImageView ivStockQuantity,
    @NonNull ProgressBar pbLoadingInner, @NonNull ProgressBar pbLoadingQuantity,
    @NonNull RelativeLayout rlQuantity, @NonNull RelativeLayout rlServicesControl,
    @NonNull LinearLayout rlWrapper, @NonNull RecyclerView rvServices,
    @NonNull SwitchCompat swServices, @NonNull TextInputLayout tiOrderSize,
    @NonNull TextView tvArticleTitle, @NonNull TextView tvInvalidOrderSize,
    @NonNull TextView tvItemCustomerNo, @NonNull TextView tvItemNo,
    @NonNull TextView tvPackagingUnit, @NonNull TextView tvStockQuantity) {
  this.rootView = rootView;
  this.btCommit = btCommit;
  this.btDelete = btDelete;
  this.btDown = btDown;
  this.btUp = btUp;
  this.etOrderSize = etOrderSize;
  this.ivPackagingUnit = ivPackagingUnit;
  this.ivStockQuantity = ivStockQuantity;
  this.pbLoadingInner = pbLoadingInner;
  this.pbLoadingQuantity = pbLoadingQuantity;
  this.rlQuantity = rlQuantity;
  this.rlServicesControl = rlServicesControl;
  this.rlWrapper = rlWrapper;
  this.rvServices = rvServices;
  this.swServices = swServices;
  this.tiOrderSize = tiOrderSize;
  this.tvArticleTitle = tvArticleTitle;
  this.tvInvalidOrderSize = tvInvalidOrderSize;
  this.tvItemCustomerNo = tvItemCustomerNo;
  this.tvItemNo = tvItemNo;
  this.tvPackagingUnit = tvPackagingUnit;
  this.tvStockQuantity = tvStockQuantity;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

@NonNull
public static DialogBasketpositionEditBinding inflate(@NonNull LayoutInflater inflater) {
  // This overload has no parent, so no layout params come from one, and the root is returned
  // detached.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogBasketpositionEditBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false keeps the returned View as the dialog root and not the parent, while a non-null parent
  // still shapes its layout params. When attachToParent is true, parent must not be null, or
  // addView throws a NullPointerException.
  View root = inflater.inflate(R.layout.dialog_basketposition_edit, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogBasketpositionEditBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup first stores its ID in id and then checks the result. A null result breaks out of
  // this labelled block, leaving id on the failing view for the report below. Later lookups are
  // skipped, so only the first missing view is ever reported.
  missingId: {
    id = R.id.btCommit;
    AppCompatButton btCommit = ViewBindings.findChildViewById(rootView, id);
    if (btCommit == null) {
      break missingId;
    }

    id = R.id.btDelete;
    Button btDelete = ViewBindings.findChildViewById(rootView, id);
    if (btDelete == null) {
      break missingId;
    }

    id = R.id.btDown;
    AppCompatButton btDown = ViewBindings.findChildViewById(rootView, id);
    if (btDown == null) {
      break missingId;
    }

    id = R.id.btUp;
    AppCompatButton btUp = ViewBindings.findChildViewById(rootView, id);
    if (btUp == null) {
      break missingId;
    }

    id = R.id.etOrderSize;
    EditText etOrderSize = ViewBindings.findChildViewById(rootView, id);
    if (etOrderSize == null) {
      break missingId;
    }

    id = R.id.ivPackagingUnit;
    ImageView ivPackagingUnit = ViewBindings.findChildViewById(rootView, id);
    if (ivPackagingUnit == null) {
      break missingId;
    }

    id = R.id.ivStockQuantity;
    ImageView ivStockQuantity = ViewBindings.findChildViewById(rootView, id);
    if (ivStockQuantity == null) {
      break missingId;
    }

    id = R.id.pbLoadingInner;
    // The two progress bars are separate required views; the absence of either one aborts bind
    // even if the other is present.
    ProgressBar pbLoadingInner = ViewBindings.findChildViewById(rootView, id);
    if (pbLoadingInner == null) {
      break missingId;
    }

    id = R.id.pbLoadingQuantity;
    ProgressBar pbLoadingQuantity = ViewBindings.findChildViewById(rootView, id);
    if (pbLoadingQuantity == null) {
      break missingId;
    }

    id = R.id.rlQuantity;
    RelativeLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
    if (rlQuantity == null) {
      break missingId;
    }

    id = R.id.rlServicesControl;
    RelativeLayout rlServicesControl = ViewBindings.findChildViewById(rootView, id);
    if (rlServicesControl == null) {
      break missingId;
    }

    id = R.id.rlWrapper;
    LinearLayout rlWrapper = ViewBindings.findChildViewById(rootView, id);
    if (rlWrapper == null) {
      break missingId;
    }

    id = R.id.rvServices;
    RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
    if (rvServices == null) {
      break missingId;
    }

    id = R.id.swServices;
    SwitchCompat swServices = ViewBindings.findChildViewById(rootView, id);
    if (swServices == null) {
      break missingId;
    }

    id = R.id.tiOrderSize;
    TextInputLayout tiOrderSize = ViewBindings.findChildViewById(rootView, id);
    if (tiOrderSize == null) {
      break missingId;
    }

    id = R.id.tvArticleTitle;
    TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvArticleTitle == null) {
      break missingId;
    }

    id = R.id.tvInvalidOrderSize;
    TextView tvInvalidOrderSize = ViewBindings.findChildViewById(rootView, id);
    if (tvInvalidOrderSize == null) {
      break missingId;
    }

    id = R.id.tvItemCustomerNo;
    TextView tvItemCustomerNo = ViewBindings.findChildViewById(rootView, id);
    if (tvItemCustomerNo == null) {
      break missingId;
    }

    id = R.id.tvItemNo;
    TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
    if (tvItemNo == null) {
      break missingId;
    }

    id = R.id.tvPackagingUnit;
    TextView tvPackagingUnit = ViewBindings.findChildViewById(rootView, id);
    if (tvPackagingUnit == null) {
      break missingId;
    }

    id = R.id.tvStockQuantity;
    TextView tvStockQuantity = ViewBindings.findChildViewById(rootView, id);
    if (tvStockQuantity == null) {
      break missingId;
    }

    // The ScrollView cast runs only after all twenty-one lookups succeed, so a root of another
    // type fails with a ClassCastException rather than the missing-ID error.
    return new DialogBasketpositionEditBinding((ScrollView) rootView, btCommit, btDelete, btDown,
        btUp, etOrderSize, ivPackagingUnit, ivStockQuantity, pbLoadingInner, pbLoadingQuantity,
        rlQuantity, rlServicesControl, rlWrapper, rvServices, swServices, tiOrderSize,
        tvArticleTitle, tvInvalidOrderSize, tvItemCustomerNo, tvItemNo, tvPackagingUnit,
        tvStockQuantity);
  }
  // getResourceName returns the package-qualified name. For example, if swServices is absent, the
  // message ends in the resource name of R.id.swServices, and the five later IDs are never looked
  // up.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
