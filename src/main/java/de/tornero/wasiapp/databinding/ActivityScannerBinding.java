/*
 * Exposes the views of the activity_scanner layout, a RelativeLayout holding a barcode scanner
 * view, a toolbar, controls, switches and status views, as typed final fields. Either inflate
 * overload builds the tree from R.layout.activity_scanner and passes its root to bind. bind
 * resolves the required children by ID one after another and stops at the first missing one,
 * throwing with its resource name. Otherwise it passes them all to the private constructor, so a
 * finished binding holds no null view.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import de.tornero.wasiapp.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btCamera;

  @NonNull
  public final DecoratedBarcodeView dbvScanner;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlControls;

  /**
   * The root itself, not a child; getRoot returns the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlScannerWrapper;

  @NonNull
  public final SwitchCompat swDirectBasket;

  @NonNull
  public final SwitchCompat swTorch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTimer;

  private ActivityScannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btCamera,
      @NonNull DecoratedBarcodeView dbvScanner, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlControls, @NonNull RelativeLayout rlScannerWrapper,
      @NonNull SwitchCompat swDirectBasket, @NonNull SwitchCompat swTorch,
      @NonNull Toolbar toolbar, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.dbvScanner = dbvScanner;
    this.pbLoading = pbLoading;
    this.rlControls = rlControls;
    this.rlScannerWrapper = rlScannerWrapper;
    this.swDirectBasket = swDirectBasket;
    this.swTorch = swTorch;
    this.toolbar = toolbar;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and nothing attached, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root rather than parent; otherwise bind
    // would cast the parent and search the wrong tree.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, it names the child that was missing.
    // For a layout lacking both swTorch and tvTimer, the message names swTorch, since tvTimer is
    // never searched.
    missingId: {
      id = R.id.btCamera;
      ImageView btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.dbvScanner;
      DecoratedBarcodeView dbvScanner = ViewBindings.findChildViewById(rootView, id);
      if (dbvScanner == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlControls;
      RelativeLayout rlControls = ViewBindings.findChildViewById(rootView, id);
      if (rlControls == null) {
        break missingId;
      }

      // Cast of the root; findChildViewById searches only below the root, so it could not return
      // this view.
      RelativeLayout rlScannerWrapper = (RelativeLayout) rootView;

      id = R.id.swDirectBasket;
      // swDirectBasket and swTorch share the SwitchCompat type and are told apart only by their
      // IDs.
      SwitchCompat swDirectBasket = ViewBindings.findChildViewById(rootView, id);
      if (swDirectBasket == null) {
        break missingId;
      }

      id = R.id.swTorch;
      SwitchCompat swTorch = ViewBindings.findChildViewById(rootView, id);
      if (swTorch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ActivityScannerBinding((RelativeLayout) rootView, btCamera, dbvScanner, pbLoading,
          rlControls, rlScannerWrapper, swDirectBasket, swTorch, toolbar, tvTimer);
    }
    // Only reached by a break; the resource name is looked up only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
