/*
 * Wraps the view tree of R.layout.fragment_products: a ConstraintLayout root, five child views and
 * a nested SearchLayoutBinding built over an included subtree. Both inflate overloads end in bind.
 * bind resolves each child by id in a fixed order and throws before construction if any lookup
 * fails, so a finished binding never holds a null reference.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noProducts;

  @NonNull
  public final LinearLayout paginationProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar rvProgressBar;

  /**
   * This is a binding rather than a view, and its own fields come from the subtree found under
   * R.id.searchLayout.
   */
  @NonNull
  public final SearchLayoutBinding searchLayout;

  private FragmentProductsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noProducts,
      @NonNull LinearLayout paginationProgress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar rvProgressBar,
      @NonNull SearchLayoutBinding searchLayout) {
    this.rootView = rootView;
    this.noProducts = noProducts;
    this.paginationProgress = paginationProgress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvProgressBar = rvProgressBar;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the root, not the parent, is what gets
    // bound. Passing true for attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction while id still holds the failed lookup. The
    // code after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.noProducts;
      TextView noProducts = rootView.findViewById(id);
      if (noProducts == null) {
        break missingId;
      }

      id = R.id.paginationProgress;
      LinearLayout paginationProgress = rootView.findViewById(id);
      if (paginationProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvProgressBar;
      ProgressBar rvProgressBar = rootView.findViewById(id);
      if (rvProgressBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Found as a plain View and passed to SearchLayoutBinding.bind, which runs only after the
      // five lookups above have passed.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchLayoutBinding binding_searchLayout = SearchLayoutBinding.bind(searchLayout);

      return new FragmentProductsBinding((ConstraintLayout) rootView, noProducts,
          paginationProgress, progressBar, recyclerView, rvProgressBar, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
