/*
 * Holds direct references to the views of the activity_list layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * performs sixteen ID lookups in a fixed order and throws at the first one that finds nothing, so
 * a returned instance has every field non-null. The root must be a ConstraintLayout, and
 * listLayout refers to that same root object rather than to a child.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and fixed
 * for the life of the instance.
 */
public final class ActivityListBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object that listLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivTop;

  /**
   * Not found by ID in bind: it is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout swlList;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  /**
   * Found under an ID constant from the Play services R class rather than the app's own R, so the
   * layout's toolbar must carry that ID value.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmployeeID;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvSubmitted;

  private ActivityListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImage,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull ImageView ivProfilePic,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout listLayout, @NonNull RecyclerView rvItems,
      @NonNull SwipeRefreshLayout swlList, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull Toolbar toolbar, @NonNull TextView tvEmployeeID,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvEmpty, @NonNull TextView tvPending,
      @NonNull TextView tvRecent, @NonNull TextView tvSubmitted) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.ivProfilePic = ivProfilePic;
    this.ivTop = ivTop;
    this.listLayout = listLayout;
    this.rvItems = rvItems;
    this.swlList = swlList;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.tvEmployeeID = tvEmployeeID;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmpty = tvEmpty;
    this.tvPending = tvPending;
    this.tvRecent = tvRecent;
    this.tvSubmitted = tvSubmitted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately, so the returned view is the
    // layout's own root rather than parent; parent is still passed so the root's layout parameters
    // are built for it.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID just tried;
    // reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that after a break it names the missing view; for example,
      // if only tv_pending is absent, the block exits with id equal to R.id.tv_pending.
      id = R.id.cardImage;
      CardView cardImage = rootView.findViewById(R.id.cardImage);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(R.id.guideline10);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(R.id.guideline11);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = rootView.findViewById(R.id.ivProfilePic);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before any later lookups
      // run.
      ConstraintLayout listLayout = (ConstraintLayout) rootView;

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(R.id.rv_items);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swl_list;
      SwipeRefreshLayout swlList = rootView.findViewById(R.id.swl_list);
      if (swlList == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = com.google.android.gms.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.google.android.gms.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_employee_id;
      TextView tvEmployeeID = rootView.findViewById(R.id.tv_employee_id);
      if (tvEmployeeID == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = rootView.findViewById(R.id.tv_employee_name);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = rootView.findViewById(R.id.tv_pending);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = rootView.findViewById(R.id.tv_recent);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_submitted;
      TextView tvSubmitted = rootView.findViewById(R.id.tv_submitted);
      if (tvSubmitted == null) {
        break missingId;
      }

      return new ActivityListBinding((ConstraintLayout) rootView, cardImage, guideline10,
          guideline11, ivProfilePic, ivTop, listLayout, rvItems, swlList, textView10, textView11,
          toolbar, tvEmployeeID, tvEmployeeName, tvEmpty, tvPending, tvRecent, tvSubmitted);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing tv_empty
    // gives com.elvavo.qa:id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either a fully populated instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
