/*
 * Holds typed references to the home layout R.layout.activity_home. Two included sections,
 * navigation and dashboard contents, get their own binding objects. inflate builds the view tree
 * and passes the root to bind, which resolves fourteen children in the order written there. The
 * instance is constructed only when every child is present. A missing child stops binding with a
 * NullPointerException naming the first missing id, while a view missing inside an included
 * section fails inside that section's own bind.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout child distinct from rootView; only rootView is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomNavigationCL;

  /**
   * The included navigation section is held as a binding, so its children are reached through it
   * and not through this class.
   */
  @NonNull
  public final CustomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final TextView completionPercentTxt;

  @NonNull
  public final ConstraintLayout dashBoardContentsCL;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * The dashboard contents section is also bound as a nested binding, created during bind right
   * after its view is found.
   */
  @NonNull
  public final CustomHomeDashboardContentsBinding homeDashboardContents;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final ProgressBar profileCompletionPB;

  @NonNull
  public final TextView profileStatusTxt;

  @NonNull
  public final ImageView qIntelLogoIV;

  @NonNull
  public final ImageView updateProfileIV;

  @NonNull
  public final TextView userNameTxt;

  /**
   * The field is typed as the circleimageview library's CircleImageView. If the layout element is
   * any other class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userProfilePic;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavigationCL,
      @NonNull CustomNavigationViewBinding bottomNavigationView,
      @NonNull TextView completionPercentTxt, @NonNull ConstraintLayout dashBoardContentsCL,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull CustomHomeDashboardContentsBinding homeDashboardContents,
      @NonNull NestedScrollView homeScrollView, @NonNull ProgressBar profileCompletionPB,
      @NonNull TextView profileStatusTxt, @NonNull ImageView qIntelLogoIV,
      @NonNull ImageView updateProfileIV, @NonNull TextView userNameTxt,
      @NonNull CircleImageView userProfilePic) {
    this.rootView = rootView;
    this.bottomNavigationCL = bottomNavigationCL;
    this.bottomNavigationView = bottomNavigationView;
    this.completionPercentTxt = completionPercentTxt;
    this.dashBoardContentsCL = dashBoardContentsCL;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.homeDashboardContents = homeDashboardContents;
    this.homeScrollView = homeScrollView;
    this.profileCompletionPB = profileCompletionPB;
    this.profileStatusTxt = profileStatusTxt;
    this.qIntelLogoIV = qIntelLogoIV;
    this.updateProfileIV = updateProfileIV;
    this.userNameTxt = userNameTxt;
    this.userProfilePic = userProfilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is the layout's top view.
    // Attaching goes through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any lookup leave early with id set to the view just tried. The
    // return inside runs only after all fourteen lookups succeed, and later views are not examined
    // once one is missing.
    missingId: {
      id = R.id.bottomNavigationCL;
      ConstraintLayout bottomNavigationCL = rootView.findViewById(id);
      if (bottomNavigationCL == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      View bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // The nested bind runs immediately and may throw its own missing-view error before
      // completionPercentTxt or any later view is looked up.
      CustomNavigationViewBinding binding_bottomNavigationView = CustomNavigationViewBinding.bind(bottomNavigationView);

      id = R.id.completionPercentTxt;
      TextView completionPercentTxt = rootView.findViewById(id);
      if (completionPercentTxt == null) {
        break missingId;
      }

      id = R.id.dashBoardContentsCL;
      ConstraintLayout dashBoardContentsCL = rootView.findViewById(id);
      if (dashBoardContentsCL == null) {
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

      id = R.id.homeDashboardContents;
      View homeDashboardContents = rootView.findViewById(id);
      if (homeDashboardContents == null) {
        break missingId;
      }
      // Like the navigation section, this view is turned into a binding at once. A failure inside
      // dashboard contents is reported before homeScrollView is checked.
      CustomHomeDashboardContentsBinding binding_homeDashboardContents = CustomHomeDashboardContentsBinding.bind(homeDashboardContents);

      id = R.id.homeScrollView;
      NestedScrollView homeScrollView = rootView.findViewById(id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.profileCompletionPB;
      ProgressBar profileCompletionPB = rootView.findViewById(id);
      if (profileCompletionPB == null) {
        break missingId;
      }

      id = R.id.profileStatusTxt;
      TextView profileStatusTxt = rootView.findViewById(id);
      if (profileStatusTxt == null) {
        break missingId;
      }

      id = R.id.qIntelLogoIV;
      ImageView qIntelLogoIV = rootView.findViewById(id);
      if (qIntelLogoIV == null) {
        break missingId;
      }

      id = R.id.updateProfileIV;
      ImageView updateProfileIV = rootView.findViewById(id);
      if (updateProfileIV == null) {
        break missingId;
      }

      id = R.id.userNameTxt;
      TextView userNameTxt = rootView.findViewById(id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.userProfilePic;
      CircleImageView userProfilePic = rootView.findViewById(id);
      if (userProfilePic == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Fields are passed in the same order as the
      // constructor parameters, so the two guidelines and the two ImageViews must not be swapped.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigationCL,
          binding_bottomNavigationView, completionPercentTxt, dashBoardContentsCL, guideline,
          guideline2, binding_homeDashboardContents, homeScrollView, profileCompletionPB,
          profileStatusTxt, qIntelLogoIV, updateProfileIV, userNameTxt, userProfilePic);
    }
    // This line is reached only through break. If userNameTxt were missing, the message would read
    // "Missing required view with ID: <package>:id/userNameTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
