/*
 * Holds typed references to the views of the trending_items_layout resource, whose root must be a
 * CardView. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find. The three item
 * slots are each wrapped in their own TrendingItemBinding, so their inner views are checked as
 * well.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class TrendingItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView noTrendingItems;

  /**
   * Each item field wraps an included child view found by ID and passed to
   * TrendingItemBinding.bind, so that child's own required views must also be present.
   */
  @NonNull
  public final TrendingItemBinding trendingItem1;

  @NonNull
  public final TrendingItemBinding trendingItem2;

  @NonNull
  public final TrendingItemBinding trendingItem3;

  @NonNull
  public final ConstraintLayout trendingItems;

  @NonNull
  public final TextView trendingTitle;

  private TrendingItemsLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView noTrendingItems, @NonNull TrendingItemBinding trendingItem1,
      @NonNull TrendingItemBinding trendingItem2, @NonNull TrendingItemBinding trendingItem3,
      @NonNull ConstraintLayout trendingItems, @NonNull TextView trendingTitle) {
    this.rootView = rootView;
    this.noTrendingItems = noTrendingItems;
    this.trendingItem1 = trendingItem1;
    this.trendingItem2 = trendingItem2;
    this.trendingItem3 = trendingItem3;
    this.trendingItems = trendingItems;
    this.trendingTitle = trendingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when attaching, so inflate returns the
    // root and not the parent. The parent's layout params are still applied, and the view is then
    // added by hand. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.trending_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingItemsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup break out while id still holds the ID that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.no_trending_items;
      TextView noTrendingItems = rootView.findViewById(id);
      if (noTrendingItems == null) {
        break missingId;
      }

      id = R.id.trending_item_1;
      View trendingItem1 = rootView.findViewById(id);
      if (trendingItem1 == null) {
        break missingId;
      }
      TrendingItemBinding binding_trendingItem1 = TrendingItemBinding.bind(trendingItem1);

      id = R.id.trending_item_2;
      View trendingItem2 = rootView.findViewById(id);
      if (trendingItem2 == null) {
        break missingId;
      }
      TrendingItemBinding binding_trendingItem2 = TrendingItemBinding.bind(trendingItem2);

      id = R.id.trending_item_3;
      View trendingItem3 = rootView.findViewById(id);
      if (trendingItem3 == null) {
        break missingId;
      }
      TrendingItemBinding binding_trendingItem3 = TrendingItemBinding.bind(trendingItem3);

      id = R.id.trending_items;
      ConstraintLayout trendingItems = rootView.findViewById(id);
      if (trendingItems == null) {
        break missingId;
      }

      id = R.id.trendingTitle;
      TextView trendingTitle = rootView.findViewById(id);
      if (trendingTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new TrendingItemsLayoutBinding((CardView) rootView, noTrendingItems,
          binding_trendingItem1, binding_trendingItem2, binding_trendingItem3, trendingItems,
          trendingTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a missing trending_items view yields a name ending in id/trending_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
