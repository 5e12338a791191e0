/*
 * Wraps a header row holding a city header text, two AppCompatImageView icons and a mentions
 * header text. bind resolves the four children by id in field order, stopping at the first absent
 * one with a NullPointerException that names it, so a returned binding always has all four set.
 * inflate creates the view tree from the layout and delegates to bind.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomTopCitiesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityHeaderTxt;

  @NonNull
  public final AppCompatImageView downIcon;

  @NonNull
  public final AppCompatImageView downIcon2;

  @NonNull
  public final TextView mentionsHeaderTxt;

  private CustomTopCitiesHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityHeaderTxt, @NonNull AppCompatImageView downIcon,
      @NonNull AppCompatImageView downIcon2, @NonNull TextView mentionsHeaderTxt) {
    this.rootView = rootView;
    this.cityHeaderTxt = cityHeaderTxt;
    this.downIcon = downIcon;
    this.downIcon2 = downIcon2;
    this.mentionsHeaderTxt = mentionsHeaderTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTopCitiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTopCitiesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true the view is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_top_cities_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTopCitiesHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before findViewById, so the break target knows which view was missing.
    missingId: {
      id = R.id.cityHeaderTxt;
      TextView cityHeaderTxt = rootView.findViewById(id);
      if (cityHeaderTxt == null) {
        break missingId;
      }

      id = R.id.downIcon;
      AppCompatImageView downIcon = rootView.findViewById(id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.downIcon2;
      AppCompatImageView downIcon2 = rootView.findViewById(id);
      if (downIcon2 == null) {
        break missingId;
      }

      id = R.id.mentionsHeaderTxt;
      TextView mentionsHeaderTxt = rootView.findViewById(id);
      if (mentionsHeaderTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // rather than reaching the constructor.
      return new CustomTopCitiesHeaderItemBinding((ConstraintLayout) rootView, cityHeaderTxt,
          downIcon, downIcon2, mentionsHeaderTxt);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
