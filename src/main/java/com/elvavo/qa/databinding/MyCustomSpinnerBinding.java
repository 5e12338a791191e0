/*
 * Inflates the my_custom_spinner layout, whose root is itself a TextView, and exposes that one
 * view both as the root and as customSpinnerTv. The inflate overloads feed into bind, which does
 * no ID lookup at all.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class MyCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customSpinnerTv;

  private MyCustomSpinnerBinding(@NonNull TextView rootView, @NonNull TextView customSpinnerTv) {
    this.rootView = rootView;
    this.customSpinnerTv = customSpinnerTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomSpinnerBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because the casts below would let null through and the binding
    // would then hold null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the bound view, so both fields refer to the same object; a root that is
    // not a TextView throws ClassCastException.
    TextView customSpinnerTv = (TextView) rootView;

    return new MyCustomSpinnerBinding((TextView) rootView, customSpinnerTv);
  }
}
