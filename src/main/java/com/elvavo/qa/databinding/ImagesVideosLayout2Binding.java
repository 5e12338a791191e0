/*
 * Wraps R.layout.images_videos_layout2, whose CardView root holds a LinearLayout, a TextView and a
 * RecyclerView. Every way to get an instance passes through bind. bind fetches the three children
 * by id and builds the binding only when all three are present.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ImagesVideosLayout2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The private constructor assigns each of the three public fields once, using views that bind
   * has already found.
   */
  @NonNull
  public final LinearLayout btnAddMore;

  @NonNull
  public final TextView imagesVideoTitle;

  @NonNull
  public final RecyclerView rvImages;

  private ImagesVideosLayout2Binding(@NonNull CardView rootView, @NonNull LinearLayout btnAddMore,
      @NonNull TextView imagesVideoTitle, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.imagesVideoTitle = imagesVideoTitle;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesVideosLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesVideosLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added to parent below only when attachToParent
    // is true, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.images_videos_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesVideosLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report the first missing view.
    // For example, it reports R.id.rvImages when the first two views are found.
    missingId: {
      id = R.id.btnAddMore;
      LinearLayout btnAddMore = rootView.findViewById(id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.imagesVideoTitle;
      TextView imagesVideoTitle = rootView.findViewById(id);
      if (imagesVideoTitle == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      return new ImagesVideosLayout2Binding((CardView) rootView, btnAddMore, imagesVideoTitle,
          rvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
