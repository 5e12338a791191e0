/*
 * Wraps a dropdown-item layout whose only referenced view is its ConstraintLayout root; no
 * children are looked up. inflate builds the view tree and passes it to bind, which wraps it.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomSpinnerOutletDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomSpinnerOutletDropdownItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerOutletDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerOutletDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params while attachment is left to the following
    // addView; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.custom_spinner_outlet_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerOutletDropdownItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomSpinnerOutletDropdownItemBinding((ConstraintLayout) rootView);
  }
}
