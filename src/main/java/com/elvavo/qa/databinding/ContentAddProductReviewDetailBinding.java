/*
 * Gives typed access to the product-review detail form: product card, outlet and SKU spinners,
 * outlet name and batch number inputs, and the manufactured-date row with its calendar and info
 * icons. inflate builds R.layout.content_add_product_review_detail and hands the root to bind.
 * bind looks up twenty-two children in a fixed order and passes them to the private constructor,
 * so every public field is set exactly once. If any child is missing, bind throws instead of
 * returning a partial binding.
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

public final class ContentAddProductReviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText batchNoET;

  @NonNull
  public final ImageView batchNoInfoIcon;

  @NonNull
  public final TextView batchNoTxt;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * A Guideline is a ConstraintLayout helper used only to position siblings, yet it is still
   * required and bound like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout manufaturedDateCL;

  @NonNull
  public final TextView mfdDateValue;

  @NonNull
  public final ImageView mfdInfoIcon;

  @NonNull
  public final TextView mfdText;

  @NonNull
  public final ImageView outletInfoIcon;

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
  public final CardView productCategoryCV;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final ImageView skuInfoIcon;

  @NonNull
  public final Spinner skuSpinner;

  @NonNull
  public final ConstraintLayout skuSpinnerCL;

  @NonNull
  public final TextView skuText;

  private ContentAddProductReviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText batchNoET, @NonNull ImageView batchNoInfoIcon, @NonNull TextView batchNoTxt,
      @NonNull ImageView calendarIcon, @NonNull Guideline guideline,
      @NonNull ConstraintLayout manufaturedDateCL, @NonNull TextView mfdDateValue,
      @NonNull ImageView mfdInfoIcon, @NonNull TextView mfdText, @NonNull ImageView outletInfoIcon,
      @NonNull EditText outletNameET, @NonNull TextView outletNameTxt, @NonNull Spinner outletSpinner,
      @NonNull ConstraintLayout outletSpinnerCL, @NonNull TextView outletTxt,
      @NonNull CardView productCategoryCV, @NonNull ImageView productIV,
      @NonNull TextView productNameTxt, @NonNull ImageView skuInfoIcon, @NonNull Spinner skuSpinner,
      @NonNull ConstraintLayout skuSpinnerCL, @NonNull TextView skuText) {
    this.rootView = rootView;
    this.batchNoET = batchNoET;
    this.batchNoInfoIcon = batchNoInfoIcon;
    this.batchNoTxt = batchNoTxt;
    this.calendarIcon = calendarIcon;
    this.guideline = guideline;
    this.manufaturedDateCL = manufaturedDateCL;
    this.mfdDateValue = mfdDateValue;
    this.mfdInfoIcon = mfdInfoIcon;
    this.mfdText = mfdText;
    this.outletInfoIcon = outletInfoIcon;
    this.outletNameET = outletNameET;
    this.outletNameTxt = outletNameTxt;
    this.outletSpinner = outletSpinner;
    this.outletSpinnerCL = outletSpinnerCL;
    this.outletTxt = outletTxt;
    this.productCategoryCV = productCategoryCV;
    this.productIV = productIV;
    this.productNameTxt = productNameTxt;
    this.skuInfoIcon = skuInfoIcon;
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
  public static ContentAddProductReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddProductReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built for it. Attaching happens
    // separately below, which means a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_add_product_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddProductReviewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Falling off its
    // end is impossible because the last statement inside returns.
    missingId: {
      id = R.id.batchNoET;
      // Lookups run in the same order as the fields. If both batchNoET and skuText are absent, the
      // loop stops at batchNoET, and that id is the one reported.
      EditText batchNoET = rootView.findViewById(id);
      if (batchNoET == null) {
        break missingId;
      }

      id = R.id.batchNoInfoIcon;
      ImageView batchNoInfoIcon = rootView.findViewById(id);
      if (batchNoInfoIcon == null) {
        break missingId;
      }

      id = R.id.batchNoTxt;
      TextView batchNoTxt = rootView.findViewById(id);
      if (batchNoTxt == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The assignment target fixes the expected type. A view with this id but an unrelated class
      // would fail with ClassCastException, not with the missing-view error.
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

      id = R.id.mfdInfoIcon;
      ImageView mfdInfoIcon = rootView.findViewById(id);
      if (mfdInfoIcon == null) {
        break missingId;
      }

      id = R.id.mfdText;
      TextView mfdText = rootView.findViewById(id);
      if (mfdText == null) {
        break missingId;
      }

      id = R.id.outletInfoIcon;
      ImageView outletInfoIcon = rootView.findViewById(id);
      if (outletInfoIcon == null) {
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

      id = R.id.productCategoryCV;
      // A CardView child inside the ConstraintLayout root; its inner product image and name are
      // looked up separately below.
      CardView productCategoryCV = rootView.findViewById(id);
      if (productCategoryCV == null) {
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

      id = R.id.skuInfoIcon;
      ImageView skuInfoIcon = rootView.findViewById(id);
      if (skuInfoIcon == null) {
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

      // Casting rootView needs the layout root to be a ConstraintLayout. bind called on any other
      // view type throws ClassCastException here.
      return new ContentAddProductReviewDetailBinding((ConstraintLayout) rootView, batchNoET,
          batchNoInfoIcon, batchNoTxt, calendarIcon, guideline, manufaturedDateCL, mfdDateValue,
          mfdInfoIcon, mfdText, outletInfoIcon, outletNameET, outletNameTxt, outletSpinner,
          outletSpinnerCL, outletTxt, productCategoryCV, productIV, productNameTxt, skuInfoIcon,
          skuSpinner, skuSpinnerCL, skuText);
    }
    // id still holds the last value assigned before the break, that is, the first absent child. It
    // is resolved to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
