/*
 * Binds the word cloud layout to typed fields for a no-data text, a CardView, a title text, a
 * ProgressBar and a WebView under a ConstraintLayout root. Both inflate methods inflate the layout
 * and hand the root to bind, which may also wrap a root inflated elsewhere. bind checks the five
 * ids in a fixed order and builds a binding only when all are found. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentDashboardViewWordCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noWordCloudData;

  @NonNull
  public final CardView productInfoCV;

  @NonNull
  public final TextView topWordsTxt;

  @NonNull
  public final ProgressBar wordCloudProgressBar;

  @NonNull
  public final WebView wordCloudWV;

  /**
   * Only bind calls this, after confirming all five children, so none of the public fields is
   * null.
   */
  private ContentDashboardViewWordCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noWordCloudData, @NonNull CardView productInfoCV,
      @NonNull TextView topWordsTxt, @NonNull ProgressBar wordCloudProgressBar,
      @NonNull WebView wordCloudWV) {
    this.rootView = rootView;
    this.noWordCloudData = noWordCloudData;
    this.productInfoCV = productInfoCV;
    this.topWordsTxt = topWordsTxt;
    this.wordCloudProgressBar = wordCloudProgressBar;
    this.wordCloudWV = wordCloudWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardViewWordCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's size attributes are not turned into LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardViewWordCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned for bind. When attachToParent
    // is true it is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_dashboard_view_word_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardViewWordCloudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order from noWordCloudData to wordCloudWV. Each one that
      // succeeds moves id on to the next, so id always names the view being checked.
      id = R.id.noWordCloudData;
      TextView noWordCloudData = rootView.findViewById(id);
      if (noWordCloudData == null) {
        break missingId;
      }

      id = R.id.productInfoCV;
      CardView productInfoCV = rootView.findViewById(id);
      if (productInfoCV == null) {
        break missingId;
      }

      id = R.id.topWordsTxt;
      TextView topWordsTxt = rootView.findViewById(id);
      if (topWordsTxt == null) {
        break missingId;
      }

      id = R.id.wordCloudProgressBar;
      ProgressBar wordCloudProgressBar = rootView.findViewById(id);
      if (wordCloudProgressBar == null) {
        break missingId;
      }

      id = R.id.wordCloudWV;
      // A view with this id that is not a WebView makes this assignment throw ClassCastException
      // rather than the missing-view exception.
      WebView wordCloudWV = rootView.findViewById(id);
      if (wordCloudWV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new ContentDashboardViewWordCloudBinding((ConstraintLayout) rootView, noWordCloudData,
          productInfoCV, topWordsTxt, wordCloudProgressBar, wordCloudWV);
    }
    // For example, if the first three views exist but wordCloudProgressBar does not, id is
    // R.id.wordCloudProgressBar and wordCloudWV is never looked up. getResourceName throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
