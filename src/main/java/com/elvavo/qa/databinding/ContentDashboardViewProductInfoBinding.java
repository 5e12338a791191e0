/*
 * Binds the product info layout, a ConstraintLayout root holding an image, a name text, a rating
 * bar and a star rating number text, to typed final fields. Callers either use one of the two
 * inflate methods or pass an existing root to bind, and both paths end in bind. bind looks up each
 * child by id and is the only place instances are built. An instance holds nothing beyond the root
 * and its four child references, all fixed at construction.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ContentDashboardViewProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final MaterialRatingBar productRatingBar;

  @NonNull
  public final TextView starRatingNumberTxt;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; this is what keeps the non-null annotations on the fields true.
   */
  private ContentDashboardViewProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productIV, @NonNull TextView productNameTxt,
      @NonNull MaterialRatingBar productRatingBar, @NonNull TextView starRatingNumberTxt) {
    this.rootView = rootView;
    this.productIV = productIV;
    this.productNameTxt = productNameTxt;
    this.productRatingBar = productRatingBar;
    this.starRatingNumberTxt = starRatingNumberTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not turn the layout root's size attributes into
   * LayoutParams, so whoever adds the view later decides its size.
   */
  @NonNull
  public static ContentDashboardViewProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching layout parameters. Attaching
   * is left to the explicit addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ContentDashboardViewProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_dashboard_view_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewProductInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not an ImageView, the assignment throws ClassCastException instead of breaking out.
      id = R.id.productIV;
      ImageView productIV = rootView.findViewById(id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productNameTxt;
      TextView productNameTxt = rootView.findViewById(id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.productRatingBar;
      MaterialRatingBar productRatingBar = rootView.findViewById(id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.starRatingNumberTxt;
      TextView starRatingNumberTxt = rootView.findViewById(id);
      if (starRatingNumberTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new ContentDashboardViewProductInfoBinding((ConstraintLayout) rootView, productIV,
          productNameTxt, productRatingBar, starRatingNumberTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root that has the image but no productNameTxt view breaks out with id set to
    // R.id.productNameTxt. That name is reported, and the rating bar and star text are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
