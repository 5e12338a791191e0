/*
 * Binds trending_item, one entry with an image and a name. inflate builds the tree and passes its
 * root to bind. bind requires itemImg and itemName under a LinearLayout root and stores them in
 * final fields. The first missing view is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Holds the image and name of one trending_item.
 */
public final class TrendingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  private TrendingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; the root is attached by hand
    // afterwards, so the item root itself is what gets bound. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.trending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // itemImg is checked before itemName. id holds whichever lookup failed first, and only that
    // one is named.
    missingId: {
      id = R.id.itemImg;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TrendingItemBinding((LinearLayout) rootView, itemImg, itemName);
    }
    // getResourceName yields, for example, "com.elvavo.qa:id/itemName" for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
