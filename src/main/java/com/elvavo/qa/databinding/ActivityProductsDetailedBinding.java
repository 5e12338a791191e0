/*
 * Binds the detailed product screen layout to typed references. inflate inflates
 * R.layout.activity_products_detailed and passes the root to bind. bind finds seven ids in order
 * and wraps the two includes, product details and word cloud, in nested bindings. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityProductsDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noPR;

  @NonNull
  public final LinearLayout paginationProgress;

  /**
   * Bound from id productDetailsLayout but typed as ProductDetailsLayout2Binding, the binding of
   * the included layout.
   */
  @NonNull
  public final ProductDetailsLayout2Binding productDetailsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * The nested binding for the word cloud include, not the included View.
   */
  @NonNull
  public final WordCloudLayoutBinding wordCloudLayout;

  private ActivityProductsDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noPR, @NonNull LinearLayout paginationProgress,
      @NonNull ProductDetailsLayout2Binding productDetailsLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar2, @NonNull WordCloudLayoutBinding wordCloudLayout) {
    this.rootView = rootView;
    this.noPR = noPR;
    this.paginationProgress = paginationProgress;
    this.productDetailsLayout = productDetailsLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar2 = toolbar2;
    this.wordCloudLayout = wordCloudLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and bound; the parent only
    // supplies layout params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.activity_products_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id holding the failing
    // resource id.
    missingId: {
      id = R.id.noPR;
      TextView noPR = rootView.findViewById(R.id.noPR);
      if (noPR == null) {
        break missingId;
      }

      id = R.id.paginationProgress;
      LinearLayout paginationProgress = rootView.findViewById(R.id.paginationProgress);
      if (paginationProgress == null) {
        break missingId;
      }

      id = R.id.productDetailsLayout;
      // Looked up as a plain View, because its concrete type lives in the included layout.
      View productDetailsLayout = rootView.findViewById(R.id.productDetailsLayout);
      if (productDetailsLayout == null) {
        break missingId;
      }
      // Reached only when the include exists; the nested bind receives the include's root.
      ProductDetailsLayout2Binding binding_productDetailsLayout = ProductDetailsLayout2Binding.bind(productDetailsLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(R.id.toolbar2);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.wordCloudLayout;
      View wordCloudLayout = rootView.findViewById(R.id.wordCloudLayout);
      if (wordCloudLayout == null) {
        break missingId;
      }
      // Same pattern as the product details include: null check first, then the nested bind.
      WordCloudLayoutBinding binding_wordCloudLayout = WordCloudLayoutBinding.bind(wordCloudLayout);

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type once all lookups pass.
      return new ActivityProductsDetailedBinding((ConstraintLayout) rootView, noPR, paginationProgress,
          binding_productDetailsLayout, progressBar, recyclerView, toolbar2, binding_wordCloudLayout
         );
    }
    // Reports the earliest absent id by resource name; if both noPR and toolbar2 are absent, only
    // noPR is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
