/*
 * Binds the views of the activity_menu layout to typed final fields. inflate inflates the layout
 * and hands the root to bind. bind looks up each of the 22 IDs in a fixed order and either builds
 * the object with all of them or throws a NullPointerException naming the first ID it did not
 * find. Every field is required here, and the root must be a ConstraintLayout because bind casts
 * it when it builds the result.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Holds nothing but view references. The root is not a public field and is reached only through
 * getRoot.
 */
public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCF;

  @NonNull
  public final CardView cardMI;

  @NonNull
  public final LinearLayout cfAdd;

  @NonNull
  public final LinearLayout cfEdit;

  @NonNull
  public final LinearLayout cfView;

  /**
   * Typed as LinearLayout, as is imageView19. The view with this ID must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout imageView19;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivQuestionCF;

  @NonNull
  public final ImageView ivQuestionMI;

  @NonNull
  public final LinearLayout miAdd;

  @NonNull
  public final LinearLayout miEdit;

  @NonNull
  public final LinearLayout miView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Found through an ID constant from com.google.android.gms.R, not the app's own R, so the layout
   * must give the toolbar that same ID value.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmployeeID;

  @NonNull
  public final TextView tvEmployeeName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCF,
      @NonNull CardView cardMI, @NonNull LinearLayout cfAdd, @NonNull LinearLayout cfEdit,
      @NonNull LinearLayout cfView, @NonNull LinearLayout imageView12, @NonNull ImageView imageView13,
      @NonNull LinearLayout imageView19, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView ivQuestionCF,
      @NonNull ImageView ivQuestionMI, @NonNull LinearLayout miAdd, @NonNull LinearLayout miEdit,
      @NonNull LinearLayout miView, @NonNull TextView textView12, @NonNull TextView textView16,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmployeeID, @NonNull TextView tvEmployeeName) {
    this.rootView = rootView;
    this.cardCF = cardCF;
    this.cardMI = cardMI;
    this.cfAdd = cfAdd;
    this.cfEdit = cfEdit;
    this.cfView = cfView;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView19 = imageView19;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivQuestionCF = ivQuestionCF;
    this.ivQuestionMI = ivQuestionMI;
    this.miAdd = miAdd;
    this.miEdit = miEdit;
    this.miView = miView;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.tvEmployeeID = tvEmployeeID;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so root is always the layout's own root. Passing a non-null
    // parent still lets its layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent, if one was asked for, before bind runs, so a failure in
    // bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // The order of checks fixes which ID is reported: if cf_add and mi_add were both missing,
      // cf_add is named because it comes first.
      id = R.id.cardCF;
      CardView cardCF = rootView.findViewById(id);
      if (cardCF == null) {
        break missingId;
      }

      id = R.id.cardMI;
      CardView cardMI = rootView.findViewById(id);
      if (cardMI == null) {
        break missingId;
      }

      id = R.id.cf_add;
      LinearLayout cfAdd = rootView.findViewById(id);
      if (cfAdd == null) {
        break missingId;
      }

      id = R.id.cf_edit;
      LinearLayout cfEdit = rootView.findViewById(id);
      if (cfEdit == null) {
        break missingId;
      }

      id = R.id.cf_view;
      LinearLayout cfView = rootView.findViewById(id);
      if (cfView == null) {
        break missingId;
      }

      id = R.id.imageView12;
      LinearLayout imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      LinearLayout imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // The resource ID spelling iv_question_c_f differs from the field name, and the error
      // message uses the resource name, not the field name.
      id = R.id.iv_question_c_f;
      ImageView ivQuestionCF = rootView.findViewById(id);
      if (ivQuestionCF == null) {
        break missingId;
      }

      id = R.id.iv_question_m_i;
      ImageView ivQuestionMI = rootView.findViewById(id);
      if (ivQuestionMI == null) {
        break missingId;
      }

      id = R.id.mi_add;
      LinearLayout miAdd = rootView.findViewById(id);
      if (miAdd == null) {
        break missingId;
      }

      id = R.id.mi_edit;
      LinearLayout miEdit = rootView.findViewById(id);
      if (miEdit == null) {
        break missingId;
      }

      id = R.id.mi_view;
      LinearLayout miView = rootView.findViewById(id);
      if (miView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The app's R class is not used for this ID. Any layout bound here must use this library ID
      // for its Toolbar.
      id = com.google.android.gms.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_EmployeeID;
      TextView tvEmployeeID = rootView.findViewById(id);
      if (tvEmployeeID == null) {
        break missingId;
      }

      id = R.id.tv_EmployeeName;
      TextView tvEmployeeName = rootView.findViewById(id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // Unlike the lookups, the root cast happens only here. A root that is not a ConstraintLayout
      // but has every ID therefore throws ClassCastException only after all 22 checks pass.
      return new ActivityMenuBinding((ConstraintLayout) rootView, cardCF, cardMI, cfAdd, cfEdit,
          cfView, imageView12, imageView13, imageView19, imageView8, imageView9, ivQuestionCF,
          ivQuestionMI, miAdd, miEdit, miView, textView12, textView16, textView6, textView7, toolbar,
          tvEmployeeID, tvEmployeeName);
    }
    // id is left at the constant whose lookup returned null, so getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
