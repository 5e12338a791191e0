/*
 * Binds the dashboard layout, a ConstraintLayout holding a progress bar and five included
 * sections. bind finds each section's root view by ID and hands it to that section's own binding
 * class, so callers reach a section's children through the nested binding fields. Lookups run in
 * field order and stop at the first failure. A missing section root or progress bar raises a
 * NullPointerException from this class, while a missing child inside a section is reported by that
 * section's bind call. inflate inflates fragment_dashboard and sends its root through the same
 * bind.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built over the view with ID feedbacksLayout, which FeedbacksLayoutBinding.bind requires to be
   * a CardView.
   */
  @NonNull
  public final FeedbacksLayoutBinding feedbacksLayout;

  @NonNull
  public final NoOfFeedbacksLayoutBinding noOfFeedbacksLayout;

  @NonNull
  public final ProductRatingsLayoutBinding productRatingsLayout;

  /**
   * The only plain view held here; every other field is a binding over an included section.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SentimentAnalysisLayoutBinding sentimentAnalysisLayout;

  @NonNull
  public final TrendingItemsLayoutBinding trendingItemsLayout;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedbacksLayoutBinding feedbacksLayout,
      @NonNull NoOfFeedbacksLayoutBinding noOfFeedbacksLayout,
      @NonNull ProductRatingsLayoutBinding productRatingsLayout,
      @NonNull ProgressBar progressBar,
      @NonNull SentimentAnalysisLayoutBinding sentimentAnalysisLayout,
      @NonNull TrendingItemsLayoutBinding trendingItemsLayout) {
    this.rootView = rootView;
    this.feedbacksLayout = feedbacksLayout;
    this.noOfFeedbacksLayout = noOfFeedbacksLayout;
    this.productRatingsLayout = productRatingsLayout;
    this.progressBar = progressBar;
    this.sentimentAnalysisLayout = sentimentAnalysisLayout;
    this.trendingItemsLayout = trendingItemsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind; attaching, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the error can name the missing view.
    int id;
    // A break here carries the ID of a missing section root or the progress bar to the error
    // below.
    missingId: {
      id = R.id.feedbacksLayout;
      View feedbacksLayout = rootView.findViewById(id);
      if (feedbacksLayout == null) {
        break missingId;
      }
      // Each section is bound right after it is found, so an error inside a section is thrown
      // before later sections are looked up; a feedbacks card without feedbacksTitle fails here
      // even if trendingItemsLayout is also absent.
      FeedbacksLayoutBinding binding_feedbacksLayout = FeedbacksLayoutBinding.bind(feedbacksLayout);

      id = R.id.noOfFeedbacksLayout;
      View noOfFeedbacksLayout = rootView.findViewById(id);
      if (noOfFeedbacksLayout == null) {
        break missingId;
      }
      NoOfFeedbacksLayoutBinding binding_noOfFeedbacksLayout = NoOfFeedbacksLayoutBinding.bind(noOfFeedbacksLayout);

      id = R.id.productRatingsLayout;
      View productRatingsLayout = rootView.findViewById(id);
      if (productRatingsLayout == null) {
        break missingId;
      }
      ProductRatingsLayoutBinding binding_productRatingsLayout = ProductRatingsLayoutBinding.bind(productRatingsLayout);

      // Only null-checked, not wrapped in a nested binding, because it is a single widget rather
      // than an included section.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sentimentAnalysisLayout;
      View sentimentAnalysisLayout = rootView.findViewById(id);
      if (sentimentAnalysisLayout == null) {
        break missingId;
      }
      SentimentAnalysisLayoutBinding binding_sentimentAnalysisLayout = SentimentAnalysisLayoutBinding.bind(sentimentAnalysisLayout);

      id = R.id.trendingItemsLayout;
      View trendingItemsLayout = rootView.findViewById(id);
      if (trendingItemsLayout == null) {
        break missingId;
      }
      TrendingItemsLayoutBinding binding_trendingItemsLayout = TrendingItemsLayoutBinding.bind(trendingItemsLayout);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, binding_feedbacksLayout,
          binding_noOfFeedbacksLayout, binding_productRatingsLayout, progressBar,
          binding_sentimentAnalysisLayout, binding_trendingItemsLayout);
    }
    // Only the six direct lookups in this method lead here; failures inside nested bind calls
    // throw from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
