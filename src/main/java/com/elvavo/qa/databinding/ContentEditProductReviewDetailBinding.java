/*
 * Binds the eighteen required views of the content_edit_product_review_detail layout to typed
 * public fields, so callers reach them without doing their own lookups. Either inflate overload
 * creates the view tree and hands it to bind. Callers that already hold an inflated tree call bind
 * directly. bind resolves each ID in a fixed order and constructs the binding only once every view
 * is found. A missing view ends construction with a NullPointerException naming the first ID that
 * failed, and getRoot returns the top-level ConstraintLayout.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ContentEditProductReviewDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; bind
   * fills it by casting the given root, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText batchNoET;

  @NonNull
  public final TextView batchNoTxt;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final CardView editProductReviewDetailCV;

  /**
   * Guideline is a ConstraintLayout positioning helper with no visible content, yet bind still
   * treats it as required, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout manufaturedDateCL;

  @NonNull
  public final TextView mfdDateValue;

  @NonNull
  public final TextView mfdText;

  @NonNull
  public final EditText outletNameET;

  @NonNull
  public final TextView outletNameTxt;

  @NonNull
  public final Spinner outletSpinner;

  @NonNull
  public final ConstraintLayout outletSpinnerCL;

  @NonNull
  public final TextView outletTxt;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final Spinner skuSpinner;

  @NonNull
  public final ConstraintLayout skuSpinnerCL;

  @NonNull
  public final TextView skuText;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private ContentEditProductReviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText batchNoET, @NonNull TextView batchNoTxt, @NonNull ImageView calendarIcon,
      @NonNull CardView editProductReviewDetailCV, @NonNull Guideline guideline,
      @NonNull ConstraintLayout manufaturedDateCL, @NonNull TextView mfdDateValue,
      @NonNull TextView mfdText, @NonNull EditText outletNameET, @NonNull TextView outletNameTxt,
      @NonNull Spinner outletSpinner, @NonNull ConstraintLayout outletSpinnerCL,
      @NonNull TextView outletTxt, @NonNull ImageView productIV, @NonNull TextView productNameTxt,
      @NonNull Spinner skuSpinner, @NonNull ConstraintLayout skuSpinnerCL,
      @NonNull TextView skuText) {
    this.rootView = rootView;
    this.batchNoET = batchNoET;
    this.batchNoTxt = batchNoTxt;
    this.calendarIcon = calendarIcon;
    this.editProductReviewDetailCV = editProductReviewDetailCV;
    this.guideline = guideline;
    this.manufaturedDateCL = manufaturedDateCL;
    this.mfdDateValue = mfdDateValue;
    this.mfdText = mfdText;
    this.outletNameET = outletNameET;
    this.outletNameTxt = outletNameTxt;
    this.outletSpinner = outletSpinner;
    this.outletSpinnerCL = outletSpinnerCL;
    this.outletTxt = outletTxt;
    this.productIV = productIV;
    this.productNameTxt = productNameTxt;
    this.skuSpinner = skuSpinner;
    this.skuSpinnerCL = skuSpinnerCL;
    this.skuText = skuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEditProductReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent-derived layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEditProductReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that a
    // non-null parent still supplies layout params for the root while attachment is done below by
    // hand.
    View root = inflater.inflate(R.layout.content_edit_product_review_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; with a null
    // parent this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditProductReviewDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.batchNoET;
      // findViewById is generic, so this assignment casts to the declared widget type: a view that
      // exists under this ID but is not an EditText throws ClassCastException rather than taking
      // the missing-view path.
      EditText batchNoET = rootView.findViewById(id);
      if (batchNoET == null) {
        break missingId;
      }

      id = R.id.batchNoTxt;
      TextView batchNoTxt = rootView.findViewById(id);
      if (batchNoTxt == null) {
        break missingId;
      }

      // Example: if batchNoET and batchNoTxt are found but calendarIcon is not, the break leaves
      // id equal to R.id.calendarIcon, and the message ends with that entry's full resource name,
      // of the form package:id/calendarIcon.
      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.editProductReviewDetailCV;
      CardView editProductReviewDetailCV = rootView.findViewById(id);
      if (editProductReviewDetailCV == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.manufaturedDateCL;
      ConstraintLayout manufaturedDateCL = rootView.findViewById(id);
      if (manufaturedDateCL == null) {
        break missingId;
      }

      id = R.id.mfdDateValue;
      TextView mfdDateValue = rootView.findViewById(id);
      if (mfdDateValue == null) {
        break missingId;
      }

      id = R.id.mfdText;
      TextView mfdText = rootView.findViewById(id);
      if (mfdText == null) {
        break missingId;
      }

      id = R.id.outletNameET;
      EditText outletNameET = rootView.findViewById(id);
      if (outletNameET == null) {
        break missingId;
      }

      id = R.id.outletNameTxt;
      TextView outletNameTxt = rootView.findViewById(id);
      if (outletNameTxt == null) {
        break missingId;
      }

      id = R.id.outletSpinner;
      Spinner outletSpinner = rootView.findViewById(id);
      if (outletSpinner == null) {
        break missingId;
      }

      id = R.id.outletSpinnerCL;
      ConstraintLayout outletSpinnerCL = rootView.findViewById(id);
      if (outletSpinnerCL == null) {
        break missingId;
      }

      id = R.id.outletTxt;
      TextView outletTxt = rootView.findViewById(id);
      if (outletTxt == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productIV = rootView.findViewById(id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productNameTxt;
      TextView productNameTxt = rootView.findViewById(id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.skuSpinner;
      Spinner skuSpinner = rootView.findViewById(id);
      if (skuSpinner == null) {
        break missingId;
      }

      id = R.id.skuSpinnerCL;
      ConstraintLayout skuSpinnerCL = rootView.findViewById(id);
      if (skuSpinnerCL == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = rootView.findViewById(id);
      if (skuText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the cast of rootView runs last,
      // so a root that is not a ConstraintLayout fails with ClassCastException only when every
      // child was found.
      return new ContentEditProductReviewDetailBinding((ConstraintLayout) rootView, batchNoET,
          batchNoTxt, calendarIcon, editProductReviewDetailCV, guideline, manufaturedDateCL,
          mfdDateValue, mfdText, outletNameET, outletNameTxt, outletSpinner, outletSpinnerCL,
          outletTxt, productIV, productNameTxt, skuSpinner, skuSpinnerCL, skuText);
    }
    // getResourceName turns the numeric ID left by the break into its package:type/entry name, so
    // the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
