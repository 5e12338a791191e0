/*
 * Holds a settings-row layout and direct references to its divider, two images and name text.
 * Either inflate overload builds the view tree and hands it to bind, which looks up each child by
 * id and throws on the first one absent, so every public field of an instance is non-null.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class CustomSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightArrowIV;

  @NonNull
  public final ImageView settingIconIV;

  @NonNull
  public final TextView settingNameTxt;

  private CustomSettingsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView rightArrowIV, @NonNull ImageView settingIconIV,
      @NonNull TextView settingNameTxt) {
    this.rootView = rootView;
    this.divider = divider;
    this.rightArrowIV = rightArrowIV;
    this.settingIconIV = settingIconIV;
    this.settingNameTxt = settingNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the next step attaches the view, so it is added
    // once. Passing attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.custom_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves the id of the first missing view for the
    // error below.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = rootView.findViewById(id);
      if (rightArrowIV == null) {
        break missingId;
      }

      id = R.id.settingIconIV;
      ImageView settingIconIV = rootView.findViewById(id);
      if (settingIconIV == null) {
        break missingId;
      }

      id = R.id.settingNameTxt;
      TextView settingNameTxt = rootView.findViewById(id);
      if (settingNameTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new CustomSettingsItemBinding((ConstraintLayout) rootView, divider, rightArrowIV,
          settingIconIV, settingNameTxt);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
