/*
 * Wraps R.layout.layout_channel, a LinearLayout root containing a ListView, and exposes that
 * ListView once bind has found it by id.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class LayoutChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listChannels;

  private LayoutChannelBinding(@NonNull LinearLayout rootView, @NonNull ListView listChannels) {
    this.rootView = rootView;
    this.listChannels = listChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_channel, parent, false);
    if (attachToParent) {
      // Attaches by hand, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only id a break can report is R.id.listChannels.
    missingId: {
      id = R.id.listChannels;
      ListView listChannels = rootView.findViewById(id);
      if (listChannels == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutChannelBinding((LinearLayout) rootView, listChannels);
    }
    // Turns the failed id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
