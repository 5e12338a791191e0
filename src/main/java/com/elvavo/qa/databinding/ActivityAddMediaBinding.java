/*
 * Binds the activity_add_media layout, which pairs a still image preview and a video player view
 * with an image list, a progress bar and three text controls, to typed public fields. inflate
 * builds the tree unattached, attaches it on request, then delegates to bind. bind looks up the 14
 * required views in order and, when one is absent, stops and throws an exception naming it. When
 * all are present it returns an instance that keeps the root and each view.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.elvavo.qa.R;

public final class ActivityAddMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button, guidelines, images and layout are each bound by id in the order listed, and that
   * order sets which absent view is reported first.
   */
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The list shows nothing until the caller attaches a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRotate;

  /**
   * The progress bar and both preview views are bound together, so callers can switch visibility
   * between them through one binding.
   */
  @NonNull
  public final ProgressBar videoLoader;

  /**
   * The ExoPlayer view renders nothing until a player is set on it by the caller.
   */
  @NonNull
  public final SimpleExoPlayerView vvPreview;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view first.
   */
  private ActivityAddMediaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView imageView4, @NonNull ImageView imageView7, @NonNull ImageView ivPreview,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvImages,
      @NonNull Toolbar toolbar3, @NonNull TextView tvAddNew, @NonNull TextView tvDelete,
      @NonNull TextView tvRotate, @NonNull ProgressBar videoLoader,
      @NonNull SimpleExoPlayerView vvPreview) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.ivPreview = ivPreview;
    this.relativeLayout = relativeLayout;
    this.rvImages = rvImages;
    this.toolbar3 = toolbar3;
    this.tvAddNew = tvAddNew;
    this.tvDelete = tvDelete;
    this.tvRotate = tvRotate;
    this.videoLoader = videoLoader;
    this.vvPreview = vvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters fit it; false keeps the inflater from
    // attaching, and the branch below attaches instead.
    View root = inflater.inflate(R.layout.activity_add_media, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup records its id and breaks out of this block, skipping the rest of the
    // lookups and the constructor.
    missingId: {
      Button btnDone = rootView.findViewById(R.id.btnDone);
      if (btnDone == null) {
        id = R.id.btnDone;
        break missingId;
      }

      Guideline guideline8 = rootView.findViewById(R.id.guideline8);
      if (guideline8 == null) {
        id = R.id.guideline8;
        break missingId;
      }

      Guideline guideline9 = rootView.findViewById(R.id.guideline9);
      if (guideline9 == null) {
        id = R.id.guideline9;
        break missingId;
      }

      ImageView imageView4 = rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        id = R.id.imageView4;
        break missingId;
      }

      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        id = R.id.imageView7;
        break missingId;
      }

      ImageView ivPreview = rootView.findViewById(R.id.ivPreview);
      if (ivPreview == null) {
        id = R.id.ivPreview;
        break missingId;
      }

      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }

      RecyclerView rvImages = rootView.findViewById(R.id.rvImages);
      if (rvImages == null) {
        id = R.id.rvImages;
        break missingId;
      }

      Toolbar toolbar3 = rootView.findViewById(R.id.toolbar3);
      if (toolbar3 == null) {
        id = R.id.toolbar3;
        break missingId;
      }

      TextView tvAddNew = rootView.findViewById(R.id.tvAddNew);
      if (tvAddNew == null) {
        id = R.id.tvAddNew;
        break missingId;
      }

      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        id = R.id.tvDelete;
        break missingId;
      }

      TextView tvRotate = rootView.findViewById(R.id.tvRotate);
      if (tvRotate == null) {
        id = R.id.tvRotate;
        break missingId;
      }

      ProgressBar videoLoader = rootView.findViewById(R.id.videoLoader);
      if (videoLoader == null) {
        id = R.id.videoLoader;
        break missingId;
      }

      // The result is assigned as a SimpleExoPlayerView, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      SimpleExoPlayerView vvPreview = rootView.findViewById(R.id.vvPreview);
      if (vvPreview == null) {
        id = R.id.vvPreview;
        break missingId;
      }

      // Reached only when all 14 views exist; the cast needs the layout's root element to be a
      // ConstraintLayout.
      return new ActivityAddMediaBinding((ConstraintLayout) rootView, btnDone, guideline8,
          guideline9, imageView4, imageView7, ivPreview, relativeLayout, rvImages, toolbar3,
          tvAddNew, tvDelete, tvRotate, videoLoader, vvPreview);
    }
    // The numeric id becomes a package:type/name string so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
