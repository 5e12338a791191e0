/*
 * Holds references to the views of the activity_login layout and hands them to callers through
 * public fields. The inflate methods lead to bind, which requires only btnLogin, btnElvavoLogin,
 * etPassword and etUserName and stores every other lookup as found, null included. Fields marked
 * @Nullable can therefore be null on a valid instance and need a check before use, while the four
 * required fields and the root are never null. The root must be a ConstraintLayout, and
 * activityLoginLayout is that same root.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * The private constructor means instances are built only by bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityLoginLayout;

  /**
   * Null when the layout has no view with this ID; bind neither checks it nor fails on it.
   */
  @Nullable
  public final ImageView back;

  /**
   * Typed as View rather than a button class, so a view of any type carrying this ID will bind.
   */
  @NonNull
  public final View btnLogin;

  @NonNull
  public final View btnElvavoLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @Nullable
  public final Guideline guideline6;

  @Nullable
  public final Guideline guideline7;

  @Nullable
  public final ImageView imageView11;

  @Nullable
  public final ImageView imageView5;

  /**
   * Looked up by its own ID, so unlike activityLoginLayout it is a child container and may be
   * null.
   */
  @Nullable
  public final ConstraintLayout loginFormCredentialsCL;

  @Nullable
  public final ImageView elvavoLogoIV;

  @Nullable
  public final TextView orText;

  @Nullable
  public final ImageView qIntelLogoIV;

  @Nullable
  public final TextView textView;

  @Nullable
  public final ImageView user;

  @Nullable
  public final View view1;

  @Nullable
  public final View view2;

  @Nullable
  public final View view3;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLoginLayout, @Nullable ImageView back, @NonNull View btnLogin,
      @NonNull View btnElvavoLogin, @NonNull EditText etPassword, @NonNull EditText etUserName,
      @Nullable Guideline guideline6, @Nullable Guideline guideline7, @Nullable ImageView imageView11,
      @Nullable ImageView imageView5, @Nullable ConstraintLayout loginFormCredentialsCL,
      @Nullable ImageView elvavoLogoIV, @Nullable TextView orText, @Nullable ImageView qIntelLogoIV,
      @Nullable TextView textView, @Nullable ImageView user, @Nullable View view1,
      @Nullable View view2, @Nullable View view3) {
    this.rootView = rootView;
    this.activityLoginLayout = activityLoginLayout;
    this.back = back;
    this.btnLogin = btnLogin;
    this.btnElvavoLogin = btnElvavoLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView11 = imageView11;
    this.imageView5 = imageView5;
    this.loginFormCredentialsCL = loginFormCredentialsCL;
    this.elvavoLogoIV = elvavoLogoIV;
    this.orText = orText;
    this.qIntelLogoIV = qIntelLogoIV;
    this.textView = textView;
    this.user = user;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Only the buttons and input fields are required; the other views may be absent.
    int id;
    // Only the four required lookups set id and may break out; the optional ones never touch id,
    // so a missing optional view never leads to the exception.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout activityLoginLayout = (ConstraintLayout) rootView;

      ImageView back = rootView.findViewById(R.id.back);

      // id is set before each required lookup; if btn_login is found but et_password is not, the
      // block exits with id equal to R.id.et_password.
      id = R.id.btn_login;
      View btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_elvavo_login;
      View btnElvavoLogin = rootView.findViewById(R.id.btn_elvavo_login);
      if (btnElvavoLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(R.id.et_user_name);
      if (etUserName == null) {
        break missingId;
      }

      // From here on every lookup may return null and is passed to the constructor unchanged.
      Guideline guideline6 = rootView.findViewById(R.id.guideline6);

      Guideline guideline7 = rootView.findViewById(R.id.guideline7);

      ImageView imageView11 = rootView.findViewById(R.id.imageView11);

      ImageView imageView5 = rootView.findViewById(R.id.imageView5);

      ConstraintLayout loginFormCredentialsCL = rootView.findViewById(R.id.loginFormCredentialsCL);

      ImageView elvavoLogoIV = rootView.findViewById(R.id.elvavoLogoIV);

      TextView orText = rootView.findViewById(R.id.orText);

      ImageView qIntelLogoIV = rootView.findViewById(R.id.qIntelLogoIV);

      TextView textView = rootView.findViewById(R.id.textView);

      ImageView user = rootView.findViewById(R.id.user);

      View view1 = rootView.findViewById(R.id.view1);

      View view2 = rootView.findViewById(R.id.view2);

      View view3 = rootView.findViewById(R.id.view3);

      return new ActivityLoginBinding((ConstraintLayout) rootView, activityLoginLayout, back,
          btnLogin, btnElvavoLogin, etPassword, etUserName, guideline6, guideline7, imageView11, imageView5,
          loginFormCredentialsCL, elvavoLogoIV, orText, qIntelLogoIV, textView, user, view1, view2,
          view3);
    }
    // Converts the numeric ID into its package:type/entry name, for example
    // com.elvavo.qa:id/et_user_name, and fails rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
