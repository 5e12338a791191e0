/*
 * Holds typed references to the views of the activity_profile_details layout, so callers can reach
 * them without looking each one up. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind finds every required child by id, wraps the included bottom
 * navigation view in its own binding, and passes them all to the private constructor. bind stops
 * at the first id it cannot find and throws a NullPointerException naming that resource, so a
 * returned binding never holds a null field. Instances keep no state beyond these final
 * references, which are fixed once at construction.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, since the constructor is private, and every field is final and
 * assigned exactly once there.
 */
public final class ActivityProfileDetailsBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed through getRoot, and bind casts the root it
   * is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageValue;

  /**
   * This is a nested binding rather than a raw View, and bind builds it from the included view
   * before the remaining lookups run.
   */
  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final AutoCompleteTextView cityValueAutocomplete;

  @NonNull
  public final TextView completionStatusTxt;

  @NonNull
  public final ConstraintLayout dateOfBirthCL;

  @NonNull
  public final TextView dateOfBirthTxt;

  @NonNull
  public final TextView dateOfBirthValue;

  @NonNull
  public final ConstraintLayout discardChangesBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editIV;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final ConstraintLayout genderSpinnerCL;

  @NonNull
  public final TextView genderTxt;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView myProfileDetailsCV;

  @NonNull
  public final TextView myProfileDetailsTxt;

  @NonNull
  public final ProgressBar profileCompletionPB;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userNameTxt;

  /**
   * Stores each argument unchanged. The parameter order must match the single call in bind,
   * because many neighbouring parameters share a type (the TextViews, the ConstraintLayouts) and
   * swapping two of them would still compile.
   */
  private ActivityProfileDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageValue,
      @NonNull CustomNavigationViewBinding bottomNavigationView, @NonNull ImageView calendarIcon,
      @NonNull TextView cityTxt, @NonNull AutoCompleteTextView cityValueAutocomplete,
      @NonNull TextView completionStatusTxt, @NonNull ConstraintLayout dateOfBirthCL,
      @NonNull TextView dateOfBirthTxt, @NonNull TextView dateOfBirthValue,
      @NonNull ConstraintLayout discardChangesBtn, @NonNull View divider,
      @NonNull AppCompatImageView editIV, @NonNull Spinner genderSpinner,
      @NonNull ConstraintLayout genderSpinnerCL, @NonNull TextView genderTxt,
      @NonNull Guideline guideline, @NonNull CardView myProfileDetailsCV,
      @NonNull TextView myProfileDetailsTxt, @NonNull ProgressBar profileCompletionPB,
      @NonNull CircleImageView profileImage, @NonNull Button saveBtn, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.ageValue = ageValue;
    this.bottomNavigationView = bottomNavigationView;
    this.calendarIcon = calendarIcon;
    this.cityTxt = cityTxt;
    this.cityValueAutocomplete = cityValueAutocomplete;
    this.completionStatusTxt = completionStatusTxt;
    this.dateOfBirthCL = dateOfBirthCL;
    this.dateOfBirthTxt = dateOfBirthTxt;
    this.dateOfBirthValue = dateOfBirthValue;
    this.discardChangesBtn = discardChangesBtn;
    this.divider = divider;
    this.editIV = editIV;
    this.genderSpinner = genderSpinner;
    this.genderSpinnerCL = genderSpinnerCL;
    this.genderTxt = genderTxt;
    this.guideline = guideline;
    this.myProfileDetailsCV = myProfileDetailsCV;
    this.myProfileDetailsTxt = myProfileDetailsTxt;
    this.profileCompletionPB = profileCompletionPB;
    this.profileImage = profileImage;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userNameTxt = userNameTxt;
  }

  /**
   * Returns the same root on every call: the view that inflate created or that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not yet part of any
   * view hierarchy and LayoutInflater has no parent from which to build its layout parameters.
   */
  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return parent instead
    // of the layout's root, which is what bind needs. When parent is given, it still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_profile_details, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the view is already inside parent if bind then
    // throws for a missing id.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, not only one produced by inflate.
   * findViewById searches the root and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityProfileDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // id is reassigned just before each lookup, so at a break it still holds the id of the view
    // that was not found. If ageValue exists but bottomNavigationView does not, id equals
    // R.id.bottomNavigationView and the message names that resource. Lookups run in field order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.ageValue;
      TextView ageValue = rootView.findViewById(id);
      if (ageValue == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding's bind right away, before the next id is
      // tried.
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.cityTxt;
      TextView cityTxt = rootView.findViewById(id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.cityValueAutocomplete;
      AutoCompleteTextView cityValueAutocomplete = rootView.findViewById(id);
      if (cityValueAutocomplete == null) {
        break missingId;
      }

      id = R.id.completionStatusTxt;
      TextView completionStatusTxt = rootView.findViewById(id);
      if (completionStatusTxt == null) {
        break missingId;
      }

      id = R.id.dateOfBirthCL;
      ConstraintLayout dateOfBirthCL = rootView.findViewById(id);
      if (dateOfBirthCL == null) {
        break missingId;
      }

      id = R.id.dateOfBirthTxt;
      TextView dateOfBirthTxt = rootView.findViewById(id);
      if (dateOfBirthTxt == null) {
        break missingId;
      }

      id = R.id.dateOfBirthValue;
      TextView dateOfBirthValue = rootView.findViewById(id);
      if (dateOfBirthValue == null) {
        break missingId;
      }

      id = R.id.discardChangesBtn;
      ConstraintLayout discardChangesBtn = rootView.findViewById(id);
      if (discardChangesBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editIV;
      AppCompatImageView editIV = rootView.findViewById(id);
      if (editIV == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = rootView.findViewById(id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.genderSpinnerCL;
      ConstraintLayout genderSpinnerCL = rootView.findViewById(id);
      if (genderSpinnerCL == null) {
        break missingId;
      }

      id = R.id.genderTxt;
      TextView genderTxt = rootView.findViewById(id);
      if (genderTxt == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.myProfileDetailsCV;
      CardView myProfileDetailsCV = rootView.findViewById(id);
      if (myProfileDetailsCV == null) {
        break missingId;
      }

      id = R.id.myProfileDetailsTxt;
      TextView myProfileDetailsTxt = rootView.findViewById(id);
      if (myProfileDetailsTxt == null) {
        break missingId;
      }

      id = R.id.profileCompletionPB;
      ProgressBar profileCompletionPB = rootView.findViewById(id);
      if (profileCompletionPB == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // The toolbar's id constant is taken from com.google.android.gms.R instead of the app's R
      // class, and findViewById only needs that integer to match the id set in the layout.
      id = com.google.android.gms.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = rootView.findViewById(id);
      if (userNameTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type, even when
      // every id was found.
      return new ActivityProfileDetailsBinding((ConstraintLayout) rootView, ageValue,
          binding_bottomNavigationView, calendarIcon, cityTxt, cityValueAutocomplete,
          completionStatusTxt, dateOfBirthCL, dateOfBirthTxt, dateOfBirthValue, discardChangesBtn,
          divider, editIV, genderSpinner, genderSpinnerCL, genderTxt, guideline, myProfileDetailsCV,
          myProfileDetailsTxt, profileCompletionPB, profileImage, saveBtn, toolbar, toolbarTitle,
          userNameTxt);
    }
    // Turns the numeric id into its package:type/name form for the message, for example
    // com.elvavo.qa:id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly constructed on this path, since the constructor runs only after all
    // lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
