/*
 * Wraps R.layout.images_videos_layout, whose CardView root holds a RecyclerView and a TextView.
 * bind looks up both by id, in that order, and is the only way the inflate overloads and outside
 * callers get an instance.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ImagesVideosLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView imagesVideoRV;

  @NonNull
  public final TextView imagesVideoTitle;

  private ImagesVideosLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView imagesVideoRV, @NonNull TextView imagesVideoTitle) {
    this.rootView = rootView;
    this.imagesVideoRV = imagesVideoRV;
    this.imagesVideoTitle = imagesVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.images_videos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflater was told not to attach, so bind receives the root whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ImagesVideosLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the missing lookup. If imagesVideoRV is found but imagesVideoTitle is
    // not, the message names R.id.imagesVideoTitle.
    missingId: {
      id = R.id.imagesVideoRV;
      RecyclerView imagesVideoRV = rootView.findViewById(id);
      if (imagesVideoRV == null) {
        break missingId;
      }

      id = R.id.imagesVideoTitle;
      TextView imagesVideoTitle = rootView.findViewById(id);
      if (imagesVideoTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a CardView.
      return new ImagesVideosLayoutBinding((CardView) rootView, imagesVideoRV, imagesVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
