/*
 * Binds a dashboard by-feature layout, holding its root ConstraintLayout plus a TextView, a
 * divider View, a LinearLayout and a RecyclerView as typed fields. inflate creates the view tree
 * and passes its root to bind. bind resolves the four children by id in order and constructs the
 * object only if none is missing; otherwise it throws with the first absent id.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

@SuppressWarnings("all")
public final class ContentDashboardViewByFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView byFeatureTxt;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emojiChoicesLL;

  @NonNull
  public final RecyclerView ratingsAttributeRV;

  /**
   * Reachable only from bind, which passes it four checked non-null children, so the public fields
   * are never null.
   */
  private ContentDashboardViewByFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView byFeatureTxt, @NonNull View divider, @NonNull LinearLayout emojiChoicesLL,
      @NonNull RecyclerView ratingsAttributeRV) {
    this.rootView = rootView;
    this.byFeatureTxt = byFeatureTxt;
    this.divider = divider;
    this.emojiChoicesLL = emojiChoicesLL;
    this.ratingsAttributeRV = ratingsAttributeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewByFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewByFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout root rather than the parent, and bind
    // needs that root for its lookups; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.content_dashboard_view_by_feature, parent, false);
    // The parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewByFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each findViewById so the break path knows which lookup failed; if
      // divider is absent, the block exits with id equal to the divider's id, and emojiChoicesLL
      // and ratingsAttributeRV are never searched.
      id = R.id.byFeatureTxt;
      TextView byFeatureTxt = rootView.findViewById(R.id.byFeatureTxt);
      if (byFeatureTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emojiChoicesLL;
      LinearLayout emojiChoicesLL = rootView.findViewById(R.id.emojiChoicesLL);
      if (emojiChoicesLL == null) {
        break missingId;
      }

      id = R.id.ratingsAttributeRV;
      RecyclerView ratingsAttributeRV = rootView.findViewById(R.id.ratingsAttributeRV);
      if (ratingsAttributeRV == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; otherwise the cast throws.
      return new ContentDashboardViewByFeatureBinding((ConstraintLayout) rootView, byFeatureTxt,
          divider, emojiChoicesLL, ratingsAttributeRV);
    }
    // The resource name, in package:type/entry form, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
