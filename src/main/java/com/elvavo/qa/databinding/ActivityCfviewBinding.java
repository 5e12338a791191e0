/*
 * Gives typed access to the views of the activity_cfview layout through one object: a
 * ConstraintLayout root plus public final references to its toolbar, scroll view, RecyclerView,
 * and many RelativeLayout, ImageView and TextView children. The inflate overloads create the view
 * tree and hand its root to bind, which resolves every id in a fixed order and calls the private
 * constructor only when none is missing. The first missing id stops binding with a
 * NullPointerException that names it, so a caller holding an instance can read any field without
 * null checks.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

/**
 * Holds references only; it never sets text, visibility or listeners on the views, so all display
 * logic lives with whoever owns the instance.
 */
public final class ActivityCfviewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, the one way the ViewBinding interface hands out the
   * inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider fields cover ids divider1 to divider10 typed as ImageView; fields are ordered by
   * name as text, which is why divider10 sits between divider1 and divider2.
   */
  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider10;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final ImageView divider3;

  @NonNull
  public final ImageView divider4;

  @NonNull
  public final ImageView divider5;

  @NonNull
  public final ImageView divider6;

  @NonNull
  public final ImageView divider7;

  @NonNull
  public final ImageView divider8;

  @NonNull
  public final ImageView divider9;

  /**
   * The item fields are RelativeLayouts for ids item1 to item13 and item16 only; a new id in the
   * layout gets no field here unless a field, a constructor parameter, an assignment and a lookup
   * in bind are all added in matching positions.
   */
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item10;

  @NonNull
  public final RelativeLayout item11;

  @NonNull
  public final RelativeLayout item12;

  @NonNull
  public final RelativeLayout item13;

  @NonNull
  public final RelativeLayout item16;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final RelativeLayout item3;

  @NonNull
  public final RelativeLayout item4;

  @NonNull
  public final RelativeLayout item5;

  @NonNull
  public final RelativeLayout item6;

  @NonNull
  public final RelativeLayout item7;

  @NonNull
  public final RelativeLayout item8;

  @NonNull
  public final RelativeLayout item9;

  /**
   * The ScrollView and RecyclerView are only located here; nothing in this class sets the
   * RecyclerView's adapter or layout manager, so it shows no items until its owner does.
   */
  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RelativeLayout section1;

  @NonNull
  public final RelativeLayout section2;

  @NonNull
  public final RelativeLayout section3;

  @NonNull
  public final RelativeLayout section4;

  /**
   * textView1 to textView11 skip 3 and 6 through 9; only the six ids declared are looked up, so a
   * text view with another number in the layout is not reachable through this class.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Typed as the AppCompat Toolbar, so the view with id toolbar5 must be that class or a subclass,
   * otherwise the lookup in bind fails with a cast error instead of the missing-view message.
   */
  @NonNull
  public final Toolbar toolbar5;

  /**
   * The tv fields are TextViews ordered by name as text, so tvName precedes tvName1 and tvSection1
   * to tvSection4 precede tvUserName; the same order is used for constructor parameters,
   * assignments and lookups.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatchNum;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFilesN;

  @NonNull
  public final TextView tvMenuAdd;

  @NonNull
  public final TextView tvMenuEdit;

  @NonNull
  public final TextView tvMenuView;

  @NonNull
  public final TextView tvMfd;

  @NonNull
  public final TextView tvMobileNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvPackMRP;

  @NonNull
  public final TextView tvPackSize;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvSection2;

  @NonNull
  public final TextView tvSection3;

  @NonNull
  public final TextView tvSection4;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and positional: with dozens of parameters of the same type, swapping two arguments of
   * one type still compiles, so any edit must keep this list, the assignments and the call in bind
   * in exactly the same order.
   */
  private ActivityCfviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider1,
      @NonNull ImageView divider10, @NonNull ImageView divider2, @NonNull ImageView divider3,
      @NonNull ImageView divider4, @NonNull ImageView divider5, @NonNull ImageView divider6,
      @NonNull ImageView divider7, @NonNull ImageView divider8, @NonNull ImageView divider9,
      @NonNull RelativeLayout item1, @NonNull RelativeLayout item10, @NonNull RelativeLayout item11,
      @NonNull RelativeLayout item12, @NonNull RelativeLayout item13,
      @NonNull RelativeLayout item16, @NonNull RelativeLayout item2, @NonNull RelativeLayout item3,
      @NonNull RelativeLayout item4, @NonNull RelativeLayout item5, @NonNull RelativeLayout item6,
      @NonNull RelativeLayout item7, @NonNull RelativeLayout item8, @NonNull RelativeLayout item9,
      @NonNull ScrollView mainScroll, @NonNull RecyclerView rvImages,
      @NonNull RelativeLayout section1, @NonNull RelativeLayout section2,
      @NonNull RelativeLayout section3, @NonNull RelativeLayout section4,
      @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull Toolbar toolbar5, @NonNull TextView tvAddress, @NonNull TextView tvBatchNum,
      @NonNull TextView tvBrandName, @NonNull TextView tvCity, @NonNull TextView tvFilesN,
      @NonNull TextView tvMenuAdd, @NonNull TextView tvMenuEdit, @NonNull TextView tvMenuView,
      @NonNull TextView tvMfd, @NonNull TextView tvMobileNum, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvOutletName, @NonNull TextView tvPackMRP,
      @NonNull TextView tvPackSize, @NonNull TextView tvPin, @NonNull TextView tvReason,
      @NonNull TextView tvRejectReason, @NonNull TextView tvRemark, @NonNull TextView tvSection1,
      @NonNull TextView tvSection2, @NonNull TextView tvSection3, @NonNull TextView tvSection4,
      @NonNull TextView tvUserName) {
    // Each assignment stores the reference it was given; the views are not copied, so changes made
    // through a field act on the live views in the tree.
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item16 = item16;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.mainScroll = mainScroll;
    this.rvImages = rvImages;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar5 = toolbar5;
    this.tvAddress = tvAddress;
    this.tvBatchNum = tvBatchNum;
    this.tvBrandName = tvBrandName;
    this.tvCity = tvCity;
    this.tvFilesN = tvFilesN;
    this.tvMenuAdd = tvMenuAdd;
    this.tvMenuEdit = tvMenuEdit;
    this.tvMenuView = tvMenuView;
    this.tvMfd = tvMfd;
    this.tvMobileNum = tvMobileNum;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOutletName = tvOutletName;
    this.tvPackMRP = tvPackMRP;
    this.tvPackSize = tvPackSize;
    this.tvPin = tvPin;
    this.tvReason = tvReason;
    this.tvRejectReason = tvRejectReason;
    this.tvRemark = tvRemark;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
    this.tvSection4 = tvSection4;
    // All fields are set at this point and are final, so the binding stays tied to this one view
    // tree for its whole life; a new tree needs a new bind call.
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCfviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without parent LayoutParams
    // and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root's layout_ attributes become matching
    // LayoutParams; attaching is left to the next step so bind always gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_cfview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, provided it is a ConstraintLayout holding
   * every required id; findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static ActivityCfviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with one break, instead of nesting a condition for each view.
    missingId: {
      id = R.id.divider1;
      // findViewById is generic, so the assignment casts to ImageView; an id that exists on a view
      // of a different class throws ClassCastException here, not the missing-view message.
      ImageView divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      ImageView divider10 = rootView.findViewById(R.id.divider10);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      ImageView divider3 = rootView.findViewById(R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      ImageView divider4 = rootView.findViewById(R.id.divider4);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      ImageView divider5 = rootView.findViewById(R.id.divider5);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      ImageView divider6 = rootView.findViewById(R.id.divider6);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      ImageView divider7 = rootView.findViewById(R.id.divider7);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      ImageView divider8 = rootView.findViewById(R.id.divider8);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      ImageView divider9 = rootView.findViewById(R.id.divider9);
      if (divider9 == null) {
        break missingId;
      }

      // If two views share the id item1, findViewById returns the first match in its depth-first
      // search, and the others are never bound.
      id = R.id.item1;
      RelativeLayout item1 = rootView.findViewById(R.id.item1);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item10;
      RelativeLayout item10 = rootView.findViewById(R.id.item10);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item11;
      RelativeLayout item11 = rootView.findViewById(R.id.item11);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item12;
      RelativeLayout item12 = rootView.findViewById(R.id.item12);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item13;
      RelativeLayout item13 = rootView.findViewById(R.id.item13);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item16;
      RelativeLayout item16 = rootView.findViewById(R.id.item16);
      if (item16 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = rootView.findViewById(R.id.item2);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      RelativeLayout item3 = rootView.findViewById(R.id.item3);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      RelativeLayout item4 = rootView.findViewById(R.id.item4);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      RelativeLayout item5 = rootView.findViewById(R.id.item5);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      RelativeLayout item6 = rootView.findViewById(R.id.item6);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      RelativeLayout item7 = rootView.findViewById(R.id.item7);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      RelativeLayout item8 = rootView.findViewById(R.id.item8);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      RelativeLayout item9 = rootView.findViewById(R.id.item9);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = rootView.findViewById(R.id.mainScroll);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.rvImages;
      // The search covers the whole subtree regardless of depth, so rvImages is found even when
      // nested inside other containers of the layout.
      RecyclerView rvImages = rootView.findViewById(R.id.rvImages);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.section1;
      RelativeLayout section1 = rootView.findViewById(R.id.section1);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      RelativeLayout section2 = rootView.findViewById(R.id.section2);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      RelativeLayout section3 = rootView.findViewById(R.id.section3);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      RelativeLayout section4 = rootView.findViewById(R.id.section4);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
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

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // Checks run in the order written, and id is overwritten before every lookup, so the error
      // path never sees a stale value from an earlier successful step.
      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar5;
      Toolbar toolbar5 = rootView.findViewById(R.id.toolbar5);
      if (toolbar5 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBatchNum;
      TextView tvBatchNum = rootView.findViewById(R.id.tvBatchNum);
      if (tvBatchNum == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = rootView.findViewById(R.id.tvBrandName);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(R.id.tvCity);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvFilesN;
      TextView tvFilesN = rootView.findViewById(R.id.tvFilesN);
      if (tvFilesN == null) {
        break missingId;
      }

      id = R.id.tvMenuAdd;
      TextView tvMenuAdd = rootView.findViewById(R.id.tvMenuAdd);
      if (tvMenuAdd == null) {
        break missingId;
      }

      id = R.id.tvMenuEdit;
      TextView tvMenuEdit = rootView.findViewById(R.id.tvMenuEdit);
      if (tvMenuEdit == null) {
        break missingId;
      }

      id = R.id.tvMenuView;
      TextView tvMenuView = rootView.findViewById(R.id.tvMenuView);
      if (tvMenuView == null) {
        break missingId;
      }

      id = R.id.tvMfd;
      TextView tvMfd = rootView.findViewById(R.id.tvMfd);
      if (tvMfd == null) {
        break missingId;
      }

      id = R.id.tvMobileNum;
      TextView tvMobileNum = rootView.findViewById(R.id.tvMobileNum);
      if (tvMobileNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // tvName and tvName1 are distinct ids checked separately; a layout that renames either one
      // fails here even when the other is present.
      id = R.id.tvName1;
      TextView tvName1 = rootView.findViewById(R.id.tvName1);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = rootView.findViewById(R.id.tvOutletName);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvPackMRP;
      TextView tvPackMRP = rootView.findViewById(R.id.tvPackMRP);
      if (tvPackMRP == null) {
        break missingId;
      }

      id = R.id.tvPackSize;
      TextView tvPackSize = rootView.findViewById(R.id.tvPackSize);
      if (tvPackSize == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = rootView.findViewById(R.id.tvPin);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(R.id.tvReason);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = rootView.findViewById(R.id.tvRejectReason);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(R.id.tvRemark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSection1;
      TextView tvSection1 = rootView.findViewById(R.id.tvSection1);
      if (tvSection1 == null) {
        break missingId;
      }

      id = R.id.tvSection2;
      TextView tvSection2 = rootView.findViewById(R.id.tvSection2);
      if (tvSection2 == null) {
        break missingId;
      }

      id = R.id.tvSection3;
      TextView tvSection3 = rootView.findViewById(R.id.tvSection3);
      if (tvSection3 == null) {
        break missingId;
      }

      id = R.id.tvSection4;
      TextView tvSection4 = rootView.findViewById(R.id.tvSection4);
      if (tvSection4 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast is the only type check on the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityCfviewBinding((ConstraintLayout) rootView, divider1, divider10, divider2,
          divider3, divider4, divider5, divider6, divider7, divider8, divider9, item1, item10,
          item11, item12, item13, item16, item2, item3, item4, item5, item6, item7, item8, item9,
          mainScroll, rvImages, section1, section2, section3, section4, textView1, textView10,
          textView11, textView2, textView4, textView5, toolbar5, tvAddress, tvBatchNum,
          tvBrandName, tvCity, tvFilesN, tvMenuAdd, tvMenuEdit, tvMenuView, tvMfd, tvMobileNum,
          tvName, tvName1, tvOutletName, tvPackMRP, tvPackSize, tvPin, tvReason, tvRejectReason,
          tvRemark, tvSection1, tvSection2, tvSection3, tvSection4, tvUserName);
    }
    // id holds the value set just before the failed lookup, e.g. R.id.tvPin when tvPin is absent;
    // getResourceName turns it into a package:id/tvPin name so the message is readable rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even though nothing null was dereferenced, to signal that the layout and this class
    // disagree; it is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
