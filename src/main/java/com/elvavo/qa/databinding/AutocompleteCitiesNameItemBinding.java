/*
 * Wraps one inflated autocomplete_cities_name_item row, whose root is a LinearLayout holding a
 * cityName text view. The inflate overloads inflate the row, optionally attach it, and pass it to
 * bind. bind requires the cityName id, throws a NullPointerException naming it when absent, and
 * otherwise stores the root twice: as rootView and as mainLayout.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class AutocompleteCitiesNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Is the same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private AutocompleteCitiesNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityName, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteCitiesNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteCitiesNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.autocomplete_cities_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteCitiesNameItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cityName;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }
      // mainLayout needs no lookup because the root itself plays that role, so only cityName can
      // be missing.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // Both casts throw ClassCastException if the root is not a LinearLayout.
      return new AutocompleteCitiesNameItemBinding((LinearLayout) rootView, cityName, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
