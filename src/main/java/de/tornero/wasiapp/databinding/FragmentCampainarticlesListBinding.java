/*
 * Builds a typed holder for a ScrollView-rooted layout with a TextView under android.R.id.empty
 * and a ListView. Both inflate overloads end in bind, which looks the two children up in a fixed
 * order. It either constructs the holder with every field non-null or throws naming the first
 * absent view.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentCampainarticlesListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView lvPromotionItems;

  private FragmentCampainarticlesListBinding(@NonNull ScrollView rootView, @NonNull TextView empty,
      @NonNull ListView lvPromotionItems) {
    this.rootView = rootView;
    this.empty = empty;
    this.lvPromotionItems = lvPromotionItems;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampainarticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampainarticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to addView below. With attachToParent true,
    // that call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campainarticles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampainarticlesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Uses the platform's empty id, so the layout must declare the TextView with
      // android:id/empty, not an app id.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lvPromotionItems;
      // Reached only when the TextView exists; the cast to ListView at this assignment throws if
      // the view under this id is another class.
      ListView lvPromotionItems = ViewBindings.findChildViewById(rootView, id);
      if (lvPromotionItems == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException for any other root type.
      return new FragmentCampainarticlesListBinding((ScrollView) rootView, empty, lvPromotionItems);
    }
    // Reports only the first missing id; when both are absent, that is android.R.id.empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
