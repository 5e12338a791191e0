/*
 * Binds the activity_v_o_c_product_detailed layout, which is made of four included layouts and a
 * toolbar. bind finds each included root by id and immediately hands it to that layout's own
 * binding class. As a result, four of the fields are nested bindings rather than views, and only
 * toolbar2 is a plain view. As in the other bindings, inflate delegates to bind, and the first id
 * not found ends bind with a NullPointerException carrying its resource name.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class ActivityVOCProductDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields for included layouts hold their bindings, each built from the view found under the
   * include's id.
   */
  @NonNull
  public final CommentsLayoutBinding commentsLayout;

  @NonNull
  public final FeedbackLayoutBinding feedbackLayout;

  @NonNull
  public final ImagesVideosLayout2Binding imagesVideoLayout;

  @NonNull
  public final ProductDetailsLayoutBinding productDetailsLayout;

  @NonNull
  public final Toolbar toolbar2;

  private ActivityVOCProductDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentsLayoutBinding commentsLayout, @NonNull FeedbackLayoutBinding feedbackLayout,
      @NonNull ImagesVideosLayout2Binding imagesVideoLayout,
      @NonNull ProductDetailsLayoutBinding productDetailsLayout, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.commentsLayout = commentsLayout;
    this.feedbackLayout = feedbackLayout;
    this.imagesVideoLayout = imagesVideoLayout;
    this.productDetailsLayout = productDetailsLayout;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVOCProductDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVOCProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attach false so that it returns the layout root for bind. A true attachToParent
    // then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_v_o_c_product_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVOCProductDetailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // Each include is looked up and bound before the next id is tried. So an include found early
    // is already bound when a later id turns out to be missing and bind throws.
    missingId: {
      id = R.id.commentsLayout;
      View commentsLayout = rootView.findViewById(id);
      if (commentsLayout == null) {
        break missingId;
      }
      CommentsLayoutBinding binding_commentsLayout = CommentsLayoutBinding.bind(commentsLayout);

      id = R.id.feedbackLayout;
      View feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }
      FeedbackLayoutBinding binding_feedbackLayout = FeedbackLayoutBinding.bind(feedbackLayout);

      id = R.id.imagesVideoLayout;
      View imagesVideoLayout = rootView.findViewById(id);
      if (imagesVideoLayout == null) {
        break missingId;
      }
      ImagesVideosLayout2Binding binding_imagesVideoLayout = ImagesVideosLayout2Binding.bind(imagesVideoLayout);

      id = R.id.productDetailsLayout;
      View productDetailsLayout = rootView.findViewById(id);
      if (productDetailsLayout == null) {
        break missingId;
      }
      ProductDetailsLayoutBinding binding_productDetailsLayout = ProductDetailsLayoutBinding.bind(productDetailsLayout);

      id = R.id.toolbar2;
      Toolbar toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      // This is reached only after all five lookups have succeeded, and the cast requires a
      // ConstraintLayout root.
      return new ActivityVOCProductDetailedBinding((ConstraintLayout) rootView,
          binding_commentsLayout, binding_feedbackLayout, binding_imagesVideoLayout,
          binding_productDetailsLayout, toolbar2);
    }
    // Converting a failed id such as R.id.feedbackLayout gives com.elvavo.qa:id/feedbackLayout in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
