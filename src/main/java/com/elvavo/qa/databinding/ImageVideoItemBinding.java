/*
 * Wraps R.layout.image_video_item and exposes its ConstraintLayout root together with one
 * LinearLayout, one CardView and two ImageViews. bind finds the four children by id in a fixed
 * order, searching the root and its descendants. The inflate overloads only produce a root and
 * pass it to bind.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ImageVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addImgBtn;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final ImageView removeImgBtn;

  private ImageVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addImgBtn, @NonNull CardView imageCard, @NonNull ImageView imgIV,
      @NonNull ImageView removeImgBtn) {
    this.rootView = rootView;
    this.addImgBtn = addImgBtn;
    this.imageCard = imageCard;
    this.imgIV = imgIV;
    this.removeImgBtn = removeImgBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, so bind receives it. Attaching
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.image_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still names the lookup that failed. If addImgBtn and imageCard resolve but
    // imgIV does not, id is R.id.imgIV and the exception names that resource.
    missingId: {
      id = R.id.addImgBtn;
      LinearLayout addImgBtn = rootView.findViewById(id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = rootView.findViewById(id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.removeImgBtn;
      ImageView removeImgBtn = rootView.findViewById(id);
      if (removeImgBtn == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, and any other root type throws ClassCastException.
      return new ImageVideoItemBinding((ConstraintLayout) rootView, addImgBtn, imageCard, imgIV,
          removeImgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
