/*
 * Binds the views of the activity_main layout to typed final fields, so callers reach them without
 * repeated lookups. Callers either use inflate, which always ends in bind, or call bind on a root
 * they have already inflated. bind looks up each ID in a fixed order and throws a
 * NullPointerException naming the first required ID it cannot find, so a returned object has every
 * field set except possibly guideline5. The root must be a ConstraintLayout; the same object is
 * kept both as the private root and as the public mainLayout field.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as mainLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btmView;

  @NonNull
  public final ImageView btmViewLeft;

  @NonNull
  public final ImageView btmViewTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * The only field that may be null, because bind stores the lookup result for this ID without
   * checking it; code that uses it must test for null first.
   */
  @Nullable
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Typed as ConstraintLayout despite its name, so if the view with this ID is another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout iv4;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView elvavoLogo;

  @NonNull
  public final ImageView products;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvAudit2;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes through bind, which has already checked each argument except
   * guideline5.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btmView,
      @NonNull ImageView btmViewLeft, @NonNull ImageView btmViewTop, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @Nullable Guideline guideline5, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ConstraintLayout iv4,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView elvavoLogo, @NonNull ImageView products, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull Toolbar toolbarMain, @NonNull TextView tvAudit,
      @NonNull TextView tvAudit2, @NonNull TextView tvMarket, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btmView = btmView;
    this.btmViewLeft = btmViewLeft;
    this.btmViewTop = btmViewTop;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.mainContainer = mainContainer;
    this.mainLayout = mainLayout;
    this.elvavoLogo = elvavoLogo;
    this.products = products;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.toolbarMain = toolbarMain;
    this.tvAudit = tvAudit;
    this.tvAudit2 = tvAudit2;
    this.tvMarket = tvMarket;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it. Attaching is done
    // separately below, so root stays the inflated layout root rather than becoming the parent,
    // which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; its ID is then reported.
    int id;
    // The block's last statement returns, so the code after the block runs only after a break.
    missingId: {
      // The order of these checks decides which ID is reported: if both btmView and tvVersion were
      // missing, btmView is named because it is checked first.
      id = R.id.btmView;
      // findViewById searches the root and all its descendants. Its result is cast to the local's
      // declared type on assignment, so a view of the wrong type throws ClassCastException rather
      // than being reported as missing.
      ImageView btmView = rootView.findViewById(id);
      if (btmView == null) {
        break missingId;
      }

      id = R.id.btmViewLeft;
      ImageView btmViewLeft = rootView.findViewById(id);
      if (btmViewLeft == null) {
        break missingId;
      }

      id = R.id.btmViewTop;
      ImageView btmViewTop = rootView.findViewById(id);
      if (btmViewTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      // No null check here, so a layout without this ID still binds.
      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);

      // id is overwritten here whether or not guideline5 was found, so a later failure never
      // reports guideline5.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ConstraintLayout iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout fails
      // with ClassCastException before elvavoLogo and the later IDs are checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.elvavoLogo;
      ImageView elvavoLogo = rootView.findViewById(id);
      if (elvavoLogo == null) {
        break missingId;
      }

      id = R.id.products;
      ImageView products = rootView.findViewById(id);
      if (products == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tvAudit;
      TextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tvAudit2;
      TextView tvAudit2 = rootView.findViewById(id);
      if (tvAudit2 == null) {
        break missingId;
      }

      id = R.id.tvMarket;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast a second time here. The earlier cast for mainLayout already succeeded, so
      // both arguments refer to the same object.
      return new ActivityMainBinding((ConstraintLayout) rootView, btmView, btmViewLeft, btmViewTop,
          guideline, guideline2, guideline3, guideline4, guideline5, imageView, imageView2,
          imageView3, iv1, iv2, iv3, iv4, mainContainer, mainLayout, elvavoLogo, products, textView2,
          textView4, toolbarMain, tvAudit, tvAudit2, tvMarket, tvUserName, tvVersion);
    }
    // id still holds the constant of the lookup that failed, because each check assigns id before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:type/entry, for example "Missing required view with
    // ID: com.elvavo.qa:id/btmView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
