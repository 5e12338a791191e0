/*
 * Binds the activity_cfadd form layout, giving typed access to its buttons, text inputs, labels,
 * two guidelines, a scroll container and an image list. inflate creates the tree and passes its
 * root to bind, which looks up all 25 children by id in the order they are declared. Any absent id
 * stops the lookups and raises a NullPointerException naming that id, so a form built from this
 * binding never holds a null field. The root must be a ConstraintLayout.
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

/**
 * Holds only direct widget references with no nested bindings; every field is final and filled
 * once by the private constructor.
 */
public final class ActivityCfaddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddMore;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPackSize;

  @NonNull
  public final Guideline gEndAlign;

  @NonNull
  public final Guideline gStartAlign;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final EditText tvBatchNum;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDoL;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final EditText tvMobileNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final EditText tvOutletAddress;

  @NonNull
  public final EditText tvOutletCity;

  @NonNull
  public final EditText tvOutletName;

  @NonNull
  public final EditText tvOutletPin;

  @NonNull
  public final EditText tvPackMRP;

  @NonNull
  public final TextView tvPackSizeUnit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final EditText tvRemark;

  private ActivityCfaddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddMore, @NonNull Button btnSave, @NonNull Button btnSubmit,
      @NonNull EditText etPackSize, @NonNull Guideline gEndAlign, @NonNull Guideline gStartAlign,
      @NonNull ScrollView mainScrollView, @NonNull RecyclerView rvImages,
      @NonNull Toolbar toolbar2, @NonNull EditText tvBatchNum, @NonNull TextView tvBrandName,
      @NonNull TextView tvDetail, @NonNull TextView tvDoL, @NonNull TextView tvMedia,
      @NonNull EditText tvMobileNum, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull EditText tvOutletAddress, @NonNull EditText tvOutletCity,
      @NonNull EditText tvOutletName, @NonNull EditText tvOutletPin, @NonNull EditText tvPackMRP,
      @NonNull TextView tvPackSizeUnit, @NonNull TextView tvReason, @NonNull EditText tvRemark) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etPackSize = etPackSize;
    this.gEndAlign = gEndAlign;
    this.gStartAlign = gStartAlign;
    this.mainScrollView = mainScrollView;
    this.rvImages = rvImages;
    this.toolbar2 = toolbar2;
    this.tvBatchNum = tvBatchNum;
    this.tvBrandName = tvBrandName;
    this.tvDetail = tvDetail;
    this.tvDoL = tvDoL;
    this.tvMedia = tvMedia;
    this.tvMobileNum = tvMobileNum;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletCity = tvOutletCity;
    this.tvOutletName = tvOutletName;
    this.tvOutletPin = tvOutletPin;
    this.tvPackMRP = tvPackMRP;
    this.tvPackSizeUnit = tvPackSizeUnit;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCfaddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout attributes unresolved until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent gives layout params, and the manual addView below
    // runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cfadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCfaddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so on a break it names the failed view; with tvOutletPin
    // absent, the lookups from btnAddMore through tvOutletName succeed, id holds R.id.tvOutletPin
    // and the loop of checks stops there.
    missingId: {
      id = R.id.btnAddMore;
      // btnAddMore is found as a LinearLayout, not a Button; a layout changing its type throws
      // ClassCastException at this assignment.
      LinearLayout btnAddMore = rootView.findViewById(id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The resource id is et_pack_size while the field is etPackSize, so searches by field name
      // will not find the layout entry.
      id = R.id.et_pack_size;
      EditText etPackSize = rootView.findViewById(id);
      if (etPackSize == null) {
        break missingId;
      }

      id = R.id.gEndAlign;
      // Guidelines are views too, so they are required like any widget and a layout without them
      // fails bind.
      Guideline gEndAlign = rootView.findViewById(id);
      if (gEndAlign == null) {
        break missingId;
      }

      id = R.id.gStartAlign;
      Guideline gStartAlign = rootView.findViewById(id);
      if (gStartAlign == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tvBatchNum;
      // Several tv fields are typed as EditText, and findViewById's generic return means a view of
      // another type fails here with ClassCastException.
      EditText tvBatchNum = rootView.findViewById(id);
      if (tvBatchNum == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDoL;
      TextView tvDoL = rootView.findViewById(id);
      if (tvDoL == null) {
        break missingId;
      }

      id = R.id.tvMedia;
      TextView tvMedia = rootView.findViewById(id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tvMobileNum;
      EditText tvMobileNum = rootView.findViewById(id);
      if (tvMobileNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      // tvName and tvName1 use separate ids, and both must be present.
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      EditText tvOutletAddress = rootView.findViewById(id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletCity;
      EditText tvOutletCity = rootView.findViewById(id);
      if (tvOutletCity == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      EditText tvOutletName = rootView.findViewById(id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOutletPin;
      EditText tvOutletPin = rootView.findViewById(id);
      if (tvOutletPin == null) {
        break missingId;
      }

      id = R.id.tvPackMRP;
      EditText tvPackMRP = rootView.findViewById(id);
      if (tvPackMRP == null) {
        break missingId;
      }

      id = R.id.tvPackSizeUnit;
      TextView tvPackSizeUnit = rootView.findViewById(id);
      if (tvPackSizeUnit == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      EditText tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 25 lookups pass, so a different root type
      // fails here rather than earlier.
      return new ActivityCfaddBinding((ConstraintLayout) rootView, btnAddMore, btnSave, btnSubmit,
          etPackSize, gEndAlign, gStartAlign, mainScrollView, rvImages, toolbar2, tvBatchNum,
          tvBrandName, tvDetail, tvDoL, tvMedia, tvMobileNum, tvName, tvName1, tvOutletAddress,
          tvOutletCity, tvOutletName, tvOutletPin, tvPackMRP, tvPackSizeUnit, tvReason, tvRemark);
    }
    // getResourceName converts the failing id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
