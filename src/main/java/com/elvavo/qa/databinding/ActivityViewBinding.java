/*
 * Holds typed references to the views of the activity_view layout so callers can reach them
 * without their own findViewById calls and casts. Either inflate method builds the view tree from
 * R.layout.activity_view and passes its root to bind, which may also be called directly on a tree
 * built elsewhere. bind looks up each view by its R.id and casts it to the field's type. Only when
 * every lookup succeeds does it hand them all to the private constructor, which stores them in
 * final fields. A lookup that returns null stops the work with a NullPointerException naming that
 * id, so a binding object never exists with a null field.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implements ViewBinding, whose one requirement is getRoot. Every field is final and there are no
 * setters, so a fresh view tree needs a fresh binding from bind or inflate.
 */
public final class ActivityViewBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and handed out through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type, and the cast fails with
   * ClassCastException if the layout's root is any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on points at a view inside rootView, found by the R.id of the same
   * name. The reference is fixed for the life of the binding, so it always reaches the view in the
   * tree given to bind, even after that tree is discarded.
   */
  @NonNull
  public final Button btnDownload;

  /**
   * divider1 through divider10 are declared in text order rather than numeric order, so divider10
   * sits right after divider1. The constructor parameters and the lookups in bind follow the same
   * order.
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
   * item1 through item13 follow the same text ordering as the dividers, so item10 to item13 come
   * before item2. Any new field has to be slotted into the declarations, the constructor and bind
   * consistently.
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

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPDF;

  /**
   * Typed as android.widget.ScrollView, so the cast in bind needs the view with this id to be that
   * class or a subclass of it.
   */
  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final RelativeLayout pdfLayout;

  /**
   * Only the RecyclerView itself is bound here. This class sets no adapter or layout manager on
   * it, so the caller has to supply both before it can show any items.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * section1 to section3 are RelativeLayout containers, each paired by name with a TextView field
   * tvSection1 to tvSection3 further down.
   */
  @NonNull
  public final RelativeLayout section1;

  @NonNull
  public final RelativeLayout section2;

  @NonNull
  public final RelativeLayout section3;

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
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. If the layout declares the
   * platform class under this id, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar5;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDoL;

  @NonNull
  public final TextView tvFilesN;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMenuAdd;

  @NonNull
  public final TextView tvMenuEdit;

  @NonNull
  public final TextView tvMenuView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvPDFName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSKU;

  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvSection2;

  @NonNull
  public final TextView tvSection3;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvToP;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWhatsNew;

  private ActivityViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownload,
      @NonNull ImageView divider1, @NonNull ImageView divider10, @NonNull ImageView divider2,
      @NonNull ImageView divider3, @NonNull ImageView divider4, @NonNull ImageView divider5,
      @NonNull ImageView divider6, @NonNull ImageView divider7, @NonNull ImageView divider8,
      @NonNull ImageView divider9, @NonNull RelativeLayout item1, @NonNull RelativeLayout item10,
      @NonNull RelativeLayout item11, @NonNull RelativeLayout item12,
      @NonNull RelativeLayout item13, @NonNull RelativeLayout item2, @NonNull RelativeLayout item3,
      @NonNull RelativeLayout item4, @NonNull RelativeLayout item5, @NonNull RelativeLayout item6,
      @NonNull RelativeLayout item7, @NonNull RelativeLayout item8, @NonNull RelativeLayout item9,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPDF, @NonNull ScrollView mainScroll,
      @NonNull RelativeLayout pdfLayout, @NonNull RecyclerView rvImages,
      @NonNull RelativeLayout section1, @NonNull RelativeLayout section2,
      @NonNull RelativeLayout section3, @NonNull TextView textView1, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull Toolbar toolbar5, @NonNull TextView tvCategory,
      @NonNull TextView tvChannel, @NonNull TextView tvCompany, @NonNull TextView tvDoL,
      @NonNull TextView tvFilesN, @NonNull TextView tvLocation, @NonNull TextView tvMenuAdd,
      @NonNull TextView tvMenuEdit, @NonNull TextView tvMenuView, @NonNull TextView tvName,
      @NonNull TextView tvOutletName, @NonNull TextView tvPDFName,
      @NonNull TextView tvProductName, @NonNull TextView tvRemark, @NonNull TextView tvSKU,
      @NonNull TextView tvSection1, @NonNull TextView tvSection2, @NonNull TextView tvSection3,
      @NonNull TextView tvShare, @NonNull TextView tvToP, @NonNull TextView tvUserName,
      @NonNull TextView tvWhatsNew) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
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
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.ivDelete = ivDelete;
    this.ivPDF = ivPDF;
    this.mainScroll = mainScroll;
    this.pdfLayout = pdfLayout;
    this.rvImages = rvImages;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar5 = toolbar5;
    this.tvCategory = tvCategory;
    this.tvChannel = tvChannel;
    this.tvCompany = tvCompany;
    this.tvDoL = tvDoL;
    this.tvFilesN = tvFilesN;
    this.tvLocation = tvLocation;
    this.tvMenuAdd = tvMenuAdd;
    this.tvMenuEdit = tvMenuEdit;
    this.tvMenuView = tvMenuView;
    this.tvName = tvName;
    this.tvOutletName = tvOutletName;
    this.tvPDFName = tvPDFName;
    this.tvProductName = tvProductName;
    this.tvRemark = tvRemark;
    this.tvSKU = tvSKU;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
    this.tvShare = tvShare;
    this.tvToP = tvToP;
    this.tvUserName = tvUserName;
    this.tvWhatsNew = tvWhatsNew;
  }

  /**
   * Overrides the ViewBinding method with a narrower return type, so callers get the
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root gets no layout params from a
   * parent until a caller adds it to one.
   */
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The inflater then uses parent only to build the root's
    // layout params and returns the root itself rather than the parent, which is the view bind
    // expects. Attachment is done by hand just below.
    View root = inflater.inflate(R.layout.activity_view, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, but the order does not affect the lookups, because
      // bind searches only the root's own subtree.
      parent.addView(root);
    }
    // A layout that lacks any listed id, or uses another class for one, makes this call throw, and
    // the view is by then already attached when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the listed ids, not only
   * one built by inflate. findViewById searches the root and its descendants, and where an id
   * appears more than once, the first match found is the one bound.
   */
  @NonNull
  public static ActivityViewBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing ends the lookup with its id.
    int id;
    // break missingId skips the rest of the block, including the return, and lands on the code
    // after it. The block cannot be left by falling off its end, because it finishes with a
    // return.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it holds the id of the
      // lookup that just failed.
      id = R.id.btnDownload;
      // A view that has this id but is another class makes the cast throw ClassCastException
      // rather than the NullPointerException below. The same holds for every cast that follows.
      Button btnDownload = (Button) rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = (ImageView) rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      // Lookups run in the same text order as the fields, so divider10 is checked before divider2.
      // If both divider2 and item5 were absent, the exception would name divider2, the first one
      // reached.
      id = R.id.divider10;
      ImageView divider10 = (ImageView) rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = (ImageView) rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      ImageView divider3 = (ImageView) rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      ImageView divider4 = (ImageView) rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      ImageView divider5 = (ImageView) rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      ImageView divider6 = (ImageView) rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      ImageView divider7 = (ImageView) rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      ImageView divider8 = (ImageView) rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      ImageView divider9 = (ImageView) rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.item1;
      RelativeLayout item1 = (RelativeLayout) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item10;
      RelativeLayout item10 = (RelativeLayout) rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item11;
      RelativeLayout item11 = (RelativeLayout) rootView.findViewById(id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item12;
      RelativeLayout item12 = (RelativeLayout) rootView.findViewById(id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item13;
      RelativeLayout item13 = (RelativeLayout) rootView.findViewById(id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = (RelativeLayout) rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      RelativeLayout item3 = (RelativeLayout) rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      RelativeLayout item4 = (RelativeLayout) rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      RelativeLayout item5 = (RelativeLayout) rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      RelativeLayout item6 = (RelativeLayout) rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      RelativeLayout item7 = (RelativeLayout) rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      RelativeLayout item8 = (RelativeLayout) rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      RelativeLayout item9 = (RelativeLayout) rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = (ImageView) rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = (ScrollView) rootView.findViewById(id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      RelativeLayout pdfLayout = (RelativeLayout) rootView.findViewById(id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.rvImages;
      // Finding the RecyclerView by id needs only the androidx class on the classpath. Its
      // contents and scrolling state are untouched by bind.
      RecyclerView rvImages = (RecyclerView) rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.section1;
      RelativeLayout section1 = (RelativeLayout) rootView.findViewById(id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      RelativeLayout section2 = (RelativeLayout) rootView.findViewById(id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      RelativeLayout section3 = (RelativeLayout) rootView.findViewById(id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar5;
      // The cast target here is the appcompat Toolbar imported at the top, which decides which
      // class the layout must use for this id.
      Toolbar toolbar5 = (Toolbar) rootView.findViewById(id);
      if (toolbar5 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = (TextView) rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDoL;
      TextView tvDoL = (TextView) rootView.findViewById(id);
      if (tvDoL == null) {
        break missingId;
      }

      id = R.id.tvFilesN;
      TextView tvFilesN = (TextView) rootView.findViewById(id);
      if (tvFilesN == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMenuAdd;
      TextView tvMenuAdd = (TextView) rootView.findViewById(id);
      if (tvMenuAdd == null) {
        break missingId;
      }

      id = R.id.tvMenuEdit;
      TextView tvMenuEdit = (TextView) rootView.findViewById(id);
      if (tvMenuEdit == null) {
        break missingId;
      }

      id = R.id.tvMenuView;
      TextView tvMenuView = (TextView) rootView.findViewById(id);
      if (tvMenuView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = (TextView) rootView.findViewById(id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvPDFName;
      TextView tvPDFName = (TextView) rootView.findViewById(id);
      if (tvPDFName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSKU;
      TextView tvSKU = (TextView) rootView.findViewById(id);
      if (tvSKU == null) {
        break missingId;
      }

      id = R.id.tvSection1;
      TextView tvSection1 = (TextView) rootView.findViewById(id);
      if (tvSection1 == null) {
        break missingId;
      }

      id = R.id.tvSection2;
      TextView tvSection2 = (TextView) rootView.findViewById(id);
      if (tvSection2 == null) {
        break missingId;
      }

      id = R.id.tvSection3;
      TextView tvSection3 = (TextView) rootView.findViewById(id);
      if (tvSection3 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvToP;
      TextView tvToP = (TextView) rootView.findViewById(id);
      if (tvToP == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local declared in the block is non-null and
      // the constructor call below can go ahead.
      id = R.id.tvWhatsNew;
      TextView tvWhatsNew = (TextView) rootView.findViewById(id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast to ConstraintLayout here, after
      // the lookups, so a root of another class that still contains every id fails with
      // ClassCastException only at this point.
      return new ActivityViewBinding((ConstraintLayout) rootView, btnDownload, divider1, divider10,
          divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9, item1,
          item10, item11, item12, item13, item2, item3, item4, item5, item6, item7, item8, item9,
          ivDelete, ivPDF, mainScroll, pdfLayout, rvImages, section1, section2, section3, textView1,
          textView10, textView11, textView2, textView4, textView5, toolbar5, tvCategory, tvChannel,
          tvCompany, tvDoL, tvFilesN, tvLocation, tvMenuAdd, tvMenuEdit, tvMenuView, tvName,
          tvOutletName, tvPDFName, tvProductName, tvRemark, tvSKU, tvSection1, tvSection2,
          tvSection3, tvShare, tvToP, tvUserName, tvWhatsNew);
    }
    // Here id still holds the last id that was tried, which is the one that came back null.
    // getResourceName turns it into a readable name such as "com.elvavo.qa:id/tvShare", so the
    // message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and of both inflate
    // methods are not forced to catch it. Its message is the fixed prefix joined to the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
