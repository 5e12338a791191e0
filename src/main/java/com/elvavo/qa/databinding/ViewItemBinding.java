/*
 * Holds typed references to the views of the view_item layout, whose root must be a CardView.
 * inflate creates the layout and hands the root to bind, or a caller passes an existing root to
 * bind directly, for example a recycled list row. bind fetches each child by ID in a fixed order
 * and throws a NullPointerException that names the first ID it cannot find. Both guidelines are
 * required as well, so removing one from the layout breaks binding even though no code reads it.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final CardView imgCard;

  /**
   * This is the same object as rootView. It is taken from the root rather than looked up by ID, so
   * it can never be missing.
   */
  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRibbon;

  @NonNull
  public final TextView tvFilesN;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvNewText;

  @NonNull
  public final TextView tvPostedby;

  @NonNull
  public final TextView tvPostedon;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this constructor, after every view has been found, so no field is ever null.
   */
  private ViewItemBinding(@NonNull CardView rootView, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull ImageView imageView10, @NonNull CardView imgCard,
      @NonNull CardView itemCardView, @NonNull ImageView ivProduct, @NonNull ImageView ivRibbon,
      @NonNull TextView tvFilesN, @NonNull TextView tvID, @NonNull TextView tvNewText,
      @NonNull TextView tvPostedby, @NonNull TextView tvPostedon,
      @NonNull TextView tvProductTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.imageView10 = imageView10;
    this.imgCard = imgCard;
    this.itemCardView = itemCardView;
    this.ivProduct = ivProduct;
    this.ivRibbon = ivRibbon;
    this.tvFilesN = tvFilesN;
    this.tvID = tvID;
    this.tvNewText = tvNewText;
    this.tvPostedby = tvPostedby;
    this.tvPostedon = tvPostedon;
    this.tvProductTitle = tvProductTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating with attach set to false, so the returned root is
    // the item card and not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that was missing when the exception is built below.
    missingId: {
      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imgCard;
      CardView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      // The root itself is the item card, so this cast replaces a lookup. A root of any other type
      // throws ClassCastException here, before the remaining lookups run.
      CardView itemCardView = (CardView) rootView;

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivRibbon;
      ImageView ivRibbon = rootView.findViewById(id);
      if (ivRibbon == null) {
        break missingId;
      }

      id = R.id.tvFilesN;
      TextView tvFilesN = rootView.findViewById(id);
      if (tvFilesN == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvNewText;
      TextView tvNewText = rootView.findViewById(id);
      if (tvNewText == null) {
        break missingId;
      }

      id = R.id.tvPostedby;
      TextView tvPostedby = rootView.findViewById(id);
      if (tvPostedby == null) {
        break missingId;
      }

      id = R.id.tvPostedon;
      TextView tvPostedon = rootView.findViewById(id);
      if (tvPostedon == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. This yields the same CardView as
      // itemCardView.
      return new ViewItemBinding((CardView) rootView, guideline12, guideline13, imageView10, imgCard,
          itemCardView, ivProduct, ivRibbon, tvFilesN, tvID, tvNewText, tvPostedby, tvPostedon,
          tvProductTitle, tvStatus);
    }
    // The message uses the resource name rather than the raw integer ID. For example, a layout
    // without tvStatus reports a name ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
