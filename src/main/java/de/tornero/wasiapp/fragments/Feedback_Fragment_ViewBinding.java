/*
 * Binds Feedback_Fragment's user details, screenshot preview, message field, send button and
 * progress bar to the layout. It routes three events back to the fragment: checkbox changes go to
 * onCheckScreenshot, debounced send clicks to onSendFeedback, and finished edits to
 * onChangeMessageText. The views that carry listeners are also kept here. After unbind nulls the
 * fragment's fields, it uses them to detach exactly those listeners.
 */
package de.tornero.wasiapp.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Feedback_Fragment_ViewBinding implements Unbinder {
  private Feedback_Fragment target;

  /**
   * The screenshot checkbox, kept so that unbind can remove its change listener.
   */
  private View view7f0803dd;

  /**
   * The send button, kept so that unbind can clear its click listener.
   */
  private View view7f0803e1;

  /**
   * The message field; unbind needs it together with the watcher below.
   */
  private View view7f0803dc;

  /**
   * The exact watcher instance that was added to the message field. removeTextChangedListener
   * finds listeners by instance, so a new watcher could not detach this one.
   */
  private TextWatcher view7f0803dcTextWatcher;

  @UiThread
  public Feedback_Fragment_ViewBinding(final Feedback_Fragment target, View source) {
    this.target = target;

    // Reused for each view that receives both a field and a listener.
    View view;
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tvCustomerId, "field 'tvCustomerId'", TextView.class);
    target.tvCustomerEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvCustomerEmail'", TextView.class);
    target.rlFeedbackSend = Utils.findRequiredViewAsType(source, R.id.rlFeedbackSend, "field 'rlFeedbackSend'", RelativeLayout.class);
    target.cvScreenshot = Utils.findRequiredViewAsType(source, R.id.cvScreenshot, "field 'cvScreenshot'", CardView.class);
    target.ivScreenshot = Utils.findRequiredViewAsType(source, R.id.ivScreenshot, "field 'ivScreenshot'", ImageView.class);
    // Looked up first as a plain View, because the same view also gets the listener. The message
    // names both the field and the method for the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.cbSendscreenshot, "field 'cbSendScreenshot' and method 'onCheckScreenshot'");
    target.cbSendScreenshot = Utils.castView(view, R.id.cbSendscreenshot, "field 'cbSendScreenshot'", CheckBox.class);
    view7f0803dd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks that the sender is a CheckBox before passing it on. The checked flag
        // itself is not forwarded, so the fragment must read the state from the box.
        target.onCheckScreenshot(Utils.castParam(p0, "onCheckedChanged", 0, "onCheckScreenshot", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btFeedbackSend, "field 'btFeedbackSend' and method 'onSendFeedback'");
    target.btFeedbackSend = Utils.castView(view, R.id.btFeedbackSend, "field 'btFeedbackSend'", Button.class);
    view7f0803e1 = view;
    // The debouncing listener ignores a second tap that arrives before the first click has been
    // handled, so a quick double tap sends the feedback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendFeedback(Utils.castParam(p0, "doClick", 0, "onSendFeedback", 0, Button.class));
      }
    });
    // The field pbLoadingInner is filled from the view with id pbLoadingOrder. The names differ,
    // so search the layout by id, not by field name.
    target.pbLoadingInner = Utils.findRequiredViewAsType(source, R.id.pbLoadingOrder, "field 'pbLoadingInner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.etFeedback, "field 'etFeedback' and method 'onChangeMessageText'");
    target.etFeedback = Utils.castView(view, R.id.etFeedback, "field 'etFeedback'", EditText.class);
    view7f0803dc = view;
    // Only afterTextChanged forwards anything, once per edit and with the text already updated.
    // The other two callbacks exist only because the interface requires them.
    view7f0803dcTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onChangeMessageText();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0803dcTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The listeners capture the constructor's final target, not this.target. Nulling this.target
    // therefore does not stop them, which is why they are detached further down.
    Feedback_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled before the listeners are removed. Any listener left attached
    // would call into a fragment whose views are already null.
    target.tvUsername = null;
    target.tvCustomerId = null;
    target.tvCustomerEmail = null;
    target.rlFeedbackSend = null;
    target.cvScreenshot = null;
    target.ivScreenshot = null;
    target.cbSendScreenshot = null;
    target.btFeedbackSend = null;
    target.pbLoadingInner = null;
    target.etFeedback = null;

    ((CompoundButton) view7f0803dd).setOnCheckedChangeListener(null);
    view7f0803dd = null;
    // Each view's listener is cleared before the kept reference is dropped, because that reference
    // is the only way left to reach the view.
    view7f0803e1.setOnClickListener(null);
    view7f0803e1 = null;
    ((TextView) view7f0803dc).removeTextChangedListener(view7f0803dcTextWatcher);
    // The watcher was removed just above, while both the view and the watcher were still held;
    // only now are the references released.
    view7f0803dcTextWatcher = null;
    view7f0803dc = null;
  }
}
