/*
 * Wraps the views of the activity_cfmain layout in one object: a ConstraintLayout root plus public
 * final references to a toolbar, a progress bar, two text views and an image view. Both inflate
 * overloads lead into bind, which looks up each id and builds the instance only when all of them
 * are found, so every field is non-null on any instance that exists.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityCfmainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStatusText;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityCfmainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView20,
      @NonNull ProgressBar pbMain, @NonNull TextView textView8, @NonNull Toolbar toolbar,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.pbMain = pbMain;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; attaching is done by hand
    // below so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cfmain, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCfmainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(R.id.imageView20);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = rootView.findViewById(R.id.pbMain);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = rootView.findViewById(R.id.tvStatusText);
      if (tvStatusText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityCfmainBinding((ConstraintLayout) rootView, imageView20, pbMain, textView8,
          toolbar, tvStatusText);
    }
    // id holds the first id whose lookup failed, e.g. R.id.pbMain when pbMain is absent, and
    // getResourceName turns it into a readable package:id/pbMain name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
