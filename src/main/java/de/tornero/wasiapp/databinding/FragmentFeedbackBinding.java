/*
 * Binds fragment_feedback, a ScrollView holding a feedback text field, a screenshot checkbox, card
 * and image, a send button with its RelativeLayout, and a progress bar. inflate builds the tree
 * and passes it to bind. bind resolves all seven child views in a fixed order and returns a
 * binding only when every one of them is present; otherwise it throws and names the first absent
 * id. The binding keeps only final references to those views.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btFeedbackSend;

  @NonNull
  public final CheckBox cbSendscreenshot;

  @NonNull
  public final CardView cvScreenshot;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ProgressBar pbLoadingOrder;

  @NonNull
  public final RelativeLayout rlFeedbackSend;

  /**
   * The parameters are assigned one to one to the public fields. Callers must keep the argument
   * order, since a swap between views of the same type would not be caught at compile time.
   */
  private FragmentFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btFeedbackSend, @NonNull CheckBox cbSendscreenshot,
      @NonNull CardView cvScreenshot, @NonNull EditText etFeedback, @NonNull ImageView ivScreenshot,
      @NonNull ProgressBar pbLoadingOrder, @NonNull RelativeLayout rlFeedbackSend) {
    this.rootView = rootView;
    this.btFeedbackSend = btFeedbackSend;
    this.cbSendscreenshot = cbSendscreenshot;
    this.cvScreenshot = cvScreenshot;
    this.etFeedback = etFeedback;
    this.ivScreenshot = ivScreenshot;
    this.pbLoadingOrder = pbLoadingOrder;
    this.rlFeedbackSend = rlFeedbackSend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout parameters, and the root is attached separately
    // below. Calling with attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first view that
    // was not found. For example, if btFeedbackSend through etFeedback resolve but ivScreenshot
    // does not, id is R.id.ivScreenshot at the break and pbLoadingOrder and rlFeedbackSend are
    // never searched.
    missingId: {
      id = R.id.btFeedbackSend;
      AppCompatButton btFeedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (btFeedbackSend == null) {
        break missingId;
      }

      id = R.id.cbSendscreenshot;
      CheckBox cbSendscreenshot = ViewBindings.findChildViewById(rootView, id);
      if (cbSendscreenshot == null) {
        break missingId;
      }

      id = R.id.cvScreenshot;
      CardView cvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenshot == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.pbLoadingOrder;
      ProgressBar pbLoadingOrder = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingOrder == null) {
        break missingId;
      }

      id = R.id.rlFeedbackSend;
      RelativeLayout rlFeedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedbackSend == null) {
        break missingId;
      }

      // This cast requires the root to be a ScrollView; any other type throws ClassCastException
      // even when all children were found.
      return new FragmentFeedbackBinding((ScrollView) rootView, btFeedbackSend, cbSendscreenshot,
          cvScreenshot, etFeedback, ivScreenshot, pbLoadingOrder, rlFeedbackSend);
    }
    // getResourceName turns the recorded numeric id into its package:type/name form, so the
    // exception names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
