/*
 * Binds the word_cloud_layout resource, a CardView holding a WebView, a progress bar and a
 * fallback text. inflate creates the layout and passes its root to bind, which fetches the three
 * children by ID in order. The first missing child causes a NullPointerException whose message
 * carries that child's resource name. Otherwise a binding is built that exposes each child as a
 * field.
 */
package com.elvavo.qa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvavo.qa.R;

public final class WordCloudLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView noWordCloudData;

  @NonNull
  public final WebView wordCloud;

  @NonNull
  public final ProgressBar wordCloudProgressBar;

  private WordCloudLayoutBinding(@NonNull CardView rootView, @NonNull TextView noWordCloudData,
      @NonNull WebView wordCloud, @NonNull ProgressBar wordCloudProgressBar) {
    this.rootView = rootView;
    this.noWordCloudData = noWordCloudData;
    this.wordCloud = wordCloud;
    this.wordCloudProgressBar = wordCloudProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCloudLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCloudLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the root is returned. It is added to
    // parent afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.word_cloud_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCloudLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for all failed lookups, with id left holding the ID
    // that failed.
    missingId: {
      id = R.id.no_wordCloud_data;
      TextView noWordCloudData = rootView.findViewById(id);
      if (noWordCloudData == null) {
        break missingId;
      }

      id = R.id.word_cloud;
      WebView wordCloud = rootView.findViewById(id);
      if (wordCloud == null) {
        break missingId;
      }

      id = R.id.word_cloud_progress_bar;
      ProgressBar wordCloudProgressBar = rootView.findViewById(id);
      if (wordCloudProgressBar == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with any other root type fails here even when
      // all three children exist.
      return new WordCloudLayoutBinding((CardView) rootView, noWordCloudData, wordCloud,
          wordCloudProgressBar);
    }
    // The numeric id is converted to its resource name, such as one ending in id/word_cloud, for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
