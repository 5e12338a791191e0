/*
 * Binds the custom_rating_attribute_item layout, which has nine children under a ConstraintLayout
 * root: two LinearLayouts, a TextView, five ImageViews and a Guideline. inflate builds the tree
 * from the resource and passes it to bind. bind resolves the nine ids one after another, keeping
 * the current id so that a failure can name it, and calls the private constructor only after all
 * of them succeed. The public fields are final, so callers get fixed references to these views for
 * as long as they hold the binding.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomRatingAttributeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aromaAttributeLL;

  @NonNull
  public final TextView attributeNameTxt;

  @NonNull
  public final ImageView badEmoji;

  @NonNull
  public final ImageView goodEmoji;

  @NonNull
  public final ImageView greatEmoji;

  /**
   * The Guideline is found by id like the other children, and a missing one fails bind in the same
   * way.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView okayEmoji;

  @NonNull
  public final LinearLayout ratingAttributesLL;

  @NonNull
  public final ImageView terribleEmoji;

  /**
   * The argument order follows the lookup order in bind. Adding a child means changing the field
   * list, this signature and the constructor call in bind together.
   */
  private CustomRatingAttributeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aromaAttributeLL, @NonNull TextView attributeNameTxt,
      @NonNull ImageView badEmoji, @NonNull ImageView goodEmoji, @NonNull ImageView greatEmoji,
      @NonNull Guideline guideline, @NonNull ImageView okayEmoji,
      @NonNull LinearLayout ratingAttributesLL, @NonNull ImageView terribleEmoji) {
    this.rootView = rootView;
    this.aromaAttributeLL = aromaAttributeLL;
    this.attributeNameTxt = attributeNameTxt;
    this.badEmoji = badEmoji;
    this.goodEmoji = goodEmoji;
    this.greatEmoji = greatEmoji;
    this.guideline = guideline;
    this.okayEmoji = okayEmoji;
    this.ratingAttributesLL = ratingAttributesLL;
    this.terribleEmoji = terribleEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root that bind needs. The optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_rating_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatingAttributeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The emoji ImageViews are looked up in the order bad, good, great, okay, terrible, with
    // guideline checked between great and okay. If goodEmoji and okayEmoji were both absent,
    // goodEmoji is the id reported.
    missingId: {
      id = R.id.aromaAttributeLL;
      LinearLayout aromaAttributeLL = rootView.findViewById(id);
      if (aromaAttributeLL == null) {
        break missingId;
      }

      id = R.id.attributeNameTxt;
      TextView attributeNameTxt = rootView.findViewById(id);
      if (attributeNameTxt == null) {
        break missingId;
      }

      id = R.id.badEmoji;
      ImageView badEmoji = rootView.findViewById(id);
      if (badEmoji == null) {
        break missingId;
      }

      id = R.id.goodEmoji;
      ImageView goodEmoji = rootView.findViewById(id);
      if (goodEmoji == null) {
        break missingId;
      }

      id = R.id.greatEmoji;
      ImageView greatEmoji = rootView.findViewById(id);
      if (greatEmoji == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.okayEmoji;
      ImageView okayEmoji = rootView.findViewById(id);
      if (okayEmoji == null) {
        break missingId;
      }

      id = R.id.ratingAttributesLL;
      LinearLayout ratingAttributesLL = rootView.findViewById(id);
      if (ratingAttributesLL == null) {
        break missingId;
      }

      id = R.id.terribleEmoji;
      ImageView terribleEmoji = rootView.findViewById(id);
      if (terribleEmoji == null) {
        break missingId;
      }

      return new CustomRatingAttributeItemBinding((ConstraintLayout) rootView, aromaAttributeLL,
          attributeNameTxt, badEmoji, goodEmoji, greatEmoji, guideline, okayEmoji,
          ratingAttributesLL, terribleEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
