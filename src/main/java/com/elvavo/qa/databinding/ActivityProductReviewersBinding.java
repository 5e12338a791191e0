/*
 * Wires the product-reviewers screen layout to typed view references. Either inflate overload
 * inflates R.layout.activity_product_reviewers and hands its root to bind. bind looks up every
 * required child by id in a fixed order, wraps the bottom navigation include in its own binding,
 * and uses the root itself as mainCL. If all lookups succeed, it passes the references to the
 * private constructor, so every public field is non-null and final. The first id that cannot be
 * found stops the lookups and is reported by name in a NullPointerException.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvavo.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so a caller holding one can read any field without a null check;
 * the references stay tied to the hierarchy that was bound.
 */
public final class ActivityProductReviewersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addReviewFabButton;

  @NonNull
  public final TextView addReviewTxt;

  /**
   * Holds the nested binding built from the included navigation view rather than the View itself;
   * reach its child views through that binding's own fields.
   */
  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final FloatingActionButton editReviewFabButton;

  @NonNull
  public final TextView editReviewTxt;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidline1;

  /**
   * Not looked up by id: bind casts the root to ConstraintLayout, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noReviewersTxt;

  @NonNull
  public final TextView numberOfReviewsTxt;

  @NonNull
  public final TextView numberOfReviewsTxt2;

  @NonNull
  public final TextView numberOfReviewsTxt3;

  @NonNull
  public final RelativeLayout obstructor;

  @NonNull
  public final FloatingActionButton openFabButton;

  @NonNull
  public final CardView otherReviewersCV;

  @NonNull
  public final RecyclerView otherReviewersRV;

  @NonNull
  public final ConstraintLayout otherReviwersContentCL;

  @NonNull
  public final ImageView rankOneIV;

  @NonNull
  public final ImageView rankThreeIV;

  @NonNull
  public final ImageView rankTwoIV;

  @NonNull
  public final AppCompatImageView rays;

  @NonNull
  public final TextView secondReviewerNameTxt;

  @NonNull
  public final CircleImageView secondReviewerPic;

  @NonNull
  public final TextView thirdReviewerNameTxt;

  @NonNull
  public final CircleImageView thirdReviewerPic;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.toolbar_title, so the field name does not match the layout id.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView topReviewerNameTxt;

  @NonNull
  public final CircleImageView topReviewerPic;

  @NonNull
  public final TextView topReviewersTxt;

  @NonNull
  public final View view1;

  @NonNull
  public final FloatingActionButton viewReviewFabButton;

  @NonNull
  public final TextView viewReviewTxt;

  /**
   * Does no null checks of its own; the non-null guarantee comes from bind rejecting any absent
   * view before it gets here.
   */
  private ActivityProductReviewersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addReviewFabButton, @NonNull TextView addReviewTxt,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull FloatingActionButton editReviewFabButton, @NonNull TextView editReviewTxt,
      @NonNull Guideline guideline2, @NonNull Guideline guidline1,
      @NonNull ConstraintLayout mainCL, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noReviewersTxt, @NonNull TextView numberOfReviewsTxt,
      @NonNull TextView numberOfReviewsTxt2, @NonNull TextView numberOfReviewsTxt3,
      @NonNull RelativeLayout obstructor, @NonNull FloatingActionButton openFabButton,
      @NonNull CardView otherReviewersCV, @NonNull RecyclerView otherReviewersRV,
      @NonNull ConstraintLayout otherReviwersContentCL, @NonNull ImageView rankOneIV,
      @NonNull ImageView rankThreeIV, @NonNull ImageView rankTwoIV,
      @NonNull AppCompatImageView rays, @NonNull TextView secondReviewerNameTxt,
      @NonNull CircleImageView secondReviewerPic, @NonNull TextView thirdReviewerNameTxt,
      @NonNull CircleImageView thirdReviewerPic, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView topReviewerNameTxt,
      @NonNull CircleImageView topReviewerPic, @NonNull TextView topReviewersTxt,
      @NonNull View view1, @NonNull FloatingActionButton viewReviewFabButton,
      @NonNull TextView viewReviewTxt) {
    this.rootView = rootView;
    this.addReviewFabButton = addReviewFabButton;
    this.addReviewTxt = addReviewTxt;
    this.bottomNavigationView = bottomNavigationView;
    this.editReviewFabButton = editReviewFabButton;
    this.editReviewTxt = editReviewTxt;
    this.guideline2 = guideline2;
    this.guidline1 = guidline1;
    this.mainCL = mainCL;
    this.nestedScrollView = nestedScrollView;
    this.noReviewersTxt = noReviewersTxt;
    this.numberOfReviewsTxt = numberOfReviewsTxt;
    this.numberOfReviewsTxt2 = numberOfReviewsTxt2;
    this.numberOfReviewsTxt3 = numberOfReviewsTxt3;
    this.obstructor = obstructor;
    this.openFabButton = openFabButton;
    this.otherReviewersCV = otherReviewersCV;
    this.otherReviewersRV = otherReviewersRV;
    this.otherReviwersContentCL = otherReviwersContentCL;
    this.rankOneIV = rankOneIV;
    this.rankThreeIV = rankThreeIV;
    this.rankTwoIV = rankTwoIV;
    this.rays = rays;
    this.secondReviewerNameTxt = secondReviewerNameTxt;
    this.secondReviewerPic = secondReviewerPic;
    this.thirdReviewerNameTxt = thirdReviewerNameTxt;
    this.thirdReviewerPic = thirdReviewerPic;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topReviewerNameTxt = topReviewerNameTxt;
    this.topReviewerPic = topReviewerPic;
    this.topReviewersTxt = topReviewersTxt;
    this.view1 = view1;
    this.viewReviewFabButton = viewReviewFabButton;
    this.viewReviewTxt = viewReviewTxt;
  }

  /**
   * Returns the inflated root, the same instance as mainCL, ready for setContentView or for adding
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater does not build layout params for the root from its
   * layout_* attributes; the caller's container decides them.
   */
  @NonNull
  public static ActivityProductReviewersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityProductReviewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than this layout's root, and bind needs the layout's own root. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_product_reviewers, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does lookups in the listed order with findViewById, which also checks the root itself. Any
   * null stops the work at the first one, so when several ids are absent, only the earliest is
   * reported.
   */
  @NonNull
  public static ActivityProductReviewersBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: each break skips the constructor call and falls through to the exception
    // below. Reaching the return means every lookup found a view.
    missingId: {
      id = R.id.addReviewFabButton;
      FloatingActionButton addReviewFabButton = rootView.findViewById(R.id.addReviewFabButton);
      if (addReviewFabButton == null) {
        break missingId;
      }

      id = R.id.addReviewTxt;
      TextView addReviewTxt = rootView.findViewById(R.id.addReviewTxt);
      if (addReviewTxt == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // The include is found as a plain View, since only the nested binding knows its inner layout
      // type.
      View bottomNavigationView = rootView.findViewById(R.id.bottomNavigationView);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // Runs only after the null check above. The resulting binding, not the raw View, goes to the
      // constructor.
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.editReviewFabButton;
      FloatingActionButton editReviewFabButton = rootView.findViewById(R.id.editReviewFabButton);
      if (editReviewFabButton == null) {
        break missingId;
      }

      id = R.id.editReviewTxt;
      TextView editReviewTxt = rootView.findViewById(R.id.editReviewTxt);
      if (editReviewTxt == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidline1;
      Guideline guidline1 = rootView.findViewById(R.id.guidline1);
      if (guidline1 == null) {
        break missingId;
      }

      // Unchecked cast of the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have all succeeded, rather than the
      // NullPointerException below.
      ConstraintLayout mainCL = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noReviewersTxt;
      TextView noReviewersTxt = rootView.findViewById(R.id.noReviewersTxt);
      if (noReviewersTxt == null) {
        break missingId;
      }

      id = R.id.numberOfReviewsTxt;
      TextView numberOfReviewsTxt = rootView.findViewById(R.id.numberOfReviewsTxt);
      if (numberOfReviewsTxt == null) {
        break missingId;
      }

      id = R.id.numberOfReviewsTxt2;
      TextView numberOfReviewsTxt2 = rootView.findViewById(R.id.numberOfReviewsTxt2);
      if (numberOfReviewsTxt2 == null) {
        break missingId;
      }

      id = R.id.numberOfReviewsTxt3;
      TextView numberOfReviewsTxt3 = rootView.findViewById(R.id.numberOfReviewsTxt3);
      if (numberOfReviewsTxt3 == null) {
        break missingId;
      }

      id = R.id.obstructor;
      RelativeLayout obstructor = rootView.findViewById(R.id.obstructor);
      if (obstructor == null) {
        break missingId;
      }

      id = R.id.openFabButton;
      FloatingActionButton openFabButton = rootView.findViewById(R.id.openFabButton);
      if (openFabButton == null) {
        break missingId;
      }

      id = R.id.otherReviewersCV;
      CardView otherReviewersCV = rootView.findViewById(R.id.otherReviewersCV);
      if (otherReviewersCV == null) {
        break missingId;
      }

      id = R.id.otherReviewersRV;
      RecyclerView otherReviewersRV = rootView.findViewById(R.id.otherReviewersRV);
      if (otherReviewersRV == null) {
        break missingId;
      }

      id = R.id.otherReviwersContentCL;
      ConstraintLayout otherReviwersContentCL = rootView.findViewById(R.id.otherReviwersContentCL);
      if (otherReviwersContentCL == null) {
        break missingId;
      }

      id = R.id.rankOneIV;
      ImageView rankOneIV = rootView.findViewById(R.id.rankOneIV);
      if (rankOneIV == null) {
        break missingId;
      }

      id = R.id.rankThreeIV;
      ImageView rankThreeIV = rootView.findViewById(R.id.rankThreeIV);
      if (rankThreeIV == null) {
        break missingId;
      }

      id = R.id.rankTwoIV;
      ImageView rankTwoIV = rootView.findViewById(R.id.rankTwoIV);
      if (rankTwoIV == null) {
        break missingId;
      }

      id = R.id.rays;
      AppCompatImageView rays = rootView.findViewById(R.id.rays);
      if (rays == null) {
        break missingId;
      }

      id = R.id.secondReviewerNameTxt;
      TextView secondReviewerNameTxt = rootView.findViewById(R.id.secondReviewerNameTxt);
      if (secondReviewerNameTxt == null) {
        break missingId;
      }

      id = R.id.secondReviewerPic;
      CircleImageView secondReviewerPic = rootView.findViewById(R.id.secondReviewerPic);
      if (secondReviewerPic == null) {
        break missingId;
      }

      id = R.id.thirdReviewerNameTxt;
      TextView thirdReviewerNameTxt = rootView.findViewById(R.id.thirdReviewerNameTxt);
      if (thirdReviewerNameTxt == null) {
        break missingId;
      }

      id = R.id.thirdReviewerPic;
      CircleImageView thirdReviewerPic = rootView.findViewById(R.id.thirdReviewerPic);
      if (thirdReviewerPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Looks up R.id.toolbar_title, so an absent title is reported under that name, not
      // toolbarTitle.
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topReviewerNameTxt;
      TextView topReviewerNameTxt = rootView.findViewById(R.id.topReviewerNameTxt);
      if (topReviewerNameTxt == null) {
        break missingId;
      }

      id = R.id.topReviewerPic;
      CircleImageView topReviewerPic = rootView.findViewById(R.id.topReviewerPic);
      if (topReviewerPic == null) {
        break missingId;
      }

      id = R.id.topReviewersTxt;
      TextView topReviewersTxt = rootView.findViewById(R.id.topReviewersTxt);
      if (topReviewersTxt == null) {
        break missingId;
      }

      id = R.id.view1;
      // Kept as a plain View, so any view type with this id satisfies the check.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewReviewFabButton;
      FloatingActionButton viewReviewFabButton = rootView.findViewById(R.id.viewReviewFabButton);
      if (viewReviewFabButton == null) {
        break missingId;
      }

      id = R.id.viewReviewTxt;
      TextView viewReviewTxt = rootView.findViewById(R.id.viewReviewTxt);
      if (viewReviewTxt == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as mainCL, so both refer to
      // one object.
      return new ActivityProductReviewersBinding((ConstraintLayout) rootView, addReviewFabButton,
          addReviewTxt, binding_bottomNavigationView, editReviewFabButton, editReviewTxt,
          guideline2, guidline1, mainCL, nestedScrollView, noReviewersTxt, numberOfReviewsTxt,
          numberOfReviewsTxt2, numberOfReviewsTxt3, obstructor, openFabButton, otherReviewersCV,
          otherReviewersRV, otherReviwersContentCL, rankOneIV, rankThreeIV, rankTwoIV, rays,
          secondReviewerNameTxt, secondReviewerPic, thirdReviewerNameTxt, thirdReviewerPic, toolbar,
          toolbarTitle, topReviewerNameTxt, topReviewerPic, topReviewersTxt, view1,
          viewReviewFabButton, viewReviewTxt);
    }
    // getResourceName yields the package:type/entry form; for example, an absent toolbar gives a
    // name ending in id/toolbar, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads pass this exception through to their callers, because they return
    // bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
