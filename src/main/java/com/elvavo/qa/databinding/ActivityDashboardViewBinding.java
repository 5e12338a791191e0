/*
 * Binds the dashboard detail screen, whose layout activity_dashboard_view is made mostly of
 * included sections. inflate builds the tree, and bind checks sixteen required ids in a fixed
 * order. Twelve of them are includes wrapped by their own Content bindings, and four, the download
 * button, toolbar, toolbar title and top text, are used directly. Each nested bind runs as soon as
 * its container is found, so a missing child inside any section aborts binding before later ids
 * are checked. The finished object exposes every section's binding as a public final field.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Seventeen final fields, the root plus one per required id, all set once in the private
 * constructor; to point at another layout a caller binds again rather than updating this object.
 */
public final class ActivityDashboardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentDashboardViewAvgStarRatingsBinding avgRatingsChartLayout;

  @NonNull
  public final ContentDashboardViewCustomerReviewsBinding customerReviewsGraphLayout;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final ContentDashboardViewGenderGraphBinding genderWisePieChartLayout;

  @NonNull
  public final ContentDashboardViewReviewsThatMentionBinding mentionedWordsRreviewLayout;

  @NonNull
  public final ContentDashboardViewMentionsBinding mentionsChartLayout;

  @NonNull
  public final ContentDashboardViewSentimentOverTimeBinding netSentimentsOverTimeChartLayout;

  /**
   * Typed as ContentDashboardViewByFeatureBinding; code reaching into this section must use that
   * binding's fields, whatever the field name suggests.
   */
  @NonNull
  public final ContentDashboardViewByFeatureBinding productEmojiLayout;

  @NonNull
  public final ContentDashboardViewProductInfoBinding productInfoLayout;

  @NonNull
  public final ContentDashboardViewSentimentsGraphBinding sentimentsBarGraphLayout;

  @NonNull
  public final ContentDashboardViewSentimentsBySourceBinding sentimentsBySourceChartLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ContentDashboardViewTopCitiesBinding topCitiesChartLayout;

  @NonNull
  public final TextView topText;

  /**
   * bind reads R.id.wordCouldLayout, so the id in the layout must keep exactly this spelling for
   * the lookup to compile and succeed.
   */
  @NonNull
  public final ContentDashboardViewWordCloudBinding wordCouldLayout;

  /**
   * Parameters follow the order of the lookups in bind, which is alphabetical by id; the call
   * there passes them by position, and toolbarTitle and topText share the TextView type, so
   * swapping those two would still compile.
   */
  private ActivityDashboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentDashboardViewAvgStarRatingsBinding avgRatingsChartLayout,
      @NonNull ContentDashboardViewCustomerReviewsBinding customerReviewsGraphLayout,
      @NonNull Button downloadBtn,
      @NonNull ContentDashboardViewGenderGraphBinding genderWisePieChartLayout,
      @NonNull ContentDashboardViewReviewsThatMentionBinding mentionedWordsRreviewLayout,
      @NonNull ContentDashboardViewMentionsBinding mentionsChartLayout,
      @NonNull ContentDashboardViewSentimentOverTimeBinding netSentimentsOverTimeChartLayout,
      @NonNull ContentDashboardViewByFeatureBinding productEmojiLayout,
      @NonNull ContentDashboardViewProductInfoBinding productInfoLayout,
      @NonNull ContentDashboardViewSentimentsGraphBinding sentimentsBarGraphLayout,
      @NonNull ContentDashboardViewSentimentsBySourceBinding sentimentsBySourceChartLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ContentDashboardViewTopCitiesBinding topCitiesChartLayout, @NonNull TextView topText,
      @NonNull ContentDashboardViewWordCloudBinding wordCouldLayout) {
    this.rootView = rootView;
    this.avgRatingsChartLayout = avgRatingsChartLayout;
    this.customerReviewsGraphLayout = customerReviewsGraphLayout;
    this.downloadBtn = downloadBtn;
    this.genderWisePieChartLayout = genderWisePieChartLayout;
    this.mentionedWordsRreviewLayout = mentionedWordsRreviewLayout;
    this.mentionsChartLayout = mentionsChartLayout;
    this.netSentimentsOverTimeChartLayout = netSentimentsOverTimeChartLayout;
    this.productEmojiLayout = productEmojiLayout;
    this.productInfoLayout = productInfoLayout;
    this.sentimentsBarGraphLayout = sentimentsBarGraphLayout;
    this.sentimentsBySourceChartLayout = sentimentsBySourceChartLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topCitiesChartLayout = topCitiesChartLayout;
    this.topText = topText;
    this.wordCouldLayout = wordCouldLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root gets no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_dashboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Sixteen checks run in the order below. With productInfoLayout and topText both missing,
    // productInfoLayout is the ninth check and topText the fifteenth, so the exception names
    // productInfoLayout.
    missingId: {
      id = R.id.avgRatingsChartLayout;
      View avgRatingsChartLayout = rootView.findViewById(id);
      if (avgRatingsChartLayout == null) {
        break missingId;
      }
      // The nested bind may itself throw a NullPointerException naming an id inside the average
      // ratings include, so the message can name an id that is not among this class's sixteen.
      ContentDashboardViewAvgStarRatingsBinding bindAvgRatingsChartLayout = ContentDashboardViewAvgStarRatingsBinding.bind(avgRatingsChartLayout);

      id = R.id.customerReviewsGraphLayout;
      View customerReviewsGraphLayout = rootView.findViewById(id);
      if (customerReviewsGraphLayout == null) {
        break missingId;
      }
      ContentDashboardViewCustomerReviewsBinding bindCustomerReviewsGraphLayout = ContentDashboardViewCustomerReviewsBinding.bind(customerReviewsGraphLayout);

      // A plain view: downloadBtn is stored as found, with no nested binding and no check of its
      // contents.
      id = R.id.downloadBtn;
      Button downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.genderWisePieChartLayout;
      View genderWisePieChartLayout = rootView.findViewById(id);
      if (genderWisePieChartLayout == null) {
        break missingId;
      }
      ContentDashboardViewGenderGraphBinding bindGenderWisePieChartLayout = ContentDashboardViewGenderGraphBinding.bind(genderWisePieChartLayout);

      id = R.id.mentionedWordsRreviewLayout;
      View mentionedWordsRreviewLayout = rootView.findViewById(id);
      if (mentionedWordsRreviewLayout == null) {
        break missingId;
      }
      ContentDashboardViewReviewsThatMentionBinding bindMentionedWordsRreviewLayout = ContentDashboardViewReviewsThatMentionBinding.bind(mentionedWordsRreviewLayout);

      id = R.id.mentionsChartLayout;
      View mentionsChartLayout = rootView.findViewById(id);
      if (mentionsChartLayout == null) {
        break missingId;
      }
      ContentDashboardViewMentionsBinding bindMentionsChartLayout = ContentDashboardViewMentionsBinding.bind(mentionsChartLayout);

      id = R.id.netSentimentsOverTimeChartLayout;
      View netSentimentsOverTimeChartLayout = rootView.findViewById(id);
      if (netSentimentsOverTimeChartLayout == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so the nested bindings are built in the same
      // order as the checks.
      ContentDashboardViewSentimentOverTimeBinding bindNetSentimentsOverTimeChartLayout = ContentDashboardViewSentimentOverTimeBinding.bind(netSentimentsOverTimeChartLayout);

      id = R.id.productEmojiLayout;
      View productEmojiLayout = rootView.findViewById(id);
      if (productEmojiLayout == null) {
        break missingId;
      }
      ContentDashboardViewByFeatureBinding bindProductEmojiLayout = ContentDashboardViewByFeatureBinding.bind(productEmojiLayout);

      id = R.id.productInfoLayout;
      View productInfoLayout = rootView.findViewById(id);
      if (productInfoLayout == null) {
        break missingId;
      }
      ContentDashboardViewProductInfoBinding bindProductInfoLayout = ContentDashboardViewProductInfoBinding.bind(productInfoLayout);

      id = R.id.sentimentsBarGraphLayout;
      View sentimentsBarGraphLayout = rootView.findViewById(id);
      if (sentimentsBarGraphLayout == null) {
        break missingId;
      }
      ContentDashboardViewSentimentsGraphBinding bindSentimentsBarGraphLayout = ContentDashboardViewSentimentsGraphBinding.bind(sentimentsBarGraphLayout);

      id = R.id.sentimentsBySourceChartLayout;
      View sentimentsBySourceChartLayout = rootView.findViewById(id);
      if (sentimentsBySourceChartLayout == null) {
        break missingId;
      }
      ContentDashboardViewSentimentsBySourceBinding bindSentimentsBySourceChartLayout = ContentDashboardViewSentimentsBySourceBinding.bind(sentimentsBySourceChartLayout);

      id = com.google.android.gms.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The title view is a plain TextView reference; its text is set by callers, not by bind.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topCitiesChartLayout;
      View topCitiesChartLayout = rootView.findViewById(id);
      if (topCitiesChartLayout == null) {
        break missingId;
      }
      ContentDashboardViewTopCitiesBinding bindTopCitiesChartLayout = ContentDashboardViewTopCitiesBinding.bind(topCitiesChartLayout);

      // topText is stored as found, like downloadBtn, and is one of the four ids that are not
      // wrapped in a nested binding.
      id = R.id.topText;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.wordCouldLayout;
      View wordCouldLayout = rootView.findViewById(id);
      if (wordCouldLayout == null) {
        break missingId;
      }
      ContentDashboardViewWordCloudBinding bindWordCouldLayout = ContentDashboardViewWordCloudBinding.bind(wordCouldLayout);

      // The cast needs a ConstraintLayout root, and the sixteen bound values go in by position in
      // the constructor's parameter order.
      return new ActivityDashboardViewBinding((ConstraintLayout) rootView,
          bindAvgRatingsChartLayout, bindCustomerReviewsGraphLayout, downloadBtn,
          bindGenderWisePieChartLayout, bindMentionedWordsRreviewLayout, bindMentionsChartLayout,
          bindNetSentimentsOverTimeChartLayout, bindProductEmojiLayout, bindProductInfoLayout,
          bindSentimentsBarGraphLayout, bindSentimentsBySourceChartLayout, toolbar, toolbarTitle,
          bindTopCitiesChartLayout, topText, bindWordCouldLayout);
    }
    // The message names the full resource, for example "Missing required view with ID:
    // com.elvavo.qa:id/wordCouldLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate ends by calling bind, this exception also reaches callers of inflate, so a
    // layout that drops any of the sixteen ids fails as soon as it is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
