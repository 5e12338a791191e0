/*
 * Binds the product review view screen, exposing a pagination progress row, a product list, a
 * progress bar and a toolbar. inflate creates the tree and passes it to bind, which checks the
 * four children in order and throws with the first missing ID. Because the file imports the Play
 * services R class, every reference to the app's own resources is written fully qualified.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.R;

public final class ActivityProductReviewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout paginationProgress;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar2;

  private ActivityProductReviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout paginationProgress, @NonNull RecyclerView productsRV,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.paginationProgress = paginationProgress;
    this.productsRV = productsRV;
    this.progressBar = progressBar;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(com.elvavo.qa.R.layout.activity_product_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: the first absent view among the four is the one named in
    // the exception.
    missingId: {
      id = com.elvavo.qa.R.id.paginationProgress;
      LinearLayout paginationProgress = rootView.findViewById(id);
      if (paginationProgress == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.productsRV;
      RecyclerView productsRV = rootView.findViewById(id);
      if (productsRV == null) {
        break missingId;
      }

      // This is the one ID taken from the Play services R. The other lookups name com.elvavo.qa.R
      // explicitly.
      id = com.google.android.gms.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.elvavo.qa.R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The four children are passed in the order the constructor declares, and the cast requires
      // the layout root to be a ConstraintLayout.
      return new ActivityProductReviewViewBinding((ConstraintLayout) rootView, paginationProgress,
          productsRV, progressBar, toolbar2);
    }
    // Example: with the progress bar absent, id holds com.google.android.gms.R.id.progressBar, and
    // getResourceName resolves that integer to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
