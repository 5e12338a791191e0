/*
 * Inflates product_details_input_layout or wraps an existing view, and holds final typed
 * references to its CardView root and eighteen child views: two EditTexts, eight TextViews, two
 * AutoCompleteTextViews, two LinearLayouts, a Spinner, a ProgressBar, an ImageView and a
 * Guideline. Both inflate overloads end in bind, which checks the children in a fixed order, stops
 * at the first missing ID and throws with its resource name, so a returned binding never contains
 * null. Changes to the layout's IDs or view types must be matched here, since each lookup result
 * is assigned to the declared type.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ProductDetailsInputLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind supplies it by casting the incoming View
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText batchNoET;

  @NonNull
  public final TextView batchNoText;

  /**
   * Both autocomplete fields share a type, so if their IDs were exchanged in the layout, the code
   * would still compile and bind without error.
   */
  @NonNull
  public final AutoCompleteTextView brandAutoCompleteTV;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView fetchingProductsText;

  /**
   * A constraint Guideline is a View as well, so bind requires it like any other child; if it is
   * removed from the layout, bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EditText mfdET;

  @NonNull
  public final TextView mfdText;

  @NonNull
  public final TextView orText;

  @NonNull
  public final LinearLayout productAutoCompleteLoaderLayout;

  @NonNull
  public final AutoCompleteTextView productAutoCompleteTV;

  @NonNull
  public final ProgressBar productAutoTextLoader;

  @NonNull
  public final TextView productText;

  @NonNull
  public final LinearLayout scanBarcodeBtn;

  @NonNull
  public final ImageView scanBarcodeIcon;

  @NonNull
  public final TextView scanBarcodeText;

  /**
   * Only the view is found here; its adapter and selection are left entirely to callers.
   */
  @NonNull
  public final Spinner skuSpinner;

  @NonNull
  public final TextView skuText;

  /**
   * Private, so instances come only from bind after every argument has been found. The call in
   * bind must pass arguments in this exact order, since many parameters share a type and a swapped
   * pair would still compile.
   */
  private ProductDetailsInputLayoutBinding(@NonNull CardView rootView, @NonNull EditText batchNoET,
      @NonNull TextView batchNoText, @NonNull AutoCompleteTextView brandAutoCompleteTV,
      @NonNull TextView brandText, @NonNull TextView fetchingProductsText,
      @NonNull Guideline guideline, @NonNull EditText mfdET, @NonNull TextView mfdText,
      @NonNull TextView orText, @NonNull LinearLayout productAutoCompleteLoaderLayout,
      @NonNull AutoCompleteTextView productAutoCompleteTV,
      @NonNull ProgressBar productAutoTextLoader, @NonNull TextView productText,
      @NonNull LinearLayout scanBarcodeBtn, @NonNull ImageView scanBarcodeIcon,
      @NonNull TextView scanBarcodeText, @NonNull Spinner skuSpinner, @NonNull TextView skuText) {
    this.rootView = rootView;
    this.batchNoET = batchNoET;
    this.batchNoText = batchNoText;
    this.brandAutoCompleteTV = brandAutoCompleteTV;
    this.brandText = brandText;
    this.fetchingProductsText = fetchingProductsText;
    this.guideline = guideline;
    this.mfdET = mfdET;
    this.mfdText = mfdText;
    this.orText = orText;
    this.productAutoCompleteLoaderLayout = productAutoCompleteLoaderLayout;
    this.productAutoCompleteTV = productAutoCompleteTV;
    this.productAutoTextLoader = productAutoTextLoader;
    this.productText = productText;
    this.scanBarcodeBtn = scanBarcodeBtn;
    this.scanBarcodeIcon = scanBarcodeIcon;
    this.scanBarcodeText = scanBarcodeText;
    this.skuSpinner = skuSpinner;
    this.skuText = skuText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, with attaching left to addView;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.product_details_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each step overwrites id before its lookup, so when a break exits the block, id names exactly
    // the view that failed. For example, if the first five views exist but guideline does not, the
    // exception reports guideline's resource name and the later IDs are never checked.
    missingId: {
      id = R.id.batchNoET;
      EditText batchNoET = rootView.findViewById(id);
      if (batchNoET == null) {
        break missingId;
      }

      id = R.id.batchNoText;
      TextView batchNoText = rootView.findViewById(id);
      if (batchNoText == null) {
        break missingId;
      }

      id = R.id.brandAutoCompleteTV;
      AutoCompleteTextView brandAutoCompleteTV = rootView.findViewById(id);
      if (brandAutoCompleteTV == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = rootView.findViewById(id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.fetchingProductsText;
      TextView fetchingProductsText = rootView.findViewById(id);
      if (fetchingProductsText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mfdET;
      EditText mfdET = rootView.findViewById(id);
      if (mfdET == null) {
        break missingId;
      }

      id = R.id.mfdText;
      TextView mfdText = rootView.findViewById(id);
      if (mfdText == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = rootView.findViewById(id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.productAutoCompleteLoaderLayout;
      LinearLayout productAutoCompleteLoaderLayout = rootView.findViewById(id);
      if (productAutoCompleteLoaderLayout == null) {
        break missingId;
      }

      id = R.id.productAutoCompleteTV;
      AutoCompleteTextView productAutoCompleteTV = rootView.findViewById(id);
      if (productAutoCompleteTV == null) {
        break missingId;
      }

      id = R.id.productAutoTextLoader;
      ProgressBar productAutoTextLoader = rootView.findViewById(id);
      if (productAutoTextLoader == null) {
        break missingId;
      }

      id = R.id.productText;
      TextView productText = rootView.findViewById(id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.scanBarcodeBtn;
      LinearLayout scanBarcodeBtn = rootView.findViewById(id);
      if (scanBarcodeBtn == null) {
        break missingId;
      }

      id = R.id.scanBarcodeIcon;
      ImageView scanBarcodeIcon = rootView.findViewById(id);
      if (scanBarcodeIcon == null) {
        break missingId;
      }

      id = R.id.scanBarcodeText;
      TextView scanBarcodeText = rootView.findViewById(id);
      if (scanBarcodeText == null) {
        break missingId;
      }

      id = R.id.skuSpinner;
      Spinner skuSpinner = rootView.findViewById(id);
      if (skuSpinner == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = rootView.findViewById(id);
      if (skuText == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eighteen lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-ID message.
      return new ProductDetailsInputLayoutBinding((CardView) rootView, batchNoET, batchNoText,
          brandAutoCompleteTV, brandText, fetchingProductsText, guideline, mfdET, mfdText, orText,
          productAutoCompleteLoaderLayout, productAutoCompleteTV, productAutoTextLoader,
          productText, scanBarcodeBtn, scanBarcodeIcon, scanBarcodeText, skuSpinner, skuText);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
