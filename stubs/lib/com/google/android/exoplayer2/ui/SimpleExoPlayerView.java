// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.SimpleExoPlayerView (not served in a
// version that has this class). The app only names it as the type of the video preview view in
// ActivityAddMediaBinding, so it is a plain FrameLayout that layouts can inflate.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleExoPlayerView extends FrameLayout {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
