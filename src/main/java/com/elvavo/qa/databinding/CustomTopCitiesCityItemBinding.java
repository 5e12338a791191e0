/*
 * Wraps a city row with references to a city name text, a divider and a mentions value text.
 * inflate builds the view tree and delegates to bind, which resolves the three children by id in
 * field order and throws a NullPointerException naming the first missing one.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomTopCitiesCityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameTxt;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView mentionsValueTxt;

  private CustomTopCitiesCityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityNameTxt, @NonNull View divider, @NonNull TextView mentionsValueTxt) {
    this.rootView = rootView;
    this.cityNameTxt = cityNameTxt;
    this.divider = divider;
    this.mentionsValueTxt = mentionsValueTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTopCitiesCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTopCitiesCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attaching happens once, in the addView below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_top_cities_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTopCitiesCityItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this labeled block carries the failing
    // id to the error path.
    missingId: {
      id = R.id.cityNameTxt;
      TextView cityNameTxt = rootView.findViewById(id);
      if (cityNameTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mentionsValueTxt;
      TextView mentionsValueTxt = rootView.findViewById(id);
      if (mentionsValueTxt == null) {
        break missingId;
      }

      return new CustomTopCitiesCityItemBinding((ConstraintLayout) rootView, cityNameTxt, divider,
          mentionsValueTxt);
    }
    // Reached only after a break; for example, if mentionsValueTxt is absent, the first two
    // lookups succeed and this names mentionsValueTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
