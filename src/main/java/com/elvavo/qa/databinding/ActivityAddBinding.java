/*
 * Binds the activity_add layout, a form with buttons, guidelines, a scroll view, an image list and
 * many text and input fields, to typed public fields. inflate creates the tree unattached, adds it
 * to the parent only when asked, then calls bind. bind checks every required id in declaration
 * order and builds the instance only when all 23 views exist. The first absent view aborts binding
 * with an exception naming that id. After that the fields stay fixed for the life of the binding.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button, so any click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout btnAddMore;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  /**
   * The two guidelines are bound because they have ids; they only position other views and draw
   * nothing.
   */
  @NonNull
  public final Guideline gEndAlign;

  @NonNull
  public final Guideline gStartAlign;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * RecyclerView shows nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChannelName;

  /**
   * The fields typed EditText accept user input despite the tv prefix; the TextView fields are
   * display only.
   */
  @NonNull
  public final EditText tvCompany;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDoL;

  @NonNull
  public final EditText tvLocation;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final EditText tvOutletName;

  @NonNull
  public final EditText tvProductName;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final EditText tvSKU;

  @NonNull
  public final EditText tvToP;

  @NonNull
  public final EditText tvWhatsNew;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ActivityAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddMore, @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull Guideline gEndAlign, @NonNull Guideline gStartAlign,
      @NonNull ScrollView mainScrollView, @NonNull RecyclerView rvImages,
      @NonNull Toolbar toolbar2, @NonNull TextView tvCategory, @NonNull TextView tvChannelName,
      @NonNull EditText tvCompany, @NonNull TextView tvDetail, @NonNull TextView tvDoL,
      @NonNull EditText tvLocation, @NonNull TextView tvMedia, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull EditText tvOutletName,
      @NonNull EditText tvProductName, @NonNull EditText tvRemark, @NonNull EditText tvSKU,
      @NonNull EditText tvToP, @NonNull EditText tvWhatsNew) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.gEndAlign = gEndAlign;
    this.gStartAlign = gStartAlign;
    this.mainScrollView = mainScrollView;
    this.rvImages = rvImages;
    this.toolbar2 = toolbar2;
    this.tvCategory = tvCategory;
    this.tvChannelName = tvChannelName;
    this.tvCompany = tvCompany;
    this.tvDetail = tvDetail;
    this.tvDoL = tvDoL;
    this.tvLocation = tvLocation;
    this.tvMedia = tvMedia;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOutletName = tvOutletName;
    this.tvProductName = tvProductName;
    this.tvRemark = tvRemark;
    this.tvSKU = tvSKU;
    this.tvToP = tvToP;
    this.tvWhatsNew = tvWhatsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout parameters without
    // adding the view, which the branch below does explicitly.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run top to bottom; if tvCategory and tvSKU were both absent, only tvCategory would
    // be reported, because the break skips every later check.
    missingId: {
      // findViewById searches rootView and its descendants; a view of the wrong type under a
      // matching id fails the assignment with ClassCastException rather than reaching the null
      // check.
      LinearLayout btnAddMore = rootView.findViewById(R.id.btnAddMore);
      if (btnAddMore == null) {
        id = R.id.btnAddMore;
        break missingId;
      }

      Button btnSave = rootView.findViewById(R.id.btnSave);
      if (btnSave == null) {
        id = R.id.btnSave;
        break missingId;
      }

      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }

      Guideline gEndAlign = rootView.findViewById(R.id.gEndAlign);
      if (gEndAlign == null) {
        id = R.id.gEndAlign;
        break missingId;
      }

      Guideline gStartAlign = rootView.findViewById(R.id.gStartAlign);
      if (gStartAlign == null) {
        id = R.id.gStartAlign;
        break missingId;
      }

      ScrollView mainScrollView = rootView.findViewById(R.id.mainScrollView);
      if (mainScrollView == null) {
        id = R.id.mainScrollView;
        break missingId;
      }

      RecyclerView rvImages = rootView.findViewById(R.id.rvImages);
      if (rvImages == null) {
        id = R.id.rvImages;
        break missingId;
      }

      Toolbar toolbar2 = rootView.findViewById(R.id.toolbar2);
      if (toolbar2 == null) {
        id = R.id.toolbar2;
        break missingId;
      }

      TextView tvCategory = rootView.findViewById(R.id.tvCategory);
      if (tvCategory == null) {
        id = R.id.tvCategory;
        break missingId;
      }

      TextView tvChannelName = rootView.findViewById(R.id.tvChannelName);
      if (tvChannelName == null) {
        id = R.id.tvChannelName;
        break missingId;
      }

      EditText tvCompany = rootView.findViewById(R.id.tvCompany);
      if (tvCompany == null) {
        id = R.id.tvCompany;
        break missingId;
      }

      TextView tvDetail = rootView.findViewById(R.id.tvDetail);
      if (tvDetail == null) {
        id = R.id.tvDetail;
        break missingId;
      }

      TextView tvDoL = rootView.findViewById(R.id.tvDoL);
      if (tvDoL == null) {
        id = R.id.tvDoL;
        break missingId;
      }

      EditText tvLocation = rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        id = R.id.tvLocation;
        break missingId;
      }

      TextView tvMedia = rootView.findViewById(R.id.tvMedia);
      if (tvMedia == null) {
        id = R.id.tvMedia;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvName1 = rootView.findViewById(R.id.tvName1);
      if (tvName1 == null) {
        id = R.id.tvName1;
        break missingId;
      }

      EditText tvOutletName = rootView.findViewById(R.id.tvOutletName);
      if (tvOutletName == null) {
        id = R.id.tvOutletName;
        break missingId;
      }

      EditText tvProductName = rootView.findViewById(R.id.tvProductName);
      if (tvProductName == null) {
        id = R.id.tvProductName;
        break missingId;
      }

      EditText tvRemark = rootView.findViewById(R.id.tvRemark);
      if (tvRemark == null) {
        id = R.id.tvRemark;
        break missingId;
      }

      EditText tvSKU = rootView.findViewById(R.id.tvSKU);
      if (tvSKU == null) {
        id = R.id.tvSKU;
        break missingId;
      }

      EditText tvToP = rootView.findViewById(R.id.tvToP);
      if (tvToP == null) {
        id = R.id.tvToP;
        break missingId;
      }

      EditText tvWhatsNew = rootView.findViewById(R.id.tvWhatsNew);
      if (tvWhatsNew == null) {
        id = R.id.tvWhatsNew;
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ActivityAddBinding((ConstraintLayout) rootView, btnAddMore, btnSave, btnSubmit,
          gEndAlign, gStartAlign, mainScrollView, rvImages, toolbar2, tvCategory, tvChannelName,
          tvCompany, tvDetail, tvDoL, tvLocation, tvMedia, tvName, tvName1, tvOutletName,
          tvProductName, tvRemark, tvSKU, tvToP, tvWhatsNew);
    }
    // getResourceName resolves the recorded id to its full resource name, so the message points to
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
