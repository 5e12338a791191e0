/*
 * Wraps the view tree of R.layout.fragment_voice_of_customer. It gives typed access to the
 * ConstraintLayout root, seven child views including a NestedScrollView and a RecyclerView, and a
 * nested WordCloudLayoutBinding over an included subtree. The inflate overloads and direct callers
 * all go through bind. bind checks the eight lookups in declaration order and throws on the first
 * failure, so a returned binding is complete.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class FragmentVoiceOfCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noPR;

  @NonNull
  public final LinearLayout noPRLayout;

  @NonNull
  public final LinearLayout paginationProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar rvProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a binding, not a view. It is built from the view found under R.id.wordCloudLayout, so
   * its fields live inside the same tree as this binding's fields.
   */
  @NonNull
  public final WordCloudLayoutBinding wordCloudLayout;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private FragmentVoiceOfCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noPR, @NonNull LinearLayout noPRLayout,
      @NonNull LinearLayout paginationProgress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar rvProgressBar,
      @NonNull NestedScrollView scrollView, @NonNull WordCloudLayoutBinding wordCloudLayout) {
    this.rootView = rootView;
    this.noPR = noPR;
    this.noPRLayout = noPRLayout;
    this.paginationProgress = paginationProgress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvProgressBar = rvProgressBar;
    this.scrollView = scrollView;
    this.wordCloudLayout = wordCloudLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceOfCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceOfCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The manual addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_of_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceOfCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break it names the first view not found.
    // With noPR and noPRLayout present but paginationProgress absent, the message names
    // R.id.paginationProgress.
    missingId: {
      id = R.id.noPR;
      TextView noPR = rootView.findViewById(id);
      if (noPR == null) {
        break missingId;
      }

      id = R.id.noPRLayout;
      LinearLayout noPRLayout = rootView.findViewById(id);
      if (noPRLayout == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wordCloudLayout;
      View wordCloudLayout = rootView.findViewById(id);
      if (wordCloudLayout == null) {
        break missingId;
      }
      // Runs only once the seven direct lookups above have succeeded.
      WordCloudLayoutBinding binding_wordCloudLayout = WordCloudLayoutBinding.bind(wordCloudLayout);

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentVoiceOfCustomerBinding((ConstraintLayout) rootView, noPR, noPRLayout,
          paginationProgress, progressBar, recyclerView, rvProgressBar, scrollView,
          binding_wordCloudLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
